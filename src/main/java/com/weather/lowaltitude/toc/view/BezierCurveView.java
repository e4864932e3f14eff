/*
 * Draws up to seven hourly series as smoothed Bezier lines with translucent gradient fills over a
 * 72-slot horizontal axis, plus a vertical marker at the selected index with a popup of that
 * index's values. setWindSpeedData is the entry point: it stores the lists, derives one shared
 * min/max and six y ticks, turns them into a pixels-per-unit scale, precomputes two Bezier control
 * points per segment of each series, places the marker, fills the popup layout and requests a
 * redraw. onDraw redraws from that state each frame: grid lines, fills, curves and x labels, then
 * the marker, colored dots and a bitmap snapshot of the popup. On touch release the selection
 * moves to the nearest index and the marker and popup steps run again. All series share one
 * vertical scale, so their heights are directly comparable.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DateUtils;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.WeatherInfoManagerUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 7条独立贝塞尔曲线的图表(每条曲线有各自的数据、颜色和描边)
 */
public class BezierCurveView extends View {
    // 数据点列表
    private List<Float> dataPoints1; // 图1
    /**
     * Each series is indexed by slot, with index i drawn at x = i * scaleX + xAxisStartOffset; the
     * lists are kept by reference from setWindSpeedData, and the control points derived from them
     * assume the lengths stay as they were then.
     */
    private List<Float> dataPoints2; // 图2
    private List<Float> dataPoints3; // 图3
    private List<Float> dataPoints4; // 图4
    private List<Float> dataPoints5; // 图5
    private List<Float> dataPoints6; // 图6
    private List<Float> dataPoints7; // 图7
    /**
     * Indexed by the same slot index as the series; setViewValue reads characters 4 to 9 of the
     * selected entry, so each entry must be at least 10 characters long.
     */
    private List<String> timeData; // 时间数据

    /**
     * Chooses behavior in several places: 0 and 1 show wind arrows, a level suffix and 76dp value
     * cells; 2 pads the y range by 5% with its floor held at zero and uses 45dp cells; 4 shows
     * whole numbers; other values use 40dp cells.
     */
    private int weatherType = 0;// 气象类型

    // 每条曲线的路径(用于绘制线条和填充区域)
    private Path curvePath1, curvePath2, fillPath1, fillPath2;
    /**
     * Reset and rebuilt on every draw; nothing reads them between frames.
     */
    private Path curvePath3, curvePath4, curvePath5, curvePath6, curvePath7;
    private Path fillPath3, fillPath4, fillPath5, fillPath6, fillPath7;

    // 路线点间距
    private float scaleX = DensityUtil.INSTANCE.dpToPx(getContext(), 30);
    /**
     * Despite the name this is the pixel y of the lowest tick (getHightYY returns it), not the
     * view height; the top tick sits at y = 80, so values span screenHeight - 80 pixels. Field
     * initializers may call getContext() because they run after the View super constructor.
     */
    private final float screenHeight = DensityUtil.INSTANCE.dpToPx(getContext(), 210);


    // 图边界
    private float leftPadding = 0; // 左边距
    private float rightPadding = 0; // 右边距
    /**
     * Only chartHeight reads this; elsewhere the 80px top margin appears as a literal.
     */
    private float topPadding = 80; // 顶部
    private float bottomPadding = 0; // 底部
    /**
     * Right end of the grid lines: half a slot of lead-in plus 72 slots.
     */
    private float chartWidth; // 图宽度
    private float chartHeight; // 图高度

    /**
     * Entry n-1 of lineColors matches series n; linePaint1 and linePaint2 are built inline with
     * the same settings createLinePaint gives the rest.
     */
    private Paint linePaint1, linePaint2, linePaint3, linePaint4, linePaint5, linePaint6, linePaint7;
    /**
     * These start with no color; drawSingleCurveFill replaces their shader on every draw.
     */
    private Paint fillPaint1, fillPaint2, fillPaint3, fillPaint4, fillPaint5, fillPaint6, fillPaint7; // 填充画笔
    private Paint textPaint, axisPaint;
    private Paint verticalLinePaint; // 竖线画笔
    /**
     * Used as a template that drawIntersectionPoints copies per dot and recolors per series.
     */
    private Paint intersectionPointPaint; // 交点画笔

    /**
     * Shared by all seven series, which is what gives every curve the same vertical scale; set by
     * calculateMinMax before the ticks are derived.
     */
    private float maxDataValue; // 最大值
    private float minDataValue;

    // 每条曲线的控制点(14条控制点线:7条曲线×2端)
    private List<float[]> controlPoints1_1, controlPoints1_2;
    /**
     * controlPointsN_1 holds the first and controlPointsN_2 the second control point of each
     * segment of series N, paired by segment index; calculateControlPoints clears and rebuilds
     * both together.
     */
    private List<float[]> controlPoints2_1, controlPoints2_2;
    private List<float[]> controlPoints3_1, controlPoints3_2;
    private List<float[]> controlPoints4_1, controlPoints4_2;
    private List<float[]> controlPoints5_1, controlPoints5_2;
    private List<float[]> controlPoints6_1, controlPoints6_2;
    private List<float[]> controlPoints7_1, controlPoints7_2;

    private float pointRadius = 4; // 数据点半径


    /**
     * Half a slot, so slot 0 sits centered in the first scaleX-wide column instead of on the left
     * edge.
     */
    private float xAxisStartOffset; // X轴偏移
    /**
     * Pixels per data unit: yAxisValues[0] maps to y = getHightYY() and yAxisValues[5] to y = 80.
     * Zero means no span and makes onDraw show the placeholder text.
     */
    private float itemYsp;

    /**
     * Negative means no marker; onDraw then skips the line, dots and popup.
     */
    private float verticalLineX = -1; // 竖线X坐标

    /**
     * Used as the index into every series and timeData, not as a clock hour; init seeds it with
     * the current hour of day (0 to 23), and -1 means cleared.
     */
    public int selectedHour = 0; // 存储当前选中的小时
    /**
     * One y per series that has a value at the selected index, in series order;
     * drawIntersectionPoints colors each by its position in this list.
     */
    private List<Float> intersectionPointsY = new ArrayList<>(); // 存储交点Y坐标

    // y轴刻度值（6个）
    private float[] yAxisValues = new float[6];

    /**
     * Inflated once and never attached to a parent; setViewValue writes into it and each draw
     * renders it to a bitmap.
     */
    private View viewMode;
    private final Paint imgViewPaint = new Paint();


    /**
     * Per-slot wind inputs for the popup arrows; read only at selectedHour and only for
     * weatherType 0 and 1.
     */
    List<Float> wind1,wind2,wind3,wind4,wind5,wind6,wind7 ;

