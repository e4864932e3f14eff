/*
 * Handles a single screen whose start button marks the self-setting step done and then moves on.
 * It opens address setup when no location has been selected yet, or the main screen otherwise. It
 * then posts a MySelfSetting event and closes itself; the back button only closes it.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.bean.MySelfSetting;
import com.weather.lowaltitude.toc.databinding.ActivityMyselfSettingBinding;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;

import org.greenrobot.eventbus.EventBus;

public class MySelfSettingActivity extends BaseActivity {
    ActivityMyselfSettingBinding binding = null;

    @Override
    public void setContentView(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyselfSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBeginUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before navigation and the event is posted after the next screen
                // is started, so event receivers already see the flag as true.
                DroneSelectManager.setMyselfSettingFlag(true);
                Intent intent;
                if (LoginInstanceManager.getInstance().getSelectLocation().isEmpty())
                    intent = new Intent(MySelfSettingActivity.this, AddressManagerActivity.class);
                else
                    intent = new Intent(MySelfSettingActivity.this, MainActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new MySelfSetting());
                finish();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
