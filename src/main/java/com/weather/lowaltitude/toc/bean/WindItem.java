/*
 * Immutable wind sample built as description, speed, height, the reverse of TempBean, which takes
 * height first; speed is a boxed Double that can be null.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 某一高度（米）的风。windDirDes 为风向与风级描述，windSpeed 单位 m/s。
 */
public class WindItem {

    private String windDirDes;
    private Double windSpeed;
    private int hight;

    public WindItem(String windDirDes, Double windSpeed, int hight) {
        this.windDirDes = windDirDes;
        this.windSpeed = windSpeed;
        this.hight = hight;
    }

    public String getWindDirDes() {
        return windDirDes;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    public int getHight() {
        return hight;
    }
}
