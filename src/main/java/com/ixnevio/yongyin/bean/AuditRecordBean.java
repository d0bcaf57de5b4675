/*
 * Holds the parsed reply of the Audit_record call: a status code, a message and a list of orders.
 * Each order is a nested DataBean of four strings, read through getters and never set here.
 */
package com.ixnevio.yongyin.bean;

import java.util.List;

/**
 * Response body of Audit_record: the user's orders.
 */
public class AuditRecordBean {

    private int code;
    private String message;
    /**
     * Null rather than an empty list when the reply has no data key, so code that loops over it
     * must allow for that.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "AuditRecordBean{" +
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
     * One order.
     */
    public static class DataBean {

        private String orderid;
        private String type;
        private String status;
        /**
         * Kept as the raw text the server sends; nothing here parses it into a date.
         */
        private String time;

        @Override
        public String toString() {
            return "DataBean{" +
                    "orderid='" + orderid + '\'' +
                    ", type='" + type + '\'' +
                    ", status='" + status + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }

        public String getOrderid() {
            return orderid;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}
