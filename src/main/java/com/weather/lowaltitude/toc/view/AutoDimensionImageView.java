/*
 * Image view whose measured size follows a width:height ratio from its dimensionRatio attribute,
 * or the drawable's own aspect ratio when no ratio is set. The constructor parses the attribute
 * once into a Result. onMeasure lets normal image measurement run, then passes both specs to the
 * shared default onMeasureDimension, which calls back onMeasureResult to set the final size.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 规则尺寸的ImageView
 * 用法：dimensionRatio 格式为 "方向,宽:高"，方向含 h 时根据宽度获取高度，否则根据高度获取宽度；
 * 未设置比例时按图片宽高比根据宽度获取高度
 * <com.weather.lowaltitude.toc.view.AutoDimensionImageView
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:scaleType="centerCrop"
 *     app:dimensionRatio="h,16:9"
 *     android:src="@mipmap/bg_cb_scan_citys"/>
 */

public class AutoDimensionImageView extends AppCompatImageView implements AutoDimensionImpl {

    private final Result result;

    public AutoDimensionImageView(Context context) {
        this(context, null);
    }

    public AutoDimensionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoDimensionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        result = onCreate(this, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measurement still runs first, and onMeasureResult then overwrites it with
        // setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onMeasureDimension(widthMeasureSpec, heightMeasureSpec, result);
    }

    @Override
    public void onMeasureResult(int width, int height) {
        setMeasuredDimension(width, height);
    }
}
