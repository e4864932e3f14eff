// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: a
// small working replacement of what the app's ShortChartHelper calls. A chart view: with data it draws the
// left axis grid lines and zero line, then its renderer's drawing of the data scaled to the x range
// of the data and the left axis range (its set minimum and maximum, else the data's); without data
// it draws the no-data text. Touch settings are kept; the stand-in has no gestures, labels,
// legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws grid lines only for the left axis; the x axis and the right axis are set up here but never
 * drawn, whereas the library draws their grid lines, axis lines and labels by default.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidateOnAnimation());
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFF808080;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;
    private float maxHighlightDistance = 500f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Call after the data's values changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setMaxHighlightDistance(float distanceDp) {
        maxHighlightDistance = distanceDp;
    }

    protected float getXChartMin() {
        return mData.getXMin();
    }

    protected float getXChartMax() {
        return mData.getXMax();
    }

    /**
     * Without a set minimum or maximum, the y range is the data's exact lowest and highest value,
     * so the extremes touch the content edges; the library adds 10 percent headroom above and
     * below by default.
     */
    private float getYChartMin() {
        return axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : mData.getYMin();
    }

    private float getYChartMax() {
        return axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : mData.getYMax();
    }

    /**
     * Turns value pairs {x0, y0, x1, y1, ...} into pixel positions in place: x over the x range and
     * y over the left axis range, inside the content area, y scaled by the animator's phase from
     * the bottom.
     */
    public void valuesToPixels(float[] pts) {
        RectF content = mViewPortHandler.getContentRect();
        float xMin = getXChartMin(), xRange = getXChartMax() - xMin;
        float yMin = getYChartMin(), yRange = getYChartMax() - yMin;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (xRange > 0 ? (pts[i] - xMin) / xRange : 0.5f) * content.width();
            pts[i + 1] = content.bottom - (yRange > 0 ? (pts[i + 1] - yMin) / yRange : 0.5f) * content.height() * mAnimator.getPhaseY();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(noDataTextColor);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(12 * getResources().getDisplayMetrics().density);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float yMin = getYChartMin(), yMax = getYChartMax();
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled() && axisLeft.getLabelCount() > 1) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(axisLeft.getGridLineWidth() * getResources().getDisplayMetrics().density);
            // Spaces labelCount lines evenly over the content height whatever the axis values are;
            // the library puts grid lines at label values, which it rounds to even intervals
            // unless the count is forced.
            int steps = axisLeft.getLabelCount() - 1;
            for (int i = 0; i <= steps; i++) {
                float y = content.bottom - content.height() * i / steps;
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0) {
            paint.setColor(axisLeft.getZeroLineColor());
            float y = content.bottom - content.height() * (0 - yMin) / (yMax - yMin);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
    }
}
