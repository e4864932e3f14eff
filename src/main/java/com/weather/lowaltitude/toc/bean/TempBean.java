/*
 * Pairs a height with a boxed temperature; value can be null and must be checked before unboxing.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 某一高度（米）的温度。
 */
public class TempBean {

    private int hight;
    private Double value;

    public TempBean(int hight, Double value) {
        this.hight = hight;
        this.value = value;
    }

    public int getHight() {
        return hight;
    }

    public Double getValue() {
        return value;
    }
}
