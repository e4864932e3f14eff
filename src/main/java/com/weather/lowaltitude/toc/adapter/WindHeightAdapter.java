/*
 * Lists height labels as text chips and highlights every label found in a selection list supplied
 * from outside.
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

public class WindHeightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WindHeightAdapter(@Nullable List<String> data) {
        super(R.layout.item_height, data);
    }
    /**
     * Null until setSelectItem is called, which leaves every chip unhighlighted; the list is held
     * by reference, so the caller's later changes show on the next bind.
     */
    private List<String> listSelect = null;
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        TextView tvHeight = baseViewHolder.getView(R.id.tv_height);
        tvHeight.setText(item);
        // Matching uses List.contains, so equal label strings count as selected.
        if (listSelect != null && listSelect.contains(item)){
            tvHeight.setBackgroundResource(R.drawable.bg_slo0080ff_stroebf5ff_8);
            tvHeight.setTextColor(Color.parseColor("#0080FF"));
        }else {
            tvHeight.setBackgroundResource(R.drawable.bg_corner_f5f5f5_8);
            tvHeight.setTextColor(Color.parseColor("#111111"));
        }
    }

    public void setSelectItem(List<String> listSelect){
        this.listSelect = listSelect;
        // Rebinds all rows so the highlight follows the new selection at once.
        notifyDataSetChanged();
    }
}
