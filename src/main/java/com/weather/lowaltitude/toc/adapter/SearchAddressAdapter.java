/*
 * Lists AMap input-tip search results, one row per Tip, showing the tip's name above its district.
 * It keeps no selection state, and every row is bound in the same way.
 */
package com.weather.lowaltitude.toc.adapter;

import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;

public class SearchAddressAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public SearchAddressAdapter() {
        super(R.layout.search_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        TextView tv_address_info = helper.getView(R.id.tv_address_info);
        TextView tv_address_country = helper.getView(R.id.tv_address_country);
        tv_address_info.setText(item.getName());
        tv_address_country.setText(item.getDistrict());
    }
}
