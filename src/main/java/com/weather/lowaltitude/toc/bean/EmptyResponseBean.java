/*
 * Holds a status code and two separate text fields, message and msg, which ChangePhoneResponseBean
 * inherits unchanged.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 只有状态和消息的响应。status 为 0 表示成功。
 */
public class EmptyResponseBean {

    private int status;
    private String message;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }
}
