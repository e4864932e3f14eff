/*
 * Immutable address and coordinates set in one constructor call; the arguments go address,
 * latitude, longitude, so swapping the two doubles silently moves the point.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 当前飞行地址变更的事件。
 */
public class SelelctAddressEvent {

    private String address;
    private double latitude;
    private double longitude;

    public SelelctAddressEvent(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
