/*
 * Shows the legend for the drone flight safety map with seven switches. Each switch mirrors one
 * boolean that is read and written through static methods of FlyDistrictSwitchManager. On creation
 * every switch is set from its stored value. Toggling one writes the new value back and then posts
 * a new LevelChangeBean on the default EventBus, so that subscribers learn a setting changed.
 */
package com.weather.lowaltitude.toc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.bean.FlyDistrictSwitchManager;
import com.weather.lowaltitude.toc.bean.LevelChangeBean;
import com.weather.lowaltitude.toc.databinding.ActivityDroneFlyLevelMapinfoBinding;

import org.greenrobot.eventbus.EventBus;

public class DroneFlyLevelMapInfoActivity extends BaseActivity {
    /**
     * Assigned in setContentView(Bundle) and used only inside that method.
     */
    ActivityDroneFlyLevelMapinfoBinding binding;
    @Override
    public void setContentView(Bundle savedInstanceState) {
        // This override inflates the layout and then calls the View overload, which sets the
        // inflated root as the content.
        binding=ActivityDroneFlyLevelMapinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutTitle.tvTitle.setText("无人机飞行安全地图说明");
        // Stored states are applied before any listener is attached, so restoring them neither
        // writes back nor posts events.
        binding.switch1.setChecked(FlyDistrictSwitchManager.isJinFeiSwitch());
        binding.switch2.setChecked(FlyDistrictSwitchManager.isXianGaoSwitch());
        binding.switch3.setChecked(FlyDistrictSwitchManager.isSouquanSwitch());
        binding.switch4.setChecked(FlyDistrictSwitchManager.isJingShiSwitch());
        binding.switch5.setChecked(FlyDistrictSwitchManager.isMaxJingShiSwitch());
        binding.switch6.setChecked(FlyDistrictSwitchManager.isTuiJianSwitch());
        binding.switch7.setChecked(FlyDistrictSwitchManager.isFGXianzhiSwitch());
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The switches map one-to-one: switch1 JinFei, switch2 XianGao, switch3 Souquan, switch4
        // JingShi, switch5 MaxJingShi, switch6 TuiJian, switch7 FGXianzhi.
        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is saved before the event is posted, so a receiver that reads
                // FlyDistrictSwitchManager sees the new state.
                FlyDistrictSwitchManager.setJinFeiSwitch(isChecked);
                // The event is built with no arguments; the toggled value travels through
                // FlyDistrictSwitchManager, not in the event.
                EventBus.getDefault().post(new LevelChangeBean());
            }
        });
        binding.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FlyDistrictSwitchManager.setXianGaoSwitch(isChecked);
                EventBus.getDefault().post(new LevelChangeBean());
            }
        });
        binding.switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FlyDistrictSwitchManager.setSouquanSwitch(isChecked);
                EventBus.getDefault().post(new LevelChangeBean());
            }
        });
        binding.switch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FlyDistrictSwitchManager.setJingShiSwitch(isChecked);
                EventBus.getDefault().post(new LevelChangeBean());
            }
        });
        binding.switch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FlyDistrictSwitchManager.setMaxJingShiSwitch(isChecked);
                EventBus.getDefault().post(new LevelChangeBean());
            }
        });
        binding.switch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FlyDistrictSwitchManager.setTuiJianSwitch(isChecked);
                EventBus.getDefault().post(new LevelChangeBean());
            }
        });
        // The last switch follows the same pattern as the rest: save through
        // FlyDistrictSwitchManager, then post an event.
        binding.switch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FlyDistrictSwitchManager.setFGXianzhiSwitch(isChecked);
                // One event is posted per toggle, so flipping several switches sends several
                // separate LevelChangeBean events.
                EventBus.getDefault().post(new LevelChangeBean());
            }
        });
    }
}
