/*
 * Binds a list of strings to rows in which exactly one index is highlighted. convert compares each
 * row's index with selectPosition, and setSelectPosition moves the highlight by rebinding every
 * row.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;

import java.util.List;

public class DroneTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starting at 0 means the first row is highlighted before setSelectPosition is ever called.
     */
    private int selectPosition = 0;

    public DroneTypeAdapter() {
        super(R.layout.item_drone_type);
    }


    public DroneTypeAdapter(List<String> data) {
        super(R.layout.item_drone_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The index comes from looking the item up in the data list, so duplicate strings all take
        // the first match's index and all share its styling.
        int position = getItemPosition(item);
        TextView tvDroneType = helper.getView(R.id.tv_drone_type);
        tvDroneType.setText(item);
        RelativeLayout relat_type = helper.getView(R.id.relat_type);
        if (position == selectPosition) {
            tvDroneType.setTextColor(Color.parseColor("#111111"));
            // Row 0 uses a drawable resource rather than a flat color in both branches, so its
            // background differs from every other row's.
            if (position == 0)
                relat_type.setBackgroundResource(R.drawable.bg_corner_ffffff_lt_8);
            else
                relat_type.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            if (position == 0)
                relat_type.setBackgroundResource(R.drawable.bg_corner_f5f5f5_lt_8);
            else
                relat_type.setBackgroundColor(Color.parseColor("#F5F5F5"));
            tvDroneType.setTextColor(Color.parseColor("#333333"));
        }
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

}
