/*
 * Holds the parsed reply of a position-list call: a code, a message and a list of recorded
 * positions. Each position is a nested DataBean of four strings.
 */
package com.ixnevio.yongyin.bean;

import java.util.List;

/**
 * Response body of position lists: one page of recorded positions.
 */
public class LocationRecordBean {

    private int code;
    private String message;
    /**
     * Null rather than an empty list when the reply has no data key.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "LocationRecordBean{" +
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One recorded position.
     */
    public static class DataBean {

        /**
         * Raw date text; it is not parsed here.
         */
        private String date;
        /**
         * Coordinates arrive and stay as strings, unlike the doubles in LocationBean. Callers must
         * parse them, and a malformed value fails only at that point.
         */
        private String longitude;
        private String latitude;
        /**
         * Null when the reply omits it.
         */
        private String address;

        @Override
        public String toString() {
            return "DataBean{" +
                    "date='" + date + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", address='" + address + '\'' +
                    '}';
        }

        public String getDate() {
            return date;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getAddress() {
            return address;
        }
    }
}
