package com.weather.lowaltitude.toc.view.map;

import com.weather.lowaltitude.toc.utils.DateUtils;

import java.util.Date;

public class TimeAxis {

    /** The moment millis as text in the device's time zone, e.g. pattern "yyyyMMddHHmm". */
    public static String mill2Date(long millis, String pattern) {
        return DateUtils.format(new Date(millis), pattern);
    }
}
