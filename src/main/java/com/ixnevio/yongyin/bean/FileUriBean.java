/*
 * Holds the parsed reply of a picture-key request: a status code, a message and one DataBean with
 * a string field per picture slot. With the Gson converter that MyHttpHelper registers, each field
 * is filled from the JSON key spelled exactly like it. A slot the reply leaves out stays null.
 * Callers read a slot through its getter; nothing here iterates the slots or checks a key's
 * format.
 */
package com.ixnevio.yongyin.bean;

/**
 * Response body of the picture-key calls; data holds one OSS object key per requested need id.
 */
public class FileUriBean {

    /**
     * Left at 0 if the reply omits it, because int fields keep their Java default.
     */
    private int code;
    /**
     * The server's text for the outcome; null if the reply has none.
     */
    private String message;
    /**
     * Null when the reply has no data object, so check it before calling any getter on the
     * payload.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "FileUriBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Object keys, named as the server names each picture.
     */
    public static class DataBean {

        /**
         * Field names must match the reply's JSON keys letter for letter, including case.
         * idcard_Front has a capital F while idcard_inverse does not, and Gson matches names
         * case-sensitively, so normalising the spelling would leave the field null.
         */
        private String idcard_Front;
        private String idcard_inverse;
        private String marriage_certificate;
        /**
         * Every slot is a plain String; none is parsed, decoded or split in this class.
         */
        private String householder;
        private String oneself;
        /**
         * These are four separate keys, numbered 1 to 4, rather than one list. Each is filled or
         * left null on its own, so a reply can carry some of them and not others.
         */
        private String motor_vehicle_permits1;
        private String motor_vehicle_permits2;
        private String motor_vehicle_permits3;
        private String motor_vehicle_permits4;
        /**
         * The same capitalisation rule as idcard_Front applies: the capital F is part of the key.
         */
        private String driving_license_Front;
        private String driving_license_inverse;
        /**
         * Distinct from spare further down; the two are separate keys and neither falls back to
         * the other.
         */
        private String spare_key;
        private String mortgage_vehicle;
        private String insurance_documents;
        /**
         * Separate from social_security_card below, with its own key and getter.
         */
        private String social_security;
        private String fund;
        /**
         * Separate from az_banks_continual; the prefix makes that a different key, and both may be
         * present at once.
         */
        private String banks_continual;
        private String business_license;
        private String articles_association;
        private String az_banks_continual;
        private String property_certificate;
        private String hydropower;
        private String proof_residence;
        private String group_photo;
        /**
         * From here on there is still one key per slot; declaration order matters only for the
         * order in which toString prints them.
         */
        private String wheel;
        private String frame;
        private String nameplate;
        private String predecessor;
        private String back;
        private String front_bench;
        private String backseat;
        private String spare;
        private String car_back;
        /**
         * Not the same key as odometer further down; both exist and are read independently.
         */
        private String odometer_picture;
        private String neighbourhood;
        private String home_picture;
        private String bedroom_picture;
        private String living_room;
        private String room;
        private String kitchen;
        /**
         * Short keys such as wc and tax are matched exactly as written, like the longer ones.
         */
        private String wc;
        private String interview;
        private String debit_card;
        private String income_qualify;
        private String work_card;
        private String proof_unit;
        private String business_card;
        private String tax;
        private String social_security_card;
        private String utilities;
        private String communication_fee;
        private String certificate;
        /**
         * Spelled as one word with no underscore, unlike most keys here, and its getter follows
         * that spelling as getContractlabour.
         */
        private String contractlabour;
        private String diversified_skill;
        private String car_contract;
        private String car_invoice;
        private String certificate_payment;
        /**
         * The left and right variants are two keys read by two getters, with no shared side value.
         */
        private String side_light_left;
        private String side_light_right;
        /**
         * There are three engine slots, left, middle and right; each is mapped on its own and may
         * be null on its own.
         */
        private String engine_left;
        private String engine_middle;
        private String engine_right;
        private String trunk;
        private String skylight;
        private String control;
        private String gear;
        private String main_drive;
        private String copilot;
        private String back_row;
        private String odometer;
        private String chassis_number;
        private String people_car;
        private String windshield;
        /**
         * Spelled as it stands in the reply. Renaming it would need a serialized-name annotation
         * to keep the mapping.
         */
        private String reserveradmulde;
        /**
         * A separate key from nameplate above, so the two slots never share a value.
         */
        private String f_nameplate;

