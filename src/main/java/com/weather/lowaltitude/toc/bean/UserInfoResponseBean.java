/*
 * Carries status, message, the user as a UserBean under msg, and a session id; the code-login and
 * phone-binding responses extend it, so a field added here reaches them too.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 用户信息响应。status 为 0 表示成功。
 */
public class UserInfoResponseBean {

    private int status;
    private String message;
    private UserBean msg;
    private String sessionId;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserBean getMsg() {
        return msg;
    }

    public String getSessionId() {
        return sessionId;
    }
}
