/*
 * Drives the app's login flows under Robolectric from the Mine tab: SMS code login, one-key login
 * from the device's own number, and WeChat login that binds a phone before logging in; it then
 * checks the phone-number rule and the login state written to MMKV. Each test begins from
 * prepare(), opens screens through AppRule's launch, next and start helpers, and reads the codes
 * the server issued through ServerStandIn.lastSmsCode. The helpers chain: mine() opens the main
 * screen, a click on the user row opens LoginActivity, askCode reaches VerificationCodeActivity,
 * and entering the code ends in loggedIn(). Steps that finish asynchronously are awaited with
 * waitUntil, not assumed done after a click.
 */
package com.weather.lowaltitude.toc.jobs;

import static com.weather.lowaltitude.toc.jobs.AppRule.app;
import static com.weather.lowaltitude.toc.jobs.AppRule.launch;
import static com.weather.lowaltitude.toc.jobs.AppRule.next;
import static com.weather.lowaltitude.toc.jobs.AppRule.start;
import static com.weather.lowaltitude.toc.jobs.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;


import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.base.BaseApplication;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.ui.LoginActivity;
import com.weather.lowaltitude.toc.ui.MainActivity;
import com.weather.lowaltitude.toc.ui.VerificationCodeActivity;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.PhoneValidator;
import com.weather.lowaltitude.toc.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.ServerStandIn;

