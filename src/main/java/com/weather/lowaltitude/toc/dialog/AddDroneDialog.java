/*
 * Shows a form for a custom drone brand and model. Cancel only closes it; confirm trims both
 * fields, shows a toast and stays open if either is empty, and otherwise posts the pair on the
 * default EventBus and closes.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.DroneBand;
import com.weather.lowaltitude.toc.databinding.DialogAddDroneBinding;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加自定义机型: posts the brand and model as a DroneBand, which the home tab sends to the server.
 */
public class AddDroneDialog extends Dialog {

    public AddDroneDialog(Context context) {
        super(context, R.style.common_dialog);
        DialogAddDroneBinding binding = DialogAddDroneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String band = binding.etBand.getText().toString().trim();
                String xh = binding.etXh.getText().toString().trim();
                // Trimming first means input of only spaces counts as empty, e.g. "  " for the
                // brand keeps the dialog open.
                if (band.isEmpty() || xh.isEmpty()) {
                    ToastUtil.showShort(getContext(), "请输入品牌和型号");
                    return;
                }
                // Posted before dismiss, so subscribers called on the posting thread run while the
                // dialog is still showing; with no subscriber, nothing receives the pair.
                EventBus.getDefault().post(new DroneBand(band, xh));
                dismiss();
            }
        });
    }
}