    /**
     * Every constructor ends in init, so paints, paths and control point lists exist before any
     * setter or draw call.
     */
    public BezierCurveView(Context context) {
        super(context);
        init();
    }

    public BezierCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BezierCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The current hour becomes a data index, so the default selection always lands within the
        // first 24 slots.
        selectedHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        xAxisStartOffset = scaleX / 2f;
        // If scaleX comes out as 90px, the offset is 45px and chartWidth is 45 + 90 × 72 = 6525px.
        chartWidth = xAxisStartOffset + scaleX * 72f;

        chartHeight = screenHeight - topPadding - bottomPadding;

        // With a null parent the root's XML layout params are not applied; the popup is later
        // measured at its natural size.
        viewMode = LayoutInflater.from(getContext()).inflate(R.layout.layout_weather_mode_value, null);

        // Starts empty so setViewValue returns early until data arrives.
        timeData = new ArrayList<>();

        // 初始化竖线画笔
        verticalLinePaint = new Paint();
        verticalLinePaint.setColor(Color.parseColor("#1B2330"));
        verticalLinePaint.setStyle(Paint.Style.STROKE);
        verticalLinePaint.setStrokeWidth(2);
        verticalLinePaint.setAntiAlias(true);

        // 初始化交点画笔
        intersectionPointPaint = new Paint();
        intersectionPointPaint.setColor(Color.RED); // 交点颜色
        intersectionPointPaint.setStyle(Paint.Style.FILL);
        intersectionPointPaint.setAntiAlias(true);
        intersectionPointPaint.setStrokeWidth(3);

        // 初始化线条画笔
        linePaint1 = new Paint();
        linePaint1.setColor(Color.parseColor("#0CD1C1"));
        linePaint1.setStyle(Paint.Style.STROKE);
        linePaint1.setStrokeWidth(4);
        linePaint1.setAntiAlias(true);

        // 图2
        linePaint2 = new Paint();
        linePaint2.setColor(Color.parseColor("#7F36B5"));
        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setStrokeWidth(4);
        linePaint2.setAntiAlias(true);

        // 图3
        linePaint3 = createLinePaint(lineColors[2]);
        // 图4
        linePaint4 = createLinePaint(lineColors[3]);
        // 图5
        linePaint5 = createLinePaint(lineColors[4]);
        // 图6
        linePaint6 = createLinePaint(lineColors[5]);
        // 图7
        linePaint7 = createLinePaint(lineColors[6]);

        // 初始化填充画笔
        fillPaint1 = new Paint();
        fillPaint1.setStyle(Paint.Style.FILL);
        fillPaint1.setAntiAlias(true);

        fillPaint2 = new Paint();
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setAntiAlias(true);

        fillPaint3 = new Paint();
        fillPaint3.setStyle(Paint.Style.FILL);
        fillPaint3.setAntiAlias(true);

        fillPaint4 = new Paint();
        fillPaint4.setStyle(Paint.Style.FILL);
        fillPaint4.setAntiAlias(true);

        fillPaint5 = new Paint();
        fillPaint5.setStyle(Paint.Style.FILL);
        fillPaint5.setAntiAlias(true);

        fillPaint6 = new Paint();
        fillPaint6.setStyle(Paint.Style.FILL);
        fillPaint6.setAntiAlias(true);

        fillPaint7 = new Paint();
        fillPaint7.setStyle(Paint.Style.FILL);
        fillPaint7.setAntiAlias(true);

