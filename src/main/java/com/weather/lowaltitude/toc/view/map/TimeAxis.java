package com.weather.lowaltitude.toc.view.map;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeAxis {

    /** The moment millis as text in the device's time zone, e.g. pattern "yyyyMMddHHmm". */
    public static String mill2Date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
