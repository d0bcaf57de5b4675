/*
 * Holds the parsed reply of the record call: a code, a message and one nested DataBean with a
 * message's title, content and time. It is read-only through getters.
 */
package com.ixnevio.yongyin.bean;

/**
 * Response body of record: one message's details.
 */
public class DetailRecordBean {

    private int code;
    private String message;
    /**
     * A single object here, not a list as in MessageInfoBean.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "DetailRecordBean{" +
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
     * Payload of record.
     */
    public static class DataBean {

        private String title;
        private String content;
        /**
         * Stays a string, so any formatting into a readable date is left to the caller.
         */
        private String time;

        /**
         * Plain string concatenation is used, so an absent field prints as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
