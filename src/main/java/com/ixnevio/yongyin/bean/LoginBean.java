/*
 * Holds the parsed reply of the login call. On success Activity_Login reads data.id and data.token
 * and stores them in the userinfor preferences.
 */
package com.ixnevio.yongyin.bean;

/**
 * Response body of login; data holds the id and token the other calls send.
 */
public class LoginBean {

    private int code;
    private String message;
    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "LoginBean{" +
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
     * Payload of login.
     */
    public static class DataBean {

        /**
         * A string, not a number, as the reply sends it.
         */
        private String id;
        /**
         * Kept as the server sent it; nothing here checks its expiry or format.
         */
        private String token;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
