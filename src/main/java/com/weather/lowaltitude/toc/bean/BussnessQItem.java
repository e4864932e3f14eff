package com.weather.lowaltitude.toc.bean;

/**
 * 查询面板列表的一项。
 */
public class BussnessQItem {
}
