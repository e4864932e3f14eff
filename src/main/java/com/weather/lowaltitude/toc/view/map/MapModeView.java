/*
 * Shows one of two map-mode icons inside a frame and swaps them with a short slide. Construction
 * adds both images and shows the 2D one. changeMode records the new mode at once and starts
 * runAnimation, where the outgoing image slides down and is hidden when its animation ends, while
 * the incoming one is made visible and slides in from above. The view stops being clickable for
 * the length of the outgoing slide.
 */
package com.weather.lowaltitude.toc.view.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weather.lowaltitude.toc.R;

public class MapModeView extends FrameLayout {
    private static final String TAG = MapModeView.class.getSimpleName();
    private static final int ANIM_DURATION = 500;

    private Context mContext;

    private Paint mPaint;

    private int radius;
    // 2d 图
    private ImageView mIv2d;
    // 3d 图
    private ImageView mIv3d;

    private MapMode mCurrentMode;

    public MapModeView(Context context) {
        this(context, null);
    }

    public MapModeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.TRANSPARENT);
        setWillNotDraw(false);

        // This private overload of addView builds both images and starts in 2D; each image is
        // attached through the ViewGroup addView.
        addView(MapMode.MAP_2D);
    }

    private void addView(MapMode mapMode) {
        // 添加 2D
        mIv2d = new ImageView(mContext);
        mIv2d.setImageResource(R.mipmap.icon_map_2d);
        addView(mIv2d);

        mIv3d = new ImageView(mContext);
        mIv3d.setImageResource(R.mipmap.icon_map_3d);
        addView(mIv3d);

        // A null mode leaves both images visible.
        if (mapMode == MapMode.MAP_2D) {
            mIv2d.setVisibility(View.VISIBLE);
            mIv3d.setVisibility(View.GONE);
        } else if (mapMode == MapMode.MAP_3D) {
            mIv2d.setVisibility(View.GONE);
            mIv3d.setVisibility(View.VISIBLE);
        }
        // Copies the params the frame gave the 2D image when it was added, adds vertical
        // centering, and shares that one object with both images.
        LayoutParams layoutParams = new LayoutParams(mIv2d.getLayoutParams());
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        mIv2d.setLayoutParams(layoutParams);
        mIv3d.setLayoutParams(layoutParams);
        mCurrentMode = mapMode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int viewCount = getChildCount();
        radius = w / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public MapMode getCurrentMode() {
        return mCurrentMode;
    }

    /**
     * 切换模式
     *
     */
    public void changeMode(MapMode mapMode) {
        mCurrentMode = mapMode;
        if (mapMode == MapMode.MAP_2D) {
            runAnimation(mIv3d, mIv2d);
        } else if (mapMode == MapMode.MAP_3D) {
            runAnimation(mIv2d, mIv3d);
        }
    }

    /**
     * Changes only the alpha of the 2D image; the 3D image keeps its own.
     */
    public void changeAlph(float alph) {
        mIv2d.setAlpha(alph);
    }
    /**
     * 动画切换
     *
     * @param outView 移出并隐藏的图
     * @param inView  移入并显示的图
     */
    private void runAnimation(ImageView outView, ImageView inView) {
        // ABSOLUTE values are pixels: the outgoing image moves from y 0 to 100 over 500 ms, and
        // the incoming one from -100 to 0.
        TranslateAnimation outAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 100);
        outAnim.setDuration(ANIM_DURATION);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MapModeView.this.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                outView.setVisibility(View.GONE);
                MapModeView.this.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        outView.setAnimation(outAnim);

        // Made visible before its animation is attached, so it is drawn while it slides in.
        inView.setVisibility(View.VISIBLE);
        TranslateAnimation inAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -100, Animation.ABSOLUTE, 0);
        inAnim.setDuration(ANIM_DURATION);
        inView.setAnimation(inAnim);
    }


    public enum MapMode {
        /**
         * 二维模式
         */
        MAP_2D,
        /**
         * 三维模式
         */
        MAP_3D
    }
}
