package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.base.BaseApplication;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.databinding.ActivityWarmRemindBinding;

/**
 * The launcher. Shows the usage agreement until it is accepted once; accepting starts the third
 * party SDKs. The first run then goes through drone and place setup, later runs straight to the
 * main screen.
 */
public class WarmRemindActivity extends BaseActivity {
    ActivityWarmRemindBinding binding = null;

    @Override
    public void setContentView(@Nullable Bundle savedInstanceState) {
        binding = ActivityWarmRemindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (DroneSelectManager.getWarmRemindFlag()) {
            goNext();
            return;
        }
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DroneSelectManager.setWarmRemindFlag(true);
                BaseApplication.getInstance().initThirdJar();
                goNext();
            }
        });
        binding.tvNoAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void goNext() {
        if (DroneSelectManager.getMyselfSettingFlag()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, DroneSelectActivity.class));
        }
        finish();
    }
}