/** SMS, one-key and WeChat login from the Mine tab, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Runs before every test, so no login or location carries over from an earlier test.
        prepare();
    }

    /** The later start: agreement and setup done, a place chosen, nobody logged in. */
    static void prepare() {
        AppRule.laterStart();
        // A place is saved up front so the main screen has a location to work with when it opens.
        LoginInstanceManager.getInstance().saveSelectLocation("116.39,39.9");
        LoginInstanceManager.getInstance().saveLocationInfo("北京", 116.39, 39.9);
    }

    /** The main screen on its Mine tab. */
    static Activity mine() {
        launch();
        Activity main = next(MainActivity.class);
        // Selecting the Mine tab is what puts relat_user and tv_user_acount in reach of the tests.
        main.findViewById(R.id.rb_mine).performClick();
        // The tab switch posts work to the main looper; without idling, the Mine views may not be
        // shown yet.
        idle();
        return main;
    }

    static void idle() {
        // Runs every task already queued on the paused main looper without moving its clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity started(Class<? extends Activity> screen) {
        // Waits until some activity start is pending, then hands it to next(), so the caller gets
        // the screen only once the app has asked for it; the simple class name labels the wait.
        waitUntil(screen.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(screen);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asks for a code on the login screen with the agreement ticked and returns the code screen. */
    static VerificationCodeActivity askCode(Activity login, String phone) {
        ((TextView) login.findViewById(R.id.edit_acount)).setText(phone);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // With the agreement box already ticked, the click goes straight to the code screen
        // instead of first raising the agreement dialog.
        login.findViewById(R.id.btn_get_check_code).performClick();
        return (VerificationCodeActivity) started(VerificationCodeActivity.class);
    }

    /** Logs in from the Mine tab through the app's SMS login. */
    static void login(Activity main, String phone) {
        main.findViewById(R.id.relat_user).performClick();
        // The click on the user row must have started LoginActivity, so next() can take it without
        // waiting.
        VerificationCodeActivity code = askCode(next(LoginActivity.class), phone);
        ((TextView) code.findViewById(R.id.pinView)).setText(ServerStandIn.lastSmsCode(phone));
        // Typing the code is the last step; the login itself completes asynchronously, so it is
        // polled for.
        waitUntil("login", LoginTest::loggedIn);
    }

    /** Logged in, and the screens have heard of it. */
    static boolean loggedIn() {
        // Both must hold: the stored login and the published loginState value; Boolean.TRUE.equals
        // also treats a null value as not logged in.
        return LoginInstanceManager.getInstance().isLogin()
                && Boolean.TRUE.equals(LoginInstanceManager.getInstance().loginState.getValue());
    }

    static String wrong(String code) {
        // Yields a six-digit code that always differs from the real one, e.g. wrong("482913")
        // gives "000000" and wrong("000000") gives "111111".
        return code.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void smsLoginAsksAgreementChecksLengthAndCodeAndResends() {
        Activity main = mine();
        main.findViewById(R.id.relat_user).performClick();
        Activity login = next(LoginActivity.class);
        TextView phone = login.findViewById(R.id.edit_acount);
        View getCode = login.findViewById(R.id.btn_get_check_code);
        phone.setText("1380001111");
        // Ten digits keep the button disabled; the eleventh digit enables it.
        assertFalse("10 digits", getCode.isEnabled());
        phone.setText("13800011111");
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        // The agreement box was never ticked here, so the click must raise the agreement dialog
        // rather than open the code screen.
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue("agreement asked first", agree.isShowing());
        agree.findViewById(R.id.btn_sure).performClick();
        VerificationCodeActivity code = (VerificationCodeActivity) started(VerificationCodeActivity.class);
        TextView pin = code.findViewById(R.id.pinView);

        String first = ServerStandIn.lastSmsCode("13800011111");
        pin.setText(wrong(first));
        // The error dialog is told apart from the agreement dialog by identity, because both are
        // found through getLatestDialog.
        waitUntil("code error", () -> ShadowDialog.getLatestDialog() != agree && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertFalse(LoginInstanceManager.getInstance().isLogin());

        assertEquals(View.GONE, code.findViewById(R.id.tv_restry).getVisibility());
        // The retry link stays hidden at first; moving the main looper clock 61 seconds ahead lets
        // the time-based wait run out so the click on it can act.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        code.findViewById(R.id.tv_restry).performClick();
        // A resent code is detected by the server's last code for this number no longer matching
        // the first one.
        waitUntil("second code", () -> !first.equals(ServerStandIn.lastSmsCode("13800011111")));
        pin.setText(ServerStandIn.lastSmsCode("13800011111"));
        // A good code finishes both the code screen and the login screen, which marks the login as
        // done.
        waitUntil("logged in", () -> code.isFinishing() && login.isFinishing());
        // The Mine tab shows the number masked: "13800011111" keeps its first three and last four
        // digits, giving "138*****1111".
        assertEquals("138*****1111", text(main, R.id.tv_user_acount));
    }

    @Test
    public void oneKeyLoginUsesOwnNumberAndFallsBackToSms() {
        TelephonyManager telephony = app().getSystemService(TelephonyManager.class);
        // Mobile data is switched on so the app may try one-key login.
        shadowOf(telephony).setDataEnabled(true);
        Activity main = mine();
        main.findViewById(R.id.relat_user).performClick();
        // With no line number set, the click falls back to the SMS login screen, which is closed
        // before the next attempt.
        started(LoginActivity.class).finish();

        // The device number carries the +86 prefix; the masked result below shows the app ends up
        // with the 11-digit number 13900022222.
        shadowOf(telephony).setLine1Number("+8613900022222");
        main.findViewById(R.id.relat_user).performClick();
        waitUntil("one-key login", LoginTest::loggedIn);
        assertEquals("139*****2222", text(main, R.id.tv_user_acount));
        // One-key login succeeds without opening any further screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** The reply the WeChat app delivers to WXEntryActivity, as the WeChat SDK reads it. */
    static void weChatReplies(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle that WXEntryActivity receives.
        resp.toBundle(bundle);
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        String content = "weixin://sendresp";
        // Besides the response fields, the intent carries the message extras and checksum that the
        // WeChat SDK examines before it passes the reply on.
        start(new Intent(app(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm")));
    }

    /**
     * Builds an authorization reply; the code is what the app later exchanges, and null suits a
     * cancelled reply.
     */
    static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    /** A WeChat app on the device, so the login screen offers WeChat; the SDK stays the real one. */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0102")}; // not WeChat's: the SDK sends it nothing
        // The package must be installed before initThirdJar runs, so the SDK set up there sees a
        // WeChat app.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        ((BaseApplication) app()).initThirdJar();
    }

    @Test
    public void weChatBindsAPhoneFirstThenLogsIn() {
        installWeChat();
        Activity main = mine();
        main.findViewById(R.id.relat_user).performClick();
        Activity login = next(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.img_wechat_login).performClick();
        // With the agreement ticked, the WeChat button closes the login screen at once while the
        // app waits for WeChat's reply.
        assertTrue(login.isFinishing());
        weChatReplies(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        // A cancelled reply must not open any screen.
        assertNull("cancel does nothing", shadowOf(app()).getNextStartedActivity());

        // nanoTime makes the authorization code unique to this run, so the later reuse of wxCode
        // refers to this account alone.
        String wxCode = "wx-" + System.nanoTime();
        weChatReplies(auth(BaseResp.ErrCode.ERR_OK, wxCode));
        // An unbound WeChat account opens LoginActivity again, now titled for binding a phone
        // number.
        Activity bind = started(LoginActivity.class);
        assertEquals("绑定手机号", text(bind, R.id.title));
        VerificationCodeActivity code = askCode(bind, "13700033333");
        TextView pin = code.findViewById(R.id.pinView);
        pin.setText(wrong(ServerStandIn.lastSmsCode("13700033333")));
        // No earlier dialog exists in this test, so any showing dialog is the code error.
        waitUntil("code error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pin.setText(ServerStandIn.lastSmsCode("13700033333"));
        waitUntil("bound", LoginTest::loggedIn);
        UserBean bound = LoginInstanceManager.getInstance().getUserInfo();
        // A non-empty openid shows the phone account is now tied to the WeChat identity.
        assertFalse(bound.getOpenid().isEmpty());

        LoginInstanceManager.getInstance().loginOut(); // the local half of the app's log-out
        idle();
        // After logging out the user row again opens a fresh login screen, whose agreement box is
        // unticked.
        main.findViewById(R.id.relat_user).performClick();
        login = next(LoginActivity.class);
        login.findViewById(R.id.img_wechat_login).performClick();
        // Because the box is unticked, the WeChat button first raises the agreement dialog;
        // confirming it proceeds to WeChat.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The same WeChat code now maps to the bound account, so login completes without the bind
        // screen.
        weChatReplies(auth(BaseResp.ErrCode.ERR_OK, wxCode));
        waitUntil("WeChat login", LoginTest::loggedIn);
        // The WeChat login yields the same user and the phone bound earlier.
        assertEquals(bound.getUserId(), LoginInstanceManager.getInstance().getUserInfo().getUserId());
        assertEquals("137*****3333", text(main, R.id.tv_user_acount));
    }

    @Test
    public void phoneNumberRule() {
        // Surrounding spaces are ignored and a number starting 199 passes.
        assertTrue(PhoneValidator.isMobile(" 19912345678 "));
        // A number starting 12 is rejected even at 11 digits.
        assertFalse(PhoneValidator.isMobile("12912345678"));
        // Twelve digits are rejected, and null gives false rather than an exception.
        assertFalse(PhoneValidator.isMobile("199123456789"));
        assertFalse(PhoneValidator.isMobile(null));
    }

    @Test
    public void loginStateIsKeptAndClearedInMmkv() {
        LoginInstanceManager manager = LoginInstanceManager.getInstance();
        UserBean user = new Gson().fromJson("{\"userId\":\"7\",\"phone\":\"13100000007\"}", UserBean.class);
        // The token and user are handed in directly with null as the third argument, bypassing any
        // screen.
        manager.loginIn("token-7", user, null);
        idle();
        MMKV store = MMKV.defaultMMKV();
        assertEquals("token-7", store.getString("accessToken", null));
        // With null passed above, sessionId is stored as an empty string, not left unset.
        assertEquals("", store.getString("sessionId", null));
        assertEquals("13100000007", manager.getUserInfo().getPhone());
        // The stored login, the getter and the published loginState value must all agree on logged
        // in.
        assertTrue(manager.isLogin() && manager.getLoginState() && manager.loginState.getValue());

        manager.loginOut();
        idle();
        for (String key : new String[]{"accessToken", "sessionId", "userInfo", "imei"}) {
            // After log-out each key still reads as an empty string rather than being absent.
            assertEquals(key, "", store.getString(key, null));
        }
        // All three views of the state must turn false together.
        assertFalse(manager.isLogin() || manager.getLoginState() || manager.loginState.getValue());
    }
}
