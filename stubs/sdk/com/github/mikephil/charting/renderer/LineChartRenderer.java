// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: a
// small working replacement of what the app's ShortChartHelper calls. Draws each data set of a line chart as
// a line (straight, stepped or a cubic curve), filled down to the bottom when the set asks.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    private final LineChart chart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = chart.getData();
        if (data == null) {
            return;
        }
        // Every data set is drawn whatever its visibility, and the animator's phase is never
        // applied; MPAndroidChart skips hidden sets and scales the drawn points by that phase
        // while animating.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i));
        }
    }

    private void drawDataSet(Canvas c, LineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        float[] p = new float[n * 2];
        for (int i = 0; i < n; i++) {
            p[2 * i] = set.getEntryForIndex(i).getX();
            p[2 * i + 1] = set.getEntryForIndex(i).getY();
        }
        chart.valuesToPixels(p);
        Path line = new Path();
        line.moveTo(p[0], p[1]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(p[2 * i], p[2 * i - 1]);
                line.lineTo(p[2 * i], p[2 * i + 1]);
            } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                line.lineTo(p[2 * i], p[2 * i + 1]);
            } else {
                // Each control point leans along the line through the neighbours of its end point.
                int before = Math.max(i - 2, 0), after = Math.min(i + 1, n - 1);
                // Any mode other than STEPPED and LINEAR takes this curve, horizontal bezier
                // included, whereas MPAndroidChart gives horizontal bezier control points of its
                // own.
                line.cubicTo(p[2 * i - 2] + (p[2 * i] - p[2 * before]) * k, p[2 * i - 1] + (p[2 * i + 1] - p[2 * before + 1]) * k,
                        p[2 * i] - (p[2 * after] - p[2 * i - 2]) * k, p[2 * i + 1] - (p[2 * after + 1] - p[2 * i - 1]) * k,
                        p[2 * i], p[2 * i + 1]);
            }
        }
        RectF content = mViewPortHandler.getContentRect();
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(p[2 * n - 2], content.bottom);
            fill.lineTo(p[0], content.bottom);
            fill.close();
            if (set.getFillDrawable() != null) {
                c.save();
                c.clipPath(fill);
                set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                set.getFillDrawable().draw(c);
                c.restore();
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth() * Resources.getSystem().getDisplayMetrics().density);
        c.drawPath(line, mRenderPaint);
    }
}
