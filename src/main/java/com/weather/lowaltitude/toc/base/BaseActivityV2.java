/*
 * Creates a subclass's view binding and ViewModel from its type arguments, then runs a fixed setup
 * sequence. onCreate inflates the binding by reflection, sets its root as content, obtains the
 * ViewModel, goes full screen, appends a loading overlay to the binding root and calls initView,
 * initViewB, setClick and setObserve in that order, so click and observer hooks can rely on both
 * binding and viewModel. The overlay helpers and optional EventBus registration toggle a dimmed
 * spinner and window touch blocking.
 */
package com.weather.lowaltitude.toc.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.weather.lowaltitude.toc.utils.DensityUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivityV2<B extends ViewBinding, T extends ViewModel> extends AppCompatActivity {

    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes;
     * null if the type lookup failed.
     */
    public T viewModel;
    protected B binding;
    private ViewGroup rootView;
    private TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewBinding();
        // Throws a NullPointerException if reflection left binding null.
        setContentView(binding.getRoot());
        initViewModel();
        setFullScreen();
        initLoadingView();
        initView();
        initViewB(savedInstanceState);
        setClick();
        setObserve();
        if (openEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    private void initViewBinding() {
        try {
            // Works only when the runtime class directly extends this one with concrete type
            // arguments; otherwise there is no ParameterizedType and binding stays null.
            Type superClass = getClass().getGenericSuperclass();

            if (superClass instanceof ParameterizedType) {
                Class<B> bindingClass = (Class<B>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                // Looks up the generated static inflate(LayoutInflater) on the first type
                // argument; invoke takes null as receiver because the method is static.
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
                binding = (B) inflate.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            // Any reflection failure is only printed, leaving binding null.
            e.printStackTrace();
        }
    }

    private void initViewModel() {
        try {
            // The cast throws ClassCastException when the superclass is not parameterized; it is
            // caught below and viewModel stays null.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type != null && type.getActualTypeArguments().length > 0) {
                // Index 1 is the second type parameter of this class, the ViewModel type.
                Class<T> viewModelClass = (Class<T>) type.getActualTypeArguments()[1];
                viewModel = new ViewModelProvider(this).get(viewModelClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once content, viewModel and the loading overlay are in place, before initViewB.
     */
    protected abstract void initView();

    /**
     * Optional hook receiving the saved state, called right after initView; empty by default.
     */
    protected void initViewB(Bundle savedInstanceState) {
    }

    protected abstract void setClick();

    protected abstract void setObserve();

    private void initLoadingView() {
        // 获取根布局
        ViewGroup decorView = findViewById(android.R.id.content);
        // Child 0 of the content frame is binding.getRoot(), so it must be a ViewGroup for the
        // overlay to be added.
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
                DensityUtil.INSTANCE.dpToPx(this, 48f),
                DensityUtil.INSTANCE.dpToPx(this, 48f));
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
        textParams.topMargin = DensityUtil.INSTANCE.dpToPx(this, 60f);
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
        // Posted to the UI thread; FLAG_NOT_TOUCHABLE stops the whole window taking touches until
        // hideLoading clears it.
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
            // Sets the message first; the nested showLoading runs immediately since it is already
            // on the UI thread.
            loadingText.setText(text);
            showLoading();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (openEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Return true to register with EventBus at the end of onCreate and unregister in onDestroy.
     */
    public boolean openEventBus() {
        return false;
    }
}
