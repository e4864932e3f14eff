/*
 * Drives the Mine tab and the screens behind it under Robolectric, running LoginTest.prepare
 * before each test. ServerStandIn answers the app's requests and keeps the SMS codes it sends.
 * Helpers click a control and take the screen it starts, read the latest toast, and check web
 * pages by title and loaded URL. Tests log in through LoginTest helpers, then cover settings,
 * account security, changing the phone number, cancelling the account, WeChat binding and sharing,
 * cache clearing and rating. waitUntil covers results that arrive later.
 */
package com.weather.lowaltitude.toc.jobs;

import static com.weather.lowaltitude.toc.jobs.AppRule.app;
import static com.weather.lowaltitude.toc.jobs.AppRule.next;
import static com.weather.lowaltitude.toc.jobs.AppRule.waitUntil;
import static com.weather.lowaltitude.toc.jobs.LoginTest.askCode;
import static com.weather.lowaltitude.toc.jobs.LoginTest.auth;
import static com.weather.lowaltitude.toc.jobs.LoginTest.loggedIn;
import static com.weather.lowaltitude.toc.jobs.LoginTest.login;
import static com.weather.lowaltitude.toc.jobs.LoginTest.mine;
import static com.weather.lowaltitude.toc.jobs.LoginTest.started;
import static com.weather.lowaltitude.toc.jobs.LoginTest.text;
import static com.weather.lowaltitude.toc.jobs.LoginTest.weChatReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.ui.AcountSaftActivity;
import com.weather.lowaltitude.toc.ui.CancelAccountActivity;
import com.weather.lowaltitude.toc.ui.ChangePhoneNumberActivity;
import com.weather.lowaltitude.toc.ui.ChangePhoneNumberNextActivity;
import com.weather.lowaltitude.toc.ui.LoginActivity;
import com.weather.lowaltitude.toc.ui.SettingActivtiy;
import com.weather.lowaltitude.toc.ui.WebActivityV2;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.ServerStandIn;

