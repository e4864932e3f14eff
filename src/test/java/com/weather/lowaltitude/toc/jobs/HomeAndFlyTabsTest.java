/*
 * Exercises the home tab and the fly-weather tab of MainActivity end to end under Robolectric
 * against ServerStandIn, then checks the helper rules the screens use directly. Each test starts
 * as a later run through AppRule.laterStart, reaches MainActivity with open(), and compares the
 * screen with the same request made synchronously through ask(), so expected values come from the
 * server's answers rather than constants. Helpers such as find, tapRow, pull and choose drive
 * views the way a user does, and waitUntil covers answers that land on the main looper later.
 * tearDown waits for OkHttp's running calls to drain so their callbacks cannot reach the next
 * test.
 */
package com.weather.lowaltitude.toc.jobs;

import static com.weather.lowaltitude.toc.jobs.AppRule.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.*;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.adapter.FlyTimeAdapter;
import com.weather.lowaltitude.toc.base.BaseApplication;
import com.weather.lowaltitude.toc.bean.*;
import com.weather.lowaltitude.toc.dialog.ModeInfoDialog;
import com.weather.lowaltitude.toc.httpbase.*;
import com.weather.lowaltitude.toc.ui.*;
import com.weather.lowaltitude.toc.utils.*;
import com.weather.lowaltitude.toc.view.BezierCurveView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.IOException;
import java.lang.reflect.*;
import java.security.Permission;
import java.util.*;

import retrofit2.Call;
import standin.server.ServerStandIn;

