/*
 * Draws the Y-axis side panel of a chart. Up to seven value series are scanned for their range,
 * six axis values are spaced around it, and the four middle values are written as labels beside
 * separator lines, an hour caption and a unit caption. setWindSpeedData is the entry point: it
 * stores the lists, computes min and max, the axis values and the pixel spacing, then invalidates.
 * onDraw only reads these fields. Label positions are based on a fixed 210 dp height rather than
 * the view's measured height.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weather.lowaltitude.toc.utils.DensityUtil;

import java.util.List;

public class BezYCurveView extends View {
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
     * Indexes 0 and 5 are padding steps below and above the data; only 1 to 4 are drawn as labels.
     */
    private float[] yAxisValues = new float[6]; // Y轴上的数值（六个）
    private Paint textPaint; // 用于文本的画笔
    private Paint textPaint1; // 用于文本的画笔
    private Paint linePaint; // 用于分割线的画笔
    /**
     * Pixels per data unit, derived from the fixed 210 dp height minus 80; 0 when the axis span is
     * zero.
     */
    private float itemYsp = 0f;

    public BezYCurveView(Context context) {
        super(context);
        init();
    }

    public BezYCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BezYCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private float getHightYY() {
        return screenHeight;
    }

    private boolean isEmptyList(List<Float> list) {
        return list == null || list.isEmpty();
    }

    private int weatherType = 0;
    /**
     * Field initializers run after the super constructor returns, so getContext is already
     * available here.
     */
    private final float screenHeight = DensityUtil.INSTANCE.dpToPx(getContext(), 210);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 如果所有列表都为空，则不绘制任何内容
        if (isEmptyList(dataPoints1) && isEmptyList(dataPoints2) && isEmptyList(dataPoints3) &&
                isEmptyList(dataPoints4) && isEmptyList(dataPoints5) && isEmptyList(dataPoints6) &&
                isEmptyList(dataPoints7)) {
            // Before any setWindSpeedData call every list is null, so nothing is drawn.
            return;
        }
        int count = 6;
        for (int i = 0; i < count; ++i) {
            float screenHeight = getHightYY();
            // Value i sits itemYsp * (value - lowest axis value) pixels above the 210 dp baseline.
            // Example: axis 0, 2, 4, 6, 8, 10 with itemYsp 50 puts label 4 at baseline minus 200,
            // then 15 px lower.
            float y = screenHeight - itemYsp * (yAxisValues[i] - yAxisValues[0]);
            y = y + 15;
            if (i >= 1 && i <= 4) { // 只绘制中间四个数值
                String yValueText;
                if (weatherType == 2) {
                    // Type 2 keeps one decimal; other types truncate toward zero, so 3.7 shows as
                    // 3.
                    yValueText = String.format("%.1f", yAxisValues[i]);
                } else {
                    yValueText = "" + (int) yAxisValues[i];
                }
                float textWidth = textPaint1.measureText(yValueText);
                // Right-aligned to 20 px left of a 38 dp column. The width is measured with
                // textPaint1 and drawn with textPaint; both use the same text size.
                canvas.drawText(yValueText, DensityUtil.INSTANCE.dpToPx(getContext(), 38) - textWidth - 20, y, textPaint);
            }
        }
        // 绘制顶部分割线
        float lineY1 = topPadding;
        // Stroke width persists on the shared paint, so it is set before each group of lines.
        linePaint.setStrokeWidth(2);  // 设置分割线粗细
        canvas.drawLine(0, 0, getWidth(), 0, linePaint);

        linePaint.setStrokeWidth(3);  // 设置分割线粗细
        canvas.drawLine(0, lineY1, getWidth(), lineY1, linePaint);
        // 绘制底部分割线
        float lineY = getHeight() - 1;
        canvas.drawLine(0, lineY, getWidth(), lineY, linePaint);

        // 绘制 "小时" 文本
        String hourText = "小时";
        float textWidth = textPaint1.measureText(hourText);
        canvas.drawText(hourText, (DensityUtil.INSTANCE.dpToPx(getContext(), 38) - textWidth) / 2, DensityUtil.INSTANCE.dpToPx(getContext(), 16), textPaint1);

        // 绘制单位文本 (在顶部)
        float unitTextWidth = textPaint1.measureText(unit);
        canvas.drawText(unit, DensityUtil.INSTANCE.dpToPx(getContext(), 38) - unitTextWidth - 20, DensityUtil.INSTANCE.dpToPx(getContext(), 42), textPaint1);
    }

    /**
     * Drawn right-aligned under the hour caption. setUnit does not invalidate, so new text appears
     * on the next redraw.
     */
    String unit = "m/s";

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartHeight = h - topPadding - bottomPadding;
        scaleY = chartHeight / (yAxisValues[5] - yAxisValues[0]); // 计算 Y 轴缩放因子
    }

    /**
     * Starts from ±100000 sentinels. With every list null or empty, max stays below min, but
     * onDraw then returns early because all lists are empty.
     */
    private void calculateMinMax() {
        maxDataValue = -100000;
        minDataValue = 100000;

        if (dataPoints1 != null) {
            for (float value : dataPoints1) {
                if (value > maxDataValue) maxDataValue = value;
                if (value < minDataValue) minDataValue = value;
            }
        }
        if (dataPoints2 != null) {
            for (float value : dataPoints2) {
                if (value > maxDataValue) maxDataValue = value;
                if (value < minDataValue) minDataValue = value;
            }
        }

        if (dataPoints3 != null) {
            for (float value : dataPoints3) {
                if (value > maxDataValue) maxDataValue = value;
                if (value < minDataValue) minDataValue = value;
            }
        }

        if (dataPoints4 != null) {
            for (float value : dataPoints4) {
                if (value > maxDataValue) maxDataValue = value;
                if (value < minDataValue) minDataValue = value;
            }
        }

        if (dataPoints5 != null) {
            for (float value : dataPoints5) {
                if (value > maxDataValue) maxDataValue = value;
                if (value < minDataValue) minDataValue = value;
            }
        }

        if (dataPoints6 != null) {
            for (float value : dataPoints6) {
                if (value > maxDataValue) maxDataValue = value;
                if (value < minDataValue) minDataValue = value;
            }
        }

        if (dataPoints7 != null) {
            for (float value : dataPoints7) {
                if (value > maxDataValue) maxDataValue = value;
                if (value < minDataValue) minDataValue = value;
            }
        }
        // 计算 y 轴范围
        float yAxisRange = maxDataValue - minDataValue;

        // Type 2 pads the range by 5% on each side and keeps the minimum at 0 or above: min 2, max
        // 12 gives 1.5 and 12.5. Other types round outward to whole numbers, so 2.3 and 7.6 become
        // 2 and 8.
        if (weatherType == 2) {
            maxDataValue += (yAxisRange) * 0.05f; // 放大范围
            minDataValue = Math.max(minDataValue - (yAxisRange) * 0.05f, 0); // 最小值不低于 0

        } else {
            maxDataValue = (float) Math.ceil(maxDataValue);
            minDataValue = (float) Math.floor(minDataValue);

        }
    }

    private void init() {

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
                                 List<Float> windSpeed7, int weatherType) {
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
        if (yAxisValues[5] - yAxisValues[0] == 0) {
            itemYsp = 0;
        } else {
            // Example: with the 210 dp height at 630 px and an axis span of 10, spacing is (630 -
            // 80) / 10 = 55 px per unit.
            itemYsp = (screenHeight - 80) / (yAxisValues[5] - yAxisValues[0]);
        }
        invalidate();
    }

    /**
     * Splits min..max into thirds and adds one third below and above: min 0 and max 9 give -3, 0,
     * 3, 6, 9, 12. A flat range instead uses a fixed -2 to 8 scale in steps of 2.
     */
    private void calculateYAxisValues() {
        if (maxDataValue - minDataValue == 0) {
            yAxisValues[0] = -2 * 1f;
            yAxisValues[1] = 0 * 1f;
            yAxisValues[2] = 2 * 1f;
            yAxisValues[3] = 4 * 1f;
            yAxisValues[4] = 6 * 1f;
            yAxisValues[5] = 8 * 1f;
        } else {
            yAxisValues[0] = minDataValue - (maxDataValue - minDataValue) / 3;
            yAxisValues[1] = minDataValue;
            yAxisValues[2] = minDataValue + (maxDataValue - minDataValue) / 3;
            yAxisValues[3] = minDataValue + 2 * ((maxDataValue - minDataValue) / 3);
            yAxisValues[4] = maxDataValue;
            yAxisValues[5] = maxDataValue + (maxDataValue - minDataValue) / 3;
        }
    }

}