        /**
         * Prints every slot in declaration order with its value in single quotes. An absent slot
         * prints as 'null' inside the quotes, which shows which keys the reply carried.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "idcard_Front='" + idcard_Front + '\'' +
                    ", idcard_inverse='" + idcard_inverse + '\'' +
                    ", marriage_certificate='" + marriage_certificate + '\'' +
                    ", householder='" + householder + '\'' +
                    ", oneself='" + oneself + '\'' +
                    ", motor_vehicle_permits1='" + motor_vehicle_permits1 + '\'' +
                    ", motor_vehicle_permits2='" + motor_vehicle_permits2 + '\'' +
                    ", motor_vehicle_permits3='" + motor_vehicle_permits3 + '\'' +
                    ", motor_vehicle_permits4='" + motor_vehicle_permits4 + '\'' +
                    ", driving_license_Front='" + driving_license_Front + '\'' +
                    ", driving_license_inverse='" + driving_license_inverse + '\'' +
                    ", spare_key='" + spare_key + '\'' +
                    ", mortgage_vehicle='" + mortgage_vehicle + '\'' +
                    ", insurance_documents='" + insurance_documents + '\'' +
                    ", social_security='" + social_security + '\'' +
                    ", fund='" + fund + '\'' +
                    ", banks_continual='" + banks_continual + '\'' +
                    ", business_license='" + business_license + '\'' +
                    ", articles_association='" + articles_association + '\'' +
                    ", az_banks_continual='" + az_banks_continual + '\'' +
                    ", property_certificate='" + property_certificate + '\'' +
                    ", hydropower='" + hydropower + '\'' +
                    ", proof_residence='" + proof_residence + '\'' +
                    ", group_photo='" + group_photo + '\'' +
                    ", wheel='" + wheel + '\'' +
                    ", frame='" + frame + '\'' +
                    ", nameplate='" + nameplate + '\'' +
                    ", predecessor='" + predecessor + '\'' +
                    ", back='" + back + '\'' +
                    ", front_bench='" + front_bench + '\'' +
                    ", backseat='" + backseat + '\'' +
                    ", spare='" + spare + '\'' +
                    ", car_back='" + car_back + '\'' +
                    ", odometer_picture='" + odometer_picture + '\'' +
                    ", neighbourhood='" + neighbourhood + '\'' +
                    ", home_picture='" + home_picture + '\'' +
                    ", bedroom_picture='" + bedroom_picture + '\'' +
                    ", living_room='" + living_room + '\'' +
                    ", room='" + room + '\'' +
                    ", kitchen='" + kitchen + '\'' +
                    ", wc='" + wc + '\'' +
                    ", interview='" + interview + '\'' +
                    ", debit_card='" + debit_card + '\'' +
                    ", income_qualify='" + income_qualify + '\'' +
                    ", work_card='" + work_card + '\'' +
                    ", proof_unit='" + proof_unit + '\'' +
                    ", business_card='" + business_card + '\'' +
                    ", tax='" + tax + '\'' +
                    ", social_security_card='" + social_security_card + '\'' +
                    ", utilities='" + utilities + '\'' +
                    ", communication_fee='" + communication_fee + '\'' +
                    ", certificate='" + certificate + '\'' +
                    ", contractlabour='" + contractlabour + '\'' +
                    ", diversified_skill='" + diversified_skill + '\'' +
                    ", car_contract='" + car_contract + '\'' +
                    ", car_invoice='" + car_invoice + '\'' +
                    ", certificate_payment='" + certificate_payment + '\'' +
                    ", side_light_left='" + side_light_left + '\'' +
                    ", side_light_right='" + side_light_right + '\'' +
                    ", engine_left='" + engine_left + '\'' +
                    ", engine_middle='" + engine_middle + '\'' +
                    ", engine_right='" + engine_right + '\'' +
                    ", trunk='" + trunk + '\'' +
                    ", skylight='" + skylight + '\'' +
                    ", control='" + control + '\'' +
                    ", gear='" + gear + '\'' +
                    ", main_drive='" + main_drive + '\'' +
                    ", copilot='" + copilot + '\'' +
                    ", back_row='" + back_row + '\'' +
                    ", odometer='" + odometer + '\'' +
                    ", chassis_number='" + chassis_number + '\'' +
                    ", people_car='" + people_car + '\'' +
                    ", windshield='" + windshield + '\'' +
                    ", reserveradmulde='" + reserveradmulde + '\'' +
                    ", f_nameplate='" + f_nameplate + '\'' +
                    '}';
        }

        /**
         * Getter names copy the field names with only the first letter raised, so they keep the
         * underscores and the capital F.
         */
        public String getIdcard_Front() {
            return idcard_Front;
        }

        public String getIdcard_inverse() {
            return idcard_inverse;
        }

        public String getMarriage_certificate() {
            return marriage_certificate;
        }

        /**
         * Returns null, not an empty string, when the reply omits householder.
         */
        public String getHouseholder() {
            return householder;
        }

        public String getOneself() {
            return oneself;
        }

        /**
         * Each numbered permit slot has its own getter and there is no indexed access, so a caller
         * that wants all four must call each one.
         */
        public String getMotor_vehicle_permits1() {
            return motor_vehicle_permits1;
        }

        public String getMotor_vehicle_permits2() {
            return motor_vehicle_permits2;
        }

