/*
 * Draws a horizontal bar of 72 equal status slots whose colour depends on a status list, and
 * highlights a chosen range of slots over it. Callers supply the list and range through
 * setFlyStatue or setVisibleRang, each of which triggers a redraw. onDraw sets the slot width
 * itemw from the bar width, and the index and position helpers divide or multiply by it. A muted
 * full-height pass covers every slot, then a white selection box is drawn, then the selected slots
 * are repainted vividly on top.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;

import java.util.List;

public class FlyWeatherProgressBar extends View {
    private Paint backgroundPaint;
    private Paint backgroundPaint1;
    private Paint backgroundPaintMc;
    private Paint backgroundSelectPaint;
    private RectF rectBg = null;
    private RectF rectMCBg = null;
    private RectF rectSelectBg = null;
    Bitmap bitmapIndicator1 = null;
    Bitmap bitmapIndicator2 = null;
    private Paint indicator;
    int beginIndex;
    int endIndex;
    float cornerRadius = 8;
    float[] roundright;
    float[] roundLeft;
    List<Integer> status = null;
    int currentIndex = 0;
    /**
     * Top and bottom of the coloured band, 7dp and 23dp, so the band is 16dp tall. Field
     * initialisers run after the super constructor, so getContext is already available here.
     */
    float beginY = DensityUtil.INSTANCE.dpToPx(getContext(), 7);
    /**
     * Bar width is the screen width less 20dp. For example, 1080px at density 3 gives 1080 - 60 =
     * 1020px, so each of the 72 slots is about 14.17px.
     */
    float bgEndX = DensityUtil.INSTANCE.getScreenWidth(getContext()) - DensityUtil.INSTANCE.dpToPx(getContext(), 20);
    float bgEndY = DensityUtil.INSTANCE.dpToPx(getContext(), 23);

    Path path = null;


    public FlyWeatherProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Per-corner radii for Path.addRoundRect, used to round only the outer ends of the bar:
        // right corners for the last slot, left corners for the first. cornerRadius is in pixels,
        // not dp.
        roundright = new float[]{
                0, 0,//左上角xy方向
                cornerRadius, cornerRadius,//右上角xy方向
                cornerRadius, cornerRadius,//右下角xy方向
                0, 0//左下角xy方向
        };
        roundLeft = new float[]{
                cornerRadius, cornerRadius,//左上角xy方向
                0, 0,//右上角xy方向
                0, 0,//右下角xy方向
                cornerRadius, cornerRadius//左下角xy方向
        };
        init();
    }

    private void init() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.LTGRAY);
        backgroundPaint.setStrokeWidth(1);

        backgroundPaintMc = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaintMc.setColor(Color.parseColor("#33ffffff"));
        backgroundPaintMc.setStrokeWidth(1);

        backgroundPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint1.setColor(Color.parseColor("#FFA1A1"));
        backgroundPaint1.setShadowLayer(10, 5, 5, Color.GRAY);
        backgroundPaint1.setStrokeWidth(1);

        backgroundSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundSelectPaint.setStrokeWidth(1);
        backgroundSelectPaint.setColor(Color.parseColor("#ffffff"));
        backgroundSelectPaint.setStyle((Paint.Style.FILL));
        backgroundSelectPaint.setShadowLayer(4, 0, 0, Color.parseColor("#cccccccc"));

        // Both indicator icons are scaled to 8dp by 6dp.
        Bitmap bi1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_indicator);
        Bitmap biRed = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_indicator_red);
        int dpW = DensityUtil.INSTANCE.dpToPx(getContext(), 8);
        int dpH = DensityUtil.INSTANCE.dpToPx(getContext(), 6);
        bitmapIndicator1 = Bitmap.createScaledBitmap(bi1, dpW, dpH, true);
        bitmapIndicator2 = Bitmap.createScaledBitmap(biRed, dpW, dpH, true);
        indicator = new Paint();//indicator新建一个画笔对象
    }

    float itemw = 0;

    /**
     * Moves the highlighted slot range without changing the status list. begin and end are
     * inclusive slot indices.
     */
    public void setVisibleRang(int begin, int end) {
        this.beginIndex = begin;
        this.endIndex = end;
        invalidate();
    }

    /**
     * 0飞行不可用 1可用
     */
    public void setFlyStatue(List<Integer> status, int beingIndex, int endIndex) {
        this.status = status;
        this.beginIndex = beingIndex;
        this.endIndex = endIndex;
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // itemw stays 0 until the first draw, so updateProgressByx, getindicatorX and getProgressW
        // give meaningful results only after that.
        itemw = (bgEndX) / 72f;
        for (int i = 0; i < 72; i++) {
            // The -1 shifts each slot left by one pixel so neighbouring rectangles overlap and no
            // gap shows between them.
            rectBg = new RectF((itemw * i) - 1, beginY, (itemw * i) + itemw, bgEndY);

            rectMCBg = new RectF(itemw * i - 1, 0, (itemw * i) + itemw, getHeight());
            // With no status list nothing is drawn in this loop. The selection box below is still
            // drawn.
            if (status == null) {
                break;
            }

            if (status.get(i) == 0) {
                backgroundPaint.setColor(Color.parseColor("#FD4A63"));
            } else {
                backgroundPaint.setColor(Color.parseColor("#01B780"));
            }
            // Only the two end slots use a rounded path; inner slots stay plain rectangles.
            if (i == 0 || i == 71) {
                path = new Path();
                if (i == 0) {
                    path.addRoundRect(rectBg, roundLeft, Path.Direction.CW);
                } else {
                    path.addRoundRect(rectBg, roundright, Path.Direction.CW);
                }
                canvas.drawPath(path, backgroundPaint);
            } else {
                canvas.drawRect(rectBg, backgroundPaint);
            }

            // Thin 2px dividers at slots 24 and 48 split the bar into three groups of 24 slots.
            if (i == 24 || i == 48) {
                rectBg = new RectF((itemw * i) - 1, 0, (itemw * i) + 1, bgEndY);
                backgroundPaint.setColor(Color.parseColor("#f5f5f5"));
                canvas.drawRect(rectBg, backgroundPaint);
            }
            // A semi-transparent white layer over the full height of each slot mutes the colours
            // outside the selection. The selected slots are repainted over it after the loop.
            backgroundPaint.setColor(Color.parseColor("#66ffffff"));
            canvas.drawRect(rectMCBg, backgroundPaint);


        }
        //选定范围区域
        rectSelectBg = new RectF((itemw * beginIndex) , 4, (itemw * endIndex) + itemw, getHeight() - 4);
        // The box spans from the left edge of beginIndex to the right edge of endIndex, inset 4px
        // top and bottom. For example, begin 2, end 5 and itemw 14 give x from 28 to 84.
        canvas.drawRect(rectSelectBg, backgroundSelectPaint);

        //选定范围内的状态条
        for (int i = beginIndex; (i <= endIndex && status != null); i++) {
            rectBg = new RectF((itemw * i) - 1, beginY, (itemw * i) + itemw, bgEndY);
            // The first and last selected slots are pulled in by 4px on their outer sides so a
            // strip of the white box frames the range.
            if (i == beginIndex) {
                rectBg = new RectF((itemw * i) + 4, beginY, (itemw * i) + itemw, bgEndY);
            }
            if (i == endIndex) {
                rectBg = new RectF((itemw * i), beginY, (itemw * i) + itemw - 4f, bgEndY);
            }
            // Clamping to 71 lets endIndex go past the last slot without reading beyond the list.
            // A negative beginIndex is not clamped.
            if (status.get(Math.min(i, 71)) == 0) {
                backgroundPaint.setColor(Color.parseColor("#FD4A63"));
            } else {
                backgroundPaint.setColor(Color.parseColor("#01B780"));
            }
            canvas.drawRect(rectBg, backgroundPaint);
        }
    }

    public void updateProgressByx(float x) {
        // Converts a pixel x into a slot index by truncating division. For example, x = 100 with
        // itemw about 14.17 gives slot 7. No redraw happens here, so callers use invalidateBar for
        // that.
        int index = (int) (x / itemw);
        LogUtil.d("============ss="+index);
        currentIndex = index;

    }

    public void invalidateBar() {
        invalidate();
    }

    public void updateProgress(int index) {
        currentIndex = index;

        invalidate();
    }

    public float getindicatorX() {

        return currentIndex * itemw;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getProgressW() {
        // Pixel width of 12 slots, or 170px when itemw is about 14.17.
        return (int) (itemw * 12);
    }

}
