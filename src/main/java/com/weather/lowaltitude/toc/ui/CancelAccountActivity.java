/*
 * Lets a signed-in user delete their account. Confirming sends the device IMEI and the stored user
 * id to the view model's logOff, and any later value on logOffResponseBean signs the user out
 * locally and closes the screen. The decline button and the back arrow both just close the screen.
 */
package com.weather.lowaltitude.toc.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.weather.lowaltitude.toc.ViewMode.MainVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.databinding.ActivityCancelAccountBinding;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;

public class CancelAccountActivity extends BaseActivityV2<ActivityCancelAccountBinding, MainVM> {
    @Override
    protected void initView() {
        binding.layoutTitle.tvTitle.setText("注销账号");
    }

    @Override
    protected void setObserve() {
        // Any emitted value triggers sign-out, because the JSON payload is never checked for a
        // status.
        viewModel.logOffResponseBean.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject s) {
                LoginInstanceManager.getInstance().loginOut();
                finish();
            }
        });
    }

    @Override
    protected void setClick() {
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getUserInfo is used without a null check, so this tap expects a logged-in user.
                UserBean info = LoginInstanceManager.getInstance().getUserInfo();
                viewModel.logOff(LoginInstanceManager.getInstance().getImei(), info.getUserId());
            }
        });
        binding.tvNoAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost, so the light status-bar style is set again
        // each time.
        StatusBarUtil.setLightStatusBar(CancelAccountActivity.this, true);
    }
}
