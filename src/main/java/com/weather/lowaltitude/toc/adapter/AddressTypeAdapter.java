/*
 * Shows a list of address-type labels and marks the one equal to selectAddress with a visible flag
 * and larger, differently colored text. setSelectAddress rebinds all rows, so the mark moves at
 * once.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;

public class AddressTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddressTypeAdapter() {
        super(R.layout.item_address_layout);
    }

    private String selectAddress = "";

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

        TextView addressType = holder.getView(R.id.tv_address_type);
        ImageView imgFlag = holder.getView(R.id.img_flag);
        addressType.setText(item);

        //处理字体的颜色和大小
        if (!selectAddress.equals(item)){
            imgFlag.setVisibility(View.GONE);
            addressType.setTextColor(Color.parseColor("#111111"));
            addressType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            imgFlag.setVisibility(View.VISIBLE);
            addressType.setTextColor(Color.parseColor("#0080FF"));
            addressType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

    }

    public void setSelectAddress(String selectAddress) {
        this.selectAddress = selectAddress;
        notifyDataSetChanged();
    }
}
