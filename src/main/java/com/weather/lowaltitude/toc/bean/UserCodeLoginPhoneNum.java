/*
 * Adds only accessToken to the inherited status, message, user and session fields.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 手机号验证码登录的响应：用户信息和会话，加上登录得到的 accessToken。
 */
public class UserCodeLoginPhoneNum extends UserInfoResponseBean {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
