/*
 * Settings screen that shows the image disk cache size and opens the account, permission and
 * agreement pages. Account security goes to the account page when logged in and to login
 * otherwise, and the screen closes itself when login state turns false. Clearing the cache runs
 * Glide's disk clear on a worker thread. Meanwhile clearCacheHandler drives a fixed 1000 ms then
 * 600 ms dialog sequence on the main thread. onDestroy cancels that sequence and dismisses the
 * dialog.
 */
package com.weather.lowaltitude.toc.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.databinding.ActivitySettingBinding;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;

import java.io.File;

public class SettingActivtiy extends BaseActivity {
    private ActivitySettingBinding binding;
    /**
     * Holds the most recent clear-cache dialog so the delayed dismiss and onDestroy can reach it;
     * each clearCache call replaces it.
     */
    private AlertDialog clearCacheDialog;
    /**
     * Bound to the main looper so its delayed steps can touch views; its queue is emptied in
     * onDestroy.
     */
    private final Handler clearCacheHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setContentView(Bundle savedInstanceState) {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Glide's default disk cache directory. GetSizeTask is given this directory and tvCache,
        // which shows the size.
        File cacheFile = new File(getCacheDir(), "image_manager_disk_cache");
        new GetSizeTask(binding.tvCache).execute(cacheFile);
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.relatAcountSaft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginInstanceManager.getInstance().isLogin()) {
                    Intent intent = new Intent(SettingActivtiy.this, AcountSaftActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SettingActivtiy.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The settings screen closes when login state turns false while it is open, for example
        // after logging out from the account page; the value stored before it opened is no change.
        LoginInstanceManager.getInstance().loginState.observe(this, new Observer<Boolean>() {
            Boolean last = LoginInstanceManager.getInstance().loginState.getValue();
            @Override
            public void onChanged(Boolean aBoolean) {
                // Traced: if the state is true at open and later becomes false, the screen
                // finishes. If it is already false at open, the replayed false equals last and the
                // screen stays open.
                if (!aBoolean && !aBoolean.equals(last)) {
                    finish();
                }
                last = aBoolean;
            }
        });
        //授权管理
        binding.relatAuthManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system app-details page for this package, where the user can change
                // permissions.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        //用户协议
        binding.relatUserXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivityV2.enter(SettingActivtiy.this, "https://app.example/agreement/yhxy_airspace.html","用户协议");
            }
        });
        //青少年保护协议
        binding.relatYongProtect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivityV2.enter(SettingActivtiy.this, "https://app.example/agreement/young_airspace.html","青少年信息保护协议");
            }
        });
        //隐私政策
        binding.relatPrivateBrief.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivityV2.enter(SettingActivtiy.this, "https://app.example/agreement/yszc_airspace.html","隐私政策");
            }
        });
        binding.tvClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache();
            }
        });
    }

    private void clearCache() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clear_cache, null);
        ImageView clearIcon = dialogView.findViewById(R.id.clear_icon);
        TextView clearText = dialogView.findViewById(R.id.clear_text);
        clearText.setText("清理缓存");
        builder.setView(dialogView);
        clearCacheDialog = builder.create();
        // A transparent window background, so only the custom layout is visible.
        clearCacheDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        clearCacheDialog.setInverseBackgroundForced(false);
        // Not cancelable by back or by an outside touch, so the dialog stays until the delayed
        // dismiss.
        clearCacheDialog.setCancelable(false);
        clearCacheDialog.setCanceledOnTouchOutside(false);
        clearCacheDialog.show();

        // 加载帧动画
        clearIcon.setBackgroundResource(R.drawable.clear_cache_animation);
        AnimationDrawable clearAnimation = (AnimationDrawable) clearIcon.getBackground();
        // The animation starts after the dialog is shown and runs until the first delayed step
        // replaces the background.
        clearAnimation.start();

        // 清理Glide缓存
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide requires clearDiskCache to run off the main thread, hence the worker
                // thread; the dialog timing does not wait for it.
                Glide.get(SettingActivtiy.this).clearDiskCache();
            }
        }).start();

        // 延迟显示成功提示
        clearCacheHandler.postDelayed(() -> {
            clearIcon.setBackgroundResource(R.mipmap.mine_clear_success);
            clearText.setText("清理成功");
            // The label is set to a fixed zero text rather than measuring the directory again.
            binding. tvCache.setText(String.format("已使用%s", "0kb"));
            // 延迟关闭对话框
            clearCacheHandler.postDelayed(() -> {
                clearCacheDialog.dismiss();
            }, 600);
        }, 1000);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending success and dismiss steps so they do not run after destruction, and
        // dismisses a still-showing dialog before super.onDestroy.
        clearCacheHandler.removeCallbacksAndMessages(null);
        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
            clearCacheDialog.dismiss();
        }
        super.onDestroy();
    }
}