/** The Mine tab, settings and account security. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        LoginTest.prepare();
    }

    /**
     * Clicks control on from, then returns the activity of class screen that the click started, as
     * next gives it.
     */
    static Activity open(Activity from, int control, Class<? extends Activity> screen) {
        from.findViewById(control).performClick();
        return next(screen);
    }

    /**
     * Goes from main to settings to account security, the path that most account tests need.
     */
    static Activity account(Activity main) {
        return open(open(main, R.id.relat_setting, SettingActivtiy.class), R.id.relat_acount_saft, AcountSaftActivity.class);
    }

    /**
     * Reads the stored user again on each call, so it shows any refresh made by the app.
     */
    static UserBean user() {
        return LoginInstanceManager.getInstance().getUserInfo();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Checks the title bar text and that the WebView's last URL ends with page; the host is not
     * checked.
     */
    static void web(Activity web, String title, String page) {
        assertEquals(title, text(web, R.id.tv_title));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith(page));
    }

    /**
     * Clicks only the span over the first character of title, so each link in a line with several
     * links is reached on its own.
     */
    static Activity tap(TextView line, String title) {
        Spanned spanned = (Spanned) line.getText();
        int at = spanned.toString().indexOf(title);
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(line);
        return next(WebActivityV2.class);
    }

    @Test
    public void agreementPagesOpenFromSettingsAndLogin() {
        Activity main = mine();
        Activity settings = open(main, R.id.relat_setting, SettingActivtiy.class);
        // Each settings row opens the web screen with its own title and page.
        web(open(settings, R.id.relat_user_xy, WebActivityV2.class), "用户协议", "/yhxy_airspace.html");
        web(open(settings, R.id.relat_yong_protect, WebActivityV2.class), "青少年信息保护协议", "/young_airspace.html");
        web(open(settings, R.id.relat_private_brief, WebActivityV2.class), "隐私政策", "/yszc_airspace.html");

        // The login screen's agreement line holds both agreement links as clickable spans.
        TextView line = open(main, R.id.relat_user, LoginActivity.class).findViewById(R.id.tv_xieyi);
        web(tap(line, "《用户协议》"), "用户协议", "/yhxy_airspace.html");
        Activity privacy = tap(line, "《隐私政策》");
        web(privacy, "隐私政策", "/yszc_airspace.html");
        WebView view = privacy.findViewById(R.id.webView);
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "kantian://nativepage_openvip"));
        assertNull("the app's own link opens nothing", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void mineTabShowsLoggedOutLookThenProfileRefreshedFromServer() {
        Activity main = mine();
        assertEquals("登录/注册", text(main, R.id.tv_user_name));
        assertEquals("登录后享受更多功能", text(main, R.id.tv_user_acount));
        login(main, "13200010101");
        String served = user().getName();
        // After login the name shown is the one the server sent, and the phone number keeps only
        // its first three and last four digits, as in 132*****0101.
        assertEquals(served, text(main, R.id.tv_user_name));
        assertEquals("132*****0101", text(main, R.id.tv_user_acount));

        // Stores a profile with the stale name "old"; reopening Mine fetches the profile again,
        // and both the screen and the stored user get the server's name back.
        UserBean stale = new Gson().fromJson("{\"userId\":\"" + user().getUserId() + "\",\"phone\":\"13200010101\",\"name\":\"old\"}", UserBean.class);
        LoginInstanceManager.getInstance().setUserInfo(stale);
        Activity again = mine();
        waitUntil("refreshed", () -> served.equals(text(again, R.id.tv_user_name)));
        assertEquals(served, user().getName());
    }

    @Test
    public void accountSecurityShowsPhoneAndWeChatOrAsksForLogin() {
        Activity main = mine();
        Activity settings = open(main, R.id.relat_setting, SettingActivtiy.class);
        // Without a login, the account security row opens the login screen instead, which is
        // closed before going on.
        open(settings, R.id.relat_acount_saft, LoginActivity.class).finish();
        login(main, "13600044444");
        Activity account = open(settings, R.id.relat_acount_saft, AcountSaftActivity.class);
        // 未绑定 means no WeChat account is bound; it appears only once the user info has loaded.
        waitUntil("user info", () -> "未绑定".equals(text(account, R.id.tvWeChatName)));
        assertEquals("13600044444", text(account, R.id.tv_phone_num));
    }

    @Test
    public void logOutClosesAccountAndSettings() {
        Activity main = mine();
        login(main, "13600055555");
        Activity settings = open(main, R.id.relat_setting, SettingActivtiy.class);
        Activity account = open(settings, R.id.relat_acount_saft, AcountSaftActivity.class);
        account.findViewById(R.id.tv_out_login).performClick();
        // Logging out finishes both the account screen and the settings screen.
        waitUntil("logged out", () -> account.isFinishing() && settings.isFinishing());
        assertFalse(loggedIn());
        assertEquals("登录/注册", text(main, R.id.tv_user_name));
        Activity again = open(main, R.id.relat_setting, SettingActivtiy.class);
        // Running all queued main-thread work shows that nothing left over from the log-out
        // finishes the new settings screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("settings open again after a log-out", again.isFinishing());
    }

    @Test
    public void changePhoneInTwoStepsThenLogInWithTheNewNumber() {
        Activity main = mine();
        login(main, "13500066666");
        String userId = user().getUserId();
        Activity account = account(main);
        waitUntil("user info", () -> "13500066666".equals(text(account, R.id.tv_phone_num)));
        Activity first = open(account, R.id.relat_update_phone, ChangePhoneNumberActivity.class);
        // The first code goes to the old number; the screen is then left and opened again, and the
        // code already sent is still accepted.
        first.findViewById(R.id.tv_get_code).performClick();
        waitUntil("old number's code", () -> ServerStandIn.lastSmsCode("13500066666") != null);
        first.finish(); // back out, then come again with the code already received
        Activity step1 = open(account, R.id.relat_update_phone, ChangePhoneNumberActivity.class);
        TextView code = step1.findViewById(R.id.et_pws);
        // A wrong code gives the toast 验证码不正确 and leaves the user on step one.
        code.setText("12345");
        step1.findViewById(R.id.tv_sure_phone).performClick();
        assertEquals("验证码不正确", toast());
        code.setText(ServerStandIn.lastSmsCode("13500066666"));
        step1.findViewById(R.id.tv_sure_phone).performClick();

        Activity step2 = started(ChangePhoneNumberNextActivity.class);
        TextView phone = step2.findViewById(R.id.et_phone);
        // 12500077777 fails the app's phone-number check with 请输入正确手机号码, while 13500077777 passes
        // it.
        phone.setText("12500077777");
        step2.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确手机号码", toast());
        phone.setText("13500077777");
        step2.findViewById(R.id.tv_get_code).performClick();
        waitUntil("new number's code", () -> ServerStandIn.lastSmsCode("13500077777") != null);
        ((TextView) step2.findViewById(R.id.et_pws)).setText(ServerStandIn.lastSmsCode("13500077777"));
        step2.findViewById(R.id.tv_sure_phone).performClick();
        // Confirming the new number finishes all three screens and logs the user out.
        waitUntil("changed", () -> step2.isFinishing() && step1.isFinishing() && account.isFinishing());
        assertFalse(loggedIn());

        Activity login = started(LoginActivity.class);
        ((TextView) askCode(login, "13500077777").findViewById(R.id.pinView)).setText(ServerStandIn.lastSmsCode("13500077777"));
        waitUntil("login with new number", LoginTest::loggedIn);
        // Logging in with the new number reaches the same user id, so the number was moved rather
        // than a new user created.
        assertEquals(userId, user().getUserId());
    }

    @Test
    public void cancelAccountAfterBackingOutOnce() {
        Activity main = mine();
        login(main, "13400088888");
        String userId = user().getUserId();
        Activity account = account(main);
        // Declining on the cancel screen keeps the user logged in.
        open(account, R.id.relat_acount_delete, CancelAccountActivity.class).findViewById(R.id.tv_no_agree).performClick();
        assertTrue(loggedIn());
        Activity cancel = open(account, R.id.relat_acount_delete, CancelAccountActivity.class);
        cancel.findViewById(R.id.tv_sure).performClick();
        waitUntil("cancelled", () -> cancel.isFinishing() && account.isFinishing());
        assertFalse(loggedIn());
        login(main, "13400088888");
        // Logging in with the same number after cancelling creates a different user id.
        assertNotEquals("a new account", userId, user().getUserId());
    }

    @Test
    public void unbindWeChat() {
        LoginTest.installWeChat();
        Activity main = mine();
        // A successful WeChat auth reply with a fresh code opens a login screen that asks for a
        // phone number. That number's SMS code then completes a login with WeChat bound.
        weChatReplies(auth(BaseResp.ErrCode.ERR_OK, "wx-" + System.nanoTime()));
        TextView pin = askCode(started(LoginActivity.class), "13300099999").findViewById(R.id.pinView);
        pin.setText(ServerStandIn.lastSmsCode("13300099999"));
        waitUntil("bound", LoginTest::loggedIn);
        Activity account = account(main);
        // While WeChat is bound, the account screen shows the user's name in the WeChat row.
        waitUntil("WeChat name", () -> user().getName().equals(text(account, R.id.tvWeChatName)));
        account.findViewById(R.id.relat_other_acount).performClick();
        // Confirming the dialog unbinds WeChat: the row returns to 未绑定, the toast reads 解绑成功 and
        // the stored openid becomes empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        waitUntil("unbound", () -> "未绑定".equals(text(account, R.id.tvWeChatName)));
        assertEquals("解绑成功", toast());
        assertTrue(user().getOpenid().isEmpty());
        Dialog last = ShadowDialog.getLatestDialog();
        account.findViewById(R.id.relat_other_acount).performClick();
        // With nothing bound, tapping the row opens no new dialog, so the latest dialog is still
        // the same object.
        assertSame("nothing to unbind", last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void settingsShowCacheSizeAndClearIt() throws IOException {
        Glide.tearDown(); // Glide is one per process; this test's app has its own cache folder
        File cache = new File(app().getCacheDir(), "image_manager_disk_cache/picture");
        cache.getParentFile().mkdirs();
        // A 3 KB file in Glide's disk cache folder is shown as 已使用3kb.
        Files.write(cache.toPath(), new byte[3 * 1024]);
        Activity settings = open(mine(), R.id.relat_setting, SettingActivtiy.class);
        waitUntil("size", () -> "已使用3kb".equals(text(settings, R.id.tv_cache)));
        settings.findViewById(R.id.tv_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("清理缓存", ((TextView) dialog.findViewById(R.id.clear_text)).getText().toString());
        // One second into the clearing, the dialog reads 清理成功 and the size reads 已使用0kb; 600 ms
        // later the dialog has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("清理成功", ((TextView) dialog.findViewById(R.id.clear_text)).getText().toString());
        assertEquals("已使用0kb", text(settings, R.id.tv_cache));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(dialog.isShowing());
        // The file is deleted later than the screen updates, hence the wait.
        waitUntil("cache emptied", () -> !cache.exists());
    }

    @Test
    public void permissionSettingsPageOfTheApp() {
        Activity settings = open(mine(), R.id.relat_setting, SettingActivtiy.class);
        settings.findViewById(R.id.relat_auth_manager).performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The row opens the system details page for this app, addressed as package: followed by
        // the application id.
        assertEquals("package:com.weather.lowaltitude.toc", intent.getDataString());
    }

    /**
     * Builds a share response carrying only the given error code, fed to the app as WeChat's
     * reply.
     */
    static SendMessageToWX.Resp shared(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void shareTheAppToWeChatAndHearBack() {
        LoginTest.installWeChat();
        Activity main = mine();
        main.findViewById(R.id.relat_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.view_share_weChat).performClick();
        // Picking WeChat closes the share dialog. Each reply then gives its own toast: 分享成功 for
        // ERR_OK and 分享取消 for ERR_USER_CANCEL.
        assertFalse(share.isShowing());
        weChatReplies(shared(BaseResp.ErrCode.ERR_OK));
        assertEquals("分享成功", toast());
        weChatReplies(shared(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("分享取消", toast());
    }

    @Test
    public void rateOpensTheMarketOrSaysThereIsNone() {
        Activity main = mine();
        // With checkActivities on, starting an intent that no activity handles fails as it would
        // on a device, so with no store the app shows its toast.
        shadowOf(app()).checkActivities(true);
        main.findViewById(R.id.relat_guli).performClick();
        assertEquals("您的手机没有安装Android应用市场", toast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.weather.lowaltitude.toc&th_name=need_comment"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "market.app";
        store.activityInfo.name = "market.app.Details";
        // Registers an activity for the exact market URI, so the second tap starts it with that
        // URI as its data.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(market, store);
        main.findViewById(R.id.relat_guli).performClick();
        assertEquals(market.getData(), shadowOf(app()).getNextStartedActivity().getData());
    }

    @Test
    public void aboutUsPage() {
        // About us opens the web screen titled 关于我们 with the about page.
        web(open(mine(), R.id.relat_about, WebActivityV2.class), "关于我们", "/about/index_airspace.html");
    }
}
