/*
 * Holds the parsed reply of message_info: a code, a message and a list of messages. Each message's
 * is_look can be changed in place through its one setter, so a caller can flip an item's read flag
 * locally. Every other field is read-only.
 */
package com.ixnevio.yongyin.bean;

import java.util.List;

/**
 * Response body of message_info: the user's messages.
 */
public class MessageInfoBean {

    private int code;
    private String message;
    /**
     * Null rather than an empty list when the reply has no data key.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "MessageInfoBean{" +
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
     * One message; time is in unix seconds, is_look is "0" (unread) or "1".
     */
    public static class DataBean {

        private String id;
        private String title;
        private String content;
        /**
         * Seconds, not milliseconds, so multiply by 1000 before passing it to java.util.Date; for
         * example "1500000000" becomes 1500000000000 ms.
         */
        private String time;
        private String is_look;
        private String url;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", time='" + time + '\'' +
                    ", is_look='" + is_look + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public String getId() {
            return id;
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

        public String getIs_look() {
            return is_look;
        }

        public void setIs_look(String is_look) {
            // Changes only this in-memory object; nothing here sends the new value to the server.
            this.is_look = is_look;
        }

        public String getUrl() {
            return url;
        }
    }
}
