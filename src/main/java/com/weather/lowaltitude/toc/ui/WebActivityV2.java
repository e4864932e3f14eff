/*
 * Shows a web page inside the app with a title bar. enter starts the screen with "url" and "title"
 * extras. setContentView reads them, sets up the WebView and its client, then loads the url. The
 * client keeps http and https links in the same WebView, passes other schemes to the system,
 * ignores one fixed scheme link and cancels the load on SSL errors.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.databinding.ActivityWebBinding;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;

public class WebActivityV2 extends BaseActivity {
    private String url,title;
    ActivityWebBinding binding = null;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        binding=ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url=getIntent().getStringExtra("url");
        title= getIntent().getStringExtra("title");
        // A missing title extra leaves the title as null.
        binding.layoutTitle.tvTitle.setText(title);

        WebSettings webSettings = binding.webView.getSettings();
         //设置支持JavaScript语言
        webSettings.setJavaScriptEnabled(true);
        //设置定位的权限标识
        webSettings.setGeolocationEnabled(true);
         //设置是否适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //应用可以访问文件
        webSettings.setAllowFileAccess(true);
        // 启用数据库
        webSettings.setDatabaseEnabled(true);
        //启用 HTML5 DOM Storage 功能
        webSettings.setDomStorageEnabled(true);
        //Webview放大缩小
        webSettings.setSupportZoom(true);
        //显示放大缩小
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom still works, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        // SINGLE_COLUMN asks the WebView to lay content out in one column to fit the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This exact link is consumed with no action, so the WebView does not try to open
                // it.
                if(url.equals("kantian://nativepage_openvip")){
                    return true;
                }
                try {
                    // Web links are loaded in this same WebView instead of going to an outside
                    // browser.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        binding.webView.loadUrl(url);
                        return true;
                    }
                    // Other schemes open in whichever app handles them. If no app does,
                    // startActivity throws, the catch returns true, and the link is dropped.
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                catch(Exception e){
                    return true;
                }
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the page load when an SSL error occurs.
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        binding.webView.loadUrl(url);
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts this screen from any Context with the page url and the title-bar text.
     */
    public static void enter(Context mContext, String url, String title){
        Intent intent = new Intent(mContext, WebActivityV2.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        mContext.startActivity(intent);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The light status bar style is applied again on every focus change.
        StatusBarUtil.setLightStatusBar(this, true);
    }
}
