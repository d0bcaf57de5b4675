package com.ixnevio.yongyin.bean;

/**
 * Common response body: code (200 on success, 10010 when the login expired) and message.
 */
public class ResponseBean {

    private int code;
    private String message;

    @Override
    public String toString() {
        return "ResponseBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
