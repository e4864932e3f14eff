/*
 * Runs two server login flows with asynchronous Retrofit calls. One-key phone login sends the
 * carrier token, stores the returned access token, user id and phone in the fields, then calls
 * getLoginUserInfo to fetch the profile and hand it to LoginInstanceManager. WeChat login sends
 * the union and open ids and, on success, logs in directly with the profile already held in the
 * CodeBean. In the one-key path, most failures close the carrier auth page through the stored
 * helper and then open LoginActivity.
 */
package com.zaldenex.kantian.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.weather.lowaltitude.toc.ViewMode.LoginVM
import com.weather.lowaltitude.toc.base.BaseApplication
import com.weather.lowaltitude.toc.bean.CodeBean
import com.weather.lowaltitude.toc.bean.UserBean
import com.weather.lowaltitude.toc.bean.UserInfoResponseBean
import com.weather.lowaltitude.toc.bean.UserLoginPhoneNum
import com.weather.lowaltitude.toc.login.WXLoginUserInfo
import com.weather.lowaltitude.toc.ui.LoginActivity
import com.weather.lowaltitude.toc.utils.LogUtil
import com.weather.lowaltitude.toc.utils.LoginInstanceManager
import com.weather.lowaltitude.toc.utils.ToastUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fields are written by the callback of the first request and read later by getLoginUserInfo, so
 * they only hold useful values after a successful first response.
 */
class UserLoginServerRequest {
    /**
     * Kept so later callbacks, including those of the profile request, can close the carrier login
     * page; when it is null, the quitLoginPage calls are skipped.
     */
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    var mUserId: String? = null
    var mPhone: String? = null
    var mAccessToken: String? = null

    /**
     * put can throw JSONException, which is declared rather than caught. The method returns at
     * once, and the result arrives in the enqueued callback.
     */
    @Throws(JSONException::class)
    fun getOneKeyLoginInfo(token: String, helper: PhoneNumberAuthHelper?, activity: Activity?) {
        // A fresh LoginVM is built on each call only to reach its apiService.
        val viewModel = LoginVM(BaseApplication.getInstance())
        mPhoneNumberAuthHelper = helper
        val map = JSONObject()
        map.put("appKey", "YOUR_APP_KEY")
        map.put("outId", "22343")
        map.put("channel", "mobile")
        map.put("cloudProvider", "aliyun")
        map.put("accessToken", token)

        LogUtil.d("===========调一键登录接口")
        val callUserInfo: Call<UserLoginPhoneNum> = viewModel
                .apiService
                .getOneKeyLoginInfo(getRequestBodyJson(map))
        callUserInfo.enqueue(object : Callback<UserLoginPhoneNum> {
            override fun onResponse(
                call: Call<UserLoginPhoneNum>, response: Response<UserLoginPhoneNum>,
            ) {
                LogUtil.d("===========调一键登录接口成功success")

                val userLoginPhoneNum = response.body()
                if (userLoginPhoneNum == null) {
                    Log.e("one_key_login", "一键登录失败======")
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    startLoginActivity(activity)
                    return
                }
                Log.d("one_key_login", "一键登陆信息不为空======")
                val code = userLoginPhoneNum.code?.toInt()
                // Success needs both code 0 and the success flag. A null code gives null, which is
                // not 0, so it falls through to the failure branch at the end.
                if (code == 0 && userLoginPhoneNum.success) {
                    mAccessToken = userLoginPhoneNum.data?.accessToken
                    mUserId = userLoginPhoneNum.data?.userInfo?.id
                    mPhone = userLoginPhoneNum.data?.userInfo?.phone
                    // The profile request needs both the token and the user id. The phone may be
                    // missing and is then sent as an empty string.
                    if (TextUtils.isEmpty(mAccessToken) || TextUtils.isEmpty(mUserId)) {
                        Log.d("one_key_login", "一键登录失败======")
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        startLoginActivity(activity)
                        return
                    }
                    // The auth page stays open here, and getLoginUserInfo closes it once the
                    // profile request finishes.
                    getLoginUserInfo(LoginType.ONE_KEY_LOGIN, activity)
                    return
                }
                Log.d("one_key_login", "一键登录失败======")
                mPhoneNumberAuthHelper?.quitLoginPage()
                startLoginActivity(activity)
            }

            // Transport failure is logged, then the auth page is closed and LoginActivity opened.
            override fun onFailure(call: Call<UserLoginPhoneNum>, t: Throwable) {
                LogUtil.d("===========调一键登录接口失败fail" + t.message)
                mPhoneNumberAuthHelper?.quitLoginPage()
                startLoginActivity(activity)
            }
        })
    }