        // 其他初始化...
        textPaint = new Paint();
        // Base paint for the placeholder text and, through a copy, the x labels; the 24 is in
        // pixels.
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24);
        textPaint.setAntiAlias(true);

        // Used only for the x axis line drawn along the top of the view.
        axisPaint = new Paint();
        axisPaint.setColor(Color.parseColor("#E0E8F1"));
        axisPaint.setStrokeWidth(2);
        axisPaint.setAntiAlias(true);

        // 初始化路径
        curvePath1 = new Path();
        curvePath2 = new Path();
        fillPath1 = new Path();
        fillPath2 = new Path();

        curvePath3 = new Path();
        curvePath4 = new Path();
        curvePath5 = new Path();
        curvePath6 = new Path();
        curvePath7 = new Path();

        fillPath3 = new Path();
        fillPath4 = new Path();
        fillPath5 = new Path();
        fillPath6 = new Path();
        fillPath7 = new Path();

        // 初始化控制点列表
        controlPoints1_1 = new ArrayList<>();
        controlPoints1_2 = new ArrayList<>();
        controlPoints2_1 = new ArrayList<>();
        controlPoints2_2 = new ArrayList<>();
        controlPoints3_1 = new ArrayList<>();
        controlPoints3_2 = new ArrayList<>();
        controlPoints4_1 = new ArrayList<>();
        controlPoints4_2 = new ArrayList<>();
        controlPoints5_1 = new ArrayList<>();
        controlPoints5_2 = new ArrayList<>();
        controlPoints6_1 = new ArrayList<>();
        controlPoints6_2 = new ArrayList<>();
        controlPoints7_1 = new ArrayList<>();
        controlPoints7_2 = new ArrayList<>();
    }

    public float getXForHour(int hour) {
        return hour * scaleX + xAxisStartOffset;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    // 7条线的颜色定义
    private int[] lineColors = {0xFF0CD1C1, 0xFF7F36B5, 0xFF0080FF, 0xFFFD4A63, 0xFF97BC18, 0xFFE3AC00, 0xFFF16C01};
    /**
     * lineColors2 repeats lineColors with alpha 0x33 as the top color of each fill gradient;
     * drawSingleCurveFill finds the fill paint by matching these exact values, so both arrays and
     * those checks must change together. Both are field initializers, which run before the
     * constructor body calls init, so init can read lineColors.
     */
    private int[] lineColors2 = {0x330CD1C1, 0x337F36B5, 0x330080FF, 0x33FD4A63, 0x3397BC18, 0x33E3AC00, 0x33F16C01};

    /**
     * Builds the 4px anti-aliased stroke used for every curve.
     */
    private Paint createLinePaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setAntiAlias(true);
        return paint;
    }

    // 设置7组数据
    public void setWindSpeedData(List<Float> dataPoints1, List<Float> dataPoints2, List<Float> dataPoints3,
                                 List<Float> dataPoints4, List<Float> dataPoints5, List<Float> dataPoints6, List<Float> dataPoints7, List<Float> wind1, List<Float> wind2, List<Float> wind3, List<Float> wind4, List<Float> wind5, List<Float> wind6, List<Float> wind7, List<String> timeData,int weatherType) {
        // Stored by reference, not copied; changing the lists afterwards leaves the control points
        // out of step with the data.
        this.dataPoints1 = dataPoints1;
        this.dataPoints2 = dataPoints2;
        this.dataPoints3 = dataPoints3;
        this.dataPoints4 = dataPoints4;
        this.dataPoints5 = dataPoints5;
        this.dataPoints6 = dataPoints6;
        this.dataPoints7 = dataPoints7;

        this.wind1 = wind1;
        this.wind2 = wind2;
        this.wind3 = wind3;
        this.wind4 = wind4;
        this.wind5 = wind5;
        this.wind6 = wind6;
        this.wind7 = wind7;

        this.timeData = timeData;

        this.weatherType = weatherType;

        // 计算最小值、最大值
        calculateMinMax();

        // Order matters: ticks need the fresh min/max, itemYsp needs the ticks, and the control
        // points and marker dots need itemYsp.
        calculateYAxisValues();

        // Guards the division below; a zero here makes onDraw show the placeholder text instead of
        // the chart.
        if (yAxisValues[5] - yAxisValues[0] == 0) {
            itemYsp = 0;
        } else {
            // Example: ticks 0 to 10 with screenHeight 630px give (630 - 80) / 10 = 55px per unit,
            // so value 4 is drawn at y = 630 - 55 × 4 = 410.
            itemYsp = ((screenHeight - 80) / (yAxisValues[5] - yAxisValues[0]));
        }

        calculateControlPoints();

        LogUtil.d("==selectedHour==" + selectedHour);

        // 计算默认的竖线和交点
        calculateDefaultVerticalLine();

        // Fills the popup at the current index; a selection left at -1 by clearVerticalLine keeps
        // the marker and popup hidden until the next tap.
        setViewValue();

        invalidate();
    }


    // 计算最小值、最大值
    private void calculateMinMax() {
        // 初始化最大值、最小值
        maxDataValue = -100000;
        // Opposite sentinels let the first value seen replace both; if every list is null or empty
        // they survive, but onDraw then returns before using them.
        minDataValue = 100000;

        // 检查所有数据系列的最大值和最小值
        calculateMinMaxForList(dataPoints1);
        calculateMinMaxForList(dataPoints2);
        calculateMinMaxForList(dataPoints3);
        calculateMinMaxForList(dataPoints4);
        calculateMinMaxForList(dataPoints5);
        calculateMinMaxForList(dataPoints6);
        calculateMinMaxForList(dataPoints7);

        float range = maxDataValue - minDataValue;

        // Example for type 2: values 10 to 30 give range 20, so max becomes 31 and min 9; values
        // 0.1 to 4.1 would give a min of 0.1 - 0.2 = -0.1, held at 0.
        if ( weatherType == 2) {
            // 类型2：最大值上调5%，最小值下调5%
            maxDataValue += range * 0.05f;
            minDataValue = Math.max(0, minDataValue - range * 0.05f); // 确保最小值不小于0
        } else {
            // 其他类型：最大值向上取整，最小值向下取整
            maxDataValue = (float) Math.ceil(maxDataValue);
            // Example for other types: 2.3 to 7.8 becomes 2 to 8, and since that range of 6
            // divides by 3 the ticks fall on whole numbers.
            minDataValue = (float) Math.floor(minDataValue);
        }
    }

    // 辅助方法：计算单个数据列表的最大值和最小值
    private void calculateMinMaxForList(List<Float> dataList) {
        // A null series is skipped and an empty one adds nothing; each element is unboxed, so a
        // null element inside a list throws.
        if (dataList == null) return;

        for (float value : dataList) {
            if (value > maxDataValue) {
                maxDataValue = value;
            }
            if (value < minDataValue) {
                minDataValue = value;
            }
        }
    }

    private void calculateYAxisValues() {
        float range = maxDataValue - minDataValue;

        // When every value is equal, ticks from 2 below to 8 above that value keep the axis span
        // non-zero.
        if (range == 0) {
            yAxisValues[0] = minDataValue - 2;
            yAxisValues[1] = minDataValue;
            yAxisValues[2] = minDataValue + 2f;
            yAxisValues[3] = minDataValue + 4f;
            yAxisValues[4] = minDataValue + 6f;
            yAxisValues[5] = minDataValue + 8f;
        } else {
            // Example: min 2 and max 8 give step 2 and ticks 0, 2, 4, 6, 8, 10, so the data fills
            // ticks 1 to 4 with one empty step of margin below and above.
            float step = range / 3f;
            yAxisValues[0] = minDataValue - step;
            yAxisValues[1] = minDataValue;
            yAxisValues[2] = minDataValue + step;
            yAxisValues[3] = minDataValue + step * 2;
            yAxisValues[4] = maxDataValue;
            yAxisValues[5] = maxDataValue + step;
        }
    }

    // 计算所有曲线的控制点
    private void calculateControlPoints() {
        // 清空旧的控制点
        controlPoints1_1.clear();
        // Cleared first so a series that now has fewer than two points keeps no control points
        // from an earlier call.
        controlPoints1_2.clear();
        controlPoints2_1.clear();
        controlPoints2_2.clear();
        controlPoints3_1.clear();
        controlPoints3_2.clear();
        controlPoints4_1.clear();
        controlPoints4_2.clear();
        controlPoints5_1.clear();
        controlPoints5_2.clear();
        controlPoints6_1.clear();
        controlPoints6_2.clear();
        controlPoints7_1.clear();
        controlPoints7_2.clear();

        // 为每条曲线计算控制点
        if (dataPoints1 != null && dataPoints1.size() >= 2) {
            // A series needs at least two points to form a segment; the draw methods skip shorter
            // ones in the same way.
            calculateSingleCurveControlPoints(dataPoints1, controlPoints1_1, controlPoints1_2);
        }
        if (dataPoints2 != null && dataPoints2.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints2, controlPoints2_1, controlPoints2_2);
        }
        if (dataPoints3 != null && dataPoints3.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints3, controlPoints3_1, controlPoints3_2);
        }
        if (dataPoints4 != null && dataPoints4.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints4, controlPoints4_1, controlPoints4_2);
        }
        if (dataPoints5 != null && dataPoints5.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints5, controlPoints5_1, controlPoints5_2);
        }
        if (dataPoints6 != null && dataPoints6.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints6, controlPoints6_1, controlPoints6_2);
        }
        if (dataPoints7 != null && dataPoints7.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints7, controlPoints7_1, controlPoints7_2);
        }
    }


    // 为单条曲线计算控制点（通用方法）
    private void calculateSingleCurveControlPoints(List<Float> dataPoints,
                                                   List<float[]> controlPoints1,
                                                   List<float[]> controlPoints2) {
        // Produces one pair per segment i to i+1, so each list ends with size - 1 entries, read
        // back by segment index in the draw methods.
        for (int i = 0; i < dataPoints.size() - 1; i++) {
            LogUtil.d("mmmmmmmmmmmmmmmmm--scaleX="+scaleX+"   xAxisStartOffset="+xAxisStartOffset+"  itemYsp="+itemYsp );
            // Same x and y mapping as the draw and intersection code, so control points line up
            // with the plotted ends.
            float x0 = i * scaleX + xAxisStartOffset;

            float y0 = getHightYY() - itemYsp * (dataPoints.get(i) - yAxisValues[0]);
            float x1 = (i + 1) * scaleX + xAxisStartOffset;
            float y1 = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);

            float deltaX = x1 - x0;  // X方向的跨度
            float deltaY = y1 - y0;  // Y方向的跨度

            float controlx1, controly1, controlx2, controly2;
            // 第一个控制点
            if (i == 0) {
                // 第一段曲线：使用起点作为参考
                controlx1 = x0 + deltaX * 0.3f;  // 向右偏移 30% 的距离
                // On the first segment the first control point lies on the straight chord, 30% of
                // the way from start to end.
                controly1 = y0 + deltaY * 0.3f;  // 向终点方向偏移 30% 的距离
            } else {
                // 计算第一个控制点的 Y 坐标
                float prevY = getHightYY() - itemYsp * (dataPoints.get(i - 1) - yAxisValues[0]);

                controlx1 = x0 + deltaX * 0.3f;  // X 方向偏移 30%
                // Inside the curve the offset follows the slope from the previous point to the
                // next, scaled by 0.1. Example: y values 400, 300, 350 at i = 1 give controly1 =
                // 300 + (350 - 400) × 0.1 = 295.
                controly1 = y0 + (y1 - prevY) * 0.1f; //i - 1 10%
            }
            // 第二个控制点
            if (i == dataPoints.size() - 2) {
                // 最后一段曲线：使用终点作为参考
                controlx2 = x1 - deltaX * 0.3f;  // 向左偏移 30% 的距离
                // On the last segment the second control point lies on the chord, 30% back from
                // the end point.
                controly2 = y1 - deltaY * 0.3f;  // 向起点方向偏移 30% 的距离
            } else {
                // 计算第二个控制点的 Y 坐标
                float nextY = getHightYY() - itemYsp * (dataPoints.get(i + 2) - yAxisValues[0]);

                controlx2 = x1 - deltaX * 0.3f;  // X 方向向左偏移 30%
                // At each interior point this incoming control point and the next segment's
                // outgoing one are mirror images around the point (x ± 0.3 slot, y offset by ∓ or
                // ± 0.1 of the neighbor difference), so the curve has no corner there. Example: y0
                // 300, y1 350, nextY 380 give controly2 = 350 - (380 - 300) × 0.1 = 342.
                controly2 = y1 - (nextY - y0) * 0.1f; // i + 2 增加 10% 幅度
            }

            // 计算两个控制点，使用插值计算曲线路径的平滑过渡

            controlPoints1.add(new float[]{controlx1, controly1});
            controlPoints2.add(new float[]{controlx2, controly2});

            if (i == 0) {
                LogUtil.d("=================controlx1=" + controlx1 + "--" + controly1);
                LogUtil.d("=================controlx2=" + controlx2 + "--" + controly2);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    private void setViewValue() {
        // Without time data or a selection, the popup keeps its previous contents.
        if (timeData == null || timeData.isEmpty() || selectedHour < 0) {
            return;
        }

        // Views are looked up on each call; the popup layout must hold every id used here, or the
        // setText and layout param calls below throw.
        TextView tv_time = viewMode.findViewById(R.id.tv_time);
        TextView tv_value1 = viewMode.findViewById(R.id.tv_value1);
        TextView tv_value2 = viewMode.findViewById(R.id.tv_value2);
        TextView tv_value3 = viewMode.findViewById(R.id.tv_value3);
        TextView tv_value4 = viewMode.findViewById(R.id.tv_value4);
        TextView tv_value5 = viewMode.findViewById(R.id.tv_value5);
        TextView tv_value6 = viewMode.findViewById(R.id.tv_value6);
        TextView tv_value7 = viewMode.findViewById(R.id.tv_value7);

        ImageView img_wind1 = viewMode.findViewById(R.id.img_wind1);
        ImageView img_wind2 = viewMode.findViewById(R.id.img_wind2);
        ImageView img_wind3 = viewMode.findViewById(R.id.img_wind3);
        ImageView img_wind4 = viewMode.findViewById(R.id.img_wind4);
        ImageView img_wind5 = viewMode.findViewById(R.id.img_wind5);
        ImageView img_wind6 = viewMode.findViewById(R.id.img_wind6);
        ImageView img_wind7 = viewMode.findViewById(R.id.img_wind7);

        // Characters 8 and 9 of the selected entry are shown as the hour, and characters 4 to 7 as
        // two parts joined by a dot; selectedHour must lie inside timeData or get throws.
        String s_hour = timeData.get(selectedHour).substring(8, 10);

        String s = DateUtils.isToday(timeData.get(selectedHour)) ? "今天" : timeData.get(selectedHour).substring(4, 6) + "." + timeData.get(selectedHour).substring(6, 8);
        tv_time.setText(s + " " + s_hour + ":00");

        // 获取名为 relat_start 的 RelativeLayout 并设置宽度
        RelativeLayout relat_start1 = viewMode.findViewById(R.id.relat_start1);
        RelativeLayout relat_start2 = viewMode.findViewById(R.id.relat_start2);
        RelativeLayout relat_start3 = viewMode.findViewById(R.id.relat_start3);
        RelativeLayout relat_start4 = viewMode.findViewById(R.id.relat_start4);
        RelativeLayout relat_start5 = viewMode.findViewById(R.id.relat_start5);
        RelativeLayout relat_start6 = viewMode.findViewById(R.id.relat_start6);
        RelativeLayout relat_start7 = viewMode.findViewById(R.id.relat_start7);
        // 检查类型值并设置宽度
        if (weatherType == 0 || weatherType == 1) {
            // Cell width follows the type: 76dp for 0 and 1, which also show a level suffix and
            // arrow, 45dp for 2, 40dp otherwise. The params are changed in place and take effect
            // when createBitmapFromView next measures the popup.
            relat_start1.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 76);
            relat_start2.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 76);
            relat_start3.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 76);
            relat_start4.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 76);
            relat_start5.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 76);
            relat_start6.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 76);
            relat_start7.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 76);
        } else if (weatherType == 2) {
            relat_start1.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 45);
            relat_start2.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 45);
            relat_start3.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 45);
            relat_start4.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 45);
            relat_start5.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 45);
            relat_start6.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 45);
            relat_start7.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 45);
        } else {
            relat_start1.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 40);
            relat_start2.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 40);
            relat_start3.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 40);
            relat_start4.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 40);
            relat_start5.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 40);
            relat_start6.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 40);
            relat_start7.getLayoutParams().width = (int) DensityUtil.INSTANCE.dpToPx(getContext(), 40);
        }

        if (weatherType == 0 || weatherType == 1) {
            // Each arrow is rotated by the angle windDirectJ gives for that series' wind value at
            // the selected index; a missing list or index yields 0 through getFloatValue.
            img_wind1.setRotation(WeatherInfoManagerUtil.windDirectJ(getFloatValue(wind1)));
            img_wind2.setRotation(WeatherInfoManagerUtil.windDirectJ(getFloatValue(wind2)));
            img_wind3.setRotation(WeatherInfoManagerUtil.windDirectJ(getFloatValue(wind3)));
            img_wind4.setRotation(WeatherInfoManagerUtil.windDirectJ(getFloatValue(wind4)));
            img_wind5.setRotation(WeatherInfoManagerUtil.windDirectJ(getFloatValue(wind5)));
            img_wind6.setRotation(WeatherInfoManagerUtil.windDirectJ(getFloatValue(wind6)));
            img_wind7.setRotation(WeatherInfoManagerUtil.windDirectJ(getFloatValue(wind7)));
            img_wind1.setVisibility(View.VISIBLE);
            img_wind2.setVisibility(View.VISIBLE);
            img_wind3.setVisibility(View.VISIBLE);
            img_wind4.setVisibility(View.VISIBLE);
            img_wind5.setVisibility(View.VISIBLE);
            img_wind6.setVisibility(View.VISIBLE);
            img_wind7.setVisibility(View.VISIBLE);
        }else {
            img_wind1.setVisibility(View.GONE);
            img_wind2.setVisibility(View.GONE);
            img_wind3.setVisibility(View.GONE);
            img_wind4.setVisibility(View.GONE);
            img_wind5.setVisibility(View.GONE);
            img_wind6.setVisibility(View.GONE);
            img_wind7.setVisibility(View.GONE);
        }

        LogUtil.d("================"+getFloatValue(dataPoints1));

        // Each cell shows the formatted value plus, for types 0 and 1, a level in parentheses; a
        // missing value shows as 0.0, or 0 for type 4.
        tv_value1.setText(String.format("%s%s", getWeatherValue(getFloatValue(dataPoints1)), getValueLevel(getFloatValue(dataPoints1))));
        tv_value2.setText(String.format("%s%s", getWeatherValue(getFloatValue(dataPoints2)), getValueLevel(getFloatValue(dataPoints2))));
        tv_value3.setText(String.format("%s%s", getWeatherValue(getFloatValue(dataPoints3)), getValueLevel(getFloatValue(dataPoints3))));
        tv_value4.setText(String.format("%s%s", getWeatherValue(getFloatValue(dataPoints4)), getValueLevel(getFloatValue(dataPoints4))));
        tv_value5.setText(String.format("%s%s", getWeatherValue(getFloatValue(dataPoints5)), getValueLevel(getFloatValue(dataPoints5))));
        tv_value6.setText(String.format("%s%s", getWeatherValue(getFloatValue(dataPoints6)), getValueLevel(getFloatValue(dataPoints6))));
        tv_value7.setText(String.format("%s%s", getWeatherValue(getFloatValue(dataPoints7)), getValueLevel(getFloatValue(dataPoints7))));


    }

    /**
     * Returns the value at selectedHour, or 0 when the list is null or the index is out of range,
     * including -1, because the exception is caught and printed.
     */
    private Float getFloatValue(List<Float> dataPoints) {
        try {
            if (dataPoints!=null)
            return dataPoints.get(selectedHour);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }

    private String getWeatherValue(Float value) {
        if ( weatherType == 4) {
            // intValue truncates toward zero: 3.9 shows as 3 and -1.5 as -1.
            return value.intValue() + "";
        }else {
            // One decimal, rounded half up: 3.46 becomes 3.5; Locale.CHINA fixes the decimal
            // separator as a dot.
            return String.format(Locale.CHINA, "%.1f", value);
        }
    }
    private String getValueLevel(Float value) {
        if ( weatherType == 0||weatherType == 1) {
            return "(" + WeatherInfoManagerUtil.windSeep(value) + ")";
        }else {
            return "";
        }
    }

    // 根据星期几的数字返回中文名称
    private static String getWeekdayName(int day) {
        // Calendar day constants run from SUNDAY (1) to SATURDAY (7); any other int returns 未知.
        switch (day) {
            case Calendar.MONDAY:
                return "一";
            case Calendar.TUESDAY:
                return "二";
            case Calendar.WEDNESDAY:
                return "三";
            case Calendar.THURSDAY:
                return "四";
            case Calendar.FRIDAY:
                return "五";
            case Calendar.SATURDAY:
                return "六";
            case Calendar.SUNDAY:
                return "日";
            default:
                return "未知";
        }
    }

    // 计算两个日期之间的天数差
    private static int daysBetween(Calendar startDate, Calendar endDate) {
        // 清除时间部分，确保只比较日期
        Calendar dateStart = (Calendar) startDate.clone();
        // Clones so the field resets below leave the caller's calendars unchanged.
        Calendar dateEnd = (Calendar) endDate.clone();
        dateStart.set(Calendar.HOUR_OF_DAY, 0);
        dateStart.set(Calendar.MINUTE, 0);
        dateStart.set(Calendar.SECOND, 0);
        dateStart.set(Calendar.MILLISECOND, 0);
        dateEnd.set(Calendar.HOUR_OF_DAY, 0);
        dateEnd.set(Calendar.MINUTE, 0);
        dateEnd.set(Calendar.SECOND, 0);
        // With both at midnight the millisecond gap is divided by one day and truncated: 23:00 on
        // one day to 01:00 the next gives 1, and an end before the start gives a negative count.
        dateEnd.set(Calendar.MILLISECOND, 0);

        // 计算时间差（毫秒）
        long diff = dateEnd.getTimeInMillis() - dateStart.getTimeInMillis();
        // 将毫秒转换为天数
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    /**
     * Width honors an exact spec, caps the full 72-slot width at an AT_MOST limit, and uses it
     * as-is when unspecified, as inside a horizontal scroller; height always takes the spec size,
     * so wrap_content yields the parent's limit.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 根据实际需求调整图表大小
        int desiredWidth = (int) (leftPadding + xAxisStartOffset + scaleX * 72 + rightPadding);

        int width;
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSize);
        } else {
            width = desiredWidth;
        }

        setMeasuredDimension(width, height);

    }

    /**
     * Draw order sets stacking: grid first, then fills, curves and labels, then marker, dots and
     * popup on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A null list counts as empty. The chart is skipped only when all seven are empty.
        if (CollectionUtils.isEmpty(dataPoints1) && CollectionUtils.isEmpty(dataPoints2)
                && CollectionUtils.isEmpty(dataPoints3) && CollectionUtils.isEmpty(dataPoints4)
                && CollectionUtils.isEmpty(dataPoints5) && CollectionUtils.isEmpty(dataPoints6)
                && CollectionUtils.isEmpty(dataPoints7)) {
            return;
        }
        // Reached with data but no tick span; the placeholder is drawn at a fixed x of 500,
        // halfway down the view.
        if (itemYsp == 0) {
            canvas.drawText("暂无数据", 500, getHeight() / 2, textPaint);
            return;
        }

        // 绘制水平网格线（不滚动）
        drawFixedParts(canvas);
        // 绘制可滚动部分
        drawScrollableParts(canvas);

        // 绘制竖线和交点（确保在最上层）
        drawVerticalLineAndIntersections(canvas);

    }

    /**
     * The marker runs from y = 80, the top tick line, down to the view bottom.
     */
    private void drawVerticalLineAndIntersections(Canvas canvas) {
        if (verticalLineX >= 0) {
            float startY = 80;
            float endY = getHeight();
            float lineX = verticalLineX;

            // 绘制竖线
            canvas.drawLine(lineX, startY, lineX, endY, verticalLinePaint);

            // 绘制交点
            drawIntersectionPoints(canvas);

            // 绘制数值弹窗
            Bitmap bitmap = createBitmapFromView(viewMode);
            // The popup is rendered to a fresh bitmap on every draw, so it always shows what
            // setViewValue last wrote.
            if (bitmap != null) {
                float[] position = calculatePositionByEdgeDistance(verticalLineX, bitmap);
                canvas.drawBitmap(bitmap, position[0], position[1], imgViewPaint);
            }
        }
    }

    // 根据竖线与视图边缘的距离计算弹窗位置
    private float[] calculatePositionByEdgeDistance(float lineX, Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Example with a 1000px view and a 300px popup, which needs 320px: a marker at 600 has
        // 400px on the right, so x = 620; at 800 only 200px remain there, but 800 ≥ 320 on the
        // left, so x = 800 - 20 - 300 = 480.
        float rightSpace = viewWidth - lineX;
        float requiredSpace = bitmapWidth + 20f;

        float x;
        // When neither side fits the 20px gap plus the popup, it is pinned 10px inside the edge of
        // the wider side.
        if (rightSpace >= requiredSpace) {
            // 右侧空间足够，放在竖线右边
            x = lineX + 20;
        } else if (lineX >= requiredSpace) {
            // 左侧空间足够，放在竖线左边
            x = lineX - 20 - bitmapWidth;
        } else if (rightSpace >= lineX) {
            // 两侧都不够，靠右边缘
            x = viewWidth - bitmapWidth - 10f;
        } else {
            // 靠左边缘
            x = 10;
        }

        // The popup top defaults to 100px; if it would run past the bottom it moves up to 20px
        // above the bottom, but never above 80, the top tick line.
        float y = 100;
        if (viewHeight - 100f - bitmapHeight < 0) {
            y = Math.max(80, viewHeight - bitmapHeight - 20f);
        }
        return new float[]{x, y < 80 ? 80 : y};
    }

    private void drawIntersectionPoints(Canvas canvas) {
        for (int i = 0; i < intersectionPointsY.size(); i++) {
            float y = intersectionPointsY.get(i);
            // 为每条曲线设置不同颜色
            Paint pointPaint = new Paint(intersectionPointPaint);
            // Colors follow position in intersectionPointsY, which holds entries in series order.
            if (i < lineColors.length) {
                pointPaint.setColor(lineColors[i]);
            }

            // 绘制交点（双层圆圈效果）
            canvas.drawCircle(verticalLineX, y, 8, pointPaint);

            // 绘制白色边框
            Paint whitePaint = new Paint();
            // A 2px white ring drawn over the filled 8px dot sets it off from the curve beneath.
            whitePaint.setColor(Color.WHITE);
            whitePaint.setStyle(Paint.Style.STROKE);
            whitePaint.setStrokeWidth(2);
            whitePaint.setAntiAlias(true);
            canvas.drawCircle(verticalLineX, y, 8, whitePaint);
        }
    }

    // 计算交点坐标的方法
    private void calculateIntersectionPoints(int dataIndex) {
        // Rebuilt for each selection; a series that is null or too short for the index adds no
        // entry. The y mapping matches the curves, so each dot sits on its curve's point at that
        // index.
        intersectionPointsY.clear();

        // 为每条曲线计算交点Y坐标
        if (dataPoints1 != null && dataIndex < dataPoints1.size()) {
            float y = getHightYY() - itemYsp * (dataPoints1.get(dataIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
        if (dataPoints2 != null && dataIndex < dataPoints2.size()) {
            float y = getHightYY() - itemYsp * (dataPoints2.get(dataIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
        if (dataPoints3 != null && dataIndex < dataPoints3.size()) {
            float y = getHightYY() - itemYsp * (dataPoints3.get(dataIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
        if (dataPoints4 != null && dataIndex < dataPoints4.size()) {
            float y = getHightYY() - itemYsp * (dataPoints4.get(dataIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
        if (dataPoints5 != null && dataIndex < dataPoints5.size()) {
            float y = getHightYY() - itemYsp * (dataPoints5.get(dataIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
        if (dataPoints6 != null && dataIndex < dataPoints6.size()) {
            float y = getHightYY() - itemYsp * (dataPoints6.get(dataIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
        if (dataPoints7 != null && dataIndex < dataPoints7.size()) {
            float y = getHightYY() - itemYsp * (dataPoints7.get(dataIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
    }

    /**
     * Both values go to -1: onDraw skips the marker and popup, and setViewValue and
     * calculateDefaultVerticalLine do nothing until a tap picks a new index.
     */
    public void clearVerticalLine() {
        verticalLineX = -1;
        selectedHour = -1;
        intersectionPointsY.clear();
        invalidate();
    }

    /**
     * Draws one horizontal line per tick across the full chart width, from the bottom at
     * getHightYY() up to y = 80.
     */
    private void drawFixedParts(Canvas canvas) {
        // 水平网格线
        Paint yAxisLinePaint = new Paint();
        yAxisLinePaint.setColor(Color.parseColor("#E0E8F1"));
        yAxisLinePaint.setStrokeWidth(3);

        for (int i = 0; i < yAxisValues.length; i++) {
            float y;
            if (i == 0) {
                // The bottom line is lifted 1px above getHightYY(); the other five use the value
                // mapping, so tick 5 lands at y = 80.
                y = getHightYY() - 1;
            } else {
                y = getHightYY() - (yAxisValues[i] - yAxisValues[0]) * itemYsp;
            }
            canvas.drawLine(leftPadding, y, leftPadding + chartWidth, y, yAxisLinePaint);
        }
    }

    private void drawScrollableParts(Canvas canvas) {
        canvas.save();

        // Fills are drawn before curves so every line sits on top of all the translucent fills.
        drawCurveFills(canvas);

        drawCurves(canvas);

        drawDataPoints(canvas);

        drawXAxisLabels(canvas);

        canvas.restore();
    }

    // 绘制所有曲线的填充区域
    private void drawCurveFills(Canvas canvas) {

        // 绘制每条曲线的填充区域
        drawSingleCurveFill(canvas, dataPoints1, controlPoints1_1, controlPoints1_2, fillPath1, lineColors2[0], 0);
        // Each fill fades from its lineColors2 entry at the top to fully transparent (0) at the
        // bottom edge.
        drawSingleCurveFill(canvas, dataPoints2, controlPoints2_1, controlPoints2_2, fillPath2, lineColors2[1], 0);
        drawSingleCurveFill(canvas, dataPoints3, controlPoints3_1, controlPoints3_2, fillPath3, lineColors2[2], 0);
        drawSingleCurveFill(canvas, dataPoints4, controlPoints4_1, controlPoints4_2, fillPath4, lineColors2[3], 0);
        drawSingleCurveFill(canvas, dataPoints5, controlPoints5_1, controlPoints5_2, fillPath5, lineColors2[4], 0);
        drawSingleCurveFill(canvas, dataPoints6, controlPoints6_1, controlPoints6_2, fillPath6, lineColors2[5], 0);
        drawSingleCurveFill(canvas, dataPoints7, controlPoints7_1, controlPoints7_2, fillPath7, lineColors2[6], 0);
    }

    // 绘制单条曲线的填充区域（渐变颜色）
    private void drawSingleCurveFill(Canvas canvas, List<Float> dataPoints,
                                     List<float[]> controlPoints1, List<float[]> controlPoints2,
                                     Path fillPath, int startColor, int endColor) {
        // Reset first because the same Path object is reused on every frame.
        fillPath.reset();

        if (dataPoints == null || dataPoints.size() < 2) return;

        float startX = xAxisStartOffset;
        float startY = getHightYY() - itemYsp * (dataPoints.get(0) - yAxisValues[0]);
        fillPath.moveTo(startX, startY);

        if (controlPoints1.isEmpty() || controlPoints2.isEmpty()) {
            for (int i = 0; i < dataPoints.size() - 1; i++) {
                float x = (i + 1) * scaleX + xAxisStartOffset;
                float y = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);
                fillPath.cubicTo(0, 0, 0, 0, x, y);
            }
        } else {
            // 绘制曲线并添加到填充路径
            for (int i = 0; i < dataPoints.size() - 1; i++) {
                float x = (i + 1) * scaleX + xAxisStartOffset;
                float y = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);

                float[] cp1 = controlPoints1.get(i);
                float[] cp2 = controlPoints2.get(i);
                // Traces the same segments as drawSingleCurve, so the fill's top edge matches the
                // line.
                fillPath.cubicTo(cp1[0], cp1[1], cp2[0], cp2[1], x, y);
            }
        }

        // 闭合路径到底部刻度线
        float lastX = (dataPoints.size() - 1) * scaleX + xAxisStartOffset;
        float lastY = getHightYY() - itemYsp * (dataPoints.get(dataPoints.size() - 1) - yAxisValues[0]);
        // The fill closes down to the line of tick 1, the data minimum, not the lowest grid line;
        // with ticks 0 to 10 and 55px per unit that is 630 - 2 × 55 = 520.
        float bottomY = getHightYY() - (yAxisValues[1] - yAxisValues[0]) * itemYsp; // 最小值刻度的位置

        // 检查坐标有效性
        if (Float.isNaN(startY) || Float.isNaN(lastY) || Float.isNaN(bottomY) ||
                Float.isInfinite(startY) || Float.isInfinite(lastY) || Float.isInfinite(bottomY)) {
            return; // 坐标无效，跳过填充
        }

        // Down from the last point, across to the first x, then closed back up to the start.
        fillPath.lineTo(lastX, bottomY);
        fillPath.lineTo(startX, bottomY);
        fillPath.close();

        // 计算渐变的Y坐标范围
        float gradientStartY = Math.min(startY, lastY);
        // The gradient starts at whichever end point is higher on screen (smaller y); with CLAMP,
        // any part of the curve above that level keeps the full start color.
        float gradientEndY = bottomY;

        // 如果渐变范围太小，调整一下
        if (Math.abs(gradientEndY - gradientStartY) < 1) {
            // Keeps the gradient at least 1px tall, as when the higher end point lies on the
            // bottom edge.
            gradientEndY = gradientStartY + 1;
        }

        // 确保渐变坐标有效
        if (Float.isNaN(gradientStartY) || Float.isNaN(gradientEndY) ||
                Float.isInfinite(gradientStartY) || Float.isInfinite(gradientEndY)) {
            return; // 渐变坐标无效，跳过填充
        }

        // 创建渐变效果
        LinearGradient gradient = new LinearGradient(
                0, gradientStartY, 0, gradientEndY,
                startColor, endColor, Shader.TileMode.CLAMP);

        // Picks the fill paint by comparing startColor with the parsed hex values, which equal the
        // lineColors2 entries (for example #330CD1C1 parses to 0x330CD1C1); a color not listed
        // draws nothing.
        Paint currentFillPaint = null;
        if (startColor == Color.parseColor("#330CD1C1")) {
            fillPaint1.setShader(gradient);
            currentFillPaint = fillPaint1;
        } else if (startColor == Color.parseColor("#337F36B5")) {
            fillPaint2.setShader(gradient);
            currentFillPaint = fillPaint2;
        } else if (startColor == Color.parseColor("#330080FF")) {
            fillPaint3.setShader(gradient);
            currentFillPaint = fillPaint3;
        } else if (startColor == Color.parseColor("#33FD4A63")) {
            fillPaint4.setShader(gradient);
            currentFillPaint = fillPaint4;
        } else if (startColor == Color.parseColor("#3397BC18")) {
            fillPaint5.setShader(gradient);
            currentFillPaint = fillPaint5;
        } else if (startColor == Color.parseColor("#33E3AC00")) {
            fillPaint6.setShader(gradient);
            currentFillPaint = fillPaint6;
        } else if (startColor == Color.parseColor("#33F16C01")) {
            fillPaint7.setShader(gradient);
            currentFillPaint = fillPaint7;
        }

        if (currentFillPaint != null) {
            canvas.drawPath(fillPath, currentFillPaint);
        }
    }

    // 绘制所有曲线
    private void drawCurves(Canvas canvas) {
        drawSingleCurve(canvas, dataPoints1, controlPoints1_1, controlPoints1_2, curvePath1, linePaint1);
        drawSingleCurve(canvas, dataPoints2, controlPoints2_1, controlPoints2_2, curvePath2, linePaint2);
        drawSingleCurve(canvas, dataPoints3, controlPoints3_1, controlPoints3_2, curvePath3, linePaint3);
        drawSingleCurve(canvas, dataPoints4, controlPoints4_1, controlPoints4_2, curvePath4, linePaint4);
        drawSingleCurve(canvas, dataPoints5, controlPoints5_1, controlPoints5_2, curvePath5, linePaint5);
        drawSingleCurve(canvas, dataPoints6, controlPoints6_1, controlPoints6_2, curvePath6, linePaint6);
        drawSingleCurve(canvas, dataPoints7, controlPoints7_1, controlPoints7_2, curvePath7, linePaint7);
    }

    // 绘制单条曲线(通用方法)
    private void drawSingleCurve(Canvas canvas, List<Float> dataPoints,
                                 List<float[]> controlPoints1, List<float[]> controlPoints2,
                                 Path curvePath, Paint linePaint) {
        curvePath.reset();

        if (dataPoints == null || dataPoints.size() < 2) return;

        float startX = xAxisStartOffset;
        float startY = getHightYY() - itemYsp * (dataPoints.get(0) - yAxisValues[0]);
        LogUtil.d("==========y=="+startY+"  value="+dataPoints.get(0));
        curvePath.moveTo(startX, startY);

        if (controlPoints1.isEmpty() || controlPoints2.isEmpty()) {
            for (int i = 0; i < dataPoints.size() - 1; i++) {
                float x = (i + 1) * scaleX + xAxisStartOffset;
                float y = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);

                curvePath.cubicTo(0, 0, 0, 0, x, y);
            }
        } else {
            // 使用控制点绘制曲线
            for (int i = 0; i < dataPoints.size() - 1; i++) {
                float x = (i + 1) * scaleX + xAxisStartOffset;
                float y = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);

                float[] cp1 = controlPoints1.get(i);
                float[] cp2 = controlPoints2.get(i);
                // Segment i uses control pair i, so the lists need at least size - 1 entries,
                // which calculateSingleCurveControlPoints leaves for the lists passed to
                // setWindSpeedData.
                curvePath.cubicTo(cp1[0], cp1[1], cp2[0], cp2[1], x, y);
            }
            canvas.drawPath(curvePath, linePaint);
        }
    }

    // 获取图高度
    private float getHightYY() {
        // The y pixel of yAxisValues[0] in every mapping; larger values rise itemYsp pixels per
        // unit above it.
        return screenHeight;
    }

    private void drawXAxisLabels(Canvas canvas) {
        // A copy, so the center alignment and 12sp size do not change textPaint, which the
        // placeholder text also uses.
        Paint xAxisTextPaint = new Paint(textPaint);
        xAxisTextPaint.setTextAlign(Paint.Align.CENTER);
        xAxisTextPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 12));
        xAxisTextPaint.setColor(Color.parseColor("#666666"));

        // One label per slot, showing the index modulo 24 (slot 30 reads 06), at baseline y = 50,
        // between the top axis line and the top grid line at 80.
        for (int i = 0; i < 72; i++) {
            float x = xAxisStartOffset + i * scaleX;
            String time = String.format("%02d", i % 24);
            float y = 50;
            // 绘制X轴刻度
            canvas.drawText(time, x, y, xAxisTextPaint);
        }

        // The axis line runs along the very top of the view, from slot 0's offset to chartWidth.
        float y = 0;

        // X轴线
        canvas.drawLine(xAxisStartOffset, y, chartWidth, y, axisPaint);
    }

    // 触摸事件处理
    private float lastTouchX;
    /**
     * Only ACTION_UP changes the selection; MOVE only records the x and redraws.
     */
    private boolean isDragging = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();

        // DOWN returns true so the view goes on to receive the MOVE and UP events of the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                isDragging = true;
                return true;

            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    lastTouchX = event.getX();

                    invalidate();
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // The selection is resolved on release from the release x, whether or not the
                // finger moved.
                handleTouchEvent(x);
                isDragging = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }

        // UP and CANCEL fall through to the default View handling, which also drives click and
        // long-press callbacks.
        return super.onTouchEvent(event);
    }

    private void handleTouchEvent(float x) {
        // leftPadding is taken off here and added back for the marker x, so the marker still lands
        // on the slot center.
        int hour = findNearestHour(x-leftPadding);
        // Stored even when the result is -1.
        selectedHour = hour;
        LogUtil.d("==selectedHour=="+selectedHour);
        if (hour >= 0) {
            verticalLineX = hour * scaleX + xAxisStartOffset+leftPadding;
            LogUtil.d("==selectedHour---"+verticalLineX);
            calculateIntersectionPoints(hour);

            setViewValue();

            invalidate();
        }
    }

    // 在数据设置完成后计算默认的竖线位置
    private void calculateDefaultVerticalLine() {
        // Places the marker at the current index after new data; a cleared selection (-1) leaves
        // verticalLineX as it was.
        if (selectedHour >= 0) {
            verticalLineX = selectedHour * scaleX + xAxisStartOffset+leftPadding;
            calculateIntersectionPoints(selectedHour);
        }
    }


    // 找到最近的小时索引
    private int findNearestHour(float x) {
        // Only dataPoints1 bounds the index, and it must be non-null for taps. Example with scaleX
        // 90 and offset 45: x = 200 gives round(155 / 90) = round(1.72) = 2, and x = -50 gives -1,
        // raised to 0.
        if (dataPoints1.isEmpty()) return -1;

        // 直接根据X坐标计算对应的索引
        int index = Math.round((x - xAxisStartOffset) / scaleX);

        // 确保索引在有效范围内
        return Math.max(0, Math.min(index, dataPoints1.size() - 1));
    }

    //将自定义 View 转换为 Bitmap
    public static Bitmap createBitmapFromView(View view) {
        // Measures with UNSPECIFIED specs so the view takes its natural content size, lays it out
        // at that size and draws it into a new ARGB_8888 bitmap; a zero measured width or height
        // makes Bitmap.createBitmap throw.
        if (view == null) {
            return null;
        }

        // 测量View大小
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // 布局View
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 创建Bitmap并绘制View
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    // 数据点不单独绘制
    private void drawDataPoints(Canvas canvas) {
    }
}
