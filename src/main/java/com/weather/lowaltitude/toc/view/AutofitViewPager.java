/*
 * ViewPager whose height follows one registered page. Callers register page views by position with
 * setObjectForPosition and pick the page with resetHeight. onMeasure then measures that page with
 * an unbounded height and forces the pager to exactly that height. Touch dragging can be switched
 * off with setScrollble.
 */
package com.weather.lowaltitude.toc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 自定义可以自适应大小的viewpager
 *
 */

public class AutofitViewPager extends ViewPager {

    private int height = 0;
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<Integer, View>();
    private int current;
    private boolean scrollble = true;

    public AutofitViewPager(Context context) {
        super(context);
    }

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The map's size is compared with the position, not its keys, so a missing key gives null;
        // the resulting exception is swallowed and the previous height is kept.
        if (mChildrenViews.size() > current) {
            try {

                View mChildView = mChildrenViews.get(current);
                mChildView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = mChildView.getMeasuredHeight();
            } catch (Exception e) {
            }
        }

        // height starts at 0, so until a page has been measured the pager is measured at zero
        // height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // 最后把我们测量后的宽高传给父类，让父类来绘制我们最终的测量值
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /****
     * 根据页面重设ViewPager的Layoutparams Height
     */
    public void resetHeight(int pos) {
        resetHeight(pos, height);
    }

    /**
     * Stores the position and height, and writes the height into the layout params only when the
     * map has more entries than pos. A non-null params object of another type throws
     * ClassCastException.
     */
    public void resetHeight(int pos, int height) {
        current = pos;
        this.height = height;
        if (mChildrenViews.size() > current) {// 最好判断一下对象是否存在，否则报null
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //屏蔽手滑动
        if (!scrollble) {
            // Consuming the event while disabled stops drag scrolling; interception is left to the
            // ViewPager.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    /***
     * 设置是否可滑动
     */
    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
