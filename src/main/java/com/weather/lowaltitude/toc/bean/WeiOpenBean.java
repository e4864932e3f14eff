/*
 * Holds an openid and a message; either stays null when the reply omits it.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 微信登录未完成时的响应：需绑定的 openid 或错误消息。
 */
public class WeiOpenBean {

    private String openid;
    private String message;

    public String getOpenid() {
        return openid;
    }

    public String getMessage() {
        return message;
    }
}
