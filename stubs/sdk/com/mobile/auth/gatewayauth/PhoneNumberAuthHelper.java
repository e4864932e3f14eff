// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth, a sign-in service
// not served here. A plain stand-in: it shows no auth page and keeps the settings it is given.
// getLoginToken answers the listener on the main thread: onTokenSuccess with
// {"code":"600000","msg":...,"token":"token-NUMBER"} when the device reports its own line number
// (TelephonyManager.getLine1Number; NUMBER is its digits less a leading country code 86), else
// onTokenFailed with {"code":"600500","msg":...}. A server that accepts these tokens reads the
// number from the token.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String sdkInfo;
    private boolean userControlsCancel, landscapeFullScreen, expandCheckedScope, closeReturnBack = true;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One helper per process; each call sets its context and listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.context = context.getApplicationContext();
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    /** True when the device reports its own number, i.e. when getLoginToken can succeed. */
    public boolean checkEnvAvailable() {
        return !ownNumber().isEmpty();
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        String number = ownNumber();
        mainHandler.post(() -> {
            TokenResultListener listener = tokenListener;
            if (listener == null) {
                return;
            }
            Map<String, String> answer = new LinkedHashMap<>();
            if (number.isEmpty()) {
                answer.put("code", "600500");
                answer.put("msg", "本机号码不可用");
                listener.onTokenFailed(new Gson().toJson(answer));
            } else {
                answer.put("code", "600000");
                answer.put("msg", "获取token成功");
                answer.put("token", "token-" + number);
                listener.onTokenSuccess(new Gson().toJson(answer));
            }
        });
    }

    private String ownNumber() {
        String line;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            line = telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException | UnsupportedOperationException e) {
            line = null;
        }
        String digits = line == null ? "" : line.replaceAll("[^0-9]", "");
        return digits.length() > 11 && digits.startsWith("86") ? digits.substring(2) : digits;
    }

    // No auth page is shown, so there is no loading sign or page to close.
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void userControlAuthPageCancel() {
        userControlsCancel = true;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        landscapeFullScreen = keep;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }

    public void closeAuthPageReturnBack(boolean close) {
        closeReturnBack = close;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    // The stand-in is given no view or privacy-page configurations, so there are none to remove.
    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }
}
