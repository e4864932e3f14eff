package com.weather.lowaltitude.toc.bean;

/**
 * 绑定手机号的响应。
 */
public class BindMobilePhoneNewBean {
}
