/*
 * Holds one saved flight point: a display address, latitude and longitude, a flag telling the
 * located point from a favourite, and its level codes. Getters and setters cover every field, so
 * the whole object can be written out and read back unchanged.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存的飞行地址（收藏地址或定位地址），以 JSON 存在 MMKV 中。
 * flyLevel 为该点的空域等级代码，新建对象时为空列表，不为 null。
 */
public class AddressSaveInfo {

    private String address;
    private double latitude;
    private double longitude;
    private boolean location;
    private List<String> flyLevel = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public List<String> getFlyLevel() {
        return flyLevel;
    }

    /**
     * The empty-list default holds only for objects built here; this setter stores whatever it is
     * given, null included.
     */
    public void setFlyLevel(List<String> flyLevel) {
        this.flyLevel = flyLevel;
    }
}
