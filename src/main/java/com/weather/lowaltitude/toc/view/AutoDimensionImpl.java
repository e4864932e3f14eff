/*
 * Shared sizing logic for views that keep a fixed aspect ratio. An implementer calls onCreate from
 * its constructor to turn the dimensionRatio attribute into a Result, then calls
 * onMeasureDimension from onMeasure with that Result. onMeasureDimension derives one side from the
 * other using the stored ratio, or an ImageView drawable's intrinsic ratio when none was parsed.
 * It clamps both sides to the view's minimum size and passes them to onMeasureResult, where the
 * implementer sets its measured dimension.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.weather.lowaltitude.toc.R;

/**
 * 规则尺寸View
 */
interface AutoDimensionImpl {

    /**
     * Reads the optional ratio string from the AutoDimensionView styleable; a missing attribute
     * leaves it null, which yields a Result with ratio 0.
     */
    default Result onCreate(View view, AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoDimensionView);
        String dimensionRatio = null;
        if (ta != null) {
            dimensionRatio = ta.getString(R.styleable.AutoDimensionView_dimensionRatio);
            ta.recycle();
        }
        return setDimensionRatio(view, dimensionRatio);
    }

    /**
     * Parses strings like "h,16:9" and stores the ratio so that the known side divided by it gives
     * the other side. "h,16:9" stores 16/9, so a 1600 px width gives a 900 px height; "w,16:9"
     * stores 9/16, so a 900 px height gives a 1600 px width. Parse failures are caught and
     * printed, leaving ratio 0.
     */
    default Result setDimensionRatio(View view, String dimensionRatio) {
        Result result = new Result();
        result.view = view;
        if (dimensionRatio != null) {
            try {
                if (dimensionRatio.contains(",") && dimensionRatio.contains(":")) {
                    String[] split = dimensionRatio.split(",");
                    // Exactly one comma is required; any other split leaves the Result at its
                    // defaults.
                    if (split.length == 2) {
                        // Direction text containing h, in either case, derives height from width;
                        // anything else derives width from height.
                        boolean needHeight = split[0] != null && split[0].toLowerCase().contains("h");
                        String[] ratio = split[1].split(":");
                        if (ratio.length == 2) {
                            float ratioWidth = Float.parseFloat(ratio[0].replaceAll(" ", ""));
                            float ratioHeight = Float.parseFloat(ratio[1].replaceAll(" ", ""));
                            // Zero or negative parts are ignored, so a stored ratio is never zero,
                            // infinite or negative.
                            if (ratioWidth > 0 && ratioHeight > 0) {
                                result.isNeedHeight = needHeight;
                                if (needHeight) {
                                    result.ratio = ratioWidth / ratioHeight;
                                } else {
                                    result.ratio = ratioHeight / ratioWidth;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Works from the spec sizes, ignoring spec modes and the super measurement. A null Result
     * passes the spec sizes straight through without the minimum clamp.
     */
    default void onMeasureDimension(int widthMeasureSpec, int heightMeasureSpec, Result result) {
        int withSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (result != null) {
            if (result.ratio > 0) {
                if (!result.isNeedHeight) {
                    //根据高度获取宽度
                    withSize = (int) (heightSize / result.ratio);
                } else {
                    //根据宽度获取高度
                    heightSize = (int) (withSize / result.ratio);
                }
            } else {
                if (result.view instanceof ImageView) {
                    Drawable drawable = ((ImageView) result.view).getDrawable();
                    if (drawable != null) {
                        float intrinsicWidth = drawable.getIntrinsicWidth();
                        float intrinsicHeight = drawable.getIntrinsicHeight();
                        // Example: a 400x200 drawable in a 1000 px wide spec gives height 1000 / 2
                        // = 500.
                        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                            //默认根据宽度获取高度
                            heightSize = (int) (withSize / (intrinsicWidth / intrinsicHeight));
                        }
                    }
                }
            }
            // Minimums are applied after the ratio, so a clamped side can break the ratio.
            final int minimumWidth = result.view.getMinimumWidth();
            final int minimumHeight = result.view.getMinimumHeight();
            heightSize = heightSize < minimumHeight ? minimumHeight : heightSize;
            withSize = withSize < minimumWidth ? minimumWidth : withSize;
        }
        onMeasureResult(withSize, heightSize);
    }

    void onMeasureResult(int width, int height);

    /**
     * Parsed sizing rule plus the view it measures; ratio 0 means no valid ratio was given.
     */
    public class Result {
        public View view;
        public boolean isNeedHeight;
        public float ratio;
    }
}
