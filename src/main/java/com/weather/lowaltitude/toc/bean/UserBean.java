/*
 * Holds a user's id, name, phone, avatar address, openid, unionid and an integer state, all read
 * through getters, plus a static helper that returns the device id from DeviceUtils.
 */
package com.weather.lowaltitude.toc.bean;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * 用户信息，以 JSON 存在 MMKV 的 userInfo 中。state 为 1 表示账号已失效。
 */
public class UserBean {

    private String userId;
    private String name;
    private String phone;
    private String headImgUrl;
    private String openid;
    private String unionid;
    /**
     * A primitive int defaulting to 0, so a reply without state reads as a valid account.
     */
    private int state;

    /**
     * 设备唯一标识，与 LoginInstanceManager.getImei() 相同。
     */
    public static String getIMEI(Context context) {
        return DeviceUtils.getUniqueDeviceId();
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getState() {
        return state;
    }
}
