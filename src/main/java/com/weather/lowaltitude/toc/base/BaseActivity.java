/*
 * Gives subclasses a full-screen window with a built-in loading overlay. onCreate first asks the
 * subclass to set its content, then extends the layout under transparent system bars, appends a
 * dimmed overlay with a spinner and text to the layout root, runs the initView hook and, when
 * openEventBus returns true, registers with EventBus. showLoading and hideLoading toggle that
 * overlay and block or restore touches on the whole window; onDestroy undoes the EventBus
 * registration.
 */
package com.weather.lowaltitude.toc.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    private final ArrayMap<Class<? extends ViewModel>, ViewModel> viewModels = new ArrayMap<>();
    /**
     * Subclasses must set their layout here; it runs before initLoadingView, which needs the
     * content frame to already hold a child.
     */
    abstract public void setContentView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(savedInstanceState);
        setFullScreen();
        initLoadingView();
        initView();
        if (openEventBus()) {
            EventBus.getDefault().register(this);
        }
    }


    private ViewGroup rootView;
    private TextView loadingText;

    private void initLoadingView() {
        // 获取根布局
        ViewGroup decorView = findViewById(android.R.id.content);
        // The overlay is attached to the subclass's top-level view, so that view must be a
        // ViewGroup, and getChildAt(0) is null if no layout was set.
        rootView = (ViewGroup) decorView.getChildAt(0);

        // 创建loading布局
        FrameLayout loadingView = new FrameLayout(this);
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setBackgroundColor(Color.parseColor("#80000000"));
        loadingView.setVisibility(View.GONE);

        // 创建进度圈
        CircularProgressIndicator progressIndicator = new CircularProgressIndicator(this);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                dpToPx(48),
                dpToPx(48));
        progressParams.gravity = Gravity.CENTER;
        progressIndicator.setLayoutParams(progressParams);
        progressIndicator.setIndeterminate(true);

        // 创建文本
        loadingText = new TextView(this);
        loadingText.setText("加载中...");
        loadingText.setTextColor(Color.WHITE);
        loadingText.setTextSize(16);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;
        // Pushes the text 60dp below centre so it sits under the 48dp spinner.
        textParams.topMargin = dpToPx(60);
        loadingText.setLayoutParams(textParams);

        // 添加到loading布局
        loadingView.addView(progressIndicator);
        loadingView.addView(loadingText);

        // 添加到根布局
        rootView.addView(loadingView);
    }

    public void setFullScreen() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // 设置状态栏和导航栏为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public void showLoading() {
        // Posted to the UI thread so background threads can call it; while shown,
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches until hideLoading clears it.
        runOnUiThread(() -> {
            // 获取loading布局（最后一个子View）
            View loadingView = rootView.getChildAt(rootView.getChildCount() - 1);
            loadingView.setVisibility(View.VISIBLE);

            // 禁用点击事件
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            // 获取loading布局（最后一个子View）
            View loadingView = rootView.getChildAt(rootView.getChildCount() - 1);
            loadingView.setVisibility(View.GONE);

            // 启用点击事件
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        });
    }


    public void showLoading(String text) {
        runOnUiThread(() -> {
            // Text is set first; the inner showLoading posts again, which runs at once because
            // this is already the UI thread.
            loadingText.setText(text);
            showLoading();
        });
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates: 48dp at density 1.33 is 63.84 and becomes 63px.
        return (int) (dp * density);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModels.clear();
        if (openEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Override to return true to register in onCreate and unregister in onDestroy; it must give
     * the same answer both times.
     */
    public boolean openEventBus() {
        return false;
    }

    public void initView() {

    }
}
