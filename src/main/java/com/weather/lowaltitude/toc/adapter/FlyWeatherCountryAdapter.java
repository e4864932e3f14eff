/*
 * Shows a strip of circular icons with their mode text, where only the selected entry also shows
 * its name and an extra circle view. convert toggles those views and moves the icon away from the
 * parent's bottom edge for the selected entry. setSelectPosition moves the selection and rebinds
 * all entries.
 */
package com.weather.lowaltitude.toc.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.FlyWeatherCountryBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FlyWeatherCountryAdapter extends BaseQuickAdapter<FlyWeatherCountryBean, BaseViewHolder> {

    private int selectPosition = 0;

    public FlyWeatherCountryAdapter(List<FlyWeatherCountryBean> data) {
        super(R.layout.layout_fly_weather_country_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlyWeatherCountryBean item) {
        int position = getItemPosition(item);
        TextView tv_country_name = helper.getView(R.id.tv_country_name);
        View view_circle = helper.getView(R.id.view_circle);
        CircleImageView img_country = helper.getView(R.id.img_country);
        TextView tv_mode = helper.getView(R.id.tv_mode);
        tv_mode.setText(item.getMode());
        // getCountryImg supplies a drawable resource id, not a URL.
        img_country.setImageResource(item.getCountryImg());
        tv_country_name.setText(item.getName());

        ViewGroup.LayoutParams layoutParams = img_country.getLayoutParams();
        // Both the visibility toggles and the alignment change run only when the icon sits in a
        // RelativeLayout; with any other parent the row keeps whatever state it had last.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;

            if (position == selectPosition) {
                view_circle.setVisibility(View.VISIBLE);
                tv_country_name.setVisibility(View.VISIBLE);
                // Passing 0 as the subject removes the ALIGN_PARENT_BOTTOM rule, so the selected
                // icon is no longer pinned to the bottom edge.
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            } else {
                view_circle.setVisibility(View.GONE);
                tv_country_name.setVisibility(View.GONE);
                relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }

            // Setting the params back is what makes the changed rule take effect on the next
            // layout pass.
            img_country.setLayoutParams(relativeParams);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }
}