/**
 * The home tab and the fly-weather tab as the launcher reaches them, against the server stand-in,
 * and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndFlyTabsTest {
    /**
     * Places carry a name, a longitude and a latitude, in that argument order.
     */
    static final AddressSaveInfo BEIJING = place("北京天安门", 116.39, 39.9);
    static final AddressSaveInfo SHANGHAI = place("上海外滩", 121.49, 31.24);
    /**
     * BEIJING's coordinates in the "lon,lat" text the API and saveSelectLocation take.
     */
    static final String BJ = "116.39,39.9";
    /**
     * Highlight colour compared with text colours and ColorDrawable backgrounds to tell flagged
     * values and slots.
     */
    static final int RED = Color.parseColor("#FD4A63");

    @Before
    public void setUp() {
        // laterStart sets the agreement and setup flags, so launch() leads straight to
        // MainActivity as laterRunsGoStraightToMain shows.
        AppRule.laterStart();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // client is a private static field of RetrofitClient, so it is read with get(null).
        var client = RetrofitClient.class.getDeclaredField("client");
        client.setAccessible(true);
        var calls = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        waitUntil("answers on their way", () -> calls.runningCallsCount() == 0); // they land here, not in the next test
        // Idling after the drain runs the callbacks those finished calls posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only name and coordinates are set; other AddressSaveInfo fields stay at their defaults.
     */
    static AddressSaveInfo place(String name, double lon, double lat) {
        var a = new AddressSaveInfo();
        a.setAddress(name);
        a.setLongitude(lon);
        a.setLatitude(lat);
        return a;
    }

    /** Saves the places, makes the first current and starts the app as on a later start. */
    static MainActivity open(AddressSaveInfo... places) {
        // All places become the saved list; the order given is kept, so places[0] is the one shown
        // first.
        LoginInstanceManager.getInstance().saveCareAddressInfo(new ArrayList<>(List.of(places)));
        // Double concatenation gives the same text as BJ, e.g. 116.39 + "," + 39.9 becomes
        // "116.39,39.9".
        LoginInstanceManager.getInstance().saveSelectLocation(places[0].getLongitude() + "," + places[0].getLatitude());
        launch();
        // next skips any screen the launcher started in between and starts MainActivity itself.
        var main = (MainActivity) next(MainActivity.class);
        // The temperature text ends in the degree sign only once a weather answer has been shown.
        waitUntil("weather", () -> text(main, R.id.tv_temp).endsWith("℃"));
        return main;
    }

    /**
     * Builds a fresh service with the app's RetrofitClient and runs the call on the test thread;
     * body() is Retrofit's null for an unsuccessful response.
     */
    static <T> T ask(java.util.function.Function<ApiService, Call<T>> call) throws IOException {
        return call.apply(RetrofitClient.createService(ApiService.class, app())).execute().body();
    }

    static double temperature(String place) throws IOException {
        // The weather request takes a drone model; the default model matches what open() leaves
        // selected.
        return ask(a -> a.getWeather(place, "Mini 4 Pro")).getMsg().getTemperature();
    }

    static boolean shows(Activity a, double temperature) {
        String shown = text(a, R.id.tv_temp);
        // Strips the degree sign and allows a gap under 0.15, so a value shown with one decimal,
        // e.g. 21.3 for 21.34, still counts as shown.
        return shown.endsWith("℃") && Math.abs(Double.parseDouble(shown.replace("℃", "")) - temperature) < 0.15;
    }

    static String text(Activity a, int id) { return text(a.findViewById(id)); }

    static String text(View v) { return ((TextView) v).getText().toString(); }

    static int shown(Activity a, int id) { return a.findViewById(id).getVisibility(); }

    static void click(View v) {
        v.performClick();
        // Idling after the click runs whatever the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) { click(a.findViewById(id)); }

    static int res(android.graphics.drawable.Drawable d) { return shadowOf(d).getCreatedFromResId(); }

    /**
     * Depth-first search for the first TextView whose text equals the given one, returning null
     * when none matches; unlike AppRule.texts it does not skip hidden views.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(text(root))) {
            return root;
        }
        View found = null;
        // The found == null test ends the loop at the first match, and a leaf that is not a
        // ViewGroup has no children to search.
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = find(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    static void tapRow(View list, String text) {
        var v = find(list, text);
        // Climbs parents from the label to the nearest view with a click listener, so the click
        // goes to whichever ancestor handles the row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * The event time is set to y, so during a drag later moves carry later times; downTime is 0
     * and metaState 0.
     */
    static void touch(View v, int action, float x, int y) { v.dispatchTouchEvent(MotionEvent.obtain(0, y, action, x, y, 0)); }

    /** Drags the page down and lets go, as a user pulls to refresh. */
    static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // Presses at y 20, moves in 20 px steps through y 40 to 580 (28 moves) and lets go at 600.
        touch(refresh, MotionEvent.ACTION_DOWN, 100, 20);
        for (int y = 40; y < 600; y += 20) {
            touch(refresh, MotionEvent.ACTION_MOVE, 100, y);
        }
        touch(refresh, MotionEvent.ACTION_UP, 100, 600);
        // isRefreshing only turns true if the drag passed the layout's trigger distance.
        assertTrue("the pull took", refresh.isRefreshing());
        // Robolectric draws no frames, so the spinner's settle animation never ends to call the listener.
        var listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** Changes the place in the address manager the control opens. */
    static void choose(View control, String place) {
        // The control opens the address manager; the wait lets its rows render before the tap.
        click(control);
        var places = next(AddressManagerActivity.class);
        waitUntil("saved places", () -> find(places.findViewById(R.id.recycler), place) != null);
        tapRow(places.findViewById(R.id.recycler), place);
        // Choosing a row is expected to close the address manager and return to the caller.
        assertTrue(places.isFinishing());
    }

    @Test
    public void tabsMapAndLeaving() throws InterruptedException {
        var main = open(BEIJING);
        // Tabs are told apart by their fragment tags.
        var fm = main.getSupportFragmentManager();
        click(main, R.id.rb_fly_werther);
        assertTrue(fm.findFragmentByTag("FlyWertherFragment").isVisible());
        click(main, R.id.rb_mine);
        assertTrue(fm.findFragmentByTag("MineFragment").isVisible());
        assertFalse(fm.findFragmentByTag("HomeFragment").isVisible());
        click(main, R.id.rb_map);
        // The map tab starts another activity instead of showing a fragment;
        // getNextStartedActivity takes that intent off the queue without starting it.
        assertEquals(SuperComputerActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        var before = System.getSecurityManager();
        // checkPermission allows everything, so installing and later restoring this manager
        // succeed, while checkExit turns System.exit into a SecurityException naming the status.
        System.setSecurityManager(new SecurityManager() { // refuses the app's System.exit
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        var back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        try {
            // The first press only shows the hint and records the time.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            Thread.sleep(2100); // the app measures the 2 s on the wall clock
            ShadowToast.reset();
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back); // too slow: only the hint again
            assertEquals("再按一次退出APP", ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            // This press follows the last one within 2 s, so the app calls System.exit and the
            // exception jumps to catch; fail is reached only if no exit came.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second quick press did not leave");
        } catch (SecurityException expected) {
            // Exit status 0 is what the app passes.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so the JVM and later tests can exit normally.
            System.setSecurityManager(before);
        }
        // Still finishing although exit was refused, so the activity was finished before
        // System.exit was called.
        assertTrue(main.isFinishing());
    }

    @Test
    public void currentWeather() throws IOException {
        var main = open(BEIJING);
        assertTrue(shows(main, temperature(BJ)));
        assertFalse(text(main, R.id.tv_weater).isEmpty());
        // The loading layer is hidden once the weather is on screen.
        assertEquals(View.GONE, shown(main, R.id.layout_loading));
    }

    /** The first cell of the time strip that is (or is not) on the hour. */
    static View cell(RecyclerView strip, boolean onHour) {
        // Scans visible strip cells from index 0 and returns the first whose first text ending in
        // ":00" equals onHour.
        int i = 0;
        while (texts(strip.getChildAt(i)).get(0).endsWith(":00") != onHour) {
            i++;
        }
        return strip.getChildAt(i);
    }

    @Test
    public void canFlySlotsAndTheTappedSlotsTable() throws IOException {
        var main = open(BEIJING);
        // Same request the screen made, fetched synchronously for the expected values.
        var answer = ask(a -> a.getWeather(BJ, "Mini 4 Pro")).getMsg();
        RecyclerView strip = main.findViewById(R.id.recycler_time);
        assertEquals(12, strip.getAdapter().getItemCount());
        ViewGroup heights = main.findViewById(R.id.lin_wind_2);
        // An off-hour cell shows only two heights.
        click(cell(strip, false));
        assertEquals(List.of("10m", "80m"), texts(heights));

        var onHour = cell(strip, true);
        var time = texts(onHour).get(0);
        click(onHour);
        int slot = 0;
        // Characters 11 to 15 are the HH:mm of a "yyyy-MM-dd HH:mm:ss" axis value, e.g. 10:00,
        // matched to the tapped cell to find its index in the answer.
        while (!answer.getMinutelyTimeAxis().get(slot).substring(11, 16).equals(time)) {
            slot++;
        }
        // minutely15 and the time axis share indices, so slot picks the tapped time's data.
        var data = answer.getMinutely15().get(slot);
        // An on-hour cell shows all four heights.
        assertEquals(List.of("10m", "80m", "120m", "180m"), texts(heights));
        // Speeds are listed in the same order as the height labels.
        Double[] speeds = {data.getWindSpeed10m(), data.getWindSpeed80m(), data.getWindSpeed120m(), data.getWindSpeed180m()};
        for (int h = 0; h < 4; h++) {
            var cell = (TextView) ((ViewGroup) main.findViewById(R.id.lin_wind_3)).getChildAt(h);
            assertEquals(speeds[h] + "m/s", text(cell));
            // The key is built from the label, e.g. "windSpeed" + "80m" gives "windSpeed80m"; a 1
            // there must show red text.
            assertEquals(answer.getAbnormalFactors().get("windSpeed" + texts(heights).get(h)).get(slot) == 1, cell.getCurrentTextColor() == RED);
        }
        // isFairs 1 means the slot is flyable and the can-fly image is shown; any other value
        // shows the no-fly image.
        int fly = answer.getIsFairs().get(slot) == 1 ? R.mipmap.bg_can_fly : R.mipmap.bg_no_fly;
        assertEquals(fly, res(((ImageView) main.findViewById(R.id.img_fly)).getDrawable()));
    }

    /** Not logged in, the drone control opens the login screen: log in there, then open the list. */
    static Dialog drones(MainActivity main, String phone) {
        // freshStart resets the login state, so the first tap on the drone control opens login.
        click(main, R.id.img_drone);
        var login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_acount)).setText(phone);
        click(login, R.id.checkbox);
        click(login, R.id.btn_get_check_code);
        // Sending the code goes over the network; peekNextStartedActivity leaves the intent for
        // next() to consume.
        waitUntil("code screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        var code = next(VerificationCodeActivity.class);
        ((EditText) code.findViewById(R.id.pinView)).setText(ServerStandIn.lastSmsCode(phone));
        waitUntil("login", () -> LoginInstanceManager.getInstance().isLogin());
        // Logged in now, the same control opens the drone list dialog.
        click(main, R.id.img_drone);
        waitUntil("drone list", () -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void chooseTheDroneModel() {
        var main = open(BEIJING);
        assertEquals("Mini 4 Pro", text(main, R.id.tv_drone));
        var dialog = drones(main, "13800000401");
        // The tile is the parent of the name label and holds the image that selects it.
        var tile = (View) find(dialog.getWindow().getDecorView(), "Air 3").getParent();
        ((TextView) main.findViewById(R.id.tv_temp)).setText("");
        click(tile.findViewById(R.id.img_drone));
        assertEquals("Air 3", text(main, R.id.tv_drone));
        assertEquals("Air 3", DroneSelectManager.getSelectDrone());
        assertFalse(dialog.isShowing());
        waitUntil("weather asked again", () -> text(main, R.id.tv_temp).length() > 0);
    }

    @Test
    public void addACustomDrone() throws IOException {
        var main = open(BEIJING);
        click(drones(main, "13800000501").findViewById(R.id.tv_add_drone));
        var add = ShadowDialog.getLatestDialog();
        click(add.findViewById(R.id.tv_sure)); // nothing typed
        // An empty brand and model gives a prompt toast and keeps the dialog open.
        assertEquals("请输入品牌和型号", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        ((EditText) add.findViewById(R.id.et_band)).setText("自制");
        ((EditText) add.findViewById(R.id.et_xh)).setText("H5 一号");
        click(add.findViewById(R.id.tv_sure));
        assertFalse(add.isShowing());
        waitUntil("added", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read back from the server: troneList groups drones by brand, and the new one is the
        // first under its brand.
        assertEquals("H5 一号", ask(ApiService::troneList).getMsg().get("自制").get(0).getName());
    }

    @Test
    public void nowcastChartOrNotice() throws IOException {
        AddressSaveInfo wet = null;
        AddressSaveInfo dry = null;
        // Walks latitude up from 20 in 0.7 steps, and for each row 28 longitudes from 100 in 0.9
        // steps, until both a dry and a wet place are found; later matches in a row replace
        // earlier ones.
        for (double lat = 20; wet == null || dry == null; lat += 0.7) {
            for (double lon = 100; lon < 125; lon += 0.9) {
                var at = lon + "," + lat;
                var r = ask(a -> a.getNowcast(at)).getResult();
                if (r.getRainFlag() == 0) {
                    dry = place("晴", lon, lat);
                } else if (r.getNc_series().get(0) > 0 && r.getNc_series().get(119) > 0) {
                    wet = place("雨", lon, lat); // it rains now and still in two hours
                }
            }
        }
        var main = open(wet);
        waitUntil("chart card", () -> shown(main, R.id.card_short) == View.VISIBLE);
        assertEquals(60, ((BarChart) main.findViewById(R.id.shortChartBar)).getData().getEntryCount()); // odd minutes
        click(main, R.id.type_icon_parent_rl); // bars to line
        assertEquals(View.GONE, shown(main, R.id.shortChartBar));
        // The line chart plots all 120 minutes.
        assertEquals(120, ((LineChart) main.findViewById(R.id.shortChart)).getData().getEntryCount());
        var message = text(main, R.id.tv_short_msg);
        assertTrue(message, message.startsWith("正在下"));
        // The total's label follows the message, snow if it mentions snow, else rain.
        assertEquals(message.contains("雪") ? "2小时降雪量:" : "2小时降雨量:", text(main, R.id.home_map_2_hour_precipitation_tv));
        // The animation loads asynchronously, so its composition is waited for.
        waitUntil("rain animation", () -> ((LottieAnimationView) main.findViewById(R.id.lav_short)).getComposition() != null);

        // The app is opened a second time in the same test, now at the dry place.
        var dryMain = open(dry);
        // The notice names rain or snow, either matching.
        waitUntil("notice", () -> text(dryMain, R.id.tv_rain_notice).matches("未来两小时不会下[雨雪]"));
        // With no rain the chart card stays hidden and only the notice shows.
        assertEquals(View.GONE, shown(dryMain, R.id.card_short));
    }

    @Test
    public void warningsAndTheirDetails() throws IOException {
        AddressSaveInfo quiet = null;
        // Steps along longitude 116.39 from latitude 20 in 0.7 steps until the warning list is
        // empty.
        for (double lat = 20; quiet == null; lat += 0.7) {
            var at = "116.39," + lat;
            quiet = ask(a -> a.getWarnList(at)).getAlertList().isEmpty() ? place("无预警", 116.39, lat) : null;
        }
        var main = open(place("北方", 116.39, 60.0), quiet); // always a gale warning in the north
        ViewGroup icons = main.findViewById(R.id.frame_warn);
        waitUntil("warning icons", () -> icons.getChildCount() > 0);
        // Places are chosen by the names given in place().
        choose(main.findViewById(R.id.tv_address), "无预警");
        waitUntil("no icons for a place without warnings", () -> icons.getChildCount() == 0);
        choose(main.findViewById(R.id.tv_address), "北方");
        waitUntil("warning icons again", () -> icons.getChildCount() > 0);
        // Tapping the last icon starts the details screen with every alert and the tapped one's
        // type code.
        click(icons.getChildAt(icons.getChildCount() - 1));
        var intent = shadowOf(app()).peekNextStartedActivity();
        var alerts = (List<WeatherWarningBean.ResultBean.AlertsBean>) intent.getSerializableExtra("alerts");
        int i = 0;
        // Finds the tapped alert's index in the list; the details pager must open on that index.
        while (!alerts.get(i).getTypeCode().equals(intent.getStringExtra("typeCode"))) {
            i++;
        }
        var type = alerts.get(i).getTypeCode();
        var level = alerts.get(i).getLevel();
        var details = next(WarningDetailsActivity.class);
        assertEquals(i, ((ViewPager2) details.findViewById(R.id.viewPager)).getCurrentItem());
        // The label joins the type's text, the level's colour name and the word for warning.
        var label = WarnIconUtils.INSTANCE.getWarningText(type) + WeatherInfoManagerUtil.getWarningColor(level) + "预警";
        assertNotNull(label, find(details.findViewById(R.id.viewPager), label));
        // The explanation begins with the label and a full-width colon.
        assertTrue(text(details, R.id.explainationText).startsWith(label + "："));
        assertTrue(((ListView) details.findViewById(R.id.listViewGuide)).getCount() > 0);
    }

    @Test
    public void flyZoneBadge() {
        var main = open(BEIJING); // inside a no-fly and a height-limit zone
        waitUntil("badge", () -> shown(main, R.id.tv_fly_status) == View.VISIBLE);
        for (int id : new int[]{R.id.tv_fly_status, R.id.tv_fly_status1}) {
            assertEquals("禁飞区", text(main, id));
            // Both badges share the no-fly background.
            assertEquals(R.drawable.bg_corner_ff0000_2, res(main.findViewById(id).getBackground()));
        }
    }

    @Test
    public void sunAndGoldenAndBlueHours() throws IOException {
        var main = open(BEIJING);
        var s = ask(a -> a.getSunshine(BJ)).getMsg();
        // The sunrise text ends in "--" until the sunshine answer arrives.
        waitUntil("sun", () -> !text(main, R.id.tv_sunrist_time).endsWith("--"));
        // The first eight texts of the block are sunrise, sunset, the golden label and its two
        // ranges, then the blue label and its two ranges.
        assertEquals(List.of(s.getSunrise(), s.getSunset(), "黄金时刻", s.getGoldenDayStart() + "-" + s.getGoldenDayEnd(),
                s.getGoldenNightStart() + "-" + s.getGoldenNightEnd(), "蓝调时刻", s.getBlueDayStart() + "-" + s.getBlueDayEnd(),
                s.getBlueNightStart() + "-" + s.getBlueNightEnd()), texts(main.findViewById(R.id.relat_gold_time)).subList(0, 8));
    }

    @Test
    public void moonRiseSetPhaseAndLight() throws IOException {
        var main = open(BEIJING);
        var moon = ask(a -> a.getMoon(BJ)).getMsg();
        waitUntil("moon", () -> !text(main, R.id.tv_moon_state).endsWith("--"));
        // An empty moonrise is shown empty; otherwise characters 11 to 15 give its HH:mm.
        assertEquals(moon.getMoonrise().isEmpty() ? "" : moon.getMoonrise().substring(11, 16), text(main, R.id.tv_moonrist_time));
        assertEquals(moon.getPhaseName(), text(main, R.id.tv_moon_state));
        // The lit fraction is shown with one decimal.
        assertTrue(text(main, R.id.tv_shouzhaob).matches("受照比: \\d+\\.\\d%"));
        assertEquals(WeatherInfoManagerUtil.getMoonStatusImg(moon.getPhase()), res(main.findViewById(R.id.img_moon).getBackground()));
    }

    /**
     * Counts the icons in lin_level whose background came from the given image; the level equals
     * that count.
     */
    static int stars(View card, int image) {
        ViewGroup row = card.findViewById(R.id.lin_level);
        int n = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            n += res(row.getChildAt(i).getBackground()) == image ? 1 : 0;
        }
        return n;
    }

    @Test
    public void glowAndBlueSkyWithExplanation() throws IOException {
        var main = open(BEIJING);
        var glow = ask(a -> a.getGlow(BJ)).getMsg();
        View sky = main.findViewById(R.id.layout_sky);
        waitUntil("glow", () -> !text(sky.findViewById(R.id.sky_level_desc)).endsWith("--"));
        View morning = main.findViewById(R.id.layout_glow1);
        var today = glow.getGlowList().get(0);
        assertEquals(today.getLevelDesc(), text(morning.findViewById(R.id.glow_level_desc)));
        assertEquals(today.getLevel(), stars(morning, R.mipmap.icon_glow_status_1));
        // A start time of "-1" hides the good-viewing label.
        assertEquals("-1".equals(today.getStartTime()) ? View.GONE : View.VISIBLE, morning.findViewById(R.id.tv_relat_good_look).getVisibility());
        assertEquals(glow.getBlueSkyList().get(0).getName(), text(sky.findViewById(R.id.sky_level_desc)));
        assertEquals(glow.getBlueSkyList().get(0).getLevel(), stars(sky, R.mipmap.icon_blue_status_1));

        click(morning.findViewById(R.id.lin_morning_desc));
        var explain = ShadowDialog.getLatestDialog();
        assertEquals("朝霞晚霞", text(explain.findViewById(R.id.tv_title)));
        click(explain.findViewById(R.id.tv_sure));
        click(sky.findViewById(R.id.lin_sky_desc));
        // The same dialog instance is shown again with the sky title, so explain still refers to
        // it.
        assertTrue(explain.isShowing());
        assertEquals("蓝天", text(explain.findViewById(R.id.tv_title)));
    }

    @Test
    public void changeThePlace() throws IOException {
        var main = open(BEIJING, SHANGHAI);
        // Waiting for Beijing's badge first makes its disappearance below a real change.
        waitUntil("badge", () -> shown(main, R.id.tv_fly_status) == View.VISIBLE);
        choose(main.findViewById(R.id.tv_address), "上海外滩");
        assertEquals("上海外滩", text(main, R.id.tv_address));
        double t = temperature("121.49,31.24");
        // The expected value is fetched before the wait, then both the temperature and a hidden
        // badge must hold.
        waitUntil("Shanghai, outside every zone", () -> shows(main, t) && shown(main, R.id.tv_fly_status) == View.GONE);
    }

    /** Reverse geocoding from a fixed table: Beijing north of 35°, Shanghai south of it. */
    @Implements(Geocoder.class)
    public static class TableGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reporting the geocoder present lets the app use getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            var a = new Address(Locale.CHINA);
            // Latitude 35 splits the table: Beijing at 39.9 gets the first district, Shanghai at
            // 31.24 the second.
            a.setSubLocality(lat > 35 ? "东城区" : "黄浦区");
            a.setFeatureName(lat > 35 ? "天安门" : "外滩");
            return List.of(a);
        }
    }

    static void fix(Location at) {
        // Sets the GPS provider's last known location on the shadow LocationManager; null leaves
        // no fix.
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, at);
    }

    static Location gps(double lon, double lat) {
        var l = new Location(LocationManager.GPS_PROVIDER);
        l.setLongitude(lon);
        l.setLatitude(lat);
        // Stamped with the current time at creation.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    @Config(shadows = TableGeocoder.class)
    public void pullToRefreshALocatedPlace() throws Exception {
        // Granting both permissions lets the app read the location without asking.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        fix(gps(116.39, 39.9));
        // The saved place is stored as located, with the text the table geocoder would give for
        // Beijing.
        LoginInstanceManager.getInstance().saveLocationInfo("东城区天安门", 116.39, 39.9);
        launch();
        var main = (MainActivity) next(MainActivity.class);
        double here = temperature(BJ);
        // The address must equal district plus feature name, as TableGeocoder returns them.
        waitUntil("located", () -> text(main, R.id.tv_address).equals("东城区天安门") && shows(main, here));
        SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);

        // Moving the fix to Shanghai before the pull makes the refresh relocate.
        fix(gps(121.49, 31.24));
        pull(refresh);
        double t = temperature("121.49,31.24");
        waitUntil("refreshed at the new fix", () -> !refresh.isRefreshing() && shows(main, t));
        assertEquals("黄浦区外滩", text(main, R.id.tv_address));

        fix(null); // no fix now
        pull(refresh);
        waitUntil("no fix", () -> !refresh.isRefreshing());
        // Without a fix the app reports that locating timed out.
        assertEquals("定位超时，请手动再次定位！", ShadowToast.getTextOfLatestToast());
        // The address from the last fix is kept.
        assertEquals("黄浦区外滩", text(main, R.id.tv_address));
    }

    @Test
    public void shareTheHomeScreenToWeChat() {
        var main = open(BEIJING);
        ((BaseApplication) app()).initThirdJar(); // as at a start after the agreement
        var wechat = Constants.wx_api;
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // The proxy records each sendReq request and forwards every call to the real API, so the
        // app behaves as it would unwatched.
        Constants.wx_api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            if (m.getName().equals("sendReq")) {
                sent.add((SendMessageToWX.Req) a[0]);
            }
            return m.invoke(wechat, a);
        });
        // Each button is tried on a fresh share dialog opened from img_share, and each must close
        // it.
        for (int button : new int[]{R.id.view_share_weChat, R.id.view_share_circle, R.id.share_cancel_btn}) {
            click(main, R.id.img_share);
            var share = ShadowDialog.getLatestDialog();
            assertTrue(share.isShowing());
            click(share.findViewById(button));
            assertFalse(share.isShowing());
        }
        assertEquals(2, sent.size()); // cancelling sends nothing
        // The first button shares to a chat, the second to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        for (SendMessageToWX.Req req : sent) {
            // Each request carries the full image and a smaller thumbnail.
            assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > req.message.thumbData.length);
        }
    }

    // The fly-weather tab


    static View flyTab(MainActivity main) {
        click(main, R.id.rb_fly_werther);
        var fly = main.getSupportFragmentManager().findFragmentByTag("FlyWertherFragment").getView();
        RecyclerView hours = fly.findViewById(R.id.recycler_weather);
        // The tab is ready once the hour list has 72 items and the refresh layout holding the
        // curves is shown.
        waitUntil("72 hours and the model curves", () -> hours.getAdapter().getItemCount() == 72
                && fly.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE);
        return fly;
    }

    /**
     * Left screen x of the view, used to line columns up with the selection box.
     */
    static int screenX(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0];
    }

    /** The hour column under the selection box. */
    static View selected(View fly) {
        RecyclerView hours = fly.findViewById(R.id.recycler_weather);
        int i = 0;
        // The selected column is the one whose left edge shares the selection box's screen x.
        while (screenX(hours.getChildAt(i)) != screenX(fly.findViewById(R.id.view_select))) {
            i++;
        }
        return hours.getChildAt(i);
    }

    static FlyWeatherResponse.HourlyBean forecast(String place, String model) throws IOException {
        // The forecast request takes a place, a weather model and a drone model.
        return ask(a -> a.flyWeatherDetail(place, model, "Mini 4 Pro")).getMsg().getHourly();
    }

    /**
     * Device hour of day, 0 to 23.
     */
    static int hour() { return Calendar.getInstance().get(Calendar.HOUR_OF_DAY); }

    static String temp(View fly) { return text(selected(fly).findViewById(R.id.tv_temp)); }

    /** Today's hour that the selected column shows, and the forecast's temperature then. */
    static int shownHour(View fly) { return Integer.parseInt(text(selected(fly).findViewById(R.id.tv_hour))); }

    /**
     * The shown hour doubles as the index into the forecast lists, so it only covers today's
     * hours.
     */
    static String temp(FlyWeatherResponse.HourlyBean f, View fly) { return String.valueOf(f.getTemperature2m().get(shownHour(fly))); }

    /** The selected column shows hour i, shaded strong where the drone can't fly. */
    static void assertSelected(View fly, FlyWeatherResponse.HourlyBean f, int i) {
        var column = selected(fly);
        // i % 24 wraps the label, so index 24 shows "00".
        assertEquals(String.format(Locale.ROOT, "%02d", i % 24), text(column.findViewById(R.id.tv_hour)));
        assertEquals(f.getWindDirection10mName().get(i).replace("风", ""), text(column.findViewById(R.id.tv_wind_dirct)));
        // One decimal in Locale.CHINA, e.g. 3.14 shows "3.1".
        assertEquals(String.format(Locale.CHINA, "%.1f", f.getWindSpeed10m().get(i)), text(column.findViewById(R.id.tv_wind_speed)));
        assertEquals(String.valueOf(f.getTemperature2m().get(i)), temp(fly));
        var shade = (ColorDrawable) column.findViewById(R.id.tv_wind_speed).getBackground();
        // A null background means no shade; a flagged speed must have the red one.
        assertEquals(f.getAbnormalFactors().get("windSpeed10m").get(i) == 1, shade != null && shade.getColor() == RED);
    }

    @Test
    public void hourlyForecastForModelAndDrone() throws IOException {
        var fly = flyTab(open(BEIJING));
        var gfs = forecast(BJ, "GFS");
        assertSelected(fly, gfs, hour()); // the box starts on this hour
        RecyclerView hours = fly.findViewById(R.id.recycler_weather);
        // Taps the column right of the selected one, moving the box one hour on.
        click(hours.getChildAt(hours.indexOfChild(selected(fly)) + 1));
        // At 23 o'clock i is 24, reading the next day's first hour from the 72-hour lists while
        // the label wraps to 00.
        assertSelected(fly, gfs, hour() + 1);
    }

    @Test
    public void pickAModelReadItsInfoAndUpdateTimes() throws IOException {
        var fly = flyTab(open(BEIJING));
        for (int id : new int[]{R.id.tv_gfs_time, R.id.tv_ecmwf_time, R.id.tv_arpege_time, R.id.tv_icon_time,
                R.id.tv_ukmo_time, R.id.tv_kma_time, R.id.tv_gem_time}) {
            // Each update time reads either less than one hour or a whole number of hours ago,
            // split over two lines.
            assertTrue(text(fly.findViewById(id)).matches("(不到1|\\d+)小时\n前更新"));
        }
        tapRow(fly.findViewById(R.id.recycler_country), "ECMWF");
        var ecmwf = forecast(BJ, "ECMWF");
        // The wait ends when the selected column's temperature equals the model's value for its
        // hour.
        waitUntil("ECMWF's hours", () -> temp(fly).equals(temp(ecmwf, fly)));
        assertSelected(fly, ecmwf, shownHour(fly));

        click(fly.findViewById(R.id.img_mode_info));
        var info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof ModeInfoDialog && info.isShowing());
        click(info.findViewById(R.id.tv_sure));
        assertFalse(info.isShowing());
    }

    @Test
    public void sevenModelCurvesPerElement() throws Exception {
        var fly = flyTab(open(BEIJING));
        String[] models = {"gfs", "ecmwf", "arpege", "icon", "ukmo", "kma", "gem"};
        // One request fetches all seven models, joined by commas.
        var answer = ask(a -> a.hourCompare(BJ, String.join(",", models))).getMsg();
        BezierCurveView chart = fly.findViewById(R.id.bezierCurve);
        tapRow(fly.findViewById(R.id.recycler_w), "气温");
        // Touch times follow y, so the release comes 50 ms after the press at the x of hour index
        // 30.
        touch(chart, MotionEvent.ACTION_DOWN, chart.getXForHour(30), 100);
        touch(chart, MotionEvent.ACTION_UP, chart.getXForHour(30), 150);
        var popup = BezierCurveView.class.getDeclaredField("viewMode"); // drawn into the chart
        popup.setAccessible(true);
        var values = (View) popup.get(chart);
        var time = answer.getTime().get(30); // tomorrow
        // Characters 4 to 9 of the time give month, day and hour, shown as "MM.dd HH:00".
        assertEquals(time.substring(4, 6) + "." + time.substring(6, 8) + " " + time.substring(8, 10) + ":00",
                text(values.findViewById(R.id.tv_time)));
        int[] rows = {R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4, R.id.tv_value5, R.id.tv_value6, R.id.tv_value7};
        for (int m = 0; m < 7; m++) {
            float t = answer.getModels().get(models[m]).getTemperature2m().get(30);
            // One value row per model, in the models array order.
            assertEquals(String.format(Locale.CHINA, "%.1f", t), text(values.findViewById(rows[m])));
        }
        // The wind arrow stays hidden for temperature.
        assertEquals(View.GONE, values.findViewById(R.id.img_wind1).getVisibility());

        tapRow(fly.findViewById(R.id.recycler_w), "风");
        var gfs = answer.getModels().get("gfs");
        float wind = gfs.getWindSpeed10m().get(30);
        // The first row shows GFS's speed with one decimal, followed by windSeep's text in
        // parentheses.
        assertEquals(String.format(Locale.CHINA, "%.1f(%s)", wind, WeatherInfoManagerUtil.windSeep(wind)), text(values.findViewById(R.id.tv_value1)));
        // The arrow is rotated by exactly windDirectJ's angle.
        assertEquals(WeatherInfoManagerUtil.windDirectJ(gfs.getWindDirection10m().get(30)), values.findViewById(R.id.img_wind1).getRotation(), 0);
    }

    @Test
    public void placeAndZoneChangePlaceAndRefresh() throws Exception {
        var fly = flyTab(open(BEIJING, SHANGHAI));
        View bar = fly.findViewById(R.id.layout_address2);
        waitUntil("zone class", () -> bar.findViewById(R.id.tv_fly_status).getVisibility() == View.VISIBLE);
        assertEquals("北京天安门", text(bar.findViewById(R.id.tv_address)));
        assertEquals("禁飞区", text(bar.findViewById(R.id.tv_fly_status)));

        // The place bar itself opens the address manager.
        choose(bar, "上海外滩");
        assertEquals("上海外滩", text(bar.findViewById(R.id.tv_address)));
        var sh = forecast("121.49,31.24", "GFS");
        waitUntil("Shanghai, outside every zone", () -> temp(fly).equals(temp(sh, fly)) && bar.findViewById(R.id.tv_fly_status).getVisibility() == View.GONE);

        SwipeRefreshLayout refresh = fly.findViewById(R.id.refreshLayout);
        ((TextView) selected(fly).findViewById(R.id.tv_temp)).setText("");
        pull(refresh);
        waitUntil("asked again", () -> !refresh.isRefreshing() && temp(fly).equals(temp(sh, fly)));
    }

    // The rules the jobs rest on


    @Test
    public void onlyStatusOneIsAFlyableSlot() {
        // A bare Activity hosts the adapter alone, apart from the app's screens.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> told = new ArrayList<>();
        // The adapter reports the selected slot's status through this callback.
        FlyTimeAdapter adapter = new FlyTimeAdapter(told::add);
        RecyclerView strip = new RecyclerView(screen);
        strip.setLayoutManager(new LinearLayoutManager(screen));
        strip.setAdapter(adapter);
        screen.setContentView(strip);
        for (int status : new int[]{1, 0, 2}) {
            FlyTimeBean slot = new FlyTimeBean();
            // The cell shows the HH:mm part of this time.
            slot.setTime("2026-05-01 10:15:00");
            slot.setFlyStatus(status);
            adapter.addData(slot);
        }
        // Selecting index 2 picks the slot with status 2.
        adapter.setSelectPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, (int) told.get(told.size() - 1)); // the selected slot's status decides the can-fly image
        // Status 1 is dark text; statuses 0 and 2 are red.
        String[] colours = {"#111111", "#FD4A63", "#FD4A63"};
        for (int i = 0; i < 3; i++) {
            TextView cell = strip.getChildAt(i).findViewById(R.id.tv_time);
            assertEquals("10:15", cell.getText().toString());
            assertEquals(Color.parseColor(colours[i]), cell.getCurrentTextColor());
        }
    }

    @Test
    public void warningIconFollowsTypeAndLevel() {
        // The level appends a suffix to the type's image name, e.g. Orange gives "_03"; Purple
        // gives none.
        assertTrue(AlertManager.INSTANCE.getWarnURl("11B06", "Orange").endsWith("/B06_03.png"));
        assertTrue(AlertManager.INSTANCE.getWarnURl("11B03", "Purple").endsWith("/B03.png"));
        assertEquals(R.mipmap.dafeng_red, WarnIconUtils.INSTANCE.getWarningBigImage("Red", "11B06"));
        assertEquals(R.mipmap.dawu_yellow, WeatherInfoManagerUtil.getWarningBigImage("Yellow", "11B17"));
        // An unknown level gives -1 rather than an image.
        assertEquals(-1, WarnIconUtils.INSTANCE.getWarningBigImage("White", "11B06"));
        // A code outside the B series still gets an orange image.
        assertEquals(R.mipmap.qitayujing_big_cheng, WarnIconUtils.INSTANCE.getWarningBigImage("Orange", "11D08"));
    }

    @Test
    public void flyZoneLevelGoesByPriorityNotNumber() {
        // From these cases: 1 outranks 2; 3 outranks 0 and 2; 7 outranks 0; 0 outranks 2; 2
        // outranks 4 and 8; 4 outranks 8; a lone 5 gives an empty string.
        String[][] cases = {{"2", "1"}, {"0", "3", "2"}, {"0", "7"}, {"2", "0"}, {"4", "2", "8"}, {"8", "4"}, {"8"}, {"5"}};
        String[] level = {"1", "3", "7", "0", "2", "4", "8", ""};
        for (int i = 0; i < cases.length; i++) {
            assertEquals(level[i], FlyStatusUtil.getLevel(List.of(cases[i])));
        }
        // Level 8 has its own label and purple background.
        assertEquals("法规限制区", FlyStatusUtil.getFlyStatus("8"));
        assertEquals(R.drawable.bg_corner_ae0cff_2, FlyStatusUtil.getFlyStatusBg("8"));
    }

    @Test
    public void windDirectionSectorsAreCentredOnTheEightDirections() {
        // Sectors are 45 degrees wide and centred on multiples of 45: 22.4 stays north while 22.5
        // turns northeast, 337.4 is northwest, and 337.5 and 360 return to north.
        float[] degrees = {0f, 22.4f, 22.5f, 67.5f, 112.5f, 157.5f, 202.5f, 247.5f, 292.5f, 337.4f, 337.5f, 360f};
        int[] arrow = {0, 0, 45, 90, 135, 180, 225, 270, 315, 315, 0, 0};
        String[] names = {"北", "北", "东北", "东", "东南", "南", "西南", "西", "西北", "西北", "北", "北"};
        for (int i = 0; i < degrees.length; i++) {
            assertEquals(degrees[i] + "°", arrow[i], WeatherInfoManagerUtil.windDirectJ(degrees[i]));
            assertEquals(degrees[i] + "°", names[i], WeatherInfoManagerUtil.windDirect(degrees[i]));
        }
    }
}
