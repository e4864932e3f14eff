package com.weather.lowaltitude.toc.bean;

/**
 * 响应基类。
 */
public class BaseResponse {
}
