/*
 * Reads only an integer status; a reply without it keeps the default 0.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 退出登录的响应。status 为 0 表示成功。
 */
public class LoginOutRespone {

    private int status;

    public int getStatus() {
        return status;
    }
}
