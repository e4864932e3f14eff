/*
 * Holds one alert list whose element type is nested in WeatherWarningBean; the field is null if
 * the reply omits it.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.ArrayList;

/**
 * 预警列表响应。alertList 为可修改、可序列化的 ArrayList（首页轮播时原地轮转，并作为 Intent 参数传递）。
 */
public class WeatherAlertResponse {

    private ArrayList<WeatherWarningBean.ResultBean.AlertsBean> alertList;

    public ArrayList<WeatherWarningBean.ResultBean.AlertsBean> getAlertList() {
        return alertList;
    }
}
