/*
 * Shows one card per weather alert with an image, a title and an expandable detail text. Two
 * tappable areas on each card open the same dialog. The dialog text comes from getExplain and
 * getDefenceGuide, which both search the guide list that JsonDataManager returns for an entry
 * matching the alert's type code and level.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.AlertDefenseGuideBean;
import com.weather.lowaltitude.toc.bean.WeatherWarningBean;
import com.weather.lowaltitude.toc.dialog.WarnInfoDialog;
import com.weather.lowaltitude.toc.utils.ExpandableTextView;
import com.weather.lowaltitude.toc.utils.JsonDataManager;
import com.weather.lowaltitude.toc.utils.WeatherInfoManagerUtil;

import java.util.List;

public class WarnDetailAdapter extends BaseQuickAdapter<WeatherWarningBean.ResultBean.AlertsBean, BaseViewHolder> {
    public WarnDetailAdapter(List<WeatherWarningBean.ResultBean.AlertsBean> data) {
        super(R.layout.layout_warn_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherWarningBean.ResultBean.AlertsBean item) {
        // With exactly one alert the detail text starts expanded; with two or more, every card
        // starts collapsed.
        int itemCount = getData().size();
        TextView tv_warn_name = helper.getView(R.id.tv_warn_name);
        ImageView img_warn = helper.getView(R.id.img_warn);
        ExpandableTextView tv_warn_info = helper.getView(R.id.tv_warn_info);
        LinearLayout lin_wain_notice = helper.getView(R.id.lin_wain_notice);
        LinearLayout lin_warn_guid = helper.getView(R.id.lin_warn_guid);
        int warningBigImage = WeatherInfoManagerUtil.getWarningBigImage(item.getLevel(), item.getTypeCode());
        // The image is chosen by level and type code as a resource id and decoded into a bitmap
        // each time the card is bound.
        img_warn.setImageBitmap(BitmapFactory.decodeResource(getContext().getResources(), warningBigImage));
        // The title joins the type text, the level's color text and a fixed suffix.
        tv_warn_name.setText(String.format("%s%s预警", WeatherInfoManagerUtil.getWarningText(item.getTypeCode()), WeatherInfoManagerUtil.getWarningColor(item.getLevel())));
        tv_warn_info.setText(item.getDetail());
        tv_warn_info.setExpand(itemCount == 1);
        lin_wain_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookups run when the area is tapped, not at bind time, so each tap fetches
                // the guide list twice, once per method.
                String defenceGuide = getDefenceGuide(item.getTypeCode(), item.getLevel());
                String explain = getExplain(item.getTypeCode(), item.getLevel());
                new WarnInfoDialog(getContext(), explain, defenceGuide).show();
            }
        });
        lin_warn_guid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String defenceGuide = getDefenceGuide(item.getTypeCode(), item.getLevel());
                String explain = getExplain(item.getTypeCode(), item.getLevel());
                new WarnInfoDialog(getContext(), explain, defenceGuide).show();

            }
        });
    }

    /**
     * Returns the explanation of the first guide entry whose type code and level both equal the
     * arguments, or null when none matches. A null first or second argument throws
     * NullPointerException at equals.
     */
    public String getExplain(String skyColor, String level) {
        List<AlertDefenseGuideBean> alertDefenseGuide = JsonDataManager.getAlertDefenseGuide(getContext());
        for (int i = 0; i < alertDefenseGuide.size(); i++) {
            if (skyColor.equals(alertDefenseGuide.get(i).getTypeCode()) && level.equals(alertDefenseGuide.get(i).getLevel())) {
                return alertDefenseGuide.get(i).getExplaination();
            }
        }
        return null;
    }

    /**
     * Same scan as getExplain, but returns the defense guide text of the first match, or null when
     * none matches.
     */
    public String getDefenceGuide(String skyColor, String level) {
        List<AlertDefenseGuideBean> alertDefenseGuide = JsonDataManager.getAlertDefenseGuide(getContext());
        for (int i = 0; i < alertDefenseGuide.size(); i++) {
            if (skyColor.equals(alertDefenseGuide.get(i).getTypeCode()) && level.equals(alertDefenseGuide.get(i).getLevel())) {
                return alertDefenseGuide.get(i).getDefense_guide();
            }
        }
        return null;
    }
}
