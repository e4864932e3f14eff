package com.weather.lowaltitude.toc.bean;

/**
 * 首页6小时数据。
 */
public class Home6HourItem {
}
