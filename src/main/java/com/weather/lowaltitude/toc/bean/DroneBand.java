/*
 * Holds two strings, band and xh, set together by the constructor and changeable through setters.
 */
package com.weather.lowaltitude.toc.bean;

public class DroneBand {

    private String band;
    private String xh;

    public DroneBand(String band, String xh) {
        this.band = band;
        this.xh = xh;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }
}
