/*
 * Draws each entry of a bar data set as a rounded rectangle, with the corner radius set through
 * setRadius. The chart's own bar bounds and render paint are reused, so only the shape of the bars
 * changes.
 */
package com.weather.lowaltitude.toc.utils;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the nowcast bars with rounded corners of the given radius (px).
 */
public class CustomBarChartRender extends BarChartRenderer {
    /**
     * Corner radius in pixels, used for both the x and y radius. It stays 0 until setRadius is
     * called, and 0 gives square corners.
     */
    private int mRadius;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        RectF bar = new RectF();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            getBarBounds(dataSet.getEntryForIndex(j), bar);
            // getBarBounds fills the same RectF for each entry, so one rectangle serves the whole
            // data set.
            c.drawRoundRect(bar, mRadius, mRadius, mRenderPaint);
        }
    }
}
