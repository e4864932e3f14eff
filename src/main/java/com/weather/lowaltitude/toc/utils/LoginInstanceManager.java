/*
 * Keeps the app's login session and saved addresses in the default MMKV store, shared through the
 * single instance returned by getInstance. loginIn writes the token, the user JSON and the session
 * id together and posts true to loginState; loginOut blanks those keys and posts false, so
 * observers of loginState learn of both. Saved places are stored as JSON: a located address under
 * one key, also cached in memory, and a list of followed addresses under another.
 * getCurrentAddress combines them. It picks the followed address whose coordinates match the
 * selected-location string and otherwise falls back to the located address.
 */
package com.weather.lowaltitude.toc.utils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.bean.UserBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LoginInstanceManager {
    private static final LoginInstanceManager instance = new LoginInstanceManager();


    /**
     * Storage is read only while the cache is null, so once saveLocationInfo or a successful parse
     * fills it, later calls return the same object. If the parse yields null, the field stays null
     * and the next call reads storage again.
     */
    public AddressSaveInfo getLocationAddress() {
        if (locationAddress == null) {
            String locationAddressStr = MMKV.defaultMMKV().getString("locationInfo", "");
            locationAddress = GsonUtils.fromJson(locationAddressStr, AddressSaveInfo.class);
        }

        return locationAddress;
    }

    private AddressSaveInfo locationAddress = null;

    public static LoginInstanceManager getInstance() {
        return instance;
    }

    /**
     * loginIn and loginOut update this with postValue, so they can run on any thread, and
     * observers receive the value on the main thread.
     */
    public MutableLiveData<Boolean> loginState = new MutableLiveData<>();


    /**
     * Login here means a non-empty token, while isLogin means non-empty stored user JSON. After
     * loginOut both return false, because it blanks both keys.
     */
    public boolean getLoginState() {
        return !this.getAccessToken().isEmpty();
    }

    public boolean isLogin(){
        // 以是否存在用户信息判断登录状态
        String userInfo = MMKV.defaultMMKV().getString("userInfo", "");
        return !StringUtils.isEmpty(userInfo);
    }


    public String getAccessToken() {
        return MMKV.defaultMMKV().getString("accessToken", "");
    }

    public void setAccessToken(String accessToken) {
        MMKV.defaultMMKV().putString("accessToken", accessToken);
    }

    public String getSessionId() {
        return MMKV.defaultMMKV().getString("sessionId", "");
    }

    public void setSessionId(String sessionId) {
        MMKV.defaultMMKV().putString("sessionId", sessionId);
    }

    public UserBean getUserInfo() {
        String userInfo = MMKV.defaultMMKV().getString("userInfo", "");
        return GsonUtils.fromJson(userInfo, UserBean.class);
    }


    public void setUserInfo(UserBean userBean) {
        MMKV.defaultMMKV().putString("userInfo", GsonUtils.toJson(userBean));
    }

    public String getImei() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public void loginIn(String accessToken, UserBean userInfo,String sessionId) {
        MMKV.defaultMMKV().putString("accessToken", accessToken);
        MMKV.defaultMMKV().putString("userInfo", GsonUtils.toJson(userInfo));
        // A null session id is stored as an empty string, which is the same value getSessionId
        // returns when nothing is stored.
        MMKV.defaultMMKV().putString("sessionId", sessionId != null ? sessionId : "");
        getInstance().loginState.postValue(true);
    }

    public void loginOut() {
        MMKV.defaultMMKV().putString("accessToken", "");
        MMKV.defaultMMKV().putString("imei", "");
        MMKV.defaultMMKV().putString("sessionId", "");
        MMKV.defaultMMKV().putString("userInfo", "");
        loginState.postValue(false);
    }

    // 保存定位信息
    public void saveLocationInfo(String address, double longitude, double latitude) {
        AddressSaveInfo saveInfo = new AddressSaveInfo();
        saveInfo.setAddress(address);
        saveInfo.setLongitude(longitude);
        saveInfo.setLatitude(latitude);
        saveInfo.setLocation(true);
        MMKV.defaultMMKV().putString("locationInfo", GsonUtils.toJson(saveInfo));
        // The JSON copy and the cached field are updated together so that getLocationAddress does
        // not need to read storage again.
        locationAddress = saveInfo;
    }

    public void deleteLocationInfo() {
        MMKV.defaultMMKV().remove("locationInfo");
        locationAddress = null;
    }

    public void saveCareAddressInfo(List<AddressSaveInfo> careAddressList) {
        MMKV.defaultMMKV().putString("careAddressInfo", GsonUtils.toJson(careAddressList));
    }

    /**
     * Returns null rather than an empty list when nothing has been saved, so callers must check
     * for null, as getCurrentAddress does.
     */
    public ArrayList<AddressSaveInfo> getCareAddressInfoList() {
        String careAddressInfo = MMKV.defaultMMKV().getString("careAddressInfo", "");
        if (!careAddressInfo.isEmpty()) {
            Type listType = new TypeToken<List<AddressSaveInfo>>() {
            }.getType();

            return GsonUtils.fromJson(careAddressInfo, listType);
        }
        return null;
    }

    public void saveSelectLocation(String location) {
        MMKV.defaultMMKV().putString("location", location);
    }

    public String getSelectLocation() {
        return MMKV.defaultMMKV().getString("location", "");
    }

    // 获取当前定位的对象
    public AddressSaveInfo getCurrentAddress() {
        List<AddressSaveInfo> careAddressInfoList = this.getCareAddressInfoList();
        String selectLocation = this.getSelectLocation();
        AddressSaveInfo requestAddress = null;
        if (!selectLocation.isEmpty() && careAddressInfoList != null && !careAddressInfoList.isEmpty()) {
            // The loop has no break, so when several followed addresses share the same
            // coordinates, the last one wins.
            for (AddressSaveInfo addressSaveInfo : careAddressInfoList) {
                // The key is built by concatenating doubles, so longitude 116.4 and latitude 39.9
                // give "116.4,39.9". The selected string must match it exactly, so "116.40,39.90"
                // would not match.
                String lonAndLat = addressSaveInfo.getLongitude() + "," + addressSaveInfo.getLatitude();
                if (selectLocation.equals(lonAndLat)) {
                    requestAddress = addressSaveInfo;
                }
            }

            // 没有匹配的关注地址则取定位地址
            if (requestAddress != null) {
                return requestAddress;
            } else {
                return getLocationAddress();
            }

        } else {
            return getLocationAddress();
        }

    }


}
