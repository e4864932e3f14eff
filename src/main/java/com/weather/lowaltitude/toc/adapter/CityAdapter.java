/*
 * Lists cities with the district name above a "city province" line, and colors the district whose
 * geocode equals selectItem. setSelectItem rebinds every row.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.CityBean;

import java.util.List;

/**
 * 选择城市的列表适配器
 */
public class CityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder>{

    private String selectItem = "";

    public CityAdapter(List<CityBean> data) {
        super(R.layout.item_city_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
        TextView tvCityName = holder.getView(R.id.tv_city_name);
        TextView tvCityPro = holder.getView( R.id.tv_city_pro);
        ImageView img_select = holder.getView(R.id.img_select);
        tvCityName.setText(item.getDistrict());
        // City "X" and province "Y" produce "X Y"; a null part prints as "null".
        tvCityPro.setText(String.format("%s %s", item.getCity(), item.getProvince()));

        // Matching is by district geocode rather than by name, so two districts that share a name
        // are told apart.
        if (selectItem.equals(item.getDistrict_geocode())){
            tvCityName.setTextColor(Color.parseColor("#0080FF"));
        }else {
            tvCityName.setTextColor(Color.parseColor("#111111"));
        }
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }
}
