/*
 * Adds a LoginUserBean data payload, null until set, on top of whatever BaseResponse carries.
 */
package com.weather.lowaltitude.toc.bean;

public class LoginUserResponse extends BaseResponse {

    private LoginUserBean data;

    public LoginUserBean getData() {
        return data;
    }

    public void setData(LoginUserBean data) {
        this.data = data;
    }
}
