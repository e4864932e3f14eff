/*
 * Plain data holder for a verification-code reply: a status number, a session id, a text message
 * in msg1 and a UserBean held in the field named msg.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * Description:请求验证码的bean
 */

public class CodeBean {

    private String msg1;
    private int status;
    /**
     * msg holds a UserBean object, not text.
     */
    private UserBean msg;
    private String sessionId;

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserBean getMsg() {
        return msg;
    }

    public void setMsg(UserBean msg) {
        this.msg = msg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


}
