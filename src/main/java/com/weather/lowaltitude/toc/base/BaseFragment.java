/*
 * Lets subclasses supply a layout through getViewRoot, then stacks a loading overlay on top and
 * runs the initData and initView hooks. ViewModels are cached per class in a map cleared in
 * onDestroy, and showLoading and hideLoading toggle the overlay while blocking or restoring
 * touches on the host activity's window.
 */
package com.weather.lowaltitude.toc.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.weather.lowaltitude.toc.R;

import java.util.HashMap;
import java.util.Map;

public class BaseFragment extends Fragment {
    private View loadingView;
    private final Map<Class<? extends ViewModel>, ViewModel> viewModels = new HashMap<>();
    private boolean isInitialized = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getViewRoot returns null unless overridden; with a null view the framework skips
        // onViewCreated, so no overlay is built and initData and initView never run.
        return getViewRoot(inflater, container, savedInstanceState);
    }


    public View getViewRoot(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoadingView();
        // Set before the hooks so showLoading can be called from initData or initView.
        isInitialized = true;
        initData();
        initView();
    }

    /**
     * 获取ViewModel实例
     * @param modelClass ViewModel类型
     * @param <T> ViewModel类型
     * @return ViewModel实例
     */
    protected <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Cached by class, so repeated calls skip the provider; the provider is scoped to this
        // fragment, not to its activity.
        ViewModel viewModel = viewModels.get(modelClass);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(modelClass);
            viewModels.put(modelClass, viewModel);
        }
        return (T) viewModel;
    }

    private void initLoadingView() {
        View root = getView();
        if (root == null) return;

        // 创建loading布局
        ViewGroup container = (ViewGroup) root;
        // The cast above requires a ViewGroup root; inflating without attaching and then calling
        // addView places the overlay last, above the fragment's content.
        loadingView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_loading_overlay, container, false);
        container.addView(loadingView);
        loadingView.setVisibility(View.GONE);
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        // Calls made before onViewCreated, or with no overlay built, are silently ignored;
        // requireActivity throws if the fragment is detached.
        if (isInitialized && loadingView != null) {
            requireActivity().runOnUiThread(() -> {
                TextView loadingText = loadingView.findViewById(R.id.loading_text);
                if (loadingText != null) {
                    loadingText.setText(message);
                }
                loadingView.setVisibility(View.VISIBLE);
                setTouchable(false);
            });
        }
    }

    public void hideLoading() {
        if (isInitialized && loadingView != null) {
            requireActivity().runOnUiThread(() -> {
                loadingView.setVisibility(View.GONE);
                setTouchable(true);
            });
        }
    }

    private void setTouchable(boolean touchable) {
        Activity activity = getActivity();
        if (activity != null) {
            // Touch blocking covers the whole activity window, not only this fragment, and is
            // skipped when the fragment has no activity.
            if (touchable) {
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModels.clear();
    }

    public void initView() {

    }

    public void initData() {

    }
}
