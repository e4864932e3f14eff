/*
 * Holds the avatar image address and nickname returned for the linked account.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 微信用户信息。
 */
public class SSOLoginWxUserInfo {

    private String headimgurl;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
