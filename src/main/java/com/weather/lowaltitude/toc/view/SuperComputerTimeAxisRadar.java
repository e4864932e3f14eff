/*
 * Draws and drives a horizontal two-hour time slider for a radar map, running from the first time
 * in the supplied series in 21 ticks six minutes apart. A selected minute offset (moveHour, 0 to
 * 120) and the marker's x position (xRectPointM) are the shared state; drags, taps, playback and
 * reset all rewrite both together and then invalidate. Drags and taps report map times through the
 * listener, and playback is two-step: the play button asks the listener to start a download, and
 * only a later playMap call starts the timer that advances the marker. A rotating loading icon can
 * replace the play icon between showLoading and stopLoading.
 */
package com.weather.lowaltitude.toc.view;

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

import androidx.core.util.TypedValueCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DateUtils;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @description 超算雷达
 ***/
public class SuperComputerTimeAxisRadar extends View {
    // 自定义绘制内容
    private Paint backgroundPaint;
    /**
     * Both ends are white, so the gradient built in onDraw paints a plain white rounded
     * background.
     */
    private int[] gradientColors = new int[]{Color.WHITE, Color.WHITE}; // 起始颜色和结束颜色
    private float cornerRadius;
    /**
     * No code reads this.
     */
    private int dayType = 3;
    //基本参数设置
    private final int lineStartX = DensityUtil.INSTANCE.dpToPx(getContext(), 50);
    /**
     * Kept in step with moveHour through x = lineStartX + moveHour * timeOnPx, except during
     * playback, where it moves by pixels and moveHour is derived back from it.
     */
    float xRectPointM = lineStartX; //播放点X 的位置
    private Paint paintLine;
    private Paint paintText;
    private int lineStartY = DensityUtil.INSTANCE.dpToPx(getContext(), 31);
    private int lineStartY1 = DensityUtil.INSTANCE.dpToPx(getContext(), 27);
    private final Paint playImg = new Paint();
    /**
     * Set on every drawXLine pass to lineStartX + totalW. Until the first draw it is 0, so taps
     * are ignored and the play button always rewinds to the start.
     */
    private float lastLineX = 0f; //最后一条竖线的位置
    private Bitmap bitmapPlay1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_pay),
            DensityUtil.INSTANCE.dpToPx(getContext(), 20),
            DensityUtil.INSTANCE.dpToPx(getContext(), 20),
            true);
    private Bitmap bitmapStop1 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop),
            DensityUtil.INSTANCE.dpToPx(getContext(), 20),
            DensityUtil.INSTANCE.dpToPx(getContext(), 20),
            true);
    /**
     * Holds whichever icon onDraw paints at the play position: bitmapStop1 while stopped,
     * bitmapPlay1 while playing or while playback is requested.
     */
    private Bitmap bitmapPlay = bitmapStop1;
    // 控制时间轴播放的接口
    public interface TimeAxisClickListener {
        void startDownMap(String time);  //1 下载地图

        void moveUpdateMap(long time);//拉动更新地图

        void moveUpdateMapV2(long time);//滑动更新地图

        void playingUpdateMap(long time); //播放更新地图

        void stopPlay(); //停止播放 包括滑动，调用停止播放
    }

    private SuperComputerTimeAxisRadar.TimeAxisClickListener timeAxisClickListener = null;

    //设置监听接口
    public void setTimeAxisListener(TimeAxisClickListener timeAxisClickListener) {
        this.timeAxisClickListener = timeAxisClickListener;
    }

    /**
     * Pixels per minute of axis, derived in init from totalW over 120 minutes. Touch offsets are
     * divided by it to get whole minutes.
     */
    private float timeOnPx = 0;

    public SuperComputerTimeAxisRadar(Context context) {
        super(context);
        init();
    }

    public SuperComputerTimeAxisRadar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuperComputerTimeAxisRadar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs updateTask, the playback timer.
     */
    private Handler handler = new Handler();
    /**
     * Runs the delayed updateUI snap after a drag.
     */
    private Handler handler1 = new Handler();
    /**
     * Runs loadingTask, the spinner animation.
     */
    private Handler handlerLoading = new Handler();

    int totalW = 0;
    float lineItemW = 0f;

    /**
     * The constructors call init while timeSeries is still null, so paints, tick times and sizes
     * are only built here. The list must be non-empty and its first entry in yyyyMMddHHmm form.
     */
    public void setTimeAxisData(List<String> data) {
        this.timeSeries = data;
        init();
        invalidate();
    }

    public long getCurrentTime() {
        // The first entry of the series is the axis start time. An empty list throws from get(0).
        return DateUtils.date2TimeStamp(timeSeries.get(0), "yyyyMMddHHmm");
    }

    long current = 0L;

    //获取刻度，每6分钟一个
    public void getTimeAxisItem(long current) {
        allTimeAxis.clear();
        allTimeAxis.add(current);
        for (int i = 1; i < 21; i++) {
            long newTime = current + (360000 * i);
            allTimeAxis.add(newTime);
        }
    }

    //主要是初始化画笔
    private void init() {
        if (timeSeries == null) return;
        mMatrix = new Matrix();
        bitmapMoveFlag = scaleBitmapWithTransparency(R.mipmap.img_time_axis, 20, 50);
        current = getCurrentTime();
        getTimeAxisItem(current);
        // Axis width is the screen width minus 91 dp, not the view width. For example, a 1080 px
        // screen at 3x density gives 1080 - 273 = 807 px, so timeOnPx is 6.725 and lineItemW is
        // 40.35.
        totalW = DensityUtil.INSTANCE.getScreenWidth(getContext()) - DensityUtil.INSTANCE.dpToPx(getContext(), 91);
        //1分钟多少像素
        timeOnPx = totalW / (120f);
        //6分钟多少像素
        lineItemW = totalW / 20f; // 两个小时
        //圆角
        cornerRadius = DensityUtil.INSTANCE.dpToPx(getContext(), 4);
        //背景色
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        //刻度画笔
        paintLine = new Paint();
        paintLine.setColor(Color.parseColor("#111111")); // 设置线的颜色为黑色
        paintLine.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(), 1)); // 设置线的宽度
        //刻度文字画笔
        paintText = new Paint();
        int tsGuide = 11;
        float textSize = TypedValueCompat.spToPx(tsGuide, getResources().getDisplayMetrics());
        paintText.setTextSize(textSize);
        paintText.setColor(Color.parseColor("#111111")); // 设置文字颜色
        //移动指示线
        moveFlagLine = new Paint();
        moveFlagLine.setColor(Color.WHITE); // 设置线的颜色
        moveFlagLine.setStrokeWidth(DensityUtil.INSTANCE.dpToPx(getContext(), 1)); // 设置线的宽度
        moveFlagLine.setStyle(Paint.Style.FILL);
        initRotateBitmap();
    }

    //重置地图和时间轴到默认状态
    public void resetTimeAxis() {
        // Moves the selection and marker back to the axis start. removePlayRunnable then stops
        // playback, cancels any pending snap and tells the listener to stop.
        moveHour = 0;
        xRectPointM = lineStartX;
        removePlayRunnable();
        invalidate();
    }

    List<String> timeSeries = null;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setTimeAxisData the paints and bitmaps built in init do not exist, so nothing is
        // drawn.
        if (timeSeries == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int viewHeight = getHeight(); // 获取视图的实际高度
        Path path = new Path();
        RectF rect = new RectF(0, 0, width, height);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        LinearGradient gradient = new LinearGradient(0, 0, width, height, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
        backgroundPaint.setShader(gradient);
        canvas.drawPath(path, backgroundPaint);
        //绘制指示线
        drawXLine(canvas);
        //绘制指示图片
        float x = xRectPointM - DensityUtil.INSTANCE.dpToPx(getContext(), 10);
        float y = 0;
        // A fixed 45 px to the left, not dp, so where the HH:mm label sits relative to the marker
        // depends on the screen density.
        float xText = (xRectPointM - 45f);
        float yText = (DensityUtil.INSTANCE.dpToPx(getContext(), 15));
        canvas.drawBitmap(bitmapMoveFlag, x, y, playImg);
        canvas.drawText(getCurrentTimeStr(), xText, yText, paintText);
        LogUtil.d("===bitmapMoveFlag x=" + x + " y=" + y);
        // While loading is shown, the spinner replaces the play icon and is centred on the same
        // spot.
        if (!isShowLoading) {
            //播放图标
            canvas.drawBitmap(bitmapPlay, playIconx, playIcony, playImg);
        } else {
            drawRotateBitmap(canvas);
        }
    }

    //获取当前拉动的时间显示轴文字
    private String getCurrentTimeStr() {
        // 获取选中时间的毫秒数
        long currentTimeMillis = getSelectTime();
        // 创建SimpleDateFormat对象，设置日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // 使用SimpleDateFormat格式化选中时间
        String formattedDate = sdf.format(new Date(currentTimeMillis));
        return formattedDate;
    }

    //缩放图片并保留透明背景
    private Bitmap scaleBitmapWithTransparency(int resource, int targetWidthDp, int targetHeightDp) {
        // 解码原始位图
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), resource);
        // When decoding fails this returns null, and onDraw would then be handed a null marker
        // bitmap.
        if (originalBitmap == null) {
            return null;
        }
        // 将dp转换为像素
        int targetWidthPx = DensityUtil.INSTANCE.dpToPx(getContext(), targetWidthDp);
        int targetHeightPx = DensityUtil.INSTANCE.dpToPx(getContext(), targetHeightDp);

        // 创建一个新的位图，用于绘制缩放后的图片
        Bitmap scaledBitmap = Bitmap.createBitmap(targetWidthPx, targetHeightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);

        // 清除画布，使其透明
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // 计算缩放比例
        float scaleX = (float) targetWidthPx / originalBitmap.getWidth();
        float scaleY = (float) targetHeightPx / originalBitmap.getHeight();

        // 创建 Matrix 进行缩放
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);

        // 使用 Paint 开启抗锯齿和位图过滤
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        // 绘制缩放后的位图
        canvas.drawBitmap(originalBitmap, matrix, paint);

        // 回收原始位图
        originalBitmap.recycle();

        return scaledBitmap;
    }

    /**
     * Set once a horizontal drag has started. ACTION_UP uses it to tell a tap from a drag.
     */
    private boolean isMove = false;
    private int playState = 0; //0 停止  1 播放中
    float downX = 0f;
    /**
     * The selected minute at ACTION_DOWN. Drags are measured from it, so a drag continues from
     * where the marker already was.
     */
    int moveDistance = 0;
    float moveDistanceCurrent = 0f;
    int moveHour = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveDistance = moveHour;
                downX = event.getX();
                startY = event.getY();
                if (bitmapPlay != null) {
                    // The hit box is twice the icon height wide, measured from the left edge: 40
                    // dp for the 20 dp icon. It spans the bottom 44 dp of the view.
                    int pw = bitmapPlay.getHeight() * 2;
                    // 检查触摸坐标是否在播放按钮范围内
                    if (downX >= 0 && downX <= pw && startY >= getHeight() - DensityUtil.INSTANCE.dpToPx(getContext(), 44) && startY <= getHeight()) {
                        // Only playState decides play or stop here. clickPalyClick never sets it,
                        // so a second tap before playMap asks for playback again.
                        if (playState == 0) {
                            //开始播放
                            bitmapPlay = bitmapPlay1;
                            clickPalyClick();
                        } else {
                            //停止播放
                            bitmapPlay = bitmapStop1;
                            clickStopClick();
                        }
                        invalidate();
                        return true;
                    }
                }
                // Returning true on DOWN is required to receive the MOVE and UP events that
                // follow.
                isScrolling = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - startY;
                //判断是否开放滑动
                if (!isScrolling) {
                    // The drag direction is settled on the first MOVE that is not a tie. Mostly
                    // horizontal motion claims the gesture from scrolling parents; otherwise the
                    // parent may keep scrolling and this view ignores the motion.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        isScrolling = true;
                        //拦截父视图的滑动事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // 开放父布局滚动
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                if (isScrolling) {
                    isMove = true;
                    // Truncated to whole minutes and clamped to 0 to 120. For example, at 6.725 px
                    // per minute, a 100 px drag right from minute 30 gives 30 + 14 = 44.
                    int movePx = (int) ((event.getX() - downX) / timeOnPx);
                    afterHour = moveDistance + movePx;
                    if (afterHour < 0) {
                        afterHour = 0;
                    }
                    if (afterHour >= 120) {
                        afterHour = 120;
                    }
                    onMoveTimeAxixUpdateMap(afterHour);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!isMove) {
                    // Taps left of the first tick or right of the last select nothing.
                    if (downX > lastLineX) return true;
                    if (downX < lineStartX) return true;
                    //点击视图
                    int countX = (int) ((downX - lineStartX) / timeOnPx);
                    actionMoveDitan(countX);
                    clickTimeAxixUpdateMap();
                }
                isScrolling = false;
                // 开放父布局滚动
                getParent().requestDisallowInterceptTouchEvent(false);
                isMove = false; // 重置移动标志
                return true;
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                isMove = false; // 重置移动标志
                // 开放父布局滚动
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    //取模判断时间点 根据6分钟判断
    private void actionMoveDitan(int countX) {
        // Rounds to the nearest six-minute tick, with a remainder of exactly 3 rounding down: 39
        // becomes 36, 40 becomes 42, and 119 becomes 120. Input from 0 to 120 stays within 0 to
        // 120.
        int mode = countX % 6;
        int leftTime = 0;
        if (mode <= 3) { //如果余数不大于3 则直接减掉
            leftTime = countX - mode;
        } else {
            leftTime = countX + (6 - mode);
        }
        moveHour = leftTime;
        xRectPointM = lineStartX + (moveHour * timeOnPx);
    }

    int afterHour = 0;

    //根据滑动的分钟数更新地图
    private void onMoveTimeAxixUpdateMap(int time) {
        this.afterHour = time;
        // During a drag the marker follows the raw minute; the snap to a tick happens later in
        // updateUI.
        moveHour = time;
        xRectPointM = lineStartX + (moveHour * timeOnPx);
        // This also clears the updateUI still pending from the previous MOVE. Only the last one
        // survives, so the snap and moveUpdateMap fire about 100 ms after the finger stops.
        removePlayRunnable();
        if (timeAxisClickListener != null) {
            timeAxisClickListener.stopPlay();
            // Reports the unsnapped time while dragging. moveHour * 60 * 1000 stays in int range,
            // since 120 minutes is 7,200,000 ms.
            timeAxisClickListener.moveUpdateMapV2(current + (moveHour * 60 * 1000));
        }
        handler1.postDelayed(updateUI, 100);
    }


    /**
     * 刷新地图的位置显示
     */
    private final Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            // afterHour still holds the last unsnapped drag minute, and snapping it sets moveHour
            // to a tick before the map is updated.
            actionMoveDitan(afterHour);
            invalidate();
            if (timeAxisClickListener == null) return;
            timeAxisClickListener.moveUpdateMap(current + (moveHour * 60 * 1000));
        }
    };

    //点击时间轴更新地图
    private void clickTimeAxixUpdateMap() {
        // Also sends stopPlay, so a tap calls stopPlay twice in a row.
        removePlayRunnable();
        if (timeAxisClickListener == null) return;
        timeAxisClickListener.stopPlay();
        timeAxisClickListener.moveUpdateMap(current + (moveHour * 60 * 1000));
    }

    //点击播放，通知下载地图
    private void clickPalyClick() {
        if (timeAxisClickListener == null) return;
        //从最开始播放
        if (xRectPointM >= lastLineX) {
            moveHour = 0;
            xRectPointM = lineStartX;
        }
        // Only the date of the selected time (yyyyMMdd) is passed on, not the hour or minute.
        String timeStr = TimeUtils.millis2String(current + ((long) moveHour * 60 * 1000), "yyyyMMdd");
        //开始下载
        timeAxisClickListener.startDownMap(timeStr);
    }

    //停止播放
    private void clickStopClick() {
        if (timeAxisClickListener == null) return;
        timeAxisClickListener.stopPlay();
        handler.removeCallbacks(updateTask);
        playState = 0;
    }

    //下载地图并播放
    public void startDownMapAndPlay() {
        // The playing icon is shown at once, but the marker only moves after the listener calls
        // playMap.
        bitmapPlay = bitmapPlay1;
        clickPalyClick();
    }

    //移动指示图片
    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            bitmapPlay = bitmapPlay1;
            // With 5000 ms over 50 ms steps there are 100 steps, so each step moves totalW / 100
            // px, plus 0.2 px. With totalW 807 this is 8.27 px, and a full pass takes about 98
            // steps, just under 5 s.
            float durationPerUpdate = totalW / ((float) timeTotals / delayTime);
            if (xRectPointM < lastLineX) {
                xRectPointM += (durationPerUpdate + 0.2f);
                // Playback runs on pixels, so the selected minute is derived back from the marker
                // and truncated to a whole minute. The time sent to the map keeps the fractional
                // minute.
                float newMoveHour = (xRectPointM - lineStartX) / timeOnPx;
                invalidate();  // Request a redraw
                moveHour = ((int) newMoveHour);
                timeAxisClickListener.playingUpdateMap(current + ((long) (newMoveHour * 60 * 1000)));
                handler.postDelayed(updateTask, delayTime);
            } else {
                //播放完毕
                xRectPointM = lineStartX;//实现循环播放
                handler.postDelayed(updateTask, delayTime);
            }
        }
    };

    //定时器间隔
    long delayTime = 50;
    int timeTotals = 5000; //总耗时时间


    //画刻度线
    List<Long> allTimeAxis = new ArrayList<>();
    Calendar calendar = Calendar.getInstance();

    private void drawXLine(Canvas canvas) {
        // The axis does not follow the clock; tick times come only from allTimeAxis, which init
        // builds from the series.
        calendar.setTime(new Date());
        ///第一条线 从现在开始
        lastLineX = lineStartX + (lineItemW * 20);
        for (int i = 0; i <= 20; i++) {
            float textOffset = lineStartY - DensityUtil.INSTANCE.dpToPx(getContext(), 12);
            float textOffsetChild = lineStartY1 - DensityUtil.INSTANCE.dpToPx(getContext(), 4);
            // Tick i sits i * lineItemW right of lineStartX, so tick 20 lands on lastLineX.
            float textAxis = lineStartX + (lineItemW * i);
            long currentTime = allTimeAxis.get(i);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String currentTimeShow = sdf.format(new Date(currentTime));
            currentTimeShow = currentTimeShow.substring(11, 16);
            // Ticks 0, 10 and 20 mark now, one hour and two hours. They are longer and darker, and
            // their labels are centred under them at 45 dp.
            if (i == 0 || i == 10 || i == 20) {
                paintLine.setColor(Color.parseColor("#111111"));
                // This line runs from 31 dp up to 19 dp. The minor ticks below run only from 27 dp
                // to 23 dp.
                canvas.drawLine(textAxis, lineStartY, textAxis, textOffset, paintLine);
                String str = "现在";
                if (i == 10) {
                    str = "1小时后";
                } else if (i == 20) {
                    str = "2小时后";
                }
                float textWidth = paintText.measureText(str);  // 计算文字的宽度
                float textY = DensityUtil.INSTANCE.dpToPx(getContext(), 45); // 文字的y轴位置
                canvas.drawText(str, textAxis - textWidth / 2, textY, paintText);
            } else {
                paintLine.setColor(Color.parseColor("#666666"));
                canvas.drawLine(textAxis, lineStartY1, textAxis, textOffsetChild, paintLine);
            }
        }
    }

    public long getSelectTime() {
        // Always the selected tick time during drags and taps. During playback moveHour is
        // truncated, so this can trail the time sent to playingUpdateMap by up to a minute.
        return (long) ((current + (moveHour * 60 * 1000)));
    }

    public long getAxisStartTime() {
        return current;
    }

    public long getAxisEndTime() {
        // 7,200,000 ms is 120 minutes after the axis start, the time of the last tick.
        return (long) (current + 7200000L);
    }

    /**
     * This is the common stop path for reset, drags and taps. It sets the stopped icon and state,
     * tells the listener, and cancels both the playback timer and any pending drag snap.
     */
    public void removePlayRunnable() {
        //刷新状态
        playState = 0;
        bitmapPlay = bitmapStop1;

        if (timeAxisClickListener != null) {
            timeAxisClickListener.stopPlay();
        }
        invalidate();
        handler.removeCallbacks(updateTask);
        handler1.removeCallbacks(updateUI);
    }

    //播放
    public void playMap() {
        // The check on playState keeps a second call from scheduling a second updateTask loop. The
        // first step runs after 100 ms.
        if (playState == 0) {
            //开始播放
            playState = 1;
            handler.removeCallbacks(updateTask);
            handler.postDelayed(updateTask, 100);
        }
    }

    //移动指示线
    private Paint moveFlagLine;

    //滑动
    private boolean isScrolling;
    // 记录触摸事件的开始坐标
    private float startY;
    //移动指示图片
    private Bitmap bitmapMoveFlag = null;
    float playIconx = DensityUtil.INSTANCE.dpToPx(getContext(), 16);
    float playIcony = DensityUtil.INSTANCE.dpToPx(getContext(), 16);
    private float rotateBitmapWidth;
    private float rotateBitmapHeight;
    private float mRotationAngle = 0f;
    /**
     * At about 60 frames a second, 2 degrees per frame is about 120 degrees a second, so one turn
     * takes roughly 3 s.
     */
    private float mRotationSpeed = 2;//每帧旋转角度
    private boolean isShowLoading = false;
    int targetSize = DensityUtil.INSTANCE.dpToPx(getContext(), 20);
    Bitmap loadImgBitmap = null;
    Matrix mMatrix;
    private final Runnable loadingTask = new Runnable() {
        @Override
        public void run() {
            // count cycles 1 to 8 on every frame; no code in this class reads it.
            if (count == 8) {
                count = 1;
            } else {
                count++;
            }
            // Once isShowLoading is false the task stops re-posting itself, so the animation ends
            // on the next frame.
            if (isShowLoading) {
                mRotationAngle += mRotationSpeed;
                if (mRotationAngle >= 360) {
                    mRotationAngle -= 360;
                }
                invalidate();
                handlerLoading.postDelayed(loadingTask, 16); // 约 60 FPS
            }
        }
    };

    int count = 1;

    /**
     * 加载旋转图片
     */

    private void initRotateBitmap() {
        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_loading);
        if (srcBitmap != null) {

            // 将20dp转换为像素
            int targetSize = DensityUtil.INSTANCE.dpToPx(getContext(), 20);
            // Scaled to 20 dp square, the same size as the play icons, so it lines up over them.
            loadImgBitmap = Bitmap.createScaledBitmap(srcBitmap, targetSize, targetSize, true);
            srcBitmap.recycle();
            rotateBitmapWidth = loadImgBitmap.getWidth();
            rotateBitmapHeight = loadImgBitmap.getHeight();
            LogUtil.d("旋转图片大小: " + rotateBitmapWidth + "x" + rotateBitmapHeight
                    + ", 目标大小: " + targetSize + "px (20dp)");
        }
    }

    private void drawRotateBitmap(Canvas canvas) {
        if (loadImgBitmap == null) return;
        // 获取播放图标的中心位置
        float centerX = playIconx + bitmapPlay.getWidth() / 2f;
        float centerY = playIcony + bitmapPlay.getHeight() / 2f;

        // 创建旋转矩阵
        mMatrix.reset();
        // 先平移到图片中心点
        mMatrix.postTranslate(-loadImgBitmap.getWidth() / 2f, -loadImgBitmap.getHeight() / 2f);
        // 应用旋转
        mMatrix.postRotate(mRotationAngle);
        // 再平移到目标位置
        mMatrix.postTranslate(centerX, centerY);

        // 绘制旋转后的图片
        canvas.drawBitmap(loadImgBitmap, mMatrix, playImg);
    }

    public void showLoading() {
        count = 1;
        isShowLoading = true;
        // Each call restarts the loadingTask.
        handlerLoading.removeCallbacks(loadingTask);
        // Posting with zero delay makes the first rotation step run on the next pass of the
        // message loop.
        handlerLoading.postDelayed(loadingTask, 0);
    }

    public void stopLoading() {
        isShowLoading = false;
        // Removing the callback and redrawing brings the play icon back at once. mRotationAngle is
        // kept, so the next showLoading resumes from the same angle.
        handlerLoading.removeCallbacks(loadingTask);
        invalidate();
    }

}
