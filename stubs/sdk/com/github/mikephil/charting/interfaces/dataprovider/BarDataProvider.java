// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: a
// small working replacement of what the app's ShortChartHelper calls. What a BarChartRenderer reads from
// its chart (BarChart is one).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();

    /**
     * Turns value pairs {x0, y0, x1, y1, ...} into pixel positions in place: x over the chart's x
     * range and y over its left axis range, inside the content area, y scaled by the animator's
     * phase from the bottom.
     */
    void valuesToPixels(float[] pts);
}
