/*
 * Status and message from the SMS-code request, read only through getters.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 发送短信验证码的响应。status 为 0 表示成功。
 */
public class SSOLoginSendSmsBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
