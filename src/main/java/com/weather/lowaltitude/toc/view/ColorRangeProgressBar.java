/*
 * Draws a colour scale bar taken from a mipmap image, labels it with scale values, and, unless the
 * noIndicator attribute is set, adds two draggable indicators whose positions are turned into
 * values shown above them. Layer data comes from a LayerEntity: init reads the current selection
 * from the WeatherLayerModel singleton, while updateViewByLayerEntity stores one directly and then
 * runs initV2. onDraw maps values to x positions through valuePX, the pixels per unit of value.
 * onTouchEvent moves indicatorLeftX or indicatorRightX within bounds and calls invalidate so
 * onDraw recomputes the shown values. In noIndicator mode a thin bar fills the width and labels
 * are spread evenly.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.view.map.SuperLayerDataBean;
import com.weather.lowaltitude.toc.view.map.WeatherLayerModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ColorRangeProgressBar extends View {
    private Paint progressBgPaint; // 背景画笔
    private Paint valueRemindPaint; // 数值画笔

    private Paint xRemarkPaint; // x轴备注画笔
    /**
     * Default range, replaced by the layer's own minValue and maxValue in init and initV2.
     */
    private double maxValue = 40;
    private double minValue = -40;
    private Paint mcBgPaint; // 背景蒙层画笔
    private int xStart = DensityUtil.INSTANCE.dpToPx(getContext(), 26); // 色阶条的开始绘制x坐标
    private int colorBgYStart = DensityUtil.INSTANCE.dpToPx(getContext(), 20); // 色阶条的开始绘制y坐标
    private int colorBgYEnd = DensityUtil.INSTANCE.dpToPx(getContext(), 36); // 色阶条的开始结束y坐标
    private int indicatorYStart = DensityUtil.INSTANCE.dpToPx(getContext(), 16); // 滑块的开始绘制y坐标
    /**
     * The left indicator starts 9 dp left of the bar; indicatorStartX keeps this first value as
     * its lower drag bound.
     */
    private int indicatorLeftX = xStart - DensityUtil.INSTANCE.dpToPx(getContext(), 9);
    /**
     * Set in init to bgEndX minus half the indicator width.
     */
    private int indicatorRightX = 0;
    /**
     * Upper drag bound for the right indicator: screen width minus 33 dp.
     */
    private int indicatorEndX = 0;
    private int indicatorStartX = indicatorLeftX;
    private int tvYStart  = DensityUtil.INSTANCE.dpToPx(getContext(), 50);
    /**
     * Right end of the bar: screen width minus 26 dp, mirroring the 26 dp xStart; both ends come
     * from screen width, not the view's width.
     */
    private int bgEndX  = 0;
    /**
     * Pixels per unit of value, recomputed on every draw.
     */
    float valuePX = 0;
    /**
     * Label values parsed from the layer's comma-separated valueScale string.
     */
    List<Double> valueScaleList = new ArrayList<>();

    SuperLayerDataBean.LayerEntity layerEntity = null;

    /**
     * When false, touches are consumed and the indicators stay put.
     */
    private boolean valueRangeByMySelf = true;
    private boolean  noIndicator = false;
    /**
     * Reads noIndicator from the chatRang styleable and recycles the TypedArray before init.
     */
    public ColorRangeProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 加载自定义属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.chatRang, 0, 0);
        noIndicator = a.getBoolean(R.styleable.chatRang_noIndicator, false);
        a.recycle();
        init();
    }

    Bitmap bitmap = null;
    /**
     * Width in px of the indicator bitmap, used to find its centre.
     */
    int wl = 0;
    Bitmap bitmapIndicatorLeft = null;

    /**
     * Sets up paints, the indicator bitmap and the screen-based bounds, then loads the selected
     * layer. If there is no layer, onDraw later draws nothing; if valueScale is empty, the scale
     * list is left empty and the bar bitmap is not loaded here.
     */
    private void init() {
        progressBgPaint = new Paint();
        valueRemindPaint = new Paint();
        valueRemindPaint.setColor(Color.parseColor("#111111"));
        valueRemindPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 14));

        xRemarkPaint = new Paint();
        xRemarkPaint.setColor(Color.parseColor("#111111"));
        xRemarkPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 10));
        mcBgPaint = new Paint();
        // Fully opaque white mask, so the parts outside the selected range are hidden completely.
        mcBgPaint.setColor( Color.argb(255, 255, 255, 255));


        bitmapIndicatorLeft =  BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_color_range_indicator);
        wl = bitmapIndicatorLeft.getWidth();
        indicatorEndX =  DensityUtil.INSTANCE.getScreenWidth(getContext()) - DensityUtil.INSTANCE.dpToPx(getContext(), 33);
        bgEndX = DensityUtil.INSTANCE.getScreenWidth(getContext()) - DensityUtil.INSTANCE.dpToPx(getContext(), 26);
        indicatorRightX = bgEndX - (wl / 2);

        SuperLayerDataBean.LayerEntity data= WeatherLayerModel.getInstance().getSuperSelectedItem();
        layerEntity = data;
        if(layerEntity == null) {
            return;
        }
        maxValue = data.maxValue;
        minValue = data.minValue;
        String valueScaleStr = data.valueScale;
        valueScaleList.clear();
        if(valueScaleStr == null || valueScaleStr.isEmpty()) {
           return;
        }
        // Each part is parsed as a double, so "-40,0,40" gives three labels; a part that is not a
        // number throws NumberFormatException.
        String[] valueScaleSplit = valueScaleStr.split(",");
        for (int i = 0; i < valueScaleSplit.length; i++) {
            valueScaleList.add( Double.parseDouble(valueScaleSplit[i]));
        }
        // The bar image is looked up by the name stored in colorImg among the app's mipmap
        // resources.
        int imageResourceId = getContext().getResources().getIdentifier(data.colorImg, "mipmap", getContext().getPackageName());
        bitmap = BitmapFactory.decodeResource(getResources(),imageResourceId);
    }

    /**
     * Does the same work as init but uses the layerEntity already stored, not the singleton, and a
     * half-transparent mask.
     */
    private void initV2() {
        progressBgPaint = new Paint();
        valueRemindPaint = new Paint();
        valueRemindPaint.setColor(Color.parseColor("#111111"));
        valueRemindPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 14));

        xRemarkPaint = new Paint();
        xRemarkPaint.setColor(Color.parseColor("#111111"));
        xRemarkPaint.setTextSize(DensityUtil.INSTANCE.sp2px(getContext(), 10));
        mcBgPaint = new Paint();
        // Alpha 122 lets the masked parts of the bar show through faintly.
        mcBgPaint.setColor( Color.argb(122, 255, 255, 255));


        bitmapIndicatorLeft =  BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_color_range_indicator);
        wl = bitmapIndicatorLeft.getWidth();
        indicatorEndX =  DensityUtil.INSTANCE.getScreenWidth(getContext()) - DensityUtil.INSTANCE.dpToPx(getContext(), 33);
        bgEndX = DensityUtil.INSTANCE.getScreenWidth(getContext()) - DensityUtil.INSTANCE.dpToPx(getContext(), 26);
        indicatorRightX = bgEndX - (wl / 2);

        // layerEntity must be set before this runs, as updateViewByLayerEntity does.
        maxValue = layerEntity.maxValue;
        minValue = layerEntity.minValue;
        String valueScaleStr = layerEntity.valueScale;
        valueScaleList.clear();
        if(valueScaleStr == null || valueScaleStr.isEmpty()) {
            return;
        }
        String[] valueScaleSplit = valueScaleStr.split(",");
        for (int i = 0; i < valueScaleSplit.length; i++) {
            valueScaleList.add( Double.parseDouble(valueScaleSplit[i]));
        }
        int imageResourceId = getContext().getResources().getIdentifier(layerEntity.colorImg, "mipmap", getContext().getPackageName());
        bitmap = BitmapFactory.decodeResource(getResources(),imageResourceId);
    }

    public void updateView() {
        // Re-reads the selected layer from the singleton, then reloads the bar image and redraws.
        init();
        int imageResourceId = getContext().getResources().getIdentifier(layerEntity.colorImg, "mipmap", getContext().getPackageName());
        bitmap = BitmapFactory.decodeResource(getResources(),imageResourceId);
        invalidate();
    }

    public void updateViewByLayerEntity(SuperLayerDataBean.LayerEntity data) {
        // The bitmap is decoded here and again inside initV2 when valueScale is not empty.
        int imageResourceId = getContext().getResources().getIdentifier(data.colorImg, "mipmap", getContext().getPackageName());
        bitmap = BitmapFactory.decodeResource(getResources(),imageResourceId);
        layerEntity = data;
        initV2();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(layerEntity == null) {
            return;
        }

       if(!noIndicator) {
           // 绘制渐变的背景色
           valuePX = (float) ((bgEndX - xStart) / (maxValue - minValue ));
           // 先圆角
           float cornerRadius = 24f;
           RectF rectF = new RectF(xStart, colorBgYStart, bgEndX, colorBgYEnd);
           if(bitmap != null) {
               drawRoundRectBitmap(canvas, bitmap,rectF, cornerRadius );
           }
           // 绘制两侧被遮盖的部分
           canvas.drawRoundRect(new RectF(xStart, colorBgYStart, indicatorLeftX + DensityUtil.INSTANCE.dpToPx(getContext(), 7), colorBgYEnd), 0,0, mcBgPaint);
           canvas.drawRoundRect(new RectF(indicatorRightX + DensityUtil.INSTANCE.dpToPx(getContext(), 7), colorBgYStart, getWidth(), colorBgYEnd), 0,0, mcBgPaint);
           // 绘制左侧滑块
           canvas.drawBitmap(bitmapIndicatorLeft, indicatorLeftX, indicatorYStart, progressBgPaint);
           // Converts the indicator's centre, its left edge plus half its width, back into a
           // value, clamped so it never drops below minValue.
           float indicatorValue = (float)(minValue + ((indicatorLeftX + (wl / 2.0f) - xStart) / valuePX));
           if(indicatorValue < minValue) {
               indicatorValue = (float) minValue;
           }
           BigDecimal bigDecimal = new BigDecimal(indicatorValue);
           // 按图层保留位数并进行四舍五入
           if(layerEntity.id != 25 && layerEntity.id != 32) {
               bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
           } else {
               bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
           }
           String remind =  bigDecimal.stripTrailingZeros().toPlainString();
           float remindPx = valueRemindPaint.measureText(remind);

           // Centres the text 8 dp right of the indicator's left edge, 10 px above its top.
           canvas.drawText(remind, indicatorLeftX + DensityUtil.INSTANCE.dpToPx(getContext(), 8) - (remindPx / 2), indicatorYStart - 10, valueRemindPaint);


           // 绘制右侧滑块
           canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_color_range_indicator), indicatorRightX, indicatorYStart, progressBgPaint);
           // 绘制右侧滑块数值
           indicatorValue = (float)(minValue + ((indicatorRightX - indicatorStartX ) / valuePX));
           if(indicatorValue > maxValue) {
               indicatorValue = (float) maxValue;
           }
           bigDecimal = new BigDecimal(indicatorValue);
           // 按图层保留位数并进行四舍五入
           if(layerEntity.id != 25 && layerEntity.id != 32) {
               bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
           } else {
               bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
           }
           remind = bigDecimal.stripTrailingZeros().toPlainString();
           remindPx = valueRemindPaint.measureText(remind);
           canvas.drawText(remind, indicatorRightX + DensityUtil.INSTANCE.dpToPx(getContext(), 8) - (remindPx / 2), indicatorYStart - 10, valueRemindPaint);

           // 绘制x轴上的备注刻度
           for (int i = 0; i < valueScaleList.size(); i++) {
               Double aDouble = valueScaleList.get(i);
               BigDecimal bigDecimal2 = new BigDecimal(aDouble);
               // 按图层保留位数并进行四舍五入
               if(layerEntity.id != 25 && layerEntity.id != 32) {
                   bigDecimal2 = bigDecimal2.setScale(0, BigDecimal.ROUND_HALF_UP);
               } else {
                   bigDecimal2 = bigDecimal2.setScale(1, BigDecimal.ROUND_HALF_UP);
               }
               String scaleText = bigDecimal2.stripTrailingZeros().toPlainString();
               float scaleTextPx = xRemarkPaint.measureText(scaleText);
               // Each label is centred on its value's x position; with the 11.55 px per unit
               // example, 0 lands at 40 * 11.55 + 78 = 540 px.
               canvas.drawText(scaleText, (float) ((aDouble - minValue) * valuePX + xStart - (scaleTextPx / 2)) , tvYStart, xRemarkPaint);
           }
       } else {
           if(bitmap == null) {
               return;
           }
           // 如果是非手滑的背景色，直接全部填满，然后依据数量平面布局
           xStart = DensityUtil.INSTANCE.dpToPx(getContext(), 10);
           valuePX = (float) (getWidth() / (maxValue - minValue ));
           // 先圆角
           float cornerRadius = 4f;
           // A 4 dp tall bar at the top of the view, inset by xStart on each side.
           RectF rectF = new RectF(xStart, 0, getWidth() - xStart, DensityUtil.INSTANCE.dpToPx(getContext(), 4));
           drawRoundRectBitmap(canvas, bitmap,rectF, cornerRadius );

           // 绘制平面刻度
            xRemarkPaint.setColor(Color.parseColor("#111111"));
            for (int i = 0; i < valueScaleList.size(); i++) {
                Double aDouble = valueScaleList.get(i);
                BigDecimal bigDecimal2 = new BigDecimal(aDouble);
                // 按图层保留位数并进行四舍五入
                if(layerEntity.id != 25 && layerEntity.id != 32) {
                    bigDecimal2 = bigDecimal2.setScale(0, BigDecimal.ROUND_HALF_UP);
                } else {
                    bigDecimal2 = bigDecimal2.setScale(1, BigDecimal.ROUND_HALF_UP);
                }
                String scaleText = bigDecimal2.stripTrailingZeros().toPlainString();
                float scaleTextPx = valueRemindPaint.measureText(scaleText);
                // Labels are spread by index, not value: for a 1000 px width, 30 px padding and 5
                // labels, the step is 235 px and label 2 is centred at 500 px, then shifted 10 px
                // right when drawn.
                float scale = (float) (getWidth() - xStart * 2) / (valueScaleList.size() - 1) * i - scaleTextPx / 2 + xStart;
                canvas.drawText(scaleText, scale + 10, DensityUtil.INSTANCE.dpToPx(getContext(), 16) , xRemarkPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

       // In noIndicator mode all touches are consumed and ignored.
       if(noIndicator) {
            return true;
        }
        if(!valueRangeByMySelf) {
            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                moveDistance = indicatorLeftX;
                // Returning true on ACTION_DOWN is what makes the view receive the later MOVE
                // events; the left indicator is tested first, so it wins where the two hit areas
                // overlap.
                if (isTouchLeftView(x, y)) {
                    isIndicatorTouchedLeft = true;
                    return true;
                } else if (isTouchRightView(x, y)) {
                    isIndicatorTouchedRight = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isIndicatorTouchedLeft) {
                    // 限制左滑块在起始位置和右滑块之间移动
                    indicatorLeftX = (int) Math.max(indicatorStartX, Math.min(indicatorRightX, x));
                    invalidate();
                    return true;
                } else if (isIndicatorTouchedRight) {
                    // 限制右滑块在左滑块和最大值之间移动
                    indicatorRightX = (int) Math.max(indicatorLeftX, Math.min(indicatorEndX, x));
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag so a later MOVE without a new DOWN moves nothing.
                isIndicatorTouchedLeft = false;
                isIndicatorTouchedRight = false;
                break;
        }
        // Touches that grab no indicator fall through to the default View handling.
        return super.onTouchEvent(event);
    }

    private boolean isTouchLeftView(float x, float y) {
        // 判断是否触碰到左滑块
        int indicatorLeftStartX = indicatorLeftX - DensityUtil.INSTANCE.dpToPx(getContext(), 50);
        int indicatorLeftEndX = indicatorLeftX + DensityUtil.INSTANCE.dpToPx(getContext(), 50);
        int indicatorLeftStartY = indicatorYStart;
        int indicatorLeftEndY = indicatorLeftStartY + DensityUtil.INSTANCE.dpToPx(getContext(), 50);

        return x < indicatorLeftEndX && x > indicatorLeftStartX && y > indicatorLeftStartY && y < indicatorLeftEndY;

    }

    private boolean isTouchRightView(float x, float y) {
        // 判断是否触碰到右滑块
        int indicatorRightStartX = indicatorRightX - DensityUtil.INSTANCE.dpToPx(getContext(), 50);
        int indicatorRightEndX = indicatorRightX + DensityUtil.INSTANCE.dpToPx(getContext(), 50);
        int indicatorRightStartY = indicatorYStart;
        int indicatorRightEndY = indicatorRightStartY + DensityUtil.INSTANCE.dpToPx(getContext(), 50);

        return x < indicatorRightEndX && x > indicatorRightStartX && y > indicatorRightStartY && y < indicatorRightEndY;

    }

    /**
     * Drag state, set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
     */
    boolean isIndicatorTouchedLeft = false;
    boolean isIndicatorTouchedRight = false;
    int moveDistance = 0;
    /**
     * Clips to a rounded rectangle and stretches the whole bitmap into rectF; save and restore
     * limit the clip to this one draw, so the masks and text drawn after it are not clipped.
     */
    public static void drawRoundRectBitmap(Canvas canvas, Bitmap bitmap, RectF rectF, float cornerRadius) {
        // 创建一个 Path，定义圆角矩形
        Path path = new Path();
        // 添加圆角矩形到 Path 中
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        // 保存当前画布状态
        canvas.save();
        // 设置裁剪区域为圆角矩形
        canvas.clipPath(path);
        // 绘制 Bitmap
        canvas.drawBitmap(bitmap, null, rectF, null);
        // 恢复画布状态
        canvas.restore();
    }
}
