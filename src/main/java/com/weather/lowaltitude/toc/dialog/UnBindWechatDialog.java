/*
 * A centred confirmation dialog whose two buttons each close it and report the choice to an
 * AgreeListener.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.utils.DensityUtil;

/**
 * 取消绑定微信
 */
public class UnBindWechatDialog extends Dialog {

    public UnBindWechatDialog(Context context, AgreeListener agreeListener) {
        super(context);
        setContentView(R.layout.dialog_unbind_wechat);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The width leaves a 30 dp margin on each side. On a 1080 px display where 30 dp
            // converts to 90 px, the width is 1080 − 2 × 90 = 900 px.
            layoutParams.width = displayMetrics.widthPixels - DensityUtil.INSTANCE.dpToPx(getContext(), 30f) * 2;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }

        // Touching outside does nothing, so only the two buttons or the back key close it. The
        // back key sends neither callback.
        setCanceledOnTouchOutside(false);

        TextView btnCancel = findViewById(R.id.btn_cancle);
        TextView btnOk = findViewById(R.id.btn_sure);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Cancel dismisses before notifying, while confirm notifies first, so agreeXy runs
                // while the dialog is still showing.
                agreeListener.noAgreeXy();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeListener.agreeXy();
                dismiss();
            }
        });
    }

    public interface AgreeListener {
        void agreeXy();

        void noAgreeXy();
    }
}
