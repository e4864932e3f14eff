/*
 * Five-value Y-axis panel. Seven series are scanned for their range, the range is padded by 5% and
 * kept non-negative, and it is split around its midpoint. The middle three values are drawn as
 * labels with top and bottom separators and an hour caption. The lists start empty, and label
 * spacing comes from the view's actual height and is recomputed in onSizeChanged. Labels are still
 * anchored at a fixed 210 dp baseline.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weather.lowaltitude.toc.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BezYCurveView2 extends View {
    private List<Float> dataPoints1; // 第一组数据的Y值列表
    private List<Float> dataPoints2;
    private List<Float> dataPoints3;
    private List<Float> dataPoints4;

    private List<Float> dataPoints5;

    private List<Float> dataPoints6;

    private List<Float> dataPoints7;




    private float minDataValue; // 数据最小Y值
    private float maxDataValue; // 数据最大Y值
    private float chartHeight; // 图表可用高度
    private float topPadding = 80f; // 顶部内边距，顶部分割线的位置
    private float bottomPadding = 0; // 底部内边距
    private float scaleY; // Y轴缩放因子

    /**
     * Indexes 0 and 4 are half-range padding steps; only 1 to 3 are drawn as labels.
     */
    private float[] yAxisValues = new float[5]; // Y轴上的数值（五个）


    private Paint textPaint; // 用于文本的画笔
    private Paint textPaint1; // 用于文本的画笔
    private Paint linePaint; // 用于分割线的画笔
    /**
     * Pixels per data unit, (height - 80) / axis span; the last value is kept when onSizeChanged
     * sees a zero span.
     */
    private float itemYsp = 0f;

    public BezYCurveView2(Context context) {
        super(context);
        init();
    }

    public BezYCurveView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BezYCurveView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private float getHightYY() {
        return DensityUtil.INSTANCE.dpToPx(getContext(), 210);
    }

    private int weatherType = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = 5;
        for (int i = 0; i < count; ++i) {
            float screenHeight = getHightYY();
            // Example: axis -5, 0, 5, 10, 15 with itemYsp 20 puts label 5 at baseline minus 200,
            // then 15 px lower.
            float y = screenHeight - itemYsp * (yAxisValues[i] - yAxisValues[0]);
            y = y + 15;
            if (i >= 1 && i <= 3) { // 只绘制中间三个数值
                String yValueText;
                if (weatherType == 2) {
                    yValueText = String.format("%.1f", yAxisValues[i]);
                } else {
                    yValueText = "" + (int) yAxisValues[i];
                }
                float textWidth = textPaint1.measureText(yValueText);
                // Right-aligned to 10 px left of the 38 dp column edge.
                canvas.drawText(yValueText, DensityUtil.INSTANCE.dpToPx(getContext(), 38) - textWidth - 10, y, textPaint);
            }
        }

        // 绘制顶部分割线
        float lineY1 = topPadding;
        canvas.drawLine(0, lineY1, getWidth(), lineY1, linePaint);

        // 绘制底部分割线
        float lineY = getHeight();
        // At exactly getHeight(), half of the 2 px stroke falls outside the canvas.
        canvas.drawLine(0, lineY, getWidth(), lineY, linePaint);

        // 绘制 "小时" 文本
        String hourText = "小时";
        float textWidth = textPaint1.measureText(hourText);
        canvas.drawText(hourText, (DensityUtil.INSTANCE.dpToPx(getContext(), 38) - textWidth) / 2, DensityUtil.INSTANCE.dpToPx(getContext(), 16), textPaint1);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartHeight = h - topPadding - bottomPadding;
        scaleY = chartHeight / (yAxisValues[4] - yAxisValues[0]); // 计算 Y 轴缩放因子
        // Recomputes the spacing from the laid-out height, which setWindSpeedData may not have had
        // yet.
        if (yAxisValues[4] - yAxisValues[0] != 0) {
            itemYsp = (h - 80) / (yAxisValues[4] - yAxisValues[0]);
        }
    }

    /**
     * Each loop dereferences its list, so none may be null; init supplies empty lists, but
     * setWindSpeedData can replace them. max starts at Float.MIN_VALUE, the smallest positive
     * float, so with only values of 0 or below, max stays at that tiny positive value.
     */
    private void calculateMinMax() {
        maxDataValue = Float.MIN_VALUE;
        minDataValue = Float.MAX_VALUE;

        for (float value : dataPoints1) {
            if (value > maxDataValue) maxDataValue = value;
            if (value < minDataValue) minDataValue = value;
        }

        for (float value : dataPoints2) {
            if (value > maxDataValue) maxDataValue = value;
            if (value < minDataValue) minDataValue = value;
        }

        for (float value : dataPoints3) {
            if (value > maxDataValue) maxDataValue = value;
            if (value < minDataValue) minDataValue = value;
        }

        for (float value : dataPoints4) {
            if (value > maxDataValue) maxDataValue = value;
            if (value < minDataValue) minDataValue = value;
        }

        for (float value : dataPoints5) {
            if (value > maxDataValue) maxDataValue = value;
            if (value < minDataValue) minDataValue = value;
        }

        for (float value : dataPoints6) {
            if (value > maxDataValue) maxDataValue = value;
            if (value < minDataValue) minDataValue = value;
        }

        for (float value : dataPoints7) {
            if (value > maxDataValue) maxDataValue = value;
            if (value < minDataValue) minDataValue = value;
        }
        // With no values at all, min stays above max; both are reset to 0, so the axis becomes
        // flat and itemYsp becomes 0.
        if (minDataValue > maxDataValue) { // 无数据
            minDataValue = 0;
            maxDataValue = 0;
        }
        // 计算 y 轴范围
        float yAxisRange = maxDataValue - minDataValue;
        // Example: min 2 and max 12 pad to 1.5 and 12.5; a min of 0.3 would pad to -0.2 and is
        // raised to 0.
        maxDataValue += (yAxisRange) * 0.05f; // 放大范围

        minDataValue = Math.max(minDataValue - (yAxisRange) * 0.05f, 0); // 最小值不低于 0
    }

    private void init() {
        // 初始化数据列表
        dataPoints1 = new ArrayList<>();
        dataPoints2 = new ArrayList<>();
        dataPoints3 = new ArrayList<>();
        dataPoints4 = new ArrayList<>();
        dataPoints5 = new ArrayList<>();
        dataPoints6 = new ArrayList<>();
        dataPoints7 = new ArrayList<>();

        // 初始化文本画笔
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#111111"));
        textPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint.setAntiAlias(true);

        textPaint1 = new Paint();
        textPaint1.setColor(Color.parseColor("#666666"));
        textPaint1.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        textPaint1.setAntiAlias(true);

        // 初始化分割线画笔
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#E0E8F1"));
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);

    }

    public void setWindSpeedData(List<Float> windSpeed1, List<Float> windSpeed2, List<Float> windSpeed3,
                                 List<Float> windSpeed4, List<Float> windSpeed5, List<Float> windSpeed6,
                                 List<Float> windSpeed7,
                                 int weatherType) {
        this.dataPoints1 = windSpeed1;
        this.dataPoints2 = windSpeed2;
        this.dataPoints3 = windSpeed3;
        this.dataPoints4 = windSpeed4;
        this.dataPoints5 = windSpeed5;
        this.dataPoints6 = windSpeed6;
        this.dataPoints7 = windSpeed7;
        this.weatherType = weatherType;

        calculateMinMax();
        calculateYAxisValues();
        if (yAxisValues[4] - yAxisValues[0] == 0) {
            itemYsp = 0;
        } else {
            // getHeight() is 0 until the view is laid out, so onSizeChanged recomputes this
            // spacing after layout.
            itemYsp = (getHeight() - 80) / (yAxisValues[4] - yAxisValues[0]);
        }
        invalidate();
    }

    /**
     * Places min and max at indexes 1 and 3 with their midpoint between, plus half a range below
     * and above: 0 and 10 give -5, 0, 5, 10, 15. Equal min and max make all five values equal.
     */
    private void calculateYAxisValues() {
        yAxisValues[0] = minDataValue - (maxDataValue - minDataValue) / 2;
        yAxisValues[1] = minDataValue;
        yAxisValues[2] = (minDataValue + maxDataValue) / 2;
        yAxisValues[3] = maxDataValue;
        yAxisValues[4] = maxDataValue + (maxDataValue - minDataValue) / 2;
    }
}