        public String getMotor_vehicle_permits3() {
            return motor_vehicle_permits3;
        }

        public String getMotor_vehicle_permits4() {
            return motor_vehicle_permits4;
        }

        public String getDriving_license_Front() {
            return driving_license_Front;
        }

        public String getDriving_license_inverse() {
            return driving_license_inverse;
        }

        public String getSpare_key() {
            return spare_key;
        }

        public String getMortgage_vehicle() {
            return mortgage_vehicle;
        }

        public String getInsurance_documents() {
            return insurance_documents;
        }

        /**
         * Reads social_security only; the card variant has its own getter further down.
         */
        public String getSocial_security() {
            return social_security;
        }

        public String getFund() {
            return fund;
        }

        /**
         * Returns the key exactly as received, with nothing prefixed or checked.
         */
        public String getBanks_continual() {
            return banks_continual;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public String getArticles_association() {
            return articles_association;
        }

        public String getAz_banks_continual() {
            return az_banks_continual;
        }

        public String getProperty_certificate() {
            return property_certificate;
        }

        public String getHydropower() {
            return hydropower;
        }

        public String getProof_residence() {
            return proof_residence;
        }

        public String getGroup_photo() {
            return group_photo;
        }

        public String getWheel() {
            return wheel;
        }

        public String getFrame() {
            return frame;
        }

        /**
         * Reads nameplate only; the f_nameplate slot is fetched through getF_nameplate.
         */
        public String getNameplate() {
            return nameplate;
        }

        public String getPredecessor() {
            return predecessor;
        }

        public String getBack() {
            return back;
        }

        public String getFront_bench() {
            return front_bench;
        }

        public String getBackseat() {
            return backseat;
        }

        /**
         * Reads spare; spare_key is a different key with its own getter.
         */
        public String getSpare() {
            return spare;
        }

        public String getCar_back() {
            return car_back;
        }

        /**
         * Returns the odometer_picture key, not odometer; mixing up the two getters reads the
         * wrong slot.
         */
        public String getOdometer_picture() {
            return odometer_picture;
        }

        public String getNeighbourhood() {
            return neighbourhood;
        }

        public String getHome_picture() {
            return home_picture;
        }

        public String getBedroom_picture() {
            return bedroom_picture;
        }

        public String getLiving_room() {
            return living_room;
        }

        public String getRoom() {
            return room;
        }

        public String getKitchen() {
            return kitchen;
        }

        public String getWc() {
            return wc;
        }

        public String getInterview() {
            return interview;
        }

        public String getDebit_card() {
            return debit_card;
        }

        public String getIncome_qualify() {
            return income_qualify;
        }

        public String getWork_card() {
            return work_card;
        }

        public String getProof_unit() {
            return proof_unit;
        }

        public String getBusiness_card() {
            return business_card;
        }

        public String getTax() {
            return tax;
        }

        /**
         * Reads social_security_card, which is kept apart from getSocial_security.
         */
        public String getSocial_security_card() {
            return social_security_card;
        }

        public String getUtilities() {
            return utilities;
        }

        public String getCommunication_fee() {
            return communication_fee;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getContractlabour() {
            return contractlabour;
        }

        public String getDiversified_skill() {
            return diversified_skill;
        }

        public String getCar_contract() {
            return car_contract;
        }

        public String getCar_invoice() {
            return car_invoice;
        }

        public String getCertificate_payment() {
            return certificate_payment;
        }

        /**
         * Left side only; getSide_light_right reads the other key.
         */
        public String getSide_light_left() {
            return side_light_left;
        }

        public String getSide_light_right() {
            return side_light_right;
        }

        public String getEngine_left() {
            return engine_left;
        }

        /**
         * The middle engine slot; the three engine getters never fall back on each other.
         */
        public String getEngine_middle() {
            return engine_middle;
        }

        public String getEngine_right() {
            return engine_right;
        }

        public String getTrunk() {
            return trunk;
        }

        public String getSkylight() {
            return skylight;
        }

        public String getControl() {
            return control;
        }

        public String getGear() {
            return gear;
        }

        public String getMain_drive() {
            return main_drive;
        }

        public String getCopilot() {
            return copilot;
        }

        public String getBack_row() {
            return back_row;
        }

        /**
         * Reads odometer, not odometer_picture; getOdometer_picture returns that other slot.
         */
        public String getOdometer() {
            return odometer;
        }

        public String getChassis_number() {
            return chassis_number;
        }

        public String getPeople_car() {
            return people_car;
        }

        public String getWindshield() {
            return windshield;
        }

        /**
         * Follows the field spelling exactly, as every getter here does.
         */
        public String getReserveradmulde() {
            return reserveradmulde;
        }

        /**
         * The last slot. A new slot needs a field, a getter and a line in toString, and these are
         * kept in step by hand because nothing generates them.
         */
        public String getF_nameplate() {
            return f_nameplate;
        }
    }
}
