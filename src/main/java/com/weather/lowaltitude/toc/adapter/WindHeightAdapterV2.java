/*
 * Shows height labels in the same item layout as the selectable height adapter, but each row gets
 * the plain grey-corner background and dark text, with no selection state.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;

import java.util.List;

public class WindHeightAdapterV2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public WindHeightAdapterV2(@Nullable List<String> data) {
        super(R.layout.item_height, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        TextView tvHeight = baseViewHolder.getView(R.id.tv_height);
        tvHeight.setText(item);
        // Style is set on each bind, so a recycled view never keeps another style.
        tvHeight.setBackgroundResource(R.drawable.bg_corner_f5f5f5_8);
        tvHeight.setTextColor(Color.parseColor("#111111"));
    }

}
