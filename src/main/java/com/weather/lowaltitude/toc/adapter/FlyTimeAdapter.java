/*
 * Shows time slots whose text and background depend on each slot's fly status and on whether it is
 * the selected slot. convert styles the slot at selectPosition and also reports that slot's status
 * to the listener given to the constructor. setSelectPosition rebinds all rows, which triggers
 * that report again.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.FlyTimeBean;

public class FlyTimeAdapter extends BaseQuickAdapter<FlyTimeBean, BaseViewHolder> {
    private int selectPosition = 0;
    /**
     * Must be non-null, because convert calls it whenever the selected row is bound.
     */
    SelestFlyStatusListener selestFlyStatusListener;

    public FlyTimeAdapter(SelestFlyStatusListener selestFlyStatusListener) {
        super(R.layout.item_fly_time);
        this.selestFlyStatusListener = selestFlyStatusListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlyTimeBean item) {
        int position = getItemPosition(item);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setText(getShowDate(item.getTime()));
        // A status other than 1 keeps one text color whether the slot is selected or not. Only
        // status 1 switches text color by selection.
        if (item.getFlyStatus() != 1) {
            tv_time.setTextColor(Color.parseColor("#FD4A63"));
        } else {
            if (selectPosition == position) {
                tv_time.setTextColor(Color.parseColor("#01b780"));
            } else {
                tv_time.setTextColor(Color.parseColor("#111111"));
            }
        }
        if (selectPosition == position) {
            // This fires on every bind of the selected row, so one selection can reach the
            // listener several times.
            selestFlyStatusListener.flyStatus(item.getFlyStatus());
            if (item.getFlyStatus() == 1) {
                tv_time.setBackgroundResource(R.drawable.bg_corner_01b780_8);
            } else {
                tv_time.setBackgroundResource(R.drawable.bg_corner_fd4a63_8);
            }

        } else {
            tv_time.setBackgroundResource(R.drawable.bg_corner_fafafa_8);
        }

    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public interface SelestFlyStatusListener {
        void flyStatus(int flyStatus);
    }

    private String getShowDate(String data) {
        String showDate = "";
        if (data != null && !data.isEmpty()) {
            // Keeps the characters at index 11 to 15, which is HH:mm for a value laid out as
            // yyyy-MM-dd HH:mm:ss. Null or empty gives an empty label, but a non-empty string
            // shorter than 16 characters throws StringIndexOutOfBoundsException.
            showDate = data.substring(11, 16);
        }
        return showDate;
    }
}
