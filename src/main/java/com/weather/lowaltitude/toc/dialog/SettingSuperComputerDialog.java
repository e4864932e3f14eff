/*
 * A bottom-anchored settings sheet with five switches, each mirroring a static flag in
 * SuperMapSwitchManager. The constructor reads every flag to set its switch's starting state. It
 * then attaches listeners that write each change back to the manager and, one second later, call
 * the matching SwitchChangeListener method. The third switch also shows or hides the relat_4 row
 * and reports the effective state of the fourth flag straight away.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.SuperMapSwitchManager;

/**
 * 高空图切换对话框
 */
public class SettingSuperComputerDialog extends Dialog {

    /**
     * Receives the delayed change notifications. It must not be null, because every toggle calls
     * it without a check.
     */
    SwitchChangeListener switchChangeListener;

    public SettingSuperComputerDialog(Context context, SwitchChangeListener switchChangeListener) {
        super(context);
        this.switchChangeListener = switchChangeListener;

        setContentView(R.layout.dialog_setting_super_computer);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with wrapped height, so the dialog spans the bottom edge like a sheet
            // rather than floating as a centred box.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            // Swaps the default dialog frame for a transparent one, so only the layout's own
            // drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置背景
            window.setAttributes(window.getAttributes());
            window.setWindowAnimations(R.style.DialogAnimation);  // 设置动画

            hideNavigationBar(window);
        }

        RelativeLayout relatYb=findViewById(R.id.relat_4);
        ImageView imgCancle=findViewById(R.id.img_cancle);
        SwitchCompat switchCompat1=findViewById(R.id.switch_1);
        SwitchCompat switchCompat2=findViewById(R.id.switch_2);
        SwitchCompat switchCompat3=findViewById(R.id.switch_3);
        SwitchCompat switchCompat4=findViewById(R.id.switch_4);
        SwitchCompat switchCompat5=findViewById(R.id.switch_5);
        // The switches get their starting state before any listener is attached, so these
        // setChecked calls send no callbacks and write nothing back.
        switchCompat1.setChecked(SuperMapSwitchManager.isLizhiSwitch());
        switchCompat2.setChecked(SuperMapSwitchManager.isDengyaSwitch());
        switchCompat3.setChecked(SuperMapSwitchManager.isAddInfoSwitch());
        switchCompat4.setChecked(SuperMapSwitchManager.isYuBaoSwitch());
        switchCompat5.setChecked(SuperMapSwitchManager.isLocationSwitch());
        // The relat_4 row is shown only while the add-info flag is on. The third switch's listener
        // keeps it in step after this point.
        if(SuperMapSwitchManager.isAddInfoSwitch()){
            relatYb.setVisibility(View.VISIBLE);
        }else {
            relatYb.setVisibility(View.GONE);
        }
        switchCompat1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SuperMapSwitchManager.setLizhiSwitch(b);
                // The flag is stored first, and the callback is posted on the switch's view with a
                // 1000 ms delay, so it runs on the UI thread. A listener that reads
                // SuperMapSwitchManager then sees the new value. Each toggle posts its own
                // callback, so three quick flips produce three calls.
                switchCompat1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchChangeListener.onChangeLizhi();
                    }
                }, 1000);

            }
        });
        switchCompat2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SuperMapSwitchManager.setDengyaSwitch(b);
                switchCompat2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchChangeListener.onChangeDengya();
                    }
                }, 1000);
            }
        });
        switchCompat3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SuperMapSwitchManager.setAddInfoSwitch(b);
                // Turning add-info off reports false for the forecast flag at once but leaves the
                // stored flag alone. Turning it back on therefore reports the stored value, e.g.
                // true if switch 4 was on before.
                if(!b){
                    relatYb.setVisibility(View.GONE);
                    switchChangeListener.onChangeYuBao(false);
                }else {
                    relatYb.setVisibility(View.VISIBLE);
                    switchChangeListener.onChangeYuBao(SuperMapSwitchManager.isYuBaoSwitch());
                }
                switchCompat3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchChangeListener.onChangeAddInfo();
                    }
                }, 1000);
            }
        });
        switchCompat4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SuperMapSwitchManager.setYuBaoSwitch(b);
                switchCompat4.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // b is captured when the change happens, so the delayed call passes that
                        // value even if the switch is flipped again within the second.
                        switchChangeListener.onChangeYuBao(b);
                    }
                }, 1000);
            }
        });
        switchCompat5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SuperMapSwitchManager.setLocationSwitch(b);
                switchCompat5.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchChangeListener.onChangeLoacationP();
                    }
                }, 1000);

            }
        });
        imgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Hides both the navigation and status bars in sticky immersive mode. A swipe from the edge
     * shows them briefly, and they hide again on their own.
     */
    private void hideNavigationBar(Window window) {
        // 设置全屏模式，隐藏导航栏
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The no-argument methods only signal which flag changed, so listeners read the value from
     * SuperMapSwitchManager. Only onChangeYuBao carries the value.
     */
    public interface SwitchChangeListener {
        void onChangeLizhi();

        void onChangeDengya();

        void onChangeLoacationP();

        void onChangeAddInfo();

        void onChangeYuBao(boolean b);
    }
}
