/*
 * Keeps a static reference to the application for global context access, sets up MMKV storage and
 * logging, pre-initializes analytics, and starts the remaining third-party SDKs during onCreate
 * only when DroneSelectManager.getWarmRemindFlag() returns true.
 */
package com.weather.lowaltitude.toc.base;

import android.app.Application;
import android.content.Context;

import com.amap.api.maps.MapsInitializer;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.zaldenex.kantian.login.OneKeyLogin;
import com.weather.lowaltitude.toc.BuildConfig;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.utils.Constants;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.UmUtil;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static String wx_code = "0";
    public static String wx_type = "0";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContextss and getInstance work for code run during the rest of startup.
        instance = this;
        MMKV.initialize(this);
        LogUtil.init(BuildConfig.DEBUG);
        // 使用预初始化接口预先加载友盟
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", UmUtil.INSTANCE.getChannelName(this));

        // When the flag is false, none of the SDKs in initThirdJar are started during onCreate.
        if (DroneSelectManager.getWarmRemindFlag()){
            initThirdJar();
        }
    }

    public void initThirdJar() {
        //友盟初始化
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        //初始化bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // A delay of 0 lets crash reports be sent without waiting after startup.
        strategy.setAppReportDelay(0);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG, strategy);
        //注册微信
        Constants.wx_api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        // The API object is kept in a shared static field and registered under the same app id it
        // was created with.
        Constants.wx_api.registerApp("YOUR_WECHAT_APP_ID");
        //高德隐私合规
        MapsInitializer.updatePrivacyShow(this, true, true);
        // The map SDK needs its privacy-shown and privacy-agreed flags set before maps are used.
        MapsInitializer.updatePrivacyAgree(this, true);
        //一键登录
        OneKeyLogin.INSTANCE.initOneKeyLoginSDK();
    }

    public static Context getContextss() {
        // Throws a NullPointerException if called before onCreate has run.
        return instance.getApplicationContext();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static void setWx_code(String wx_code) {
        BaseApplication.wx_code = wx_code;
    }

}
