/*
 * Draws a horizontally scrollable chart of up to seven data series as smooth cubic Bézier curves
 * with translucent gradient fills, over 72 hour columns. setWindSpeedData stores the series and
 * derives from them the value range, six grid levels, a pixels-per-unit scale and two control
 * points per curve segment. It then places a selection line at the current hour and fills an
 * inflated info layout with that hour's values. onDraw draws the fixed grid first, then the fills,
 * curves and hour labels shifted by the scroll offset, and last the selection line, its dots and a
 * bitmap of the info layout. Dragging changes the scroll offset within getMaxScroll, and lifting
 * the finger snaps the selection to the nearest hour and refreshes the info layout.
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
import android.widget.TextView;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DateUtils;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.WeatherInfoManagerUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class BezierCurveView2 extends View {

    private Paint verticalLinePaint; // 垂直线画笔
    private Paint intersectionPointPaint; // 交点画笔
    /**
     * Holds a screen coordinate, because offsetX is subtracted when it is set; -1 hides the line,
     * since drawVerticalLineAndIntersections only draws when it is 0 or more.
     */
    private float verticalLineX = -1; // 垂直线的X坐标
    /**
     * Index into every data list, wind list and timeData; clearVerticalLine sets -1, which
     * setViewValue and calculateDefaultVerticalLine treat as no selection.
     */
    private int selectedHour = 0; // 选中的小时索引
    private List<Float> intersectionPointsY = new ArrayList<>(); // 存储所有曲线与垂直线的交点Y坐标
    private Paint linePaint1, linePaint2, linePaint3, linePaint4, linePaint5, linePaint6, linePaint7;
    private Paint fillPaint1, fillPaint2, fillPaint3, fillPaint4, fillPaint5, fillPaint6, fillPaint7;
    private Paint textPaint;
    private Paint axisPaint;
    private Path curvePath1, curvePath2, curvePath3, curvePath4, curvePath5, curvePath6, curvePath7;
    private Path fillPath1, fillPath2, fillPath3, fillPath4, fillPath5, fillPath6, fillPath7;

    /**
     * For segment i of a series, list _1 holds its first control point and list _2 its second;
     * both get one entry per segment, and the draw methods read index i for segment i.
     */
    private List<float[]> controlPoints1_1, controlPoints1_2;
    private List<float[]> controlPoints2_1, controlPoints2_2;
    private List<float[]> controlPoints3_1, controlPoints3_2;
    private List<float[]> controlPoints4_1, controlPoints4_2;
    private List<float[]> controlPoints5_1, controlPoints5_2;
    private List<float[]> controlPoints6_1, controlPoints6_2;
    private List<float[]> controlPoints7_1, controlPoints7_2;
    private List<Float> dataPoints1, dataPoints2, dataPoints3, dataPoints4, dataPoints5, dataPoints6, dataPoints7;
    /**
     * Read only at selectedHour, and only when weatherType is 0 or 1, to rotate the wind arrows in
     * the info layout.
     */
    List<Float> wind1, wind2, wind3, wind4, wind5, wind6, wind7;
    /**
     * 2 pads the value range by 5% while other types round it to whole numbers; 0 and 1 show wind
     * arrows and a level suffix; 4 prints values as integers.
     */
    private int weatherType=0;

    private float pointRadius = 4f;
    private float leftPadding = 0f;
    private float rightPadding = 0f;
    private float topPadding = 80f;
    private float bottomPadding = 0f;
    /**
     * Pixel width of one hour column; field initializers run after the super constructor, so
     * getContext() is already available here.
     */
    private float scaleX = DensityUtil.INSTANCE.dpToPx(getContext(),30f);
    /**
     * Used as the baseline y through getHightYY: a value equal to yAxisValues[0] is drawn here,
     * and larger values are drawn higher up.
     */
    private final float screenHeight= DensityUtil.INSTANCE.dpToPx(getContext(),210f);
    private float chartWidth;
    private float chartHeight;
    private float maxDataValue;
    private float minDataValue;
    /**
     * Horizontal scroll in pixels, 0 at the left edge; drags keep it between 0 and getMaxScroll().
     */
    private float offsetX = 0f;
    private boolean isDragging = false;
    private float lastTouchX;

    /**
     * Six evenly spaced grid levels: one step below the minimum, the minimum, two interior levels,
     * the maximum and one step above it.
     */
    private float[] yAxisValues = new float[6];
    /**
     * Puts the centre of column 0 half a column in from the left edge; setHourSpacing replaces
     * this with a full column.
     */
    private float xAxisStartOffset = scaleX / 2f;

    // 时间数据（从 setWindSpeedData 中获取）
    private float itemYsp = 0;
    /**
     * One time string per hour column, parsed with the pattern yyyyMMddHH at selectedHour by
     * setViewValue.
     */
    private List<String> timeData;

    // 自定义颜色数组
    private int[] lineColors = {
            Color.parseColor("#0CD1C1"), // 可以自定义颜色
            Color.parseColor("#7F36B5"),
            Color.parseColor("#0080FF"),
            Color.parseColor("#FD4A63"),
            Color.parseColor("#97BC18"),
            Color.parseColor("#E3AC00"),
            Color.parseColor("#F16C01")
    };
    /**
     * Same RGB as lineColors with a "33" alpha byte in front, used as gradient start colours;
     * drawSingleCurveFill picks its paint by comparing against these exact literals, so each entry
     * must stay distinct and match them.
     */
    private int[] lineColors2 = {
            Color.parseColor("#330CD1C1"), // 可以自定义颜色
            Color.parseColor("#337F36B5"),
            Color.parseColor("#330080FF"),
            Color.parseColor("#33FD4A63"),
            Color.parseColor("#3397BC18"),
            Color.parseColor("#33E3AC00"),
            Color.parseColor("#33F16C01")
    };

    // 标记是否已经滚动到当前时间
    private boolean isInitialScrollDone = false;
    /**
     * Inflated once without a parent; setViewValue writes into it and each draw with a visible
     * selection line renders it into a new bitmap.
     */
    private View viewMode;
    private final Paint imgViewPaint = new Paint();

    public BezierCurveView2(Context context) {
        super(context);
        init();
    }

    public BezierCurveView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BezierCurveView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The first selection is the column whose index equals the current hour of day, e.g. 14
        // for any time between 14:00 and 14:59.
        selectedHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Total content width for 72 columns; with scaleX 90 px this is 45 + 90 × 72 = 6525 px.
        chartWidth = xAxisStartOffset + (scaleX * 72);
        chartHeight = screenHeight - topPadding - bottomPadding;
        viewMode = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_weather_mode_value, null);
        // Empty lists let onDraw, calculateControlPoints and findNearestHour run before any data
        // arrives without null checks.
        dataPoints1 = new ArrayList<>();
        dataPoints2 = new ArrayList<>();
        dataPoints3 = new ArrayList<>();
        dataPoints4 = new ArrayList<>();
        dataPoints5 = new ArrayList<>();
        dataPoints6 = new ArrayList<>();
        dataPoints7 = new ArrayList<>();
        timeData = new ArrayList<>();

        // 初始化垂直线画笔
        verticalLinePaint = new Paint();
        verticalLinePaint.setColor(Color.parseColor("#1B2330"));
        verticalLinePaint.setStyle(Paint.Style.STROKE);
        verticalLinePaint.setStrokeWidth(2f);
        verticalLinePaint.setAntiAlias(true);

        // 初始化交点画笔
        intersectionPointPaint = new Paint();
        intersectionPointPaint.setColor(Color.RED);
        intersectionPointPaint.setStyle(Paint.Style.FILL);
        intersectionPointPaint.setAntiAlias(true);
        intersectionPointPaint.setStrokeWidth(3f);

        // Series 1 and 2 get the same settings that createLinePaint gives the rest, with the first
        // two lineColors.
        linePaint1 = new Paint();
        linePaint1.setColor(Color.parseColor("#0CD1C1"));
        linePaint1.setStyle(Paint.Style.STROKE);
        linePaint1.setStrokeWidth(4f);
        linePaint1.setAntiAlias(true);

        linePaint2 = new Paint();
        linePaint2.setColor(Color.parseColor("#7F36B5"));
        linePaint2.setStyle(Paint.Style.STROKE);
        linePaint2.setStrokeWidth(4f);
        linePaint2.setAntiAlias(true);

        linePaint3 = createLinePaint(lineColors[2]);
        linePaint4 = createLinePaint(lineColors[3]);
        linePaint5 = createLinePaint(lineColors[4]);
        linePaint6 = createLinePaint(lineColors[5]);
        linePaint7 = createLinePaint(lineColors[6]);

        // No colour is set on the fill paints; drawSingleCurveFill gives each one a fresh gradient
        // shader on every draw.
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

        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24f);
        textPaint.setAntiAlias(true);

        axisPaint = new Paint();
        axisPaint.setColor(Color.parseColor("#E0E8F1"));
        axisPaint.setStrokeWidth(2f);
        axisPaint.setAntiAlias(true);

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

    /**
     * Stroke paint 4 px wide and anti-aliased, used for curves 3 to 7.
     */
    private Paint createLinePaint(int color) {
        Paint linePaint = new Paint();
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);
        linePaint.setAntiAlias(true);
        return linePaint;
    }

    /**
     * Keeps the given lists as they are, without copying. setViewValue later reads index
     * selectedHour from all seven series, from timeData and, for types 0 and 1, from all seven
     * wind lists, so each of them needs more entries than that index.
     */
    public void setWindSpeedData(List<Float> dataPoints1_, List<Float> dataPoints2_, List<Float> dataPoints3_,
                                 List<Float> dataPoints4_, List<Float> dataPoints5_,
                                 List<Float> dataPoints6_, List<Float> dataPoints7_,
                                 List<Float> wind1_, List<Float>  wind2_, List<Float>  wind3_, List<Float>  wind4_,
                                 List<Float> wind5_, List<Float>  wind6_, List<Float>  wind7_,
                                 List<String> timeData_, int weatherType_) {
        this.dataPoints1 = dataPoints1_;
        this.dataPoints2 = dataPoints2_;
        this.dataPoints3 = dataPoints3_;
        this.dataPoints4 = dataPoints4_;
        this.dataPoints5 = dataPoints5_;
        this.dataPoints6 = dataPoints6_;
        this.dataPoints7 = dataPoints7_;
        this.wind1 = wind1_;
        this.wind2 = wind2_;
        this.wind3 = wind3_;
        this.wind4 = wind4_;
        this.wind5 = wind5_;
        this.wind6 = wind6_;
        this.wind7 = wind7_;
        this.timeData = timeData_;
        this.weatherType = weatherType_;

        // Order matters: the grid levels need the min and max, itemYsp needs the grid levels, and
        // the control points need both.
        calculateMinMax();
        calculateYAxisValues();

        // itemYsp is pixels per data unit, mapping yAxisValues[0] to the baseline and
        // yAxisValues[5] to y = 80. Example: baseline 630 px with levels 0 to 30 gives (630 − 80)
        // / 30 ≈ 18.3 px per unit. A flat range leaves it 0, and onDraw then shows only the
        // no-data text.
        if((yAxisValues[5]-yAxisValues[0])==0){
            itemYsp=0;
        }else {
            itemYsp = (screenHeight-80) / (yAxisValues[5] - yAxisValues[0]);
        }
         // Must follow itemYsp, since every control point's y is scaled by it.
         calculateControlPoints();

        LogUtil.d("==selectedHour==" + selectedHour);

        // Runs only for the first data set, so later updates keep the user's scroll position.
        if (!isInitialScrollDone) {
            scrollToCurrentHour();
            isInitialScrollDone = true;
        }
        // Runs after the scroll because the line's screen x subtracts offsetX; setViewValue then
        // fills the info layout for the same hour.
        calculateDefaultVerticalLine();
        setViewValue();
        invalidate();
    }

    /**
     * Starts from the opposite extremes so that the first value of any series replaces both.
     */
    private void calculateMinMax() {
        maxDataValue = -Float.MAX_VALUE;
        minDataValue = Float.MAX_VALUE;

        calculateMinMaxForList(dataPoints1);
        calculateMinMaxForList(dataPoints2);
        calculateMinMaxForList(dataPoints3);
        calculateMinMaxForList(dataPoints4);
        calculateMinMaxForList(dataPoints5);
        calculateMinMaxForList(dataPoints6);
        calculateMinMaxForList(dataPoints7);

        float dataRange = maxDataValue - minDataValue;
        // Type 2 widens the range by 5% at each end and keeps the minimum at 0 or more: min 2 and
        // max 12 give 1.5 and 12.5. Other types round outwards: 2.3 and 11.6 give 2 and 12.
        if (weatherType==2) {
            maxDataValue += dataRange * 0.05f;
            minDataValue = Math.max(0, minDataValue - dataRange * 0.05f);
        }else{
            maxDataValue=(float)Math.ceil(maxDataValue);
            minDataValue=(float)Math.floor(minDataValue);
        }
    }

    private void calculateMinMaxForList(List<Float> dataPoints) {
        for (float point : dataPoints) {
            if (point > maxDataValue) maxDataValue = point;
            if (point < minDataValue) minDataValue = point;
        }
    }

    /**
     * The range is split into thirds and one more third is added above and below, so the axis
     * spans five steps. Example: min 2, max 12 gives step 3.33 and levels −1.33, 2, 5.33, 8.67, 12
     * and 15.33. Equal min and max make all six levels equal.
     */
    private void calculateYAxisValues() {
        float valueRange = maxDataValue - minDataValue;
        float step = valueRange / 3f;

        yAxisValues[0] = minDataValue - step;
        yAxisValues[1] = minDataValue;
        yAxisValues[2] = minDataValue + step;
        yAxisValues[3] = minDataValue + 2 * step;
        yAxisValues[4] = maxDataValue;
        yAxisValues[5] = maxDataValue + step;
    }

    /**
     * Clearing first keeps a rerun after new data or new spacing from appending to old points; a
     * series with fewer than two values keeps empty lists, and the draw methods also skip it.
     */
    private void calculateControlPoints() {
        controlPoints1_1.clear();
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

        if (dataPoints1.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints1, controlPoints1_1, controlPoints1_2);
        }

        if (dataPoints2.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints2, controlPoints2_1, controlPoints2_2);
        }
        if (dataPoints3.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints3, controlPoints3_1, controlPoints3_2);
        }
        if (dataPoints4.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints4, controlPoints4_1, controlPoints4_2);
        }
        if (dataPoints5.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints5, controlPoints5_1, controlPoints5_2);
        }
        if (dataPoints6.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints6, controlPoints6_1, controlPoints6_2);
        }
        if (dataPoints7.size() >= 2) {
            calculateSingleCurveControlPoints(dataPoints7, controlPoints7_1, controlPoints7_2);
        }
    }

    /**
     * A node i sits at x = i × scaleX + xAxisStartOffset and y = baseline − itemYsp × (value −
     * yAxisValues[0]). Each control point lies 30% of the column width in from its end node.
     * Example: scaleX 90 and offset 45 give segment 0 nodes at x 45 and 135 and control points at
     * x 72 and 108.
     */
    private void calculateSingleCurveControlPoints(
            List<Float> dataPoints,
            List<float[]> controlPoints1,
            List<float[]> controlPoints2) {

        for (int i = 0; i < dataPoints.size() - 1; i++) {
            LogUtil.d("mmmmmmmmmmmmmmmmm--scaleX=" + scaleX + "   xAxisStartOffset=" + xAxisStartOffset+"  itemYsp="+itemYsp);
            float x0 = i * scaleX + xAxisStartOffset;
            float y0 = getHightYY() - itemYsp *(dataPoints.get(i) - yAxisValues[0]);
            float x1 = (i + 1) * scaleX + xAxisStartOffset;
            float y1 = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);
            // Non-finite Y values come from NaN data or an extreme scale. Such a segment adds its
            // end nodes as control points, so both lists keep one entry per segment.
            if (Float.isNaN(y0) || Float.isNaN(y1) || Float.isInfinite(y0) || Float.isInfinite(y1)) {
                controlPoints1.add(new float[]{x0, y0});
                controlPoints2.add(new float[]{x1, y1});
            } else {
                float deltaX = x1 - x0;
                float deltaY = y1 - y0;

                float controlx1, controly1;
                float controlx2, controly2;

                // The first segment has no earlier node, so its first control point lies on the
                // straight line toward the next node, 30% of the way.
                if (i == 0) {
                    controlx1 = x0 + deltaX * 0.3f;
                    controly1 = y0 + deltaY * 0.3f;
                } else {
                     // Interior nodes offset the control point by 10% of the rise from the
                     // previous node to the next. The preceding segment's second control point
                     // gets the opposite offset, so the two control points are in line with the
                     // node and the curve joins without a kink.
                     float y_prev = getHightYY() - (dataPoints.get(i - 1)  - yAxisValues[0]) * itemYsp;
                    controlx1 = x0 + deltaX * 0.3f;
                    controly1 = y0 + (y1 - y_prev) * 0.1f;
                }

                // The last segment has no later node, so its second control point lies 30% back
                // along the straight segment.
                if (i == dataPoints.size() - 2) {
                    controlx2 = x1 - deltaX * 0.3f;
                    controly2 = y1 - deltaY * 0.3f;
                } else {
                    float y_next = getHightYY() - (dataPoints.get(i + 2) -yAxisValues[0] )* itemYsp;
                    controlx2 = x1 - deltaX * 0.3f;
                    controly2 = y1 - (y_next - y0) * 0.1f;
                }
                controlPoints1.add(new float[]{controlx1, controly1});
                controlPoints2.add(new float[]{controlx2, controly2});

                if (i == 0) {
                    LogUtil.d("=================controlx1=" + controlx1 + "--" + controly1);
                    LogUtil.d("=================controlx2=" + controlx2 + "--" + controly2);
                }
            }

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * 滚动到当前小时的位置
     */
    private void scrollToCurrentHour() {
        // Centres the selected hour on the screen. The result is kept at 0 or more, so early hours
        // start at the left edge. Example: hour 2, scaleX 90, offset 45, width 1080 gives 45 + 180
        // - 540 = -315, which becomes 0.
        if (selectedHour >= 0) {
            // 计算当前小时在横轴上的位置
            offsetX = xAxisStartOffset + (selectedHour * scaleX) - (DensityUtil.INSTANCE.getScreenWidth(getContext()) - leftPadding - rightPadding) / 2f;
            offsetX = Math.max(0, offsetX);
        }
    }
    /**
     * Returns early when there are no times or no selection; otherwise it writes the selected
     * hour's time, values and wind directions into the info layout.
     */
    private void setViewValue(){
        if(timeData.isEmpty() || selectedHour < 0)return;
        TextView tvTime = viewMode.findViewById(R.id.tv_time);
        TextView tvValue1 = viewMode.findViewById(R.id.tv_value1);
        TextView tvValue2 = viewMode.findViewById(R.id.tv_value2);
        TextView tvValue3 = viewMode.findViewById(R.id.tv_value3);
        TextView tvValue4 = viewMode.findViewById(R.id.tv_value4);
        TextView tvValue5 = viewMode.findViewById(R.id.tv_value5);
        TextView tvValue6 = viewMode.findViewById(R.id.tv_value6);
        TextView tvValue7 = viewMode.findViewById(R.id.tv_value7);

        ImageView imgWind1 = viewMode.findViewById(R.id.img_wind1);
        ImageView imgWind2 = viewMode.findViewById(R.id.img_wind2);
        ImageView imgWind3 = viewMode.findViewById(R.id.img_wind3);
        ImageView imgWind4 = viewMode.findViewById(R.id.img_wind4);
        ImageView imgWind5 = viewMode.findViewById(R.id.img_wind5);
        ImageView imgWind6 = viewMode.findViewById(R.id.img_wind6);
        ImageView imgWind7 = viewMode.findViewById(R.id.img_wind7);
        Calendar cal = Calendar.getInstance();
        // requireNonNull throws a NullPointerException if the string at selectedHour doesn't parse
        // with the pattern yyyyMMddHH.
        cal.setTime(Objects.requireNonNull(DateUtils.getDateByString(timeData.get(selectedHour), "yyyyMMddHH")));
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        String prefix = DateUtils.getSmartDate(cal);
        // The hour isn't zero-padded: 9 o'clock gives the prefix followed by " 9:00".
        String timeTxt = prefix+" "+ hour+":00";
        if (timeData != null && !timeData.isEmpty() ) {
            // 设置选中时间的文字信息
            // 这里可以更新XML布局里的TextView
            tvTime.setText(timeTxt);
        }
        // Wind arrows are rotated only for types 0 and 1; for the other types INVISIBLE hides them
        // but keeps their layout space, so the rendered card keeps the same size.
        if(weatherType==0||weatherType==1){
            imgWind1.setRotation( WeatherInfoManagerUtil.windDirectJ(wind1.get(selectedHour)));
            imgWind2.setRotation( WeatherInfoManagerUtil.windDirectJ(wind2.get(selectedHour)));
            imgWind3.setRotation( WeatherInfoManagerUtil.windDirectJ(wind3.get(selectedHour)));
            imgWind4.setRotation( WeatherInfoManagerUtil.windDirectJ(wind4.get(selectedHour)));
            imgWind5.setRotation( WeatherInfoManagerUtil.windDirectJ(wind5.get(selectedHour)));
            imgWind6.setRotation( WeatherInfoManagerUtil.windDirectJ(wind6.get(selectedHour)));
            imgWind7.setRotation( WeatherInfoManagerUtil.windDirectJ(wind7.get(selectedHour)));
            LogUtil.d("======wind="+WeatherInfoManagerUtil.windDirectJ(wind1.get(selectedHour))+"="+WeatherInfoManagerUtil.windDirectJ(wind2.get(selectedHour))
            +"="+WeatherInfoManagerUtil.windDirectJ(wind3.get(selectedHour))+"="+WeatherInfoManagerUtil.windDirectJ(wind4.get(selectedHour)));
            LogUtil.d("======wind="+wind1.get(selectedHour)+"="+ wind2.get(selectedHour)
                    +"="+ wind3.get(selectedHour)+"="+wind4.get(selectedHour));
            imgWind1.setVisibility(View.VISIBLE);
            imgWind2.setVisibility(View.VISIBLE);
            imgWind3.setVisibility(View.VISIBLE);
            imgWind4.setVisibility(View.VISIBLE);
            imgWind5.setVisibility(View.VISIBLE);
            imgWind6.setVisibility(View.VISIBLE);
            imgWind7.setVisibility(View.VISIBLE);
        }else{
            imgWind1.setVisibility(View.INVISIBLE);
            imgWind2.setVisibility(View.INVISIBLE);
            imgWind3.setVisibility(View.INVISIBLE);
            imgWind4.setVisibility(View.INVISIBLE);
            imgWind5.setVisibility(View.INVISIBLE);
            imgWind6.setVisibility(View.INVISIBLE);
            imgWind7.setVisibility(View.INVISIBLE);

        }

        // Each line shows the value followed by the level suffix, which is empty except for types
        // 0 and 1.
        tvValue1.setText(String.format("%s%s", getWeatherValue(dataPoints1.get(selectedHour)), getValueLevel(dataPoints1.get(selectedHour))));
        tvValue2.setText(String.format("%s%s", getWeatherValue(dataPoints2.get(selectedHour)),getValueLevel( dataPoints2.get(selectedHour))));
        tvValue3.setText(String.format("%s%s", getWeatherValue(dataPoints3.get(selectedHour)),getValueLevel( dataPoints3.get(selectedHour))));
        tvValue4.setText(String.format("%s%s", getWeatherValue(dataPoints4.get(selectedHour)),getValueLevel( dataPoints4.get(selectedHour))));
        tvValue5.setText(String.format("%s%s", getWeatherValue(dataPoints5.get(selectedHour)),getValueLevel( dataPoints5.get(selectedHour))));
        tvValue6.setText(String.format("%s%s", getWeatherValue(dataPoints6.get(selectedHour)),getValueLevel( dataPoints6.get(selectedHour))));
        tvValue7.setText(String.format("%s%s", getWeatherValue(dataPoints7.get(selectedHour)),getValueLevel( dataPoints7.get(selectedHour))));

    }
    /**
     * For type 4 the int cast truncates toward zero, so 3.7 gives "3" and −2.5 gives "−2"; other
     * types keep the float's decimal form, so 3 prints as "3.0".
     */
    private String getWeatherValue(float data){
        if(weatherType==4){
           return  "" + (int)data;
        }
        return "" + data;
    }

    /**
     * Only types 0 and 1 get a level, which windSeep derives from the value and which is shown in
     * parentheses.
     */
    private String getValueLevel(float data){
        if(weatherType==0||weatherType==1)return "(" + WeatherInfoManagerUtil.windSeep(data) + ")";
        return "";
    }
    /**
     * 获取中文星期
     */
    private static String getWeekdayName(int dayOfWeek) {
        // Maps the Calendar day constants to Chinese day characters; any other number falls
        // through to the default text.
        switch (dayOfWeek) {
            case Calendar.MONDAY:    return "一";
            case Calendar.TUESDAY:   return "二";
            case Calendar.WEDNESDAY: return "三";
            case Calendar.THURSDAY:  return "四";
            case Calendar.FRIDAY:    return "五";
            case Calendar.SATURDAY:  return "六";
            case Calendar.SUNDAY:    return "日";
            default: return "未知";
        }
    }

    /**
     * 计算两个日期之间的天数差（忽略时间）
     */
    private static int daysBetween(Calendar date1, Calendar date2) {
        // 创建当天0点时间
        Calendar cal1 = (Calendar) date1.clone();
        Calendar cal2 = (Calendar) date2.clone();
        // Both copies are cut to midnight, so times of day don't affect the count: 23:00 one day
        // to 01:00 the next gives 1, not 0.
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);

        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        // A positive result means date2 is the later day; the division by one day's milliseconds
        // truncates toward zero.
        long millis1 = cal1.getTimeInMillis();
        long millis2 = cal2.getTimeInMillis();
        long diff = millis2 - millis1;
        return (int) (diff / (24 * 60 * 60 * 1000));
    }



    /**
     * 在 onMeasure 方法中设置视图的期望尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 根据数据点数量和缩放系数计算期望的宽度
        int desiredWidth = (int) (xAxisStartOffset + scaleX * 72 + leftPadding + rightPadding);

        // 可以设置一个合适的高度
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec); // 例如使用父容器给出的高度

        // 获取父容器给出的测量模式和建议尺寸
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The desired width is the full 72-column width, e.g. 6525 px for scaleX 90; the height
        // always takes the parent's spec size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 根据测量模式确定最终宽度
        int finalWidth;
        // EXACTLY takes the parent's size, AT_MOST caps the full width at the parent's limit, and
        // UNSPECIFIED takes the full width.
        if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            finalWidth = Math.min(desiredWidth, widthSize);
        } else {
            finalWidth = desiredWidth;
        }

        // 设置测量结果
        setMeasuredDimension(finalWidth, desiredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With every series empty nothing is drawn, not even the grid.
        if (dataPoints1.isEmpty()&& dataPoints2.isEmpty()&& dataPoints3.isEmpty()&&dataPoints4.isEmpty()
        && dataPoints5.isEmpty()&& dataPoints6.isEmpty()&& dataPoints7.isEmpty()) return;
        // A zero scale means a flat or empty range, so only the placeholder text is drawn,
        // starting at the view's centre.
        if(itemYsp==0){
            canvas.drawText("暂无数据",getWidth()/2,getHeight()/2,textPaint);
            return;
        }
        // The fixed grid goes first, the scrolled content over it, and the selection overlay last,
        // so the line and its dots sit on top.
        drawFixedParts(canvas);

        drawScrollableParts(canvas);

        // 绘制垂直线和交点
        drawVerticalLineAndIntersections(canvas);
    }

    /**
     * 绘制垂直线并计算与曲线的交点
     */
    private void drawVerticalLineAndIntersections(Canvas canvas) {
        // The line runs from y = 80 to the bottom, and the info card is drawn 20 px to its right
        // at y = 100, both in screen coordinates.
        if (verticalLineX >= 0) {

            // 绘制垂直线
            float top = 80f; // 垂直线顶端位置（避开时间标签区域）
            float bottom = getHeight();
            canvas.drawLine(verticalLineX, top, verticalLineX, bottom, verticalLinePaint);

            // 绘制交点
            drawIntersectionPoints(canvas);
            // The info layout is measured and rendered into a new bitmap on every draw with a
            // visible line.
            Bitmap bitmap = createBitmapFromView(viewMode);
            canvas.drawBitmap(bitmap, verticalLineX + 20, 100, imgViewPaint);
        }
    }

    /**
     * 绘制所有交点
     */
    private void drawIntersectionPoints(Canvas canvas) {
        // Each entry becomes a filled circle of radius 8 in the lineColors entry at the same
        // index, with a 2 px white ring over it.
        for (int i = 0; i < intersectionPointsY.size(); i++) {
            float y = intersectionPointsY.get(i);

            Paint colorfulPaint = new Paint(intersectionPointPaint);

            if (i < lineColors.length) {
                colorfulPaint.setColor(lineColors[i]);
            }
            // 绘制交点（小圆圈）
            canvas.drawCircle(verticalLineX, y, 8f, colorfulPaint);

            // 绘制交点边框
            Paint borderPaint = new Paint();
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2f);
            borderPaint.setAntiAlias(true);
            canvas.drawCircle(verticalLineX, y, 8f, borderPaint);

        }
    }

    /**
     * 计算选中小时垂直线与所有7条曲线的交点
     */
    private void calculateIntersectionPoints(int hourIndex) {
        // Uses the same value-to-y mapping as the curve nodes, so each dot sits on the node of its
        // curve at the selected column. A series with no entry at hourIndex is skipped, which
        // shifts later entries down one index and so one colour earlier in drawIntersectionPoints.
        intersectionPointsY.clear();

        // 第1条曲线的交点
        if (hourIndex < dataPoints1.size()) {
            float y = getHightYY() - itemYsp * (dataPoints1.get(hourIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }

        // 第2条曲线的交点
        if (hourIndex < dataPoints2.size()) {
            float y = getHightYY() - itemYsp * (dataPoints2.get(hourIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }

        // 第3条曲线的交点
        if (hourIndex < dataPoints3.size()) {
            float y = getHightYY() - itemYsp * (dataPoints3.get(hourIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }

        // 第4条曲线的交点
        if (hourIndex < dataPoints4.size()) {
            float y = getHightYY() - itemYsp * (dataPoints4.get(hourIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }

        // 第5条曲线的交点
        if (hourIndex < dataPoints5.size()) {
            float y = getHightYY() - itemYsp * (dataPoints5.get(hourIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }

        // 第6条曲线的交点
        if (hourIndex < dataPoints6.size()) {
            float y = getHightYY() - itemYsp * (dataPoints6.get(hourIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }

        // 第7条曲线的交点
        if (hourIndex < dataPoints7.size()) {
            float y = getHightYY() - itemYsp * (dataPoints7.get(hourIndex) - yAxisValues[0]);
            intersectionPointsY.add(y);
        }
    }

    /**
     * 外部调用方法：清除垂直线（如果需要手动清除）
     */
    public void clearVerticalLine() {
        // Setting -1 hides the line in onDraw and makes setViewValue and
        // calculateDefaultVerticalLine skip their work until a new hour is chosen.
        verticalLineX = -1;
        selectedHour = -1;
        intersectionPointsY.clear();
        invalidate();
    }

    /**
     * 在垂直线顶部绘制选中信息
     */
    private void drawSelectedHourInfo(Canvas canvas) {
        // Draws the selected index as text centred on the line at y = 40.
        if (selectedHour >= 0) {
            Paint infoPaint = new Paint();
            infoPaint.setColor(Color.BLACK);
            infoPaint.setTextSize(28f);
            infoPaint.setAntiAlias(true);
            infoPaint.setTextAlign(Paint.Align.CENTER);

            // 绘制选中信息
            String info = String.format("第 %d 小时", selectedHour);
            canvas.drawText(info, verticalLineX, 40, infoPaint);
        }
    }

    /**
     * Drawn without the scroll translation, so the grid stays put while the curves move. Since the
     * levels are evenly spaced, the lines fall at y = 80 + k × (baseline − 80) / 5: a 630 px
     * baseline gives 629, 520, 410, 300, 190 and 80, with the bottom line raised by 1 px.
     */
    private void drawFixedParts(Canvas canvas) {
        Paint fixedGridPaint = new Paint();
        fixedGridPaint.setColor(Color.parseColor("#E0E8F1"));
        fixedGridPaint.setStrokeWidth(3f);

        float y = 0;
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                y = getHightYY() - 1;
            } else {
                y = getHightYY() - itemYsp * (yAxisValues[i] - yAxisValues[0]);
            }
            canvas.drawLine(leftPadding, y, leftPadding + chartWidth, y, fixedGridPaint);

        }
    }

    /**
     * The translation lets content be drawn in chart coordinates; save and restore return the
     * canvas to screen coordinates for the overlay drawn next.
     */
    private void drawScrollableParts(Canvas canvas) {
        canvas.save();

        canvas.translate(leftPadding - offsetX, 0);

        drawCurveFills(canvas);

        drawCurves(canvas);

        drawDataPoints(canvas);
        // 横轴时间标签

        drawXAxisLabels(canvas);

        canvas.restore();
    }

    /**
     * An end colour of 0 is fully transparent, so each fill fades toward its base; fills are drawn
     * before the curves so the lines stay visible on top.
     */
    private void drawCurveFills(Canvas canvas) {
        drawSingleCurveFill(canvas, dataPoints1, controlPoints1_1, controlPoints1_2,
                fillPath1, lineColors2[0],0);
        drawSingleCurveFill(canvas, dataPoints2, controlPoints2_1, controlPoints2_2,
                fillPath2, lineColors2[1],0);
        drawSingleCurveFill(canvas, dataPoints3, controlPoints3_1, controlPoints3_2,
                fillPath3, lineColors2[2],0);
        drawSingleCurveFill(canvas, dataPoints4, controlPoints4_1, controlPoints4_2,
                fillPath4, lineColors2[3],0);
        drawSingleCurveFill(canvas, dataPoints5, controlPoints5_1, controlPoints5_2,
                fillPath5, lineColors2[4],0);
        drawSingleCurveFill(canvas, dataPoints6, controlPoints6_1, controlPoints6_2,
                fillPath6, lineColors2[5],0);
        drawSingleCurveFill(canvas, dataPoints7, controlPoints7_1, controlPoints7_2,
                fillPath7, lineColors2[6],0);
    }

    /**
     * Traces the same cubic segments as drawSingleCurve, then closes down to the y of
     * yAxisValues[1], the data minimum, not to the baseline. The gradient runs from the higher of
     * the first and last nodes (the smaller y) down to that base.
     */
    private void drawSingleCurveFill(Canvas canvas, List<Float> dataPoints,
                                     List<float[]> controlPoints1, List<float[]> controlPoints2,
                                     Path fillPath, int startColor, int endColor ) {
        fillPath.reset();
        if (dataPoints.size() >= 2) {
            float startX = xAxisStartOffset ;
            float startY = getHightYY() - itemYsp * (dataPoints.get(0) - yAxisValues[0]);
            fillPath.moveTo(startX, startY);

            for (int i = 0; i < dataPoints.size() - 1; i++) {
                float x2 = (i + 1) * scaleX + xAxisStartOffset ;
                float y2 = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);
                float[] control1 = controlPoints1.get(i);
                float[] control2 = controlPoints2.get(i);

                fillPath.cubicTo(control1[0], control1[1], control2[0], control2[1], x2, y2);
            }

            float lastX = (dataPoints.size() - 1) * scaleX + xAxisStartOffset ;
            float lastY = getHightYY() - itemYsp * (dataPoints.get(dataPoints.size() - 1) - yAxisValues[0]);

            float baseY1 = getHightYY() - itemYsp * (yAxisValues[1] - yAxisValues[0]);
            if (Float.isNaN(startY) || Float.isNaN(lastY) || Float.isNaN(baseY1) ||
                    Float.isInfinite(startY) || Float.isInfinite(lastY) || Float.isInfinite(baseY1)) {
                // 坐标无效时不绘制填充
            } else {
                fillPath.lineTo(lastX, baseY1);
                fillPath.lineTo(xAxisStartOffset , baseY1);
                fillPath.close();

                float gradientStartY = Math.min(startY, lastY);
                // 防止渐变起点和终点相同
                if (Math.abs(gradientStartY - baseY1) < 1.0f) {
                    baseY1 = gradientStartY + 1.0f;
                }

                if (Float.isNaN(gradientStartY) || Float.isNaN(baseY1) ||
                        Float.isInfinite(gradientStartY) || Float.isInfinite(baseY1)) {
                    // 渐变坐标无效时不绘制填充
                } else {
                    // 直接使用传入的渐变颜色
                    LinearGradient gradient = new LinearGradient(0, gradientStartY, 0, baseY1,
                            startColor, endColor, Shader.TileMode.CLAMP);
                    // The fill paint is chosen by matching the start colour against the
                    // lineColors2 literals; an unmatched colour draws no fill.
                    Paint fillPaint = null;
                    if (startColor == Color.parseColor("#330CD1C1")) {
                        fillPaint1.setShader(gradient);
                        fillPaint = fillPaint1;
                    } else  if (startColor == Color.parseColor("#337F36B5")) {
                        fillPaint2.setShader(gradient);
                        fillPaint = fillPaint2;
                    } else  if (startColor == Color.parseColor("#330080FF")) {
                        fillPaint3.setShader(gradient);
                        fillPaint = fillPaint3;
                    } else  if (startColor == Color.parseColor("#33FD4A63")) {
                        fillPaint4.setShader(gradient);
                        fillPaint = fillPaint4;
                    } else  if (startColor == Color.parseColor("#3397BC18")) {
                        fillPaint5.setShader(gradient);
                        fillPaint = fillPaint5;
                    } else  if (startColor == Color.parseColor("#33E3AC00")) {
                        fillPaint6.setShader(gradient);
                        fillPaint = fillPaint6;
                    } else  if (startColor == Color.parseColor("#33F16C01")) {
                        fillPaint7.setShader(gradient);
                        fillPaint = fillPaint7;
                    }

                    if (fillPaint != null) {
                        canvas.drawPath(fillPath, fillPaint);
                    }
                }
            }
        }
    }

    /**
     * Series are drawn in order 1 to 7, so later curves cover earlier ones where they cross.
     */
    private void drawCurves(Canvas canvas) {
        drawSingleCurve(canvas, dataPoints1, controlPoints1_1, controlPoints1_2, curvePath1, linePaint1);
        drawSingleCurve(canvas, dataPoints2, controlPoints2_1, controlPoints2_2, curvePath2, linePaint2);
        drawSingleCurve(canvas, dataPoints3, controlPoints3_1, controlPoints3_2, curvePath3, linePaint3);
        drawSingleCurve(canvas, dataPoints4, controlPoints4_1, controlPoints4_2, curvePath4, linePaint4);
        drawSingleCurve(canvas, dataPoints5, controlPoints5_1, controlPoints5_2, curvePath5, linePaint5);
        drawSingleCurve(canvas, dataPoints6, controlPoints6_1, controlPoints6_2, curvePath6, linePaint6);
        drawSingleCurve(canvas, dataPoints7, controlPoints7_1, controlPoints7_2, curvePath7, linePaint7);
    }

    /**
     * Needs one control-point pair per segment in each list; calculateControlPoints provides them
     * whenever a series has at least two values, the same condition checked here.
     */
    private void drawSingleCurve(Canvas canvas, List<Float> dataPoints,
                                 List<float[]> controlPoints1, List<float[]> controlPoints2,
                                 Path curvePath, Paint linePaint) {
        curvePath.reset();
        if (dataPoints.size() >= 2) {
            float startX = xAxisStartOffset ;
            float startY = getHightYY() - itemYsp * (dataPoints.get(0) - yAxisValues[0]);
            LogUtil.d("==========y=="+startY+"  value="+dataPoints.get(0));
            curvePath.moveTo(startX, startY);
            for (int i = 0; i < dataPoints.size() - 1; i++) {
                float x2 = (i + 1) * scaleX + xAxisStartOffset ;
                float y2 = getHightYY() - itemYsp * (dataPoints.get(i + 1) - yAxisValues[0]);

                float[] control1 = controlPoints1.get(i);
                float[] control2 = controlPoints2.get(i);

                curvePath.cubicTo(control1[0], control1[1], control2[0], control2[1], x2, y2);
            }
            canvas.drawPath(curvePath, linePaint);
        }
    }

    /**
     * Baseline y for yAxisValues[0]; every value-to-pixel mapping in the view subtracts from it.
     */
    private float getHightYY(){
        return  screenHeight;
    }

    private void drawDataPoints(Canvas canvas) {
    }



    /**
     * Draws 72 two-digit labels at the column centres with y = 50, using i % 24, so index 25 shows
     * "01"; a line is then drawn at y = 0 from the first column centre to chartWidth.
     */
    private void drawXAxisLabels(Canvas canvas) {
        Paint labelPaint = new Paint(textPaint);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize( DensityUtil.INSTANCE.sp2px(getContext(),12f));
        labelPaint.setColor(Color.parseColor("#666666"));
        int nums=72;
        for (int i = 0; i < nums; i++) {
            float x=xAxisStartOffset+i*scaleX;
           canvas.drawText(String.format("%02d", i%24), x, 50, labelPaint);
        }
        canvas.drawLine(xAxisStartOffset, 0, chartWidth, 0, axisPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on DOWN is what makes the view receive the MOVE and UP events that
            // follow.
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                isDragging = true;
                return true;

            // Moving the finger left makes deltaX positive and scrolls forward; only offsetX
            // changes, so the selection line keeps its screen x while the curves slide under it.
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    float currentX = event.getX();
                    float deltaX = lastTouchX - currentX;
                    offsetX += deltaX;
                    float maxScroll = getMaxScroll();
                    offsetX = Math.max(0, Math.min(offsetX, maxScroll));
                    lastTouchX = currentX;
                    invalidate();
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                // 点击时显示垂直线和交点
                float touchX = event.getX();
                // Every UP, including the end of a drag, selects the column nearest the lift
                // point.
                handleTouchEvent(touchX);
                isDragging = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Adds offsetX to turn a screen x into a chart x. Example: touch 300 with offset 315, scaleX
     * 90 and start offset 45 gives 615, then (615 − 45) / 90 = 6.33, which rounds to hour 6; the
     * line goes to 6 × 90 + 45 − 315 = 270.
     */
    private void handleTouchEvent(float touchX) {
        float adjustedX = touchX - leftPadding + offsetX;
        int hourIndex = findNearestHour(adjustedX);
        selectedHour=hourIndex;
        LogUtil.d("==selectedHour=="+selectedHour);
        if (hourIndex >= 0) {
            // 根据选中的小时计算垂直线位置
             verticalLineX = hourIndex * scaleX +xAxisStartOffset + leftPadding - offsetX;
            LogUtil.d("==selectedHour---"+verticalLineX+"  offsetX="+offsetX);
            // 计算交点
            calculateIntersectionPoints(selectedHour);
            setViewValue();
            // 重绘
            invalidate();
        }

    }

    /**
     * 设置默认的垂直线位置（用于首次加载）
     */
    private void calculateDefaultVerticalLine() {
        // Uses the same screen-x formula as a touch, with the scroll set by scrollToCurrentHour;
        // the caller fills the info layout afterwards.
        if (selectedHour >= 0) {
            verticalLineX = selectedHour * scaleX + xAxisStartOffset + leftPadding-offsetX;
            calculateIntersectionPoints(selectedHour);
        }
    }

    /**
     * 根据触摸位置找到最近的小时
     */
    private int findNearestHour(float adjustedX) {
        // Only series 1 sets the valid range: an empty series 1 gives -1, and other indexes are
        // clamped to 0 through its last index.
        if (dataPoints1.isEmpty()) return -1;

        // 计算adjustedX对应的小时索引
        int hourIndex = Math.round((adjustedX - xAxisStartOffset) / scaleX);

        // 确保返回的小时在有效范围内
        hourIndex = Math.max(0, Math.min(hourIndex, dataPoints1.size() - 1));

        return hourIndex;
    }

    /**
     * Example: chartWidth 6525 in a 1080 px wide view allows 5445 px; before layout getWidth() is
     * 0, so the limit is the whole chartWidth.
     */
    private float getMaxScroll() {
        float totalWidth = chartWidth;
        float visibleWidth = getWidth() - leftPadding - rightPadding;
        return Math.max(0, totalWidth - visibleWidth);
    }

    public float getCurrentOffset() {
        return offsetX;
    }

    /**
     * Only the scroll is reset; verticalLineX keeps its screen x.
     */
    public void resetScroll() {
        offsetX = 0f;
        invalidate();
    }

    /**
     * Converts dp with the display density, e.g. 40 dp at density 2.75 gives 110 px and chartWidth
     * 110 + 110 × 72 = 8030. Control points are rebuilt because node x depends on scaleX, and
     * requestLayout is needed because the measured width changes.
     */
    public void setHourSpacing(float dp) {
        scaleX = dp * getResources().getDisplayMetrics().density;
        xAxisStartOffset = scaleX;
        chartWidth = xAxisStartOffset + (scaleX * 72);
        calculateControlPoints();
        requestLayout();
        invalidate();
    }

    /**
     * Measuring with UNSPECIFIED lets the layout take its natural size, and layout must run before
     * getWidth and getHeight return that size. ARGB_8888 keeps transparency, and a zero measured
     * size makes createBitmap throw.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) return null;

        // 通过测量布局来创建Bitmap
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

}
