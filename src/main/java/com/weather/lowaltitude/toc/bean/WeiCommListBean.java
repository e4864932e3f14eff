/*
 * Holds a status with unionid, access_token and openid strings; a status other than 0 or 61 falls
 * into neither documented case.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 微信登录的通用响应。status：0 已登录，61 需绑定手机号。
 */
public class WeiCommListBean {

    private int status;
    private String unionid;
    private String access_token;
    private String openid;

    public int getStatus() {
        return status;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
