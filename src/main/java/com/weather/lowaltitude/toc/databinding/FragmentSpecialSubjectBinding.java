/*
 * Wraps the fragment_special_subject layout, giving typed access to its RelativeLayout root, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the tree and passes it to
 * bind. bind resolves the three ids in the order recycler, refreshLayout, tv_no_data and throws on
 * the first one that is absent.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

/**
 * Special Topic (专题) fragment layout binding.
 * 专题碎片布局绑定类。
 *
 * Contains displays topic/special information with refresh support.
 * 包含显示专题/特别信息，支持下拉刷新。
 */
public final class FragmentSpecialSubjectBinding implements ViewBinding {
    /**
     * Kept private; getRoot hands it out with its RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * RecyclerView for displaying special topic list.
     * 用于显示专题列表的RecyclerView。
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * SwipeRefreshLayout for pull-to-refresh functionality.
     * 用于实现下拉刷新功能的下拉刷新布局。
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * TextView showing "No Data" when list is empty.
     * 当列表为空时显示"无数据"的文本视图。
     */
    @NonNull
    public final TextView tvNoData;

    /**
     * Only bind calls this, after confirming all three views exist.
     */
    private FragmentSpecialSubjectBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpecialSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params. The manual
        // addView after it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_special_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecialSubjectBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the message after the labeled block names the one that
        // was missing.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Example: with recycler present and refreshLayout absent, the block breaks here with
            // id equal to R.id.refreshLayout, and tv_no_data is never searched.
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; another root type throws
            // ClassCastException.
            return new FragmentSpecialSubjectBinding((RelativeLayout) rootView, recycler,
                    refreshLayout, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
