/*
 * Handles callbacks from the WeChat OpenSDK: onCreate hands the launching intent to
 * Constants.wx_api.handleIntent, which calls back onReq or onResp on this activity. Share
 * responses only show a result toast. A successful auth response stores its code in
 * BaseApplication and, when wx_type is "0", starts a thread that runs getWeChatLogin against the
 * app server. That method reads the server's status and then logs in (0), opens LoginActivity for
 * account binding (61), or shows the server's message. getWXAccessToken and getWXUserInfo call
 * WeChat's OAuth endpoints directly with the same code.
 */
package com.weather.lowaltitude.toc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zaldenex.kantian.login.UserLoginServerRequest;
import com.weather.lowaltitude.toc.base.BaseApplication;
import com.weather.lowaltitude.toc.bean.CodeBean;
import com.weather.lowaltitude.toc.bean.SSOLoginWxUserInfo;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.bean.WeiCommListBean;
import com.weather.lowaltitude.toc.bean.WeiOpenBean;
import com.weather.lowaltitude.toc.httpbase.HeadBuilder;
import com.weather.lowaltitude.toc.httpbase.RetrofitClient;
import com.weather.lowaltitude.toc.ui.LoginActivity;
import com.weather.lowaltitude.toc.utils.Constants;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Description:  微信登陆页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    private static final int MSG_SHOW_RIVERS = 1;
    private WeiOpenBean codeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constants.wx_api must already be set when WeChat launches this activity; handleIntent
        // dispatches to onReq or onResp below.
        Constants.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

        // Only show-message requests get handling; every other request type is ignored.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {

        // With no braces, the last else still pairs with this type check because both inner ifs
        // already own an else; adding a branch here needs braces to keep that pairing.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)
            if (resp.errCode == BaseResp.ErrCode.ERR_OK)
                showToast("分享成功");
            else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL)
                showToast("分享取消");
            else
                showToast("分享失败");
        else
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.d("WXTest", "onResp ERR_AUTH_DENIED");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.d("WXTest", "onResp ERR_USER_CANCEL ");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.d("WXTest", "onResp OK");
                    // Only auth responses carry a code; other successful response types just log.
                    if (resp instanceof SendAuth.Resp) {
                        SendAuth.Resp respr = (SendAuth.Resp) resp;
                        final String code = respr.code;
                        // The code is stored before the wx_type check, so it is kept even when no
                        // server login follows.
                        BaseApplication.setWx_code(code);
                        // wx_type must be non-null here; any value other than "0" only stores the
                        // code.
                        if (BaseApplication.wx_type.equals("0")) {
                            // getWeChatLogin does blocking HttpURLConnection work, which Android
                            // rejects on the main thread, so it runs on a new thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    getWeChatLogin(code);
                                }
                            }.start();
                        }
                        Log.d("WXTest", "onResp code received");
                    }
                    break;
                default:
                    Log.d("WXTest", "onResp default errCode " + resp.errCode);
                    break;
            }
        // Every response, whatever its type or error code, ends in finish(); a login thread
        // started above keeps running with its reference to this activity.
        finish();
    }

    /**
     * Shows the same fixed toast whatever the incoming message holds.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        ToastUtil.showShort(this, "分享成功");
    }

    public void getWeChatLogin(String codes) {
        String weChatUrl = RetrofitClient.serverUrl("https://kantianapi.geovisearth.com/") + "v1/lowaltitude/user/weChatLogin?code=" + codes + "&imei=" + UserBean.getIMEI(this);

        try {
            URL url1 = new URL(weChatUrl);

            // HeadBuilder supplies the ak, sn, timestamp and sid values sent as request headers
            // below.
            HeadBuilder headBuilder = HeadBuilder.create();
            HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
            // 10000 ms bounds only the connect phase.
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("ak", headBuilder.getAk());
            connection.setRequestProperty("sn", headBuilder.getSn());
            connection.setRequestProperty("timestamp", headBuilder.getTimestamp());
            connection.setRequestProperty("sid", headBuilder.getSid());
            // Only HTTP 200 is parsed; any other status shows the generic service-error toast.
            if (connection.getResponseCode() == 200) {
                connection.getInputStream();
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // The body is expected as one line of JSON; readLine takes only the first line.
                String line = reader.readLine();
                Gson gson = new Gson();
                // This first parse is used only for the status field; the same line is parsed
                // again below into the bean that fits that status.
                WeiCommListBean weiCommListBean = gson.fromJson(line, WeiCommListBean.class);
                if (weiCommListBean.getStatus() == 0) {
                    // 登录
                    CodeBean codeBean = gson.fromJson(line, CodeBean.class);
                    UserLoginServerRequest userLoginServerRequest = new UserLoginServerRequest();
                    // The openid comes from the nested msg object of the status-0 reply, and the
                    // WeChat code and parsed bean are passed along with it.
                    userLoginServerRequest.getWXUserInfo(codeBean.getMsg().getOpenid(), WXEntryActivity.this, codes,codeBean);
                    finish();
                } else if (weiCommListBean.getStatus() == 61) {
                    //绑定
                    WeiOpenBean wBean = gson.fromJson(line, WeiOpenBean.class);
                    // For status 61 the openid, consumerType "2" and the WeChat code go to
                    // LoginActivity so that screen can finish binding.
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("openid", wBean.getOpenid());
                    intent.putExtra("consumerType", "2");
                    intent.putExtra("wxCode", codes);
                    startActivity(intent);
                } else {
                    // Any other status is parsed once more just to show the server's message text.
                    WeiOpenBean wb = gson.fromJson(line, WeiOpenBean.class);
                    ToastUtil.showShort(this, wb.getMessage());
                }
            } else {
                ToastUtil.showShort(this, "服务异常");
            }
        } catch (Exception e) {
            // Any failure is printed and dropped, including a null parse result from an empty
            // body, which fails at getStatus; the user sees no message.
            e.printStackTrace();
        }

    }

    /***
     * 获取微信网页授权凭证
     * @param activity
     */
    public void getWXAccessToken(String code, Activity activity) {

        // Exchanges the authorization code for an access token at WeChat's OAuth endpoint, then
        // passes unionid, token and openid on to getWXUserInfo.
        String weChatUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";

        try {
            URL url1 = new URL(weChatUrl);
            HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
            //设置连接网络的超时时间
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                //处理输入流的文本内容
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line = reader.readLine();
                Gson gson = new Gson();
                WeiCommListBean listBeans = gson.fromJson(line, WeiCommListBean.class);
                // The chain continues only when a unionid comes back; otherwise nothing further
                // happens.
                if (listBeans != null && !TextUtils.isEmpty(listBeans.getUnionid())) {
                    String unionid = listBeans.getUnionid();
                    String accessToken = listBeans.getAccess_token();
                    String openId = listBeans.getOpenid();
                    getWXUserInfo(unionid, accessToken, openId, activity, code);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //获取微信用户信息
    public void getWXUserInfo(String unionid, String accessToken, String openId, Activity activity, String codes) {
        // Queries WeChat's user-info endpoint with the token and openid from getWXAccessToken.
        String weChatUserUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        try {
            URL url1 = new URL(weChatUserUrl);
            HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
            //设置连接网络的超时时间
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                //处理输入流的文本内容
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line = reader.readLine();
                Gson gson = new Gson();
                SSOLoginWxUserInfo ssoLoginWxUserInfo = gson.fromJson(line, SSOLoginWxUserInfo.class);
                if (ssoLoginWxUserInfo != null && !TextUtils.isEmpty(ssoLoginWxUserInfo.getHeadimgurl())) {
                    TextUtils.isEmpty(ssoLoginWxUserInfo.getNickname());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showToast(String string) {
        ToastUtil.showShort(this, string);
    }
}
