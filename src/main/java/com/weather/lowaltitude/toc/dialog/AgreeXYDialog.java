/*
 * Shows the agreement prompt with cancel and accept buttons. Cancel only closes it; accept closes
 * first and then calls the listener, so agreeXy runs after dismiss.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.databinding.DialogAgreeXyBinding;

/**
 * Asks to accept the user agreement and privacy policy before going on; accepting calls agreeXy.
 */
public class AgreeXYDialog extends Dialog {

    public AgreeXYDialog(Context context, AgreeListener agreeListener) {
        super(context, R.style.common_dialog);
        DialogAgreeXyBinding binding = DialogAgreeXyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener is not checked, so a null one throws only when the accept button is
                // pressed.
                agreeListener.agreeXy();
            }
        });
    }

    /**
     * Single callback for acceptance; cancel has none, so a caller learns of refusal only by
     * agreeXy never firing.
     */
    public interface AgreeListener {
        void agreeXy();
    }
}
