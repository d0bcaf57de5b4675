/*
 * Holds the parsed reply of the addType call: a status code, a message and a nested payload that
 * carries the new order id. All fields are read through getters and none has a setter.
 */
package com.ixnevio.yongyin.bean;

/**
 * Response body of addType; data holds the new order id.
 */
public class AddTypeBean {

    /**
     * Left at 0 when the reply omits the key, because a primitive int keeps its Java default.
     */
    private int code;
    private String message;
    private DataBean data;

    @Override
    public String toString() {
        return "AddTypeBean{" +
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
     * Payload of addType.
     */
    public static class DataBean {

        private String orderid;

        @Override
        public String toString() {
            return "DataBean{" +
                    "orderid='" + orderid + '\'' +
                    '}';
        }

        public String getOrderid() {
            return orderid;
        }
    }
}
