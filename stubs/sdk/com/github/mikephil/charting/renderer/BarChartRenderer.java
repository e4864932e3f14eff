// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: a
// small working replacement of what the app's ShortChartHelper calls. Draws each data set of a bar chart as
// plain rectangles. A subclass changes how bars look by overriding drawDataSet, using
// getBarBounds for each bar's pixel rectangle and mRenderPaint (already set to the set's colour).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(data.getDataSetByIndex(i).getColor());
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    /**
     * Draws the bars of one data set (index: its place in the chart's data), each as the rectangle
     * getBarBounds gives, with mRenderPaint.
     */
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        RectF bar = new RectF();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            getBarBounds(dataSet.getEntryForIndex(j), bar);
            c.drawRect(bar, mRenderPaint);
        }
    }

    /**
     * Sets out to the pixel rectangle of one bar: the data's bar width around the entry's x, from 0
     * up to its y, kept inside the content area.
     */
    protected void getBarBounds(BarEntry entry, RectF out) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        float[] pts = {entry.getX() - half, entry.getY(), entry.getX() + half, 0f};
        mChart.valuesToPixels(pts);
        RectF content = mViewPortHandler.getContentRect();
        out.set(Math.min(pts[0], pts[2]), Math.max(content.top, Math.min(pts[1], pts[3])),
                Math.max(pts[0], pts[2]), Math.min(content.bottom, Math.max(pts[1], pts[3])));
    }
}
