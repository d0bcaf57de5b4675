/*
 * Holds the parsed reply of getVersion: a code, the message text and a payload with the latest
 * version string and its download url.
 */
package com.ixnevio.yongyin.bean;

/**
 * Response body of getVersion; unlike the others its text is in msg.
 */
public class VersionBean {

    private int code;
    /**
     * Named msg to match this reply's key; a field named message would stay null.
     */
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        return "VersionBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The current version and its download url.
     */
    public static class DataBean {

        /**
         * A plain string. Compared as text, "1.10" sorts before "1.9", so a caller must split it
         * into numbers before comparing.
         */
        private String version;
        private String url;

        @Override
        public String toString() {
            return "DataBean{" +
                    "version='" + version + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
