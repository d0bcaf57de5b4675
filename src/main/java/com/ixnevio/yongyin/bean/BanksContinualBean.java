/*
 * Holds the parsed reply of the bankContinual call, whose only payload is one path string inside
 * data.
 */
package com.ixnevio.yongyin.bean;

/**
 * Response body of bankContinual; data.path is the key prefix of the numbered pictures.
 */
public class BanksContinualBean {

    private int code;
    private String message;
    /**
     * Null when the reply carries no data object, so check getData() before calling getPath() on
     * it.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "BanksContinualBean{" +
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
     * Payload of bankContinual.
     */
    public static class DataBean {

        /**
         * Returned exactly as sent; nothing here appends picture numbers or checks the format.
         */
        private String path;

        @Override
        public String toString() {
            return "DataBean{" +
                    "path='" + path + '\'' +
                    '}';
        }

        public String getPath() {
            return path;
        }
    }
}
