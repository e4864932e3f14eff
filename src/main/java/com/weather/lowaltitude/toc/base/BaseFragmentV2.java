/*
 * Base fragment that builds its view binding and view model from the two type arguments a subclass
 * gives when it extends this class directly, and uses the binding's root as the fragment view.
 * onCreate creates the binding and then the view model, and onCreateView only returns the root, so
 * it depends on that order. onViewCreated adds a hidden loading overlay as the last child of the
 * root, marks the fragment ready, calls the hooks initView, setObserve and setClick in that order,
 * and registers with the default EventBus when openEventBus returns true. showLoading and
 * hideLoading switch that overlay on the UI thread and block or restore touch for the whole
 * activity window.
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
import androidx.viewbinding.ViewBinding;

import com.weather.lowaltitude.toc.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 基础Fragment 的封装
 * 使用ViewBinding 和 ViewModel 来实现页面的逻辑处理
 */

public abstract class BaseFragmentV2<B extends ViewBinding,T extends ViewModel> extends Fragment {
    //ViewBinding 对象 ViewBinding 是 Jetpack 组件中的一个 UI 组件库 可以通过 ViewBinding 来获取到布局文件中的控件 实现控件的绑定 并提供类型安全的访问方式
    protected B binding;
    //ViewModel 对象 用于数据的处理和页面的刷新 并提供给 Activity 或其他组件使用
    protected T viewModel;


    // 是否要使用事件总线
    public boolean openEventBus (){
        // Off by default; a subclass that overrides this to return true is registered in
        // onViewCreated.
        return false;
    }
    //加载对话框
    private View loadingView;

    //标记视图是否已初始化
    private boolean isInitialized = false;

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        initViewBinding ();
        initViewModel ();
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot ();
    }

    /**
     * 初始化ViewBinding 对象  通过反射获取ViewBinding 对象
     */
    private void initViewBinding () {
        try {
            //获取当前类的父类 Type
            Type superClass = getClass().getGenericSuperclass ();
            // 判断父类是否为带泛型的类型
            if (superClass instanceof ParameterizedType) {
                // Argument 0 is B; generated binding classes have a static
                // inflate(LayoutInflater), which is why invoke gets a null target.
                Class<?> bindingClass = (Class<?>)((ParameterizedType)superClass).getActualTypeArguments ()[0];
                //通过反射获取 inflate()方法
                Method  method = bindingClass.getMethod ( "inflate" ,LayoutInflater.class );
                binding = (B)method.invoke (null,getLayoutInflater ());
            }
        }catch (Exception e){
            // If the reflection fails, the error is rethrown with its cause.
            throw new IllegalStateException ( "Failed to create view binding", e );
        }
    }
    /**
     * 初始化ViewModel 对象
     */
    protected void  initViewModel(){
        try {
            ParameterizedType type =  (ParameterizedType) getClass().getGenericSuperclass ();
            if (type != null &&  type.getActualTypeArguments ().length >0){
                // Argument 1 is T; ViewModelProvider(this) scopes the instance to this fragment,
                // so it is kept across configuration changes.
                Class viewModelClass = (Class<?>)type.getActualTypeArguments ()[1];
                //创建 ViewModelProvider 对象并返回 ViewModel 实例
                viewModel = (T) new ViewModelProvider (this).get(viewModelClass);
            }
        }catch (Exception e){
            // A failure here is only printed, and viewModel stays null.
            e.printStackTrace ();
        }
    }
    /**
     * 初始化视图和事件
     */
    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        // 加载对话框初始化
        initLoadingView();
        // Set only after the overlay exists, so showLoading and hideLoading return without effect
        // before this point.
        isInitialized = true;
        //初始化 UI 界面
        initView ();
        //设置 ViewModel 的观察者  监听数据变化
        setObserve ();
        //设置点击事件
        setClick ();
        // The isRegistered check keeps a recreated view from registering a second time, which
        // EventBus rejects with an exception.
        if(openEventBus () && !EventBus.getDefault ().isRegistered ( this )){
            EventBus.getDefault ().register ( this);
        }

    }

    protected  abstract    void   initView ();
    protected  abstract  void  setObserve();
    protected  abstract  void setClick();
/**
 * 初始化加载提示视图（仅添加到视图树，不默认显示）
 */
private void initLoadingView() {
    View rootView = getView();
    if (rootView == null) return; // 避免视图未创建时操作

    LayoutInflater inflater = LayoutInflater.from(requireContext());
    int loadingLayoutId = R.layout.layout_loading_overlay;
    // Inflating against the root with attachToParent false gives the overlay the root's layout
    // params, and the explicit addView then puts it last among the root's children.
    loadingView = inflater.inflate(loadingLayoutId, (android.view.ViewGroup) rootView, false);
    ((android.view.ViewGroup) rootView).addView(loadingView);
    loadingView.setVisibility(View.GONE); // 默认隐藏
}

    /**
     * 显示加载提示
     */
    public void showLoading() {
        showLoading("加载中...");
    }

    /**
     * 显示带自定义文本的加载提示
     * @param text 加载提示文本
     */
    public void showLoading(String text) {
        // 必须在视图初始化后才能操作
        if (!isInitialized || loadingView == null) return;

        // runOnUiThread lets this be called from a background thread; requireActivity throws if
        // the fragment is not attached.
        requireActivity().runOnUiThread(() -> {
            // 更新加载文本
            TextView loadingTextView = loadingView.findViewById(R.id.loading_text);
            if (loadingTextView != null) {
                loadingTextView.setText(text);
            }

            loadingView.setVisibility(View.VISIBLE);
            // FLAG_NOT_TOUCHABLE acts on the activity window, so touches are blocked for the whole
            // screen, not only this fragment.
            setTouchable(false); // 禁用触摸
        });
    }

    /**
     * 隐藏加载提示
     */
    public void hideLoading() {
        if (!isInitialized || loadingView == null) return;

        requireActivity().runOnUiThread(() -> {
            loadingView.setVisibility(View.GONE);
            setTouchable(true); // 启用触摸
        });
    }

    /**
     * 设置是否可触摸（禁用/启用点击事件）
     */
    private void setTouchable(boolean touchable) {
        // getActivity is null once the fragment is detached, and then nothing is changed.
        Activity activity = getActivity();
        if (activity != null) {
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
    public void onDestroy () {
        super.onDestroy ();
        // Registration from onViewCreated is released when the fragment itself is destroyed, not
        // when its view is.
        EventBus.getDefault ().unregister ( this );

    }
}
