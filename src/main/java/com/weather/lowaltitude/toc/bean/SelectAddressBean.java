/*
 * Immutable point taken as longitude then latitude, the reverse of SelelctAddressEvent, which
 * takes latitude first.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 低空地图网页所用的选中地址。
 */
public class SelectAddressBean {

    private double lon;
    private double lat;

    public SelectAddressBean(double lon, double lat) {
        this.lon = lon;
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
