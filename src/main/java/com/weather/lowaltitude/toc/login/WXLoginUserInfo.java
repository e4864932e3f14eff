package com.weather.lowaltitude.toc.login;

/**
 * 微信登录换取令牌的响应。code 为 0 且 success 为 true 表示成功。
 */
public class WXLoginUserInfo {

    private int code;
    private boolean success;
    private DataBean data;

    public int getCode() {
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
