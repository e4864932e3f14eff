/*
 * Meant to be added to a WebView as a JavaScript interface; page scripts can call only its
 * @JavascriptInterface methods.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class JSBridge {

    private Context context;

    /**
     * 构造方法接受Context参数
     *
     * @param context Activity上下文
     */
    public JSBridge(Context context) {
        this.context = context;
    }

    /**
     * 供H5页面调用的选择地址入口，当前为空实现
     */
    @JavascriptInterface
    public void selectAddress() {
    }
}
