/*
 * Shows a warning's explanation and a list of guidance entries. The entries come from one
 * semicolon-separated string, and placeholders appear when the message or guidance is missing.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.adapter.WarnGuideAdapter;

import java.util.Arrays;

/**
 * 预警信息说明
 */
public class WarnInfoDialog extends Dialog {
    public WarnInfoDialog(Context context, String msg, String guide) {
        super(context);
        setContentView(R.layout.dialog_warn_info);
        // "a;b;c" gives three list items. split drops trailing empty parts, so "a;" gives one item
        // and ";;" gives an empty array, which the length check below sends to the no-data view.
        String[] guideTab = TextUtils.isEmpty(guide) ? null : guide.split(";");
        TextView tvMsg = findViewById(R.id.tv_warn_explain);
        TextView tvNoData = findViewById(R.id.tv_guide_no_data);
        RecyclerView recyclerView = findViewById(R.id.recycler_guide);
        TextView tvSure = findViewById(R.id.tv_sure);
        // A null or empty message shows the placeholder text instead.
        tvMsg.setText((msg == null || msg.isEmpty()) ? "暂无预警说明" : msg);
        // 避险指引
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (guideTab != null && guideTab.length > 0) {
            tvNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            WarnGuideAdapter warnGuideAdapter = new WarnGuideAdapter(Arrays.asList(guideTab));
            recyclerView.setAdapter(warnGuideAdapter);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
