/*
 * Draws a bar split into SEGMENT_COUNT equal slots across the view's width. Each slot takes one of
 * two colors depending on whether its entry in the status list is 0, and the outer corners of the
 * first and last slots are rounded. A small indicator bitmap, chosen by the same status test, is
 * drawn under the slot at currentIndex. The slot width itemw is only computed in onDraw, so
 * methods that read it see 0 before the first draw. updateProgress redraws at once, while
 * updateProgressByx needs a later invalidateBar.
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

public class VerticalColorSegmentProgressBar extends View {
    private static final int SEGMENT_COUNT = 12;

    int bgStartx=  DensityUtil.INSTANCE.dpToPx(getContext(),0);
    int bgStarty=  DensityUtil.INSTANCE.dpToPx(getContext(),0);
    /**
     * Top of the indicator bitmaps, just below the bar, whose bottom is at 8dp.
     */
    int bgStartyInd=  DensityUtil.INSTANCE.dpToPx(getContext(),9);
    /**
     * Half the 8dp indicator width, subtracted so the middle of the bitmap lands on the center of
     * the slot.
     */
    int indicatortran=  DensityUtil.INSTANCE.dpToPx(getContext(),4);
    private Paint backgroundPaint; // 背景色
    private Paint backgroundPaint1;
    private Paint textPaint; // 文本色
    Bitmap bitmapIndicator1 = null;
    Bitmap bitmapIndicator2 = null;
    float cornerRadius = 40f;
    private RectF rectBg = null;
    private Paint indicator;
    List<Integer> status = null;
    int currentIndex = 0;
    Path path = null;
    /**
     * Corner radii as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
     * roundright rounds only the right end and roundLeft only the left end.
     */
    float[] roundright = {0f, 0f, 40f, 40f, 40f, 40f, 0f, 0f};
    float[] roundLeft = {40f, 40f, 0f, 0f, 0f, 0f, 40f, 40f};
    float itemw = 0;

    public VerticalColorSegmentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#111111"));
        textPaint.setTextSize(36);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.LTGRAY);

        backgroundPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint1.setColor(Color.parseColor("#FFA1A1"));

        Bitmap bitmapIndicator = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_indicator);
        Bitmap bitmapIndicatorRed = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_indicator_red);
        int szWidth = DensityUtil.INSTANCE.dpToPx(getContext(),8);
        int szHeight = DensityUtil.INSTANCE.dpToPx(getContext(),6);
        bitmapIndicator1 = Bitmap.createScaledBitmap(bitmapIndicator, szWidth, szHeight, true);
        bitmapIndicator2 = Bitmap.createScaledBitmap(bitmapIndicatorRed, szWidth, szHeight, true);
        indicator = new Paint();
    }

    /**
     * 更新分段数据
     *
     */
    public void setFlyStatue(List<Integer> status) {
        this.status = status;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float bgH = DensityUtil.INSTANCE.dpToPx(getContext(),8);
        itemw = width / SEGMENT_COUNT;
        for (int i = 0; i < SEGMENT_COUNT; i++) {
            rectBg = new RectF(i * itemw, bgStarty, i * itemw + itemw, bgH);
            // Without status nothing is drawn, neither slots nor indicator; with status, the list
            // needs at least SEGMENT_COUNT entries or get throws.
            if (status==null){
                break;
            }
            if (status.get(i) ==0) {
                backgroundPaint.setColor(Color.parseColor("#FD4A63"));
            } else {
                backgroundPaint.setColor(Color.parseColor("#01B780"));
            }
            if(i==0||i==SEGMENT_COUNT-1){
                cornerRadius = 40;
                path = new Path();
                if(i==0) {
                    path.addRoundRect(rectBg, roundLeft, Path.Direction.CW);
                }else{
                    path.addRoundRect(rectBg, roundright, Path.Direction.CW);
                }
                canvas.drawPath(path,backgroundPaint);
            }else{
                cornerRadius = 0;
                canvas.drawRoundRect(rectBg, cornerRadius, cornerRadius, backgroundPaint);
            }
        }
        if(status !=null) {
            if (status.get(currentIndex) == 0) {
                // With itemw 50 and currentIndex 2, x = 150 - 25 - indicatortran, which is the
                // slot's center minus half the bitmap width.
                canvas.drawBitmap(bitmapIndicator2, (currentIndex + 1) * itemw - itemw / 2f-indicatortran, bgStartyInd, indicator);
            } else {
                canvas.drawBitmap(bitmapIndicator1, (currentIndex + 1) * itemw - itemw / 2f-indicatortran, bgStartyInd, indicator);
            }
        }
    }
    /**
     * Maps an x offset to a slot and clamps it at the last one: with itemw 50, 130 gives 2 and 700
     * gives 11. It does not redraw.
     */
    public void updateProgressByx(float progress) {
        int ss = Math.min((int) (progress/itemw), SEGMENT_COUNT - 1);
        LogUtil.d("============ss="+ss);
        currentIndex=ss;
    }
    public void invalidateBar() {
        invalidate();
    }
    /**
     * 更新当前进度
     *
     */
    public void updateProgress(int progress) {
        currentIndex=progress;
        invalidate();
    }
    /**
     * Left edge of the current slot, not its center.
     */
    public float getindicatorX() {
        return  currentIndex* itemw;
    }
    public int getCurrentIndex() {
        return  currentIndex;
    }
    public int getProgressW() {
        return (int)  (itemw*SEGMENT_COUNT);
    }
}
