package com.weather.lowaltitude.toc.bean;

/**
 * 登录用户数据。
 */
public class LoginUserBean {
}
