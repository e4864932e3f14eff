/*
 * Public fields with no getters; read result.timeSeries directly after checking result for null.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;

/**
 * 雷达时间轴响应。timeSeries 为 "yyyyMMddHHmm"，按时间先后排列。
 */
public class TimeAxisDataBean {

    public ResultBean result;

    public static class ResultBean {

        public List<String> timeSeries;
    }
}
