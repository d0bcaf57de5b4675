/*
 * Holds the checkNow reply: a numeric code, a message and a nested record with a name, a phone
 * number, a work address and two link-man strings. Field names keep their snake_case form, so
 * renaming one changes which key a name-based JSON converter fills.
 */
package com.ixnevio.yongyin.bean;

public class CheckNowBean {

    private int code;
    private String message;
    private DataBean data;

    /**
     * Prints data through DataBean.toString, or the text null when no data was set.
     */
    @Override
    public String toString() {
        return "CheckNowBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String r_name;
        /**
         * Stored as a long, so a leading zero cannot be kept, a number beyond long range cannot be
         * held, and an unset value reads as 0.
         */
        private long phone_num;
        private String work_address;
        private String link_man1;
        private String link_man2;

        @Override
        public String toString() {
            return "DataBean{" +
                    "r_name='" + r_name + '\'' +
                    ", phone_num=" + phone_num +
                    ", work_address='" + work_address + '\'' +
                    ", link_man1='" + link_man1 + '\'' +
                    ", link_man2='" + link_man2 + '\'' +
                    '}';
        }

        public String getR_name() {
            return r_name;
        }

        public void setR_name(String r_name) {
            this.r_name = r_name;
        }

        public long getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(long phone_num) {
            this.phone_num = phone_num;
        }

        public String getWork_address() {
            return work_address;
        }

        public void setWork_address(String work_address) {
            this.work_address = work_address;
        }

        public String getLink_man1() {
            return link_man1;
        }

        public void setLink_man1(String link_man1) {
            this.link_man1 = link_man1;
        }

        public String getLink_man2() {
            return link_man2;
        }

        public void setLink_man2(String link_man2) {
            this.link_man2 = link_man2;
        }
    }
}
