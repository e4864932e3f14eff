/*
 * One flat district record with province, city and district names, two codes and a double
 * longitude and latitude, exposed only through getters.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * city_common.json 的一行（一个区县）。
 */
public class CityCommonSrcBean {

    private String province;
    private String city;
    private String district;
    private String districtcode;
    private String areacode;
    /**
     * Primitive doubles default to 0.0, so a record lacking coordinates reads the same as a point
     * at 0,0.
     */
    private double lon;
    private double lat;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictcode() {
        return districtcode;
    }

    public String getAreacode() {
        return areacode;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
