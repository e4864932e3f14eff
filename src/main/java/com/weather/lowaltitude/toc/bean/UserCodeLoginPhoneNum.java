package com.weather.lowaltitude.toc.bean;

/**
 * 手机号验证码登录的响应。
 */
public class UserCodeLoginPhoneNum {
}
