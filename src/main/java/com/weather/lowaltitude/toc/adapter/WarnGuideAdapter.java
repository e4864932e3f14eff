/*
 * Binds each string of the given list to one text row, with no selection state and no other
 * styling.
 */
package com.weather.lowaltitude.toc.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;

import java.util.List;

public class WarnGuideAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WarnGuideAdapter(List<String> data) {
        super(R.layout.warn_guide_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_guide = helper.getView(R.id.tv_guide);
        tv_guide.setText(item);
    }
}
