/*
 * Unwraps the one-tap login reply as a code and success flag, with data holding an access token
 * and a user info giving id and phone.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 一键登录的响应。code 为 "0" 且 success 为 true 表示成功。
 */
public class UserLoginPhoneNum {

    /**
     * code is a String, so compare with "0".equals(code) rather than ==; both checks must pass,
     * e.g. code "0" with success false is still a failure.
     */
    private String code;
    private boolean success;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public boolean getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String accessToken;
        private UserInfoBean userInfo;

        public String getAccessToken() {
            return accessToken;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }
    }

    public static class UserInfoBean {

        private String id;
        private String phone;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }
    }
}
