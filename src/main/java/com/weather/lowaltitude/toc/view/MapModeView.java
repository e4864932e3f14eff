/*
 * Shows a 2D or 3D map-mode icon and switches between them with a slide animation. The constructor
 * adds both icons, with only the 2D one visible. changeMode then records the new mode and animates
 * the outgoing icon down and out while the incoming icon slides down into place. Clicks are
 * disabled while the outgoing animation runs.
 */
package com.weather.lowaltitude.toc.view;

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
    private final static String TAG = "MapModeView";
    private Context mContext;
    private Paint mPaint;
    private MapMode mCurrentMode;
    private ImageView mIv2d, mIv3d;
    private final static int ANIM_DURATION = 500;

    private int radius;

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
        // FrameLayout skips onDraw by default; clearing that flag lets the onDraw override run.
        setWillNotDraw(false);
        addView(MapMode.MAP_2D);
    }

    /**
     * Overloads ViewGroup.addView by parameter type. It creates both icons and hides whichever one
     * does not match the given mode.
     */
    private void addView(MapMode mode) {
        mIv2d = new ImageView(mContext);
        mIv2d.setImageResource(R.mipmap.icon_2d);
        addView(mIv2d);
        mIv3d = new ImageView(mContext);
        mIv3d.setImageResource(R.mipmap.icon_3d);
        addView(mIv3d);
        if (mode == MapMode.MAP_2D) {
            mIv2d.setVisibility(View.VISIBLE);
            mIv3d.setVisibility(View.GONE);
        } else if (mode == MapMode.MAP_3D) {
            mIv2d.setVisibility(View.GONE);
            mIv3d.setVisibility(View.VISIBLE);
        }
        // The params copy the ones FrameLayout assigned to mIv2d in addView. The same instance is
        // then set on both icons, so changing it on one changes both.
        LayoutParams params = new LayoutParams(mIv2d.getLayoutParams());
        params.gravity = Gravity.CENTER_VERTICAL;
        mIv2d.setLayoutParams(params);
        mIv3d.setLayoutParams(params);
        mCurrentMode = mode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int childCount = getChildCount();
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
     * The mode is recorded immediately, before the animation finishes.
     */
    public void changeMode(MapMode mode) {
        mCurrentMode = mode;
        if (mode == MapMode.MAP_2D) {
            runAnimation(mIv3d, mIv2d);
        } else if (mode == MapMode.MAP_3D) {
            runAnimation(mIv2d, mIv3d);
        }
    }

    /**
     * Only the 2D icon's alpha changes; the 3D icon keeps its own.
     */
    public void changeAlph(float alph) {
        mIv2d.setAlpha(alph);
    }

    /**
     * The outgoing icon slides 100px down over 500ms and becomes GONE when its animation ends. The
     * incoming icon is made visible at once and slides from 100px above into place over the same
     * time.
     */
    private void runAnimation(ImageView out, ImageView in) {
        //消失动画
        TranslateAnimation translateAnimation =
                new TranslateAnimation(0, 0, 0, 100);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Clicks are blocked only for the outgoing animation and restored in
                // onAnimationEnd.
                setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                out.setVisibility(View.GONE);
                setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        out.setAnimation(translateAnimation);
        in.setVisibility(View.VISIBLE);
        TranslateAnimation transAnima =
                new TranslateAnimation(0, 0, -100, 0);
        transAnima.setDuration(500);
        in.setAnimation(transAnima);
    }


    public enum MapMode {
        MAP_2D,
        MAP_3D
    }
}