    /**
     * Sends the unionid from codeBean.msg both as thirdID and inside extra next to openid. No auth
     * helper is involved, so failures only open LoginActivity.
     */
    @Throws(JSONException::class)
    fun getWXUserInfo(openid: String, activity: Activity, wxCode: String?, codeBean: CodeBean) {
        val viewModel = LoginVM(BaseApplication.getInstance())
        val map = JSONObject()
        map.put("thirdID", codeBean.msg.unionid)
        map.put("platform", "1")
        map.put("appKey", "YOUR_APP_KEY")
        map.put("action", "login")
        val map2 = JSONObject()
        map2.put("openId", openid)
        map2.put("unionId", codeBean.msg.unionid)
        map.put("extra", map2)
        val callUserInfo: Call<WXLoginUserInfo> =
                viewModel.apiService.getWXLoginUserInfo(getRequestBodyJson(map))
        callUserInfo.enqueue(object : Callback<WXLoginUserInfo?> {
            override fun onResponse(call: Call<WXLoginUserInfo?>, response: Response<WXLoginUserInfo?>) {
                val userLoginPhoneNum = response.body()
                if (userLoginPhoneNum == null) {
                    Log.e("one_key_login", "一键登录失败======")
                    startLoginActivity(activity)
                    return
                }
                Log.e("one_key_login", "一键登陆信息不为空======")
                // The code is compared as an int here, while the one-key response converts it with
                // toInt first.
                if (userLoginPhoneNum.code != 0 || !userLoginPhoneNum.success) {
                    Log.e("one_key_login", "微信登录失败======")
                    startLoginActivity(activity)
                    return
                }
                mAccessToken = userLoginPhoneNum.data?.accessToken
                mUserId = userLoginPhoneNum.data?.userInfo?.id
                mPhone = userLoginPhoneNum.data?.userInfo?.phone
                LogUtil.d("==========mAccessToken received=" + !TextUtils.isEmpty(mAccessToken))
                if (TextUtils.isEmpty(mAccessToken) || TextUtils.isEmpty(mUserId)) {
                    Log.e("one_key_login", "微信登录失败======")
                    startLoginActivity(activity)
                    return
                }
                // Finishes the WeChat login with the UserBean and sessionId already in codeBean,
                // without calling getLoginUserInfo. The let only unwraps the mutable nullable
                // field.
                mAccessToken?.let { login(codeBean.msg, it, codeBean.sessionId) }
            }


            override fun onFailure(call: Call<WXLoginUserInfo?>, t: Throwable) {
                Log.e("one_key_login", "微信登录失败======" + t.message)
                startLoginActivity(activity)
            }
        })
    }

    /**
     * Every successful flow ends here, passing the token, profile and session id to the shared
     * LoginInstanceManager.
     */
    private fun login(userBean: UserBean, accessToken: String, sessionId: String?) {
        LoginInstanceManager.getInstance().loginIn(accessToken, userBean, sessionId)
    }

    /**
     * Reads the fields set by the previous response and replaces null values with empty strings.
     * For example, a null mUserId is sent as ssoUserId "".
     */
    private fun getLoginUserInfo(loginType: LoginType, activity: Activity?) {
        val viewModel = LoginVM(BaseApplication.getInstance())
        // WeChat logins are reported as consumer type 2, everything else as 1
        val consumeType: Int = if (loginType == LoginType.WX) 2 else 1

        // The token is stored in the manager before the request is sent, so it stays set even if
        // this request fails.
        if (mAccessToken != null) {
            LoginInstanceManager.getInstance().setAccessToken(mAccessToken)
        }
        val map = JSONObject()
        // For example, token "abc" becomes "Bearer abc", and a null token becomes "Bearer ".
        map.put("ssoToken", "Bearer " + (mAccessToken ?: ""))
        map.put("ssoUserId", mUserId ?: "")
        map.put("phone", mPhone ?: "")
        map.put("consumerType", consumeType)
        map.put("imei", UserBean.getIMEI(BaseApplication.getContextss()))

        val callUserInfo: Call<UserInfoResponseBean> =
                viewModel.apiService.getUserLoginInfo(getRequestBodyJson(map))
        callUserInfo.enqueue(object : Callback<UserInfoResponseBean?> {
            override fun onResponse(
                    call: Call<UserInfoResponseBean?>,
                    response: Response<UserInfoResponseBean?>,
            ) {
                // A missing body or any non-zero status counts as failure. The toast shows the
                // server message if there is one, or else a fixed fallback text.
                if (response.body() == null || response.body()?.status != 0) {
                    ToastUtil.showShort(BaseApplication.getContextss(), response.body()?.message ?: "返回用户信息失败")
                    // Only the one-key path closes the page and opens LoginActivity here; for WX
                    // only the toast is shown.
                    if (loginType == LoginType.ONE_KEY_LOGIN) {
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        startLoginActivity(activity)
                    }
                    return
                }

                LogUtil.d("=============请求ssoLogin成功=" + response.body()?.msg.toString())

                val userInfoBean = response.body()?.msg
                // If the body has no user object, nothing else happens, and the auth page is not
                // closed.
                if (userInfoBean != null) {
                    mAccessToken?.let {
                        // A null sessionId is passed on as an empty string.
                        login(userInfoBean, it, response.body()?.sessionId ?: "")
                        if (loginType == LoginType.ONE_KEY_LOGIN) {
                            mPhoneNumberAuthHelper?.quitLoginPage()
                        }
                    }
                }
            }

            // A transport failure gets the same handling as a bad response, but it always uses the
            // fixed message because there is no body.
            override fun onFailure(call: Call<UserInfoResponseBean?>, t: Throwable) {
                ToastUtils.showShort("返回用户信息失败")
                if (loginType == LoginType.ONE_KEY_LOGIN) {
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    startLoginActivity(activity)
                }
            }
        })
    }

    /**
     * Called from failure branches in both flows. It starts LoginActivity from the given activity
     * and does not finish that activity.
     */
    fun startLoginActivity(activity: Activity?) {
        val intent = Intent(activity, LoginActivity::class.java)
        activity?.startActivity(intent)
    }

    /**
     * Picks the consumerType value and decides whether a failed profile request closes the auth
     * page and opens LoginActivity.
     */
    enum class LoginType {
        WX,
        ONE_KEY_LOGIN
    }
}
