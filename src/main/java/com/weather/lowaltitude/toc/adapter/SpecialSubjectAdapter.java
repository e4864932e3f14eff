/*
 * Lists subject entries, showing each name and its creation time. The time is passed to
 * DateUtils.format along with two patterns, where the second uses dots in place of the first one's
 * dashes.
 */
package com.weather.lowaltitude.toc.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.SpecialSubjectBean;
import com.weather.lowaltitude.toc.utils.DateUtils;

public class SpecialSubjectAdapter extends BaseQuickAdapter<SpecialSubjectBean, BaseViewHolder> {

    public SpecialSubjectAdapter() {
        super(R.layout.layout_special_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSubjectBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_title.setText(item.getName());
        tv_time.setText(DateUtils.format(item.getCreateTime(), "yyyy-MM-dd HH:mm", "yyyy.MM.dd HH:mm"));

    }
}
