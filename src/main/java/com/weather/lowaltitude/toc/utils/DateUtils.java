package com.weather.lowaltitude.toc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date text in the device's time zone; each pattern is a SimpleDateFormat pattern. */
public class DateUtils {

    /** Rewrites src from inPattern to outPattern; text that does not parse comes back unchanged. */
    public static String format(String src, String inPattern, String outPattern) {
        Date date = getDateByString(src, inPattern);
        return date == null ? src : format(date, outPattern);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** True when src starts with today's date as yyyyMMdd, e.g. "2024052314" on 23 May 2024. */
    public static boolean isToday(String src) {
        return src != null && src.startsWith(format(new Date(), "yyyyMMdd"));
    }

    /** Null when src does not parse with pattern. */
    public static Date getDateByString(String src, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(src);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 昨天, 今天, 明天 or 后天 for the days around today, otherwise the date as MM.dd. */
    public static String getSmartDate(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        Calendar today = Calendar.getInstance();
        for (Calendar c : new Calendar[]{day, today}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Rounded, so a day that is 23 or 25 hours long across a clock change still counts as one.
        long days = Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
        if (days == -1) return "昨天";
        if (days == 0) return "今天";
        if (days == 1) return "明天";
        if (days == 2) return "后天";
        return format(calendar.getTime(), "MM.dd");
    }

    /** Milliseconds since the epoch, or 0 when src does not parse with pattern. */
    public static long date2TimeStamp(String src, String pattern) {
        Date date = getDateByString(src, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static String getYyyyMMddHHStr(long millis) {
        return format(new Date(millis), "yyyyMMddHH");
    }
}
