/*
 * Holder that Gson fills from the wxUserInfo reply. data reuses the phone-login data type, so both
 * logins yield the same user fields.
 */
package com.weather.lowaltitude.toc.login;

import com.weather.lowaltitude.toc.bean.UserLoginPhoneNum;

/**
 * 微信登录换取令牌的响应。code 为 0 且 success 为 true 表示成功。
 */
public class WXLoginUserInfo {

    private int code;
    private boolean success;
    private UserLoginPhoneNum.DataBean data;

    public int getCode() {
        return code;
    }

    public boolean getSuccess() {
        return success;
    }

    public UserLoginPhoneNum.DataBean getData() {
        return data;
    }
}
