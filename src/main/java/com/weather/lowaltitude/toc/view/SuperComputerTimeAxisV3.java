/*
 * Draws a 72-hour forecast time axis and turns taps, drags and a play button into selected times,
 * which it passes to a TimeAxisClickListener. init fixes the start time current and 25 tick
 * timestamps three hours apart, and sizes the axis to the screen width minus 91dp. The marker x
 * xRectPointM and the hour moveHour are shared by touch handling, the playback runnable and
 * onDraw, which reads them to place the marker and its HH:mm label. Tapping play only asks the
 * listener to startDownMap; the marker moves by itself only after playMap is called, and
 * removePlayRunnable cancels both the playback and drag runnables.
 */
package com.weather.lowaltitude.toc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.util.TypedValueCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DateUtils;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SuperComputerTimeAxisV3 extends View {
    private Paint backgroundPaint;
    private float cornerRadius; // 圆角半径
    @ColorInt
    private int[] gradientColors = {Color.WHITE, Color.WHITE}; // 渐变颜色，默认白色
    private Paint paintLine, paintText, moveFlagLine;//画笔
    /**
     * Days on the axis; with 3 the axis spans dayType * 24 = 72 hours, which is also the upper
     * clamp for dragged hours.
     */
    private int dayType = 3; //3天

    /**
     * Hour 0 sits at this x, and taps left of it are ignored in ACTION_UP.
     */
    private final int lineStartX = DensityUtil.INSTANCE.dpToPx(getContext(), 50f);//开始绘制的坐标
    /**
     * Set to lineStartX + hours * timeOnPx by touch, but advanced in fractional steps during
     * playback.
     */
    float xRectPointM = lineStartX;//移动标记的x坐标
    private int lineStartY = DensityUtil.INSTANCE.dpToPx(getContext(), 31f);//时间显示
    private int lineStartY1 = DensityUtil.INSTANCE.dpToPx(getContext(), 27f);//时间显示
    private final Paint playImg = new Paint();//三角形、移动箭头
    /**
     * Stays 0 until the first onDraw sets it to lineStartX + totalW through drawXLine.
     */
    private float lastLineX = 0;//直线的最右侧的坐标
    private Bitmap bitmapPlay1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_pay),
            DensityUtil.INSTANCE.dpToPx(getContext(), 20f), DensityUtil.INSTANCE.dpToPx(getContext(), 20f),
            true);
    private Bitmap bitmapStop1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop),
            DensityUtil.INSTANCE.dpToPx(getContext(), 20f), DensityUtil.INSTANCE.dpToPx(getContext(), 20f),
            true);
    /**
     * Swapped between bitmapPlay1 and bitmapStop1 as playback starts and stops.
     */
    private Bitmap bitmapPlay = bitmapStop1;
    private TimeAxisClickListener timeAxisClickListener = null;
    /**
     * For example, totalW 807px gives 807 / 72 ≈ 11.2px per hour.
     */
    private float timeOnPx = 0f;//时间轴一小时走几个像素
    /**
     * handler runs updateTask, handler1 runs the delayed snap updateUI, handlerLoading spins the
     * loading icon; each is bound to the thread that builds the view.
     */
    private Handler handler = new Handler();
    private Handler handler1 = new Handler();
    private Handler handlerLoading = new Handler();
    private float startY;
    int totalW = 0;
    /**
     * Pixel width of one 3-hour tick interval, totalW / 24.
     */
    float lineItemW = 0;
    long current = 0;//时间轴起点：距当前时间最近的预报时次
    Bitmap loadImgBitmap = null;//加载时间轴滚动的部分图片

    private boolean isShowLoading = false;//是否显示加载
    /**
     * Forecast hours of the day; getCurrentTime picks the one nearest to now as the axis start.
     */
    List<Integer> hours = Arrays.asList(2, 5, 8, 11, 14, 17, 20, 23);
    /**
     * Filled by getTimeAxisItem with 25 timestamps, one per tick drawn by drawXLine.
     */
    List<Long> allTimeAxis = new ArrayList<>();
    //全局变量控制执行速度
    long delayTime = 50;//一个点位需要的时间
    /**
     * Playback splits one sweep into timeTotals / delayTime = 600 steps of 50ms.
     */
    int timeTotals = 30000;//总时长（毫秒）
    private boolean isScrolling; // 用于标记是否处于主动滑动状态
    private Bitmap bitmapMoveFlag = null;
    float playIconx = DensityUtil.INSTANCE.dpToPx(getContext(), 16f);//播放按钮的位置
    float playIcony = DensityUtil.INSTANCE.dpToPx(getContext(), 16f);
    Matrix mMatrix = null;
    private float mRotationAngle = 0;  // 当前旋转角度
    private float mRotationSpeed = 2;  // 旋转速度（度/16ms）
    float downX = 0.0f;
    private float rotateBitmapWidth;
    private float rotateBitmapHeight;
    private boolean isMove = false;
    private int playState = 0;//0停止状态,1 播放中
    /**
     * Saved at ACTION_DOWN so a drag is measured from where the marker already was.
     */
    int moveDistance = 0; //按下时所在的小时
    float moveDistanceCurrent = 0f;
    int moveHour = 0; //移动到了哪个小时
    /**
     * Unsnapped hour of the latest drag, which updateUI later snaps to a tick.
     */
    int afterHour = 0; //移动到了哪个小时

    public interface TimeAxisClickListener {
        void moveUpdateMap(long current);

        void moveUpdateMapV2(long current);

        void playingUpdateMap(long current);

        void startDownMap(String date);//走点播
        void stopPlay(); //停止走点播的流程
    }

    public SuperComputerTimeAxisV3(Context context) {
        super(context);
        init();
    }

    public SuperComputerTimeAxisV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuperComputerTimeAxisV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Compares minutes since midnight with each entry of hours on today's date, with no wrap
     * across midnight: at 00:30 (30 min) the nearest is 02:00, 90 minutes away, and at 23:50 it is
     * 23:00 of the same day. The chosen hour is returned as epoch milliseconds.
     */
    public long getCurrentTime() {
        LocalDateTime now = LocalDateTime.now();
        int hour = now.getHour(), minute = now.getMinute();
        int total = hour * 60 + minute;
        int bestHour = hours.get(0), min = Integer.MAX_VALUE;
        for (int h : hours) {
            int diff = Math.abs(total - h * 60);
            if (diff < min) {
                min = diff;
                bestHour = h;
            }
        }
        String formattedTime = now.withHour(bestHour).withMinute(0).withSecond(0).withNano(0)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        long l = DateUtils.date2TimeStamp(formattedTime, "yyyy-MM-dd HH:mm");
        return l;
    }

    /**
     * Clearing first keeps exactly 25 entries, l + i * 3h for i = 0..24, on repeated calls; the
     * int product peaks at 259,200,000 for i = 24, still within int range.
     */
    public void getTimeAxisItem(long l) {
        allTimeAxis.clear();
        allTimeAxis.add(l);
        long start = l;
        for (int i = 1; i < 25; i++) {
            allTimeAxis.add(start + 1000 * 60 * 60 * 3 * i);
        }
    }


    private void init() {
        mMatrix = new Matrix();
        bitmapMoveFlag = scaleBitmapWithTransparency(R.mipmap.img_time_axis, 20, 50);
        // current must be set before getTimeAxisItem, which builds the ticks from it.
        current = getCurrentTime();
        getTimeAxisItem(current);
        int screenWidth = DensityUtil.INSTANCE.getScreenWidth(getContext());
        int padd = DensityUtil.INSTANCE.dpToPx(getContext(), 91f);
        // Sized from the screen width, not the view width; e.g. a 1080px screen at density 3 loses
        // 273px to 91dp, giving totalW 807.
        totalW = (screenWidth - padd);
        timeOnPx = totalW / (dayType * 24f);
        lineItemW = totalW / 24f;
        cornerRadius = DensityUtil.INSTANCE.dpToPx(getContext(), 4f);
        // 初始化画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        paintLine = new Paint();
        paintLine.setColor(Color.parseColor("#111111"));
        paintLine.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(), 1f));
        paintText = new Paint();
        paintText.setTextSize(TypedValueCompat.spToPx(12f, getResources().getDisplayMetrics()));// 设置文本大小
        paintText.setColor(Color.parseColor("#111111"));// 设置文本颜色
        moveFlagLine = new Paint();
        moveFlagLine.setColor(Color.WHITE);
        moveFlagLine.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(), 1f));
        moveFlagLine.setStyle(Paint.Style.FILL);
        initRotateBitmap();
    }

    /**
     * Returns the marker to hour 0 and stops playback, which also calls the listener's stopPlay
     * when one is set.
     */
    public void resetTimeAxis() {
        moveHour = 0;
        xRectPointM = lineStartX;
        removePlayRunnable();
        invalidate();
    }

    public void setTimeAxisListener(TimeAxisClickListener timeAxisClickListener) {
        this.timeAxisClickListener = timeAxisClickListener;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // 创建一个带圆角的矩形路径
        Path path = new Path();
        RectF rectF = new RectF(0, 0, width, height);
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);

        // 创建渐变
        LinearGradient gradient = new LinearGradient(0, 0, width, height, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
        backgroundPaint.setShader(gradient);

        // 绘制路径
        canvas.drawPath(path, backgroundPaint);
        //画x轴线
        drawXLine(canvas);
        // The 20dp-wide marker bitmap is shifted 10dp left so it is centred on xRectPointM; the
        // label is moved 45 raw pixels left.
        float px = xRectPointM - DensityUtil.INSTANCE.dpToPx(getContext(), 10f);
        float py = 0;
        float textX = xRectPointM - 45;
        float textY = DensityUtil.INSTANCE.dpToPx(getContext(), 15f);
        canvas.drawBitmap(bitmapMoveFlag, px, py, playImg);
        canvas.drawText(getCurrentTimeStr(), textX, textY, paintText);
        LogUtil.d("===bitmapMoveFlag x=" + px + " y=" + py);
        // While loading, the spinning icon takes the place of the play icon.
        if (!isShowLoading) {
            canvas.drawBitmap(bitmapPlay, playIconx, playIcony, playImg);
        } else {
            // 绘制旋转的位图
            drawRotateBitmap(canvas);
        }
    }

    /**
     * Scales the loading image to a 20dp square, the play icon's size, so it covers that icon; if
     * decoding fails loadImgBitmap stays null and drawRotateBitmap draws nothing.
     */
    private void initRotateBitmap() {
        Bitmap original = BitmapFactory.decodeResource(getResources(), R.mipmap.img_loading);
        if (original != null) {
            // 设置目标尺寸为20dp
            int targetSize = DensityUtil.INSTANCE.dpToPx(getContext(), 20f);

            // 缩放位图到20dp x 20dp
            loadImgBitmap = Bitmap.createScaledBitmap(
                    original,
                    targetSize,
                    targetSize,
                    true
            );

            // 如果原始位图不再需要，可以回收它以释放内存
            original.recycle();

            // 更新宽度和高度变量
            rotateBitmapWidth = loadImgBitmap.getWidth();
            rotateBitmapHeight = loadImgBitmap.getHeight();

            // 打印调试信息
            LogUtil.d("旋转图片大小: " + rotateBitmapWidth + "x" + rotateBitmapHeight +
                    ", 目标大小: " + targetSize + "px (20dp)");
        }
    }

    private void drawRotateBitmap(Canvas canvas) {
        if (loadImgBitmap == null) return;

        // 先计算旋转图片的中心点（相对于播放按钮位置）
        float playCenterX = playIconx + (bitmapPlay.getWidth() / 2f);
        float playCenterY = playIcony + (bitmapPlay.getHeight() / 2f);

        // 设置Matrix的变换
        mMatrix.reset();
        // 以图片中心为旋转中心
        mMatrix.postTranslate(-loadImgBitmap.getWidth() / 2f, -loadImgBitmap.getHeight() / 2f);
        mMatrix.postRotate(mRotationAngle);
        // 移动到播放按钮中心
        mMatrix.postTranslate(playCenterX, playCenterY);

        // 绘制旋转的位图
        canvas.drawBitmap(loadImgBitmap, mMatrix, playImg);
    }


    /**
     * Formats the selected time as HH:mm in the default time zone for the marker label.
     */
    private String getCurrentTimeStr() {
        long selectTime = getSelectTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date(selectTime);
        return dateFormat.format(date);
    }

    // 输入是包含透明通道的资源图片，输出也是支持透明的位图
    private Bitmap scaleBitmapWithTransparency(int resourceId, int targetWidthDp, int targetHeightDp) {
        // Returns null when the resource cannot be decoded, and width and height are scaled
        // separately, so the image may be stretched to the target dp size.
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        if (originalBitmap == null) {
            return null;
        }

        int targetWidthPx = DensityUtil.INSTANCE.dpToPx(getContext(), targetWidthDp);
        int targetHeightPx = DensityUtil.INSTANCE.dpToPx(getContext(), targetHeightDp);

        Bitmap scaledBitmap = Bitmap.createBitmap(targetWidthPx, targetHeightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR); // 关键！清除背景

        float scaleX = (float) targetWidthPx / originalBitmap.getWidth();
        float scaleY = (float) targetHeightPx / originalBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        canvas.drawBitmap(originalBitmap, matrix, paint);
        originalBitmap.recycle(); // 可选：回收原始位图
        return scaledBitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tracks one gesture: DOWN records the start and may toggle play, MOVE locks horizontal
        // dragging, UP treats an undragged gesture as a tap on the axis.
        int actionMasked = event.getAction();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                moveDistance = moveHour;
                downX = event.getX();
                startY = event.getY();
                // The play hit area runs from x 0 to twice the icon height (40dp) and covers the
                // bottom 44dp; since 40dp is left of lineStartX, the following UP returns early at
                // the downX < lineStartX check.
                if (bitmapPlay != null && downX >= 0 && downX <= 2 * bitmapPlay.getHeight()) {
                    if (startY >= getHeight() - DensityUtil.INSTANCE.dpToPx(getContext(), 44f) && startY <= getHeight()) {
                        // playState 0 means stopped: the tap shows bitmapPlay1 and asks for a
                        // download; otherwise it restores bitmapStop1 and stops.
                        if (playState == 0) {
                            bitmapPlay = bitmapPlay1;
                            clickPalyClick();
                        } else {
                            bitmapPlay = bitmapStop1;
                            clickStopClick();
                        }
                        invalidate();
                        return true;
                    }
                }
                isScrolling = false;
                return true;

            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - startY;
                // 只有当横向滑动距离大于纵向滑动距离时，才认为是横向滑动
                if (!isScrolling) {
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        isScrolling = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                if (isScrolling) {
                    isMove = true;
                    // 计算移动的距离
                    float moveX = event.getX() - downX;
                    // 计算移动到的小时
                    int newX = moveDistance + (int) (moveX / timeOnPx);
                    if (newX <= 0) {
                        newX = 0;
                    }
                    if (newX >= dayType * 24) {
                        newX = dayType * 24;
                    }
                    onMoveTimeAxixUpdateMap(newX);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    // Taps right of the axis end or left of its start do nothing.
                    if (downX > lastLineX) {
                        return true;
                    }
                    if (downX < lineStartX) {
                        return true;
                    }
                    // Example: a tap 100px right of lineStartX with timeOnPx 11.2 gives hour 8,
                    // which actionMoveDitan snaps to 9.
                    int newX = (int) ((downX - lineStartX) / timeOnPx);
                    actionMoveDitan(newX);
                    clickTimeAxixUpdateMap();
                }
                isScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                isMove = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // 处理取消事件
                isScrolling = false;
                isMove = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Snaps to the nearest multiple of 3: remainder 0 or 1 rounds down, 2 rounds up, so 7 becomes
     * 6, 8 becomes 9 and 71 becomes 72; inputs up to 72 never pass 72.
     */
    private void actionMoveDitan(int newX) {
        int per = newX % 3;
        if (per <= 1) {
            moveHour = newX - per;
        } else {
            int va = (3 - per);
            moveHour = newX + va;
        }
        xRectPointM = lineStartX + (moveHour * timeOnPx);
    }

    //触摸移动地图地图实时更新
    private void onMoveTimeAxixUpdateMap(int num) {
        this.afterHour = num;
        moveHour = num;
        xRectPointM = lineStartX + (num * timeOnPx);
        //停止更新任务
        removePlayRunnable();
        if (timeAxisClickListener != null) {
            timeAxisClickListener.stopPlay();
            timeAxisClickListener.moveUpdateMapV2(current + moveHour * (60 * 60 * 1000L));
        }
        handler1.postDelayed(updateUI, 100);
    }

    /**
     * Snaps the last dragged hour to a tick, redraws, and reports the snapped time through
     * moveUpdateMap.
     */
    private final Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            actionMoveDitan(afterHour);
            invalidate();
            if (timeAxisClickListener == null) {
                return;
            }
            timeAxisClickListener.moveUpdateMap(current + moveHour * (60 * 60 * 1000L));
        }
    };


    //点击时间轴最终更地图
    private void clickTimeAxixUpdateMap() {
        //停止更新任务
        removePlayRunnable();
        if (timeAxisClickListener == null) {
            return;
        }
        //停止之前的下载任务
        timeAxisClickListener.stopPlay();
        timeAxisClickListener.moveUpdateMap(current + moveHour * (60 * 60 * 1000L));
    }

    //点击播放按钮开始拉取图片任务并播放
    private void clickPalyClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        // A marker at or past the axis end restarts from hour 0 before the download is requested.
        if (xRectPointM >= lastLineX) {
            moveHour = 0;
            xRectPointM = lineStartX;
        }
        long l = current + moveHour * (60 * 60 * 1000L);

        //开始任务下载任务
        String date = TimeUtils.millis2String(l, "yyyyMMdd");
        timeAxisClickListener.startDownMap(date);
    }

    /**
     * Cancels playback steps and marks the axis stopped; the icon swap is done by the caller.
     */
    private void clickStopClick() {
        if (timeAxisClickListener == null) {
            return;
        }
        //停止之前的下载任务
        timeAxisClickListener.stopPlay();
        //停止更新任务
        handler.removeCallbacks(updateTask);
        playState = 0;
    }

    /**
     * Public route to the same behaviour as tapping play while stopped.
     */
    public void startDownMapAndPlay() {
        bitmapPlay = bitmapPlay1;
        clickPalyClick();
    }

    //走点播
    public void playMap() {
        // The playState guard and the removeCallbacks before posting keep at most one updateTask
        // pending.
        if (playState == 0) {
            playState = 1;
            //开始更新任务
            handler.removeCallbacks(updateTask);
            handler.postDelayed(updateTask, 100);
        }
    }

    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            bitmapPlay = bitmapPlay1;
            float newX;
            // Example: totalW 807 gives 807 / 600 ≈ 1.345px, plus 0.2px, so about 1.545px per 50ms
            // and a full sweep in roughly 522 steps, about 26 seconds.
            float countX = totalW / (timeTotals / (float) delayTime); // 总宽度 除以点位 是每次需要走的距离
            if (xRectPointM < lastLineX) {
                newX = xRectPointM + countX + 0.2f;
                xRectPointM = newX;
                float time = (xRectPointM - lineStartX) / (float) timeOnPx;
                invalidate();
                // The listener gets the fractional-hour time, while moveHour keeps only the whole
                // hour.
                moveHour = (int) time;
                timeAxisClickListener.playingUpdateMap(current + (long) (time * 60 * 60 * 1000));
                handler.postDelayed(updateTask, delayTime); // 调整时间间隔
            } else {
                // At the end the marker jumps back to the start and playback keeps looping until
                // removePlayRunnable or clickStopClick removes it.
                xRectPointM = lineStartX;
                handler.postDelayed(updateTask, delayTime); // 调整时间间隔
            }
        }
    };

    Calendar calendar = Calendar.getInstance();

    /**
     * Draws the 25 ticks lineItemW apart. The substrings of yyyy-MM-dd HH:mm take HH:mm at 11–16,
     * the month at 5–7 and the day at 8–10. A 02:00 tick is a taller dark line from lineStartY up
     * 12dp plus an MM.dd label at 45dp; the others are short grey lines from lineStartY1 up 4dp.
     */
    private void drawXLine(Canvas canvas) {
        calendar.setTime(new Date());
        lastLineX = lineStartX + lineItemW * 24;
        for (int i = 0; i <= 24; i++) {
            float linePointy0 = lineStartY - DensityUtil.INSTANCE.dpToPx(getContext(), 12f);
            float linePointy1 = lineStartY1 - DensityUtil.INSTANCE.dpToPx(getContext(), 4f);
            float x = lineStartX + (lineItemW * i);
            long timeStamp = allTimeAxis.get(i);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String text = sdf.format(new Date(timeStamp));
            String hh = text.substring(11, 16);
            if ("02:00".equals(hh)) {
                paintLine.setColor(Color.parseColor("#111111"));
                canvas.drawLine(x, lineStartY, x, linePointy0, paintLine);
                canvas.drawText(text.substring(5, 7) + "." + text.substring(8, 10), x - 45,
                        DensityUtil.INSTANCE.dpToPx(getContext(), 45f), paintText);
            } else {
                paintLine.setColor(Color.parseColor("#666666"));
                canvas.drawLine(x, lineStartY1, x, linePointy1, paintLine);
            }
        }
    }

    public long getSelectTime() {
        return current + moveHour * (60 * 60 * 1000L);
    }


    public long getAxisStartTime() {
        return current;
    }

    /**
     * 259200000 ms is 72 hours, the time of the last tick.
     */
    public long getAxisEndTime() {
        return current + 259200000;
    }

    /**
     * Resets play state and icon, tells the listener to stopPlay, and cancels both the playback
     * step and any pending drag snap.
     */
    public void removePlayRunnable() {
        playState = 0;
        bitmapPlay = bitmapStop1;
        if (timeAxisClickListener != null) {
            timeAxisClickListener.stopPlay();
        }
        invalidate();
        handler.removeCallbacks(updateTask);
        handler1.removeCallbacks(updateUI);
    }

    /**
     * Cycles 1 through 8 on each loading frame and is reset to 1 by showLoading.
     */
    int count = 1;
    /**
     * Adds 2 degrees every 16ms, so a full turn takes 180 frames, about 2.9 seconds; it reposts
     * itself only while isShowLoading is true.
     */
    private final Runnable loadingTask = new Runnable() {
        @Override
        public void run() {
            if (count == 8) {
                count = 1;
            } else {
                count++;
            }
            if (isShowLoading) {
                mRotationAngle += mRotationSpeed;
                if (mRotationAngle >= 360) {
                    mRotationAngle -= 360;
                }
                invalidate();
                // 使用更短的延时获得更平滑的动画
                handlerLoading.postDelayed(this, 16); // 约60fps
            }
        }
    };


    public void showLoading() {
        // The guard stops a second call from starting a second self-posting chain.
        if (!isShowLoading) {
            count = 1;
            isShowLoading = true;
            handlerLoading.postDelayed(loadingTask, 0);
        }
    }

    public void stopLoading() {
        // Clearing the flag also stops a running loadingTask from reposting, and the redraw brings
        // back the play icon.
        isShowLoading = false;
        handlerLoading.removeCallbacks(loadingTask);
        invalidate();
    }
}
