/*
 * Runs one-key phone-number login through PhoneNumberAuthHelper and falls back to LoginActivity
 * whenever no token comes back. startOneKeyLoginUI stores the activity, rebuilds the helper and
 * its listener through sdkInit, configures the auth page and then requests a token. The listener
 * either passes the token to getResultWithToken, which hands it to UserLoginServerRequest, or
 * calls startLoginActivity. All state lives in this singleton, so weakReference must be set by
 * startOneKeyLoginUI before any callback runs, or the lateinit read throws.
 */
package com.zaldenex.kantian.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.weather.lowaltitude.toc.base.BaseApplication
import com.weather.lowaltitude.toc.login.BaseUIConfig
import com.weather.lowaltitude.toc.ui.LoginActivity
import com.weather.lowaltitude.toc.utils.LogUtil
import org.json.JSONException
import java.lang.ref.WeakReference

object OneKeyLogin {
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mProgressDialog: ProgressDialog? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var mUIConfig: BaseUIConfig? = null
    /**
     * Held weakly so the singleton does not keep the activity alive; get() can return null once
     * the activity is gone.
     */
    lateinit var weakReference: WeakReference<Activity>
    fun initOneKeyLoginSDK() {
        sdkInit()
    }

    private fun sdkInit() {
        // A new listener is built on every sdkInit call and registered through getInstance below.
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(s)
                   if ("600001" == tokenRet.getCode()) {
                       Log.e(TAG_ONE_KEY_LOGIN, "唤起授权页成功：$s")
                     }
                    if ("唤起授权页失败"== tokenRet.getCode()) {
                        Log.e(TAG_ONE_KEY_LOGIN, "唤起授权页失败======跳转到登陆页面：$s")
                        startLoginActivity()
                    }
                    if ("600000"== tokenRet.getCode()) {
                        LogUtil.d("===========获取token成功" + tokenRet.getToken())
                        mPhoneNumberAuthHelper?.hideLoginLoading()
                       // After the token is forwarded, the listener is removed so that later
                       // callbacks are ignored; the activity passed on may be null.
                       getResultWithToken(tokenRet.getToken(), weakReference.get())
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                    }
                } catch (exception: Exception) {

                    // Errors are only printed, so a bad result or a throw from getResultWithToken
                    // leaves the user with no LoginActivity fallback.
                    exception.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {

                // On any failure the loading view and auth page are closed and the listener is
                // removed before LoginActivity is opened.
                mPhoneNumberAuthHelper?.hideLoginLoading()
                mPhoneNumberAuthHelper?.quitLoginPage()
                mPhoneNumberAuthHelper?.setAuthListener(null)
                startLoginActivity()
            }
        }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(BaseApplication.getContextss(), mTokenResultListener)
        mPhoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")

    }

fun startOneKeyLoginUI(activity: Activity) {
    weakReference = WeakReference(activity)
    sdkInit()
    mUIConfig = BaseUIConfig.init(6, activity, mPhoneNumberAuthHelper)
    mPhoneNumberAuthHelper?.checkEnvAvailable() //    检查当前环境能否使用一键登录功能

    mUIConfig?.configAuthPage()
    mPhoneNumberAuthHelper?.userControlAuthPageCancel() //禁止用户取消登录
     /**
     * WAP 页面转屏时是否允许横竖屏
     */
    mPhoneNumberAuthHelper?.keepAuthPageLandscapeFullSreen(true)

    mPhoneNumberAuthHelper?.expandAuthPageCheckedScope(true)
    mPhoneNumberAuthHelper?.closeAuthPageReturnBack(false)
    // The token is requested only after all the auth page settings above are applied.
    getLoginToken()

}

/*
此函数为单次启动接口,使用后立即唤起授权页
 */
private fun getLoginToken() {
    mPhoneNumberAuthHelper?.getLoginToken(
        BaseApplication.getContextss(), ONE_KEY_LOGIN_OUT_TIME
    )
}

@Throws(JSONException::class)
fun getResultWithToken(token: String?, activity: Activity?) {
    Log.d(TAG_ONE_KEY_LOGIN, "获取token值========：$token")
    // isEmpty is true for both null and "", so either one leads to LoginActivity; the inner null
    // check only lets Kotlin smart-cast token.
    if (!TextUtils.isEmpty(token)) {
        if (token != null) {
            LogUtil.d("===========调一键登录接口1")
            val userServerRequest = UserLoginServerRequest()
            userServerRequest.getOneKeyLoginInfo(token, mPhoneNumberAuthHelper, activity)
        }
    } else {
        Log.d(TAG_ONE_KEY_LOGIN, "获取token值为空========")

        startLoginActivity()
    }
}

/**
 * 一键登录失败时，跳转到LoginAct页面
 */
internal fun startLoginActivity() {
    // Does nothing if the activity has already been collected.
    weakReference.get()?.apply {
        startActivity(Intent(this, LoginActivity::class.java))
    }

}

}
