/*
 * Checks under Robolectric, on an xxhdpi screen of density 3, that DateUtils converts between
 * caller-given date formats, timestamps and day names, and that DensityUtil turns dp and sp into
 * whole pixels.
 */
package com.weather.lowaltitude.toc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** The date formats the screens rely on, and dp/sp arithmetic on a density-3 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "xxhdpi")
public class DateAndDensityTest {

    @Test
    public void datesReadAndWriteTheCallersFormats() {
        assertEquals("2024.05.03 14:05", DateUtils.format("2024-05-03 14:05", "yyyy-MM-dd HH:mm", "yyyy.MM.dd HH:mm"));
        assertEquals("5月3日", DateUtils.format(new GregorianCalendar(2024, Calendar.MAY, 3).getTime(), "M月d日"));
        // Input that does not parse yields null rather than an exception.
        assertNull(DateUtils.getDateByString("not a date", "yyyyMMddHH"));

        long hour = DateUtils.date2TimeStamp("202405031400", "yyyyMMddHHmm");
        assertEquals("2024050314", DateUtils.getYyyyMMddHHStr(hour));
        // Parsing 15:00 in another pattern must land exactly one hour, 3,600,000 ms, after the
        // 14:00 timestamp.
        assertEquals(hour + 3600_000L, DateUtils.date2TimeStamp("2024-05-03 15:00", "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void todayAndTheDaysAroundItAreNamed() {
        Calendar now = Calendar.getInstance();
        // isToday reads a yyyyMMddHH string, so the current hour is formatted that way first.
        assertTrue(DateUtils.isToday(DateUtils.format(now.getTime(), "yyyyMMddHH")));
        Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(DateUtils.isToday(DateUtils.format(tomorrow.getTime(), "yyyyMMddHH")));
        assertEquals("明天", DateUtils.getSmartDate(tomorrow));
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.DAY_OF_MONTH, 5);
        // Five days out there is no day word: the result is the plain MM.dd date.
        assertEquals(DateUtils.format(later.getTime(), "MM.dd"), DateUtils.getSmartDate(later));
    }

    @Test
    public void dpAndSpRoundToWholePixels() {
        Context context = RuntimeEnvironment.getApplication();
        // 1.5 dp times density 3 is 4.5 px, which must come out as 5.
        assertEquals(5, DensityUtil.INSTANCE.dpToPx(context, 1.5f));
        // 10 sp at density 3 gives 30 px.
        assertEquals(30, DensityUtil.INSTANCE.sp2px(context, 10f));
    }
}
