package com.weather.lowaltitude.toc.bean;

/**
 * 原手机号验证码校验的响应。msg 为进行第二步所需的凭证。
 */
public class ChangePhoneResponseBean extends EmptyResponseBean {
}
