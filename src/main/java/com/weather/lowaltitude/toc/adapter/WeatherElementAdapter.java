/*
 * Shows weather elements as selectable tiles that each use their own selected and unselected
 * images. convert picks the image, text color and tile background by comparing the row's index
 * with selectPosition. setSelectPosition rebinds every tile so that the previous one reverts.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.WeatherElementBean;

import java.util.List;

public class WeatherElementAdapter extends BaseQuickAdapter<WeatherElementBean, BaseViewHolder> {

    /**
     * Index of the highlighted tile; 0 highlights the first tile until setSelectPosition is
     * called.
     */
    private int selectPosition = 0;

    public WeatherElementAdapter(List<WeatherElementBean> data) {
        super(R.layout.layout_weather_element_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherElementBean item) {
        // The index is found by looking the item up in the data list, so equal items share the
        // index of the first match.
        int position = getItemPosition(item);
        LinearLayout lin_all = helper.getView(R.id.lin_all);
        ImageView img_element = helper.getView(R.id.img_element);
        TextView tv_element = helper.getView(R.id.tv_element);
        tv_element.setText(item.getElementName());
        if (selectPosition == position) {
            // The item's image is set as the view background, not as its source, in both branches.
            img_element.setBackgroundResource(item.getSelectImg());
            tv_element.setTextColor(Color.parseColor("#ffffff"));
            lin_all.setBackgroundResource(R.drawable.bg_corner_01b780_2);
        } else {
            img_element.setBackgroundResource(item.getUnSelectImg());
            tv_element.setTextColor(Color.parseColor("#1B2330"));
            lin_all.setBackgroundResource(R.drawable.bg_corner_f7f9fc_2);

        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
