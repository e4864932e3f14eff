/*
 * Holds a district's province, city and district names plus its geocode, read only through getters
 * with no setters or constructor arguments.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 区县。
 */
public class CityBean {

    private String province;
    private String city;
    private String district;
    private String district_geocode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrict_geocode() {
        return district_geocode;
    }
}
