/*
 * A NestedScrollView that forwards every scroll change to any number of registered listeners, in
 * the order they were added.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

// 可监听滑动状态的 ScrollView
public class ListenerScrollView extends NestedScrollView {

    public interface OnScrollChangeListener{
        void onScrollChange(int mScrollX,int mScrollY,int originScrollX,int originScrollY);
    }

    private ArrayList<OnScrollChangeListener> listenerList = new ArrayList<>();

    public ListenerScrollView(Context context) {
        this(context, null);
    }

    public ListenerScrollView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ListenerScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setVerticalFadingEdgeEnabled(false);
        // Turns off the vertical fading edges and any overscroll effect at the ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
    //可监听滑动，滑动的XY坐标值
    @Override
    protected void onScrollChanged(int x, int y, int ox, int oy) {
        super.onScrollChanged(x, y, ox, oy);
        if(!listenerList.isEmpty()){
            for(OnScrollChangeListener listener:listenerList){
                // Arguments pass through unchanged: new x, new y, then the previous x and y.
                listener.onScrollChange(x,y,ox,oy);
            }
        }
    }

    public void addOnScrollListener(OnScrollChangeListener listener){
        // contains uses equals, so adding the same listener twice registers it only once.
        if(!listenerList.contains(listener)){
            this.listenerList.add(listener);
        }
    }
}
