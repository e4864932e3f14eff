/*
 * A dialog with a title, a content text and a confirm button that dismisses it. The title and text
 * are supplied through setters after construction.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weather.lowaltitude.toc.R;

/**
 * 天气辉光小类
 */
public class WeatherGlowDialog extends Dialog {
    public WeatherGlowDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_weather_glow);
        tvTitle =(TextView)findViewById(R.id.tv_title);
        tvContent =(TextView)findViewById(R.id.tv_content);
        TextView tvSure=(TextView)findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Instance initializers run before the constructor body, so the lookups in the constructor
     * replace these nulls. Both setters are therefore usable as soon as construction finishes.
     */
    TextView tvTitle = null;
    TextView tvContent = null;
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }
    public void setTvContent(String content) {
        tvContent.setText(content);
    }
}
