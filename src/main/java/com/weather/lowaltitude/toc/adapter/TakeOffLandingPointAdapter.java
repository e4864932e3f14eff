/*
 * Lists geographic entries and marks the one whose id equals selectItem by changing its name
 * color. The subtitle is built from the city and county of the entry's first feature.
 * setSelectItem stores a new id and rebinds every row.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.GeoGsonsBean;

public class TakeOffLandingPointAdapter extends BaseQuickAdapter<GeoGsonsBean, BaseViewHolder> {
    /**
     * Holds the id of the selected entry. Null or an id that no entry has leaves every row
     * unmarked.
     */
    private String selectItem = "";

    public TakeOffLandingPointAdapter() {
        super(R.layout.item_bussness_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeoGsonsBean item) {
        TextView tv_city_name = helper.getView(R.id.tv_city_name);
        TextView tv_city_pro = helper.getView(R.id.tv_city_pro);
        // Builds "city county", for example "A" and "B" give "A B". A missing city with a present
        // county yields " B" with a leading space. The features list must hold at least one
        // element, or get(0) throws.
        String city = "";
        if (item.getFeatures().get(0).getProperties().getCity()!=null){
            city = item.getFeatures().get(0).getProperties().getCity();
        }
        if (item.getFeatures().get(0).getProperties().getCounty()!=null){
            city = city + " "+item.getFeatures().get(0).getProperties().getCounty();
        }
        tv_city_pro.setText(city);
        tv_city_name.setText(item.getName());
        ImageView img_select = helper.getView(R.id.img_select);
        if (selectItem!=null&&selectItem.equals(item.getId())) {
            tv_city_name.setTextColor(Color.parseColor("#0080FF"));
        } else {
            tv_city_name.setTextColor(Color.parseColor("#111111"));
        }
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }
}
