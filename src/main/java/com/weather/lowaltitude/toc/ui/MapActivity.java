/*
 * Shows a web map page in a WebView whose address is built from the stored access token, the
 * current address's coordinates and an optional radar flag from the launching intent. The page can
 * call back through a JSBridge object exposed as "JSBridge". SelectAddressBean events are pushed
 * into the page as JSON through handleFromNative. Back first walks the WebView history and
 * finishes the activity only when none is left.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.bean.SelectAddressBean;
import com.weather.lowaltitude.toc.databinding.ActivityLowMapBinding;
import com.weather.lowaltitude.toc.utils.JSBridge;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapActivity extends BaseActivity {
    private ActivityLowMapBinding binding = null;
    /**
     * Set from the "Radar" intent extra; false when the extra is absent.
     */
    private boolean isRadar = false;
    Gson gson = new Gson();
    /**
     * Holds only the coordinates used to build the initial page address; later address events go
     * straight to the page instead.
     */
    SelectAddressBean selectAddressBean = null;
    @Override
    public boolean openEventBus() {
        return true;
    }
    @Override
    public void setContentView(Bundle savedInstanceState) {
        binding = ActivityLowMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The page shows the current place: nothing stores the "select_item" JSON this read.
        AddressSaveInfo current = LoginInstanceManager.getInstance().getCurrentAddress();
        // Longitude and latitude of the stored current address become the lon and lat page
        // parameters.
        selectAddressBean = new SelectAddressBean(current.getLongitude(), current.getLatitude());
        isRadar = getIntent().getBooleanExtra("Radar",false);
        WebSettings settings = binding.webView.getSettings();
        // 启用javascript(必须)
        settings.setJavaScriptEnabled(true);
        // 设置是否允许 WebView 使用 File 协议
        settings.setAllowFileAccess(true);

        // 启用地理定位
        settings.setGeolocationEnabled(true);




        // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);


        // 启用数据库
        settings.setDatabaseEnabled(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // 设置是否支持变焦，若为false,则无法变焦
        settings.setSupportZoom(true);
        // 设置是否使用内置变焦 API
        settings.setBuiltInZoomControls(true);
        // 设置是否显示变焦控制
        settings.setDisplayZoomControls(false);

        // 设置是否使用广角查看模式
        settings.setUseWideViewPort(true);

        // 设置当前布局排版
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);



        binding.webView.setWebChromeClient(new WebChromeClient() {
        });
        //增加js交互
        binding.webView.addJavascriptInterface(new JSBridge(this), "JSBridge");
        binding.webView.setWebViewClient(new WebViewClient() {

            /**
             * 在此实现页面的过滤，添加禁止跳转，禁止加载网页等操作，在访问任何页面前都会执行这个函数
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //跳转链接
                boolean flag = true;
                try {
                    // Schemes other than http and https go to whatever app handles the view
                    // intent; if none does, startActivity throws and the catch returns true.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        // 非 http(s) 链接交给外部应用打开
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true; // 返回 true 表示拦截了这个请求
                    }
                    //加载网址网页
                    binding.webView.loadUrl(url);
                    // Returning false after loading the URL by hand lets the WebView also carry on
                    // with the same navigation itself.
                    flag = false;
                } catch (Exception e) {
                    //加载失败走默认
                    flag = true;
                }
                return flag;
            }
            @Override
            public void onPageFinished(WebView view, String  url) {
            }

            // Cancelling means any page with a certificate error does not load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时中止加载
                handler.cancel();
            }
        });
        //显示网页
        String localUrl = "https://mobile.example/lae-mobile/#/home?token="+MMKV.defaultMMKV().getString("accessToken", "");

        // Example: lon 116.4 and lat 39.9 append "&lon=116.4&lat=39.9" after the token parameter.
        localUrl+="&lon="+ selectAddressBean.getLon()+"&lat="+selectAddressBean.getLat();
        if (isRadar) {
            localUrl += "&type=radar";
        }
        String httpsUrl = localUrl;

        binding.webView.loadUrl(httpsUrl);
        // Registers the back handling and the close button once the page has started loading.
        OnClickListener();
    }

    private void OnClickListener() {
        // An enabled callback receives every back press for the activity's lifetime, so WebView
        // history is used up before the screen closes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top back image closes the screen at once, skipping the WebView history.
                finish();
            }
        });
    }


    // 监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGet(SelectAddressBean bean) {
        // Serialized on each address event and passed to the page's handleFromNative as a quoted
        // string argument; whatever the script returns is ignored.
        String json = gson.toJson(bean,SelectAddressBean.class);
        binding.webView.evaluateJavascript("javascript:handleFromNative('"+json+"')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) { }
        });
    }
}
