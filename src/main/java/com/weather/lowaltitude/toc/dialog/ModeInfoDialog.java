/*
 * Shows a fixed layout in the common dialog style, with one button that closes it.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.weather.lowaltitude.toc.R;

/**
 * 模式说明: what the seven forecast models are.
 */
public class ModeInfoDialog extends Dialog {

    public ModeInfoDialog(Context context) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.dialog_mode_info);
        // findViewById searches the content set just above, so the layout must contain tv_sure or
        // this returns null and setting the listener throws.
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
