/*
 * Immutable element entry: a name plus two image resource ids, one for the selected state and one
 * for unselected, the caller choosing between them by its own selection state.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 飞行天气中可选的气象要素，带选中与未选中图标。
 */
public class WeatherElementBean {

    private String elementName;
    private int selectImg;
    private int unSelectImg;

    public WeatherElementBean(String elementName, int selectImg, int unSelectImg) {
        this.elementName = elementName;
        this.selectImg = selectImg;
        this.unSelectImg = unSelectImg;
    }

    public String getElementName() {
        return elementName;
    }

    public int getSelectImg() {
        return selectImg;
    }

    public int getUnSelectImg() {
        return unSelectImg;
    }
}
