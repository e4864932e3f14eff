/*
 * Immutable triple set once by the constructor: the model name sent in requests, a display name
 * and an image resource id.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 飞行天气的数值模式。mode 为请求时发送的模式名，countryImg 为图标资源。
 */
public class FlyWeatherCountryBean {

    private String mode;
    private String name;
    /**
     * An Android resource id, so it must come from R rather than a path or URL.
     */
    private int countryImg;

    public FlyWeatherCountryBean(String mode, String name, int countryImg) {
        this.mode = mode;
        this.name = name;
        this.countryImg = countryImg;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public int getCountryImg() {
        return countryImg;
    }
}
