/*
 * Configures the one-tap phone-number login page before the auth helper opens it. configAuthPage
 * reads the display size and registers a listener for the helper's UI event codes. It then clears
 * earlier custom layouts, registers one XML layout with its own back button, and builds and
 * applies the full AuthUIConfig. The vertical positions of the number, login button, privacy text
 * and switch link all come from one unit derived from the screen height in dp, so they scale
 * together. The isChecked field is written by the listener as the checkbox changes.
 */
package com.weather.lowaltitude.toc.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.weather.lowaltitude.toc.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomXmlConfig extends BaseUIConfig {
    private final String TAG = "one_key_login";
    /**
     * Display size in pixels, refreshed on each configAuthPage call and only logged here. The
     * fields are static, so every instance shares them.
     */
    private static int widthPixels;
    private static int heightPixels;
    private Context context;
    AuthUIConfig.Builder uiConfigBuilder;
    /**
     * Mirrors the privacy checkbox and is updated by the listener's checkbox event. It starts
     * false, matching setPrivacyState(false) below.
     */
    boolean isChecked;

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        context = activity;

    }

    @Override
    public void configAuthPage() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        Log.e(TAG, "width=======> 宽   " + widthPixels);
        Log.e(TAG, "height=======> 高   " + heightPixels);
        //自定义选择框图标
        Drawable cheak_drawable = context.getResources().getDrawable(R.mipmap.select_point);
        Drawable uncheak_drawable = context.getResources().getDrawable(R.mipmap.unselect_point);
        //自定义登录按钮背景图标
        Drawable logbtn_drawable = context.getResources().getDrawable(R.drawable.bg_corner_1b2330_2);
        //自定义导航栏返回按钮图标
        Drawable nav_return_drawable = context.getResources().getDrawable(R.mipmap.dianji_lift);
        // Each UI event arrives as a code string plus an optional JSON payload. An empty or
        // malformed payload becomes an empty object, so the opt reads below return defaults
        // (false, empty string) instead of throwing.
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            JSONObject jsonObject = new JSONObject();
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
            switch (code) {
                // As its log says, this is the default back button. It closes the login page and
                // also finishes the host activity.
                case "700000":
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                case "700001":
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    break;
                case "700003":
                    // The payload's isChecked flag, false when absent, is copied into the field.
                    Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    // 修改isChecked变量
                    if (jsonObject.optBoolean("isChecked")) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                    }
                    break;
                case "700004":
                    Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    break;
                case "700010":
                    // The 700010 and 700011 cases handle back presses handed over to the app, from
                    // the top-left button and the hardware key. They only close the login page and
                    // leave the activity open.
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    break;
                case "700011":
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    break;
            }
        });
        // Removes any earlier custom layouts and views, both normal and privacy ones, before the
        // single layout below is added.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();
        int orientation;
        // API 26 gets SCREEN_ORIENTATION_BEHIND; every other level is locked to sensor portrait.
        // The same value goes to updateScreenSize and later to setScreenOrientation, so size and
        // page orientation agree.
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // This is called before the mScreenHeightDp and mScreenWidthDp reads below, with the
        // orientation the page will use.
        updateScreenSize(orientation);
        // 页面纵向布局的单位高度
        int unit = (mScreenHeightDp - 50) / 10;
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_one_key_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The custom layout's back image only closes the login page, unlike the
                        // 700000 event, which also finishes the activity.
                        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());
        // 定义授权页面样式
        int alertHeight = (int) (mScreenHeightDp / 2f);
        int alertWidth = (int) (mScreenWidthDp * 3 / 4f);
        // 自定义授权页及授权弹窗
        uiConfigBuilder = new AuthUIConfig.Builder()
                //"隐私政策一"文字
                .setAppPrivacyOne("《天信用户协议》", "https://server.example/agreement/yhxy.html")
                //"隐私政策二"文字
                .setAppPrivacyTwo("《隐私政策》", "https://server.example/agreement/yszc.html")
                .setPrivacyTextSize(13).setPrivacyEnd("并授权天信低空通获取本机号码")
                .setPrivacyBefore("同意").setPrivacyConectTexts(new String[]{" ", "和"})
                //设置协议纵向偏移量
                .setPrivacyOffsetY((int) (unit * 5.5))
                //设置"隐私政策一"和"隐私政策二"文字颜色
                .setAppPrivacyColor(Color.parseColor("#AAAAAA"), Color.parseColor("#00CD76"))
                //隐藏导航栏
                .setNavHidden(true)
                //隐藏logo
                .setLogoHidden(true)
                //隐藏slogan
                .setSloganHidden(true)
                .setLogBtnBackgroundDrawable(logbtn_drawable)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setLogBtnOffsetY((int) (unit * 4.5))
                .setNumFieldOffsetY((int) (unit * 3.3))
                .setLogBtnToastHidden(false)
                .setSwitchAccHidden(false)
                .setSwitchAccText("其他登陆方式")
                .setSwitchOffsetY(unit * 8)
                .setSwitchAccTextColor(Color.parseColor("#333333"))
                .setSwitchAccTextSizeDp(15)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true).setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)

                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(20).setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(orientation)
                // 自定义checkbox
                .setCheckedImgDrawable(cheak_drawable)
                .setUncheckedImgDrawable(uncheak_drawable)
                .setCheckBoxWidth(16)
                .setCheckBoxHeight(16)
                //设置条款页导航栏背景颜色
                .setWebNavColor(context.getResources().getColor(R.color.white))
                //设置条款页标题文字颜色
                .setWebNavTextColor(context.getResources().getColor(R.color.black))
                //设置导航返回图标
                .setNavReturnImgDrawable(nav_return_drawable)
                .setStatusBarHidden(false)
                // 弹窗相关配制
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertOneColor(Color.BLUE)
                .setPrivacyAlertTwoColor(Color.BLACK)
                .setPrivacyAlertThreeColor(Color.GRAY)
                .setPrivacyAlertOperatorColor(Color.RED)
                .setPrivacyAlertWidth(alertWidth)
                .setPrivacyAlertHeight(alertHeight)
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(Color.GREEN)
                .setPrivacyAlertContentBaseColor(Color.GRAY)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity");

        // Builds the config and hands it to the helper. The settings above take effect only
        // through this call, so any new option must be chained before create().
        mAuthHelper.setAuthUIConfig(uiConfigBuilder.create());
    }

}
