package com.weather.lowaltitude.toc.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A LinearLayoutManager that keeps the sum of the horizontal scrolling it has done. */
public class TrackableLinearLayoutManager extends LinearLayoutManager {
    private int totalScrollX = 0;

    public TrackableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        totalScrollX += scrolled;
        return scrolled;
    }

    /** Pixels scrolled to the right in all, less those scrolled back. */
    public int getTotalScrollX() {
        return totalScrollX;
    }
}
