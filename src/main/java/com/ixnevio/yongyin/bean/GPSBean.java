/*
 * Holds the parsed reply of sendGps, which has no payload, only a numeric code and a message read
 * through two getters.
 */
package com.ixnevio.yongyin.bean;

/**
 * Response body of sendGps: code and message.
 */
public class GPSBean {

    private int code;
    private String message;

    @Override
    public String toString() {
        return "GPSBean{" +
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
