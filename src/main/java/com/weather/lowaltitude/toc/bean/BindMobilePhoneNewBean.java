package com.weather.lowaltitude.toc.bean;

/**
 * 绑定手机号的响应：与验证码登录相同，绑定后即登录。
 */
public class BindMobilePhoneNewBean extends UserCodeLoginPhoneNum {
}
