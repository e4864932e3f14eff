/*
 * Exercises SuperComputerActivity, the weather map, through its screens. openMap starts the app,
 * taps the map tab and waits for MyMapView to report ready. The tests then click, touch and tap
 * while reading back what the GL view last received, through reflection on its fields and through
 * its settings map. Every test starts from one saved home place at 116.3, 39.96, and TableGeocoder
 * answers lookups near Beijing while recording the last point asked. Gestures go through the
 * window root, and the main looper is advanced by hand with idle so delayed work runs. A rules
 * group builds the time axes and the layer model directly.
 */
package com.weather.lowaltitude.toc.jobs;

import static com.weather.lowaltitude.toc.jobs.AppRule.launch;
import static com.weather.lowaltitude.toc.jobs.AppRule.next;
import static com.weather.lowaltitude.toc.jobs.AppRule.screenshot;
import static com.weather.lowaltitude.toc.jobs.AppRule.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NumberUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.bean.SuperMapSwitchManager;
import com.weather.lowaltitude.toc.ui.MainActivity;
import com.weather.lowaltitude.toc.ui.SuperComputerActivity;
import com.weather.lowaltitude.toc.ui.SuperMapSearchAddressActivity;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.view.MapModeView;
import com.weather.lowaltitude.toc.view.SuperComputerTimeAxisRadar;
import com.weather.lowaltitude.toc.view.SuperComputerTimeAxisV3;
import com.weather.lowaltitude.toc.view.map.MyMapView;
import com.weather.lowaltitude.toc.view.map.SuperLayerDataBean;
import com.weather.lowaltitude.toc.view.map.WeatherLayerModel;
import com.zg.map.map.MyGLSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.ServerStandIn;

/** The weather map (SuperComputerActivity) over the map engine stand-in, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = WeatherMapTest.TableGeocoder.class)
public class WeatherMapTest {
    /**
     * Address of the home place: openMap expects the map to show it first, and restore brings it
     * back.
     */
    private static final String HOME = "北京市海淀区";
    /**
     * Milliseconds in an hour.
     */
    private static final long HOUR = 3600_000L;

    /** Android's geocoder answering from a fixed table: Beijing has addresses, "西湖" is a place. */
    @Implements(Geocoder.class)
    public static class TableGeocoder {
        /**
         * Last (lat, lon) the app reverse-geocoded. It is volatile so a write from another thread
         * is seen by waitUntil. Tests set it to null before a tap to wait for the next lookup.
         */
        static volatile double[] asked;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Any point inside 39.4–41.1 N and 115.4–117.6 E gets the same Zhongguancun line.
         * Elsewhere the list is empty, and the map then shows coordinates.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            asked = new double[]{lat, lon};
            boolean beijing = lat > 39.4 && lat < 41.1 && lon > 115.4 && lon < 117.6;
            return beijing ? Collections.singletonList(place("北京市海淀区中关村", lat, lon)) : new ArrayList<>();
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // Only the exact name "西湖" finds a place, at 30.25, 120.14.
            return name.equals("西湖") ? Collections.singletonList(place("西湖", 30.25, 120.14)) : new ArrayList<>();
        }

        private static Address place(String name, double lat, double lon) {
            Address a = new Address(Locale.CHINA);
            a.setFeatureName(name);
            a.setAddressLine(0, name);
            a.setLatitude(lat);
            a.setLongitude(lon);
            return a;
        }
    }

    @Before
    public void setUp() {
        // Each test starts with HOME as the single saved place, selected as "116.3,39.96", lon
        // first.
        AppRule.laterStart();
        AddressSaveInfo home = new AddressSaveInfo();
        home.setAddress(HOME);
        home.setLongitude(116.3);
        home.setLatitude(39.96);
        LoginInstanceManager.getInstance().saveCareAddressInfo(Collections.singletonList(home));
        LoginInstanceManager.getInstance().saveSelectLocation("116.3,39.96");
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void layersLoadAndSwitchWithTheirColourBar() throws Exception {
        // Wind from the gfs model at the axis start hour is the layer the map opens with.
        SuperComputerActivity map = openMap();
        String start = hour(axis(map).getAxisStartTime());
        assertEquals("gfs wind " + start, loaded(map));
        assertEquals("风力m/s", text(map, R.id.tv_unit));
        assertTrue(shows(map.findViewById(R.id.colorRangeProgressBar), "img_wind_color_value"));
        assertTrue(text(map, R.id.tv_unit_s), text(map, R.id.tv_unit_s).endsWith("级"));
        // target is created first so the screenshot has a folder to be written into.
        new File("target").mkdirs();
        screenshot(map, new File("target/weather-map.png"));

        // Each row gives the radio id, engine element, unit label, colour-bar mipmap and
        // point-value suffix. Every tab keeps the gfs model and the start hour.
        Object[][] tabs = {{R.id.rb_temp, "temperature", "温度℃", "img_color_sample", "℃"},
                {R.id.rb_rain, "precipitation", "降水量mm", "img_color_rain_super_map", "mm"},
                {R.id.rb_pur, "pressure", "海平面气压hPa", "img_sea_pressure_color_value", "hPa"},
                {R.id.rb_wind_z, "wind_high", "风力m/s", "img_wind_color_value", "级"}};
        for (Object[] tab : tabs) {
            map.findViewById((int) tab[0]).performClick();
            // 300 ms lets the switch reach the engine before it is read.
            idle(300);
            assertEquals("gfs " + tab[1] + " " + start, loaded(map));
            assertEquals(tab[2], text(map, R.id.tv_unit));
            assertTrue(tab[1] + " colour bar", shows(map.findViewById(R.id.colorRangeProgressBar), (String) tab[3]));
            assertTrue(text(map, R.id.tv_unit_s), text(map, R.id.tv_unit_s).trim().endsWith((String) tab[4]));
        }
    }

    @Test
    public void stepsThroughThe72HourAxisAndPlays() {
        SuperComputerActivity map = openMap();
        SuperComputerTimeAxisV3 axis = axis(map);
        long start = axis.getAxisStartTime();
        // x0 is the first tick, 50 dp in, and 72 hours span the width less 91 dp. At 360 dp and
        // density 3 that is 150 px, and (1080 - 273) / 72 ≈ 11.2 px per hour.
        float x0 = px(map, 50), perHour = (width(map) - px(map, 91)) / 72f;
        draw(axis);
        tap(axis, px(map, 20), px(map, 8));                 // left of the first tick: nothing moves
        assertEquals("gfs wind " + hour(start), loaded(map));

        touch(axis, MotionEvent.ACTION_DOWN, x0 + perHour / 2, px(map, 8));
        touch(axis, MotionEvent.ACTION_MOVE, x0 + 11 * perHour, px(map, 8));   // 10.5 h: snaps to 9 h
        idle(150);
        touch(axis, MotionEvent.ACTION_UP, x0 + 11 * perHour, px(map, 8));
        assertEquals("gfs wind " + hour(start + 9 * HOUR), loaded(map));

        // Play asks the engine for the whole 72-hour range of the element. One second later the
        // shown time, as yyyyMMddHHmmss, is past the 9-hour position.
        tap(axis, px(map, 26), px(map, 40));                // play
        assertArrayEquals(new String[]{"gfs", "wind", hour(start), hour(start + 72 * HOUR)},
                (String[]) gl(map).settings().get("loadElementForPlayWithType"));
        idle(1000);
        String playing = (String) engine(map, "elementTime");
        assertTrue(playing, playing.length() == 14 && playing.compareTo(hour(start + 9 * HOUR) + "0000") > 0);
        // Particles are off during play and back on after stop, and stop keeps the hour that was
        // reached.
        assertEquals(false, gl(map).settings().get("setParticlesOn"));
        tap(axis, px(map, 26), px(map, 40));                // stop
        idle(1000);
        assertEquals(playing.substring(0, 10), ((String) engine(map, "elementTime")).substring(0, 10));
        assertEquals(true, gl(map).settings().get("setParticlesOn"));
    }

    @Test
    public void switchesTheModel() {
        SuperComputerActivity map = openMap();
        String start = hour(axis(map).getAxisStartTime());
        // Each click on lin_mode toggles between the two models and reloads the same element and
        // hour from the other one.
        map.findViewById(R.id.lin_mode).performClick();
        assertEquals("ECMWF", text(map, R.id.tv_mode));
        assertEquals("ec wind " + start, loaded(map));
        map.findViewById(R.id.lin_mode).performClick();
        assertEquals("GFS", text(map, R.id.tv_mode));
        assertEquals("gfs wind " + start, loaded(map));
    }

    @Test
    public void radarFromTheHomeCardStepsAndPlaysItsTwoHours() throws Exception {
        launch();
        Activity main = next(MainActivity.class);
        // The Home radar card opens the map on radar, which hides the model switch and shows the
        // colour range.
        main.findViewById(R.id.tv_radar_detail).performClick();
        SuperComputerActivity map = (SuperComputerActivity) next(SuperComputerActivity.class);
        waitUntil("radar loaded", () -> "radar".equals(engine(map, "element")));
        assertEquals("降水雷达", text(map, R.id.tv_unit));
        assertEquals(View.GONE, map.findViewById(R.id.lin_mode).getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.realt_color_range).getVisibility());
        // elementTime is read as yyyyMMddHHmm. A start divisible by 360000 ms sits on a 6-minute
        // step, and an age under 7 minutes means it is the latest step.
        long start = new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT).parse((String) engine(map, "elementTime")).getTime();
        long age = System.currentTimeMillis() - start;
        assertTrue("the frames start at the current 6-minute step", start % 360_000 == 0 && age >= 0 && age < 7 * 60_000);

        SuperComputerTimeAxisRadar axis = map.findViewById(R.id.superComputerTimeAxisTvRadar);
        // The radar axis spans 120 minutes over the same width, about 6.7 px per minute at this
        // screen size.
        float x0 = px(map, 50), perMinute = (width(map) - px(map, 91)) / 120f;
        draw(axis);
        touch(axis, MotionEvent.ACTION_DOWN, x0, px(map, 8));
        touch(axis, MotionEvent.ACTION_MOVE, x0 + 32.5f * perMinute, px(map, 8));   // 32 min: snaps to 30
        idle(150);
        touch(axis, MotionEvent.ACTION_UP, x0 + 32.5f * perMinute, px(map, 8));
        assertEquals(minute(start + 30 * 60_000), engine(map, "elementTime"));

        // Playing radar asks for the two-hour range as ec radar_color. 600 ms later the time is
        // past the 30-minute mark but not past the end.
        tap(axis, px(map, 26), px(map, 40));                // play
        assertArrayEquals(new String[]{"ec", "radar_color", hour(start), hour(start + 2 * HOUR)},
                (String[]) gl(map).settings().get("loadElementForPlayWithType"));
        idle(600);
        String playing = (String) engine(map, "elementTime");
        assertTrue(playing, playing.compareTo(minute(start + 30 * 60_000) + "00") > 0
                && playing.compareTo(minute(start + 2 * HOUR) + "01") < 0);
    }

    @Test
    public void radarTapShowsThePointsNowcast() throws Exception {
        SuperComputerActivity map = openMap();
        // Radar shows the nowcast card and hides the point-value line; the home place's nowcast
        // text arrives first.
        map.findViewById(R.id.rb_radar).performClick();
        waitUntil("radar loaded", () -> "radar".equals(engine(map, "element")));
        assertEquals(View.VISIBLE, map.findViewById(R.id.relat_radar).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.tv_unit_s).getVisibility());
        waitUntil("nowcast of the home place", () -> !text(map, R.id.tv_short_msg).isEmpty());

        View gl = gl(map);
        // Cleared so the wait below sees only the lookup for this tap, 90 px left of centre.
        TableGeocoder.asked = null;
        tap(gl, gl.getWidth() / 2f - 90, gl.getHeight() / 2f);
        waitUntil("reverse geocoding", () -> TableGeocoder.asked != null);
        String point = TableGeocoder.asked[1] + "," + TableGeocoder.asked[0];
        // The nowcast is fetched just before and just after the app's own request. The one whose
        // message is on screen becomes the reference.
        JsonObject before = nowcast(point);
        waitUntil("nowcast of the point", () -> text(map, R.id.tv_adress).equals("北京市海淀区中关村")
                && !text(map, R.id.tv_short_msg).isEmpty());
        JsonObject after = nowcast(point);
        JsonObject shown = before.get("nc_message").getAsString().equals(text(map, R.id.tv_short_msg)) ? before : after;
        assertEquals(shown.get("nc_message").getAsString(), text(map, R.id.tv_short_msg));
        double sum = 0;
        for (com.google.gson.JsonElement e : shown.getAsJsonArray("nc_series")) {
            sum += e.getAsDouble();
        }
        boolean rain = shown.getAsJsonArray("nc_series").size() > 0;
        assertEquals(rain ? View.VISIBLE : View.GONE, map.findViewById(R.id.ll_rain).getVisibility());
        if (rain) {
            // The rain amount is the series sum divided by 60, at least 0.1, with one decimal. For
            // example, a sum of 3 shows 0.1 (not 0.05), and a sum of 30 shows 0.5.
            assertEquals(NumberUtils.format(Math.max(sum / 60, 0.1), 1), text(map, R.id.tv_rain_vol));
        }
    }

    @Test
    public void tapShowsValueWithUnitAndAddress() {
        SuperComputerActivity map = openMap();
        View gl = gl(map);
        TableGeocoder.asked = null;
        // Tapping right of centre in Beijing shows the table address and the wind value at that
        // point.
        tap(gl, gl.getWidth() / 2f + 60, gl.getHeight() / 2f);
        waitUntil("tapped address", () -> text(map, R.id.tv_adress).equals("北京市海淀区中关村"));
        // Lat and lon pass through float and its string form before becoming doubles, so 116.3f
        // gives 116.3 rather than 116.30000305. The value is then read from the GL view for that
        // same point.
        float lon = (float) TableGeocoder.asked[1], lat = (float) TableGeocoder.asked[0];
        float value = gl(map).getWeatherValueWithLon(Double.parseDouble("" + lon), Double.parseDouble("" + lat));
        // The expected line is the value with one decimal and m/s, followed by the wind level.
        String want = String.format("%.1f", value) + "m/s " + WeatherLayerModel.getWindLevel(value);
        idle(300);
        assertEquals(want, text(map, R.id.tv_unit_s));

        tap(gl, gl.getWidth() / 2f + 400, gl.getHeight() / 2f);   // out at sea: no address, its coordinates
        waitUntil("coordinates", () -> text(map, R.id.tv_adress).endsWith("°N"));
        // Coordinates have two decimals each, longitude first, in place of an address.
        assertEquals(String.format(Locale.ROOT, "%.2f°E, %.2f°N", TableGeocoder.asked[1], TableGeocoder.asked[0]),
                text(map, R.id.tv_adress));
    }

    @Test
    public void searchedPlaceMovesTheMap() {
        SuperComputerActivity map = openMap();
        map.findViewById(R.id.img_search).performClick();
        SuperMapSearchAddressActivity search = (SuperMapSearchAddressActivity) next(SuperMapSearchAddressActivity.class);
        TextView input = search.findViewById(R.id.edittext);
        // An unknown name shows the no-data view, and the known one gives exactly one tip.
        input.setText("nowhere");
        waitUntil("no result notice", () -> search.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        input.setText("西湖");
        RecyclerView list = search.findViewById(R.id.recycler);
        waitUntil("tips", () -> list.getAdapter().getItemCount() == 1);
        idle(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        // The result carries "lonlat" as lon,lat and is forwarded by hand into the map.
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("120.14,30.25", result.getStringExtra("lonlat"));

        shadowOf(map).receiveResult(search.getIntent(), Activity.RESULT_OK, result);
        idle(100);
        // The map centres on the place at zoom level 6 and shows its name.
        assertEquals("西湖", text(map, R.id.tv_adress));
        assertEquals(120.14, (double) engine(map, "centerLon"), 1e-9);
        assertEquals(30.25, (double) engine(map, "centerLat"), 1e-9);
        assertEquals(6.0, (double) engine(map, "level"), 0);
    }

    @Test
    public void restoreReturnsToTheHomePlace() {
        SuperComputerActivity map = openMap();
        View gl = gl(map);
        // A 100 px drag to the left, then a tap at the centre. A centre moved by more than 0.5° of
        // longitude shows the drag took effect.
        touch(gl, MotionEvent.ACTION_DOWN, 500, 1000);
        touch(gl, MotionEvent.ACTION_MOVE, 450, 1000);
        touch(gl, MotionEvent.ACTION_MOVE, 400, 1000);
        touch(gl, MotionEvent.ACTION_UP, 400, 1000);
        tap(gl, gl.getWidth() / 2f, gl.getHeight() / 2f);
        waitUntil("tapped address", () -> text(map, R.id.tv_adress).equals("北京市海淀区中关村"));
        assertTrue("dragged away", Math.abs((double) engine(map, "centerLon") - 116.3) > 0.5);

        // Restore puts back HOME's name and its exact coordinates.
        map.findViewById(R.id.img_restore_location).performClick();
        assertEquals(HOME, text(map, R.id.tv_adress));
        assertEquals(116.3, (double) engine(map, "centerLon"), 1e-9);
        assertEquals(39.96, (double) engine(map, "centerLat"), 1e-9);
    }

    @Test
    public void overlaySettingsReachTheMap() {
        SuperComputerActivity map = openMap();
        // The settings dialog is the latest one shown, and switches 1, 2, 3 and 5 are flipped off.
        map.findViewById(R.id.img_setting).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int id : new int[]{R.id.switch_1, R.id.switch_2, R.id.switch_3, R.id.switch_5}) {
            dialog.findViewById(id).performClick();
        }
        // Additional info off hides the forecast-label row and turns labels off, its own switch kept.
        assertEquals(View.GONE, dialog.findViewById(R.id.relat_4).getVisibility());
        // Labels switch off at once, while the other settings are applied later, hence the 1.1 s
        // idle.
        assertEquals(false, gl(map).settings().get("setForecastInfoVisible"));
        assertTrue(SuperMapSwitchManager.isYuBaoSwitch());
        idle(1100);
        Map<String, Object> s = gl(map).settings();
        assertEquals(false, s.get("setParticlesOn"));
        assertEquals(false, s.get("setIsobarOn"));
        assertEquals(false, s.get("setGisInfoVisible"));
        // The current-location icon is taken from the engine's icon map, and its visible field is
        // read.
        Object mark = ((Map<?, ?>) engine(map, "icons")).get("icon_current_loc");
        assertEquals(false, field(mark, "visible"));
        assertFalse(SuperMapSwitchManager.isLizhiSwitch() || SuperMapSwitchManager.isDengyaSwitch()
                || SuperMapSwitchManager.isAddInfoSwitch() || SuperMapSwitchManager.isLocationSwitch());

        // Turning 3 and 5 back on restores the labels and the location icon.
        dialog.findViewById(R.id.switch_3).performClick();
        dialog.findViewById(R.id.switch_5).performClick();
        idle(1100);
        assertEquals(true, gl(map).settings().get("setForecastInfoVisible"));
        assertEquals(true, field(mark, "visible"));
    }

    @Test
    public void switchesBetween2DAnd3D() {
        SuperComputerActivity map = openMap();
        MapModeView mode = map.findViewById(R.id.mv_map_mode);
        // Each click flips between 2D and 3D, passing projChange true for 3D and false for 2D.
        mode.performClick();
        assertEquals(MapModeView.MapMode.MAP_3D, mode.getCurrentMode());
        assertEquals(true, gl(map).settings().get("projChange"));
        mode.performClick();
        assertEquals(MapModeView.MapMode.MAP_2D, mode.getCurrentMode());
        assertEquals(false, gl(map).settings().get("projChange"));
    }

    @Test
    public void clearsTheScreenAndRestoresIt() {
        SuperComputerActivity map = openMap();
        // The controls that clearing the screen hides; the map view stays shown, and a second
        // click shows them all again.
        int[] controls = {R.id.rg_tab, R.id.img_search, R.id.mv_map_mode, R.id.img_restore_location, R.id.img_setting,
                R.id.lin_mode, R.id.relat_color, R.id.img_back, R.id.rl_detail_map_pop};
        map.findViewById(R.id.img_clear_screen).performClick();
        for (int id : controls) {
            assertTrue(map.getResources().getResourceEntryName(id), map.findViewById(id).getVisibility() != View.VISIBLE);
        }
        assertTrue(map.findViewById(R.id.map_view).isShown());
        map.findViewById(R.id.img_clear_screen).performClick();
        for (int id : controls) {
            assertTrue(map.getResources().getResourceEntryName(id), map.findViewById(id).isShown());
        }
    }

    @Test
    public void closesThePointCard() {
        SuperComputerActivity map = openMap();
        assertTrue(map.findViewById(R.id.cardShort).isShown());
        // Closing hides the point card until another layer is chosen.
        map.findViewById(R.id.iv_btn_pop_close).performClick();
        assertFalse(map.findViewById(R.id.cardShort).isShown());
        map.findViewById(R.id.rb_temp).performClick();
        assertTrue("a new layer brings the card back", map.findViewById(R.id.cardShort).isShown());
    }

    @Test
    public void aSecondDestroyDoesNotBlockLaterOnes() {
        MyMapView view = openMap().findViewById(R.id.map_view);
        // A second destroy(true) must not leave the view stuck in the destroying state.
        view.destroy(true);
        view.destroy(true);
        assertFalse(view.isDestroying());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void timeAxesSnapToTheirTicks() throws Exception {
        // Both axes are built in a bare activity, and each reports its snapped times into moved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Long> moved = new ArrayList<>();
        SuperComputerTimeAxisV3 forecast = new SuperComputerTimeAxisV3(host);
        forecast.setTimeAxisListener(new SuperComputerTimeAxisV3.TimeAxisClickListener() {
            public void moveUpdateMap(long t) { moved.add(t); }
            public void moveUpdateMapV2(long t) { }
            public void playingUpdateMap(long t) { }
            public void startDownMap(String date) { }
            public void stopPlay() { }
        });
        SuperComputerTimeAxisRadar radar = new SuperComputerTimeAxisRadar(host);
        radar.setTimeAxisListener(new SuperComputerTimeAxisRadar.TimeAxisClickListener() {
            public void moveUpdateMap(long t) { moved.add(t); }
            public void moveUpdateMapV2(long t) { }
            public void playingUpdateMap(long t) { }
            public void startDownMap(String date) { }
            public void stopPlay() { }
        });
        List<String> frames = new ArrayList<>();
        // Twenty-one frames 6 minutes apart span 120 minutes, so the radar axis ends two hours
        // after the first.
        for (int i = 0; i < 21; i++) {
            frames.add(minute(1797480000000L + i * 360_000L));
        }
        radar.setTimeAxisData(frames);
        LinearLayout column = new LinearLayout(host);
        column.setOrientation(LinearLayout.VERTICAL);
        // Each axis gets the full width and 60 dp; the idle lets layout run before drawing.
        column.addView(forecast, -1, px(host, 60));
        column.addView(radar, -1, px(host, 60));
        host.setContentView(column);
        idle(10);
        draw(forecast);
        draw(radar);

        long start = forecast.getAxisStartTime();
        String at = new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(start));
        // The forecast start lands on a 3-hourly hour from 02:00 in the default time zone, within
        // two hours of now. The axis is 72 hours long.
        assertTrue(at, at.matches("(02|05|08|11|14|17|20|23):00"));
        assertTrue("nearest forecast hour", Math.abs(start - System.currentTimeMillis()) <= 2 * HOUR);
        assertEquals(start + 72 * HOUR, forecast.getAxisEndTime());
        float x0 = px(host, 50), perHour = (width(host) - px(host, 91)) / 72f;
        for (float h : new float[]{7.5f, 8.5f, 72f, 80f}) {       // 7 rounds down, 8 up; past the end is ignored
            tap(forecast, x0 + h * perHour, px(host, 8));
        }
        // Forecast ticks are 3 hours apart, so 7.5 h goes to 6 and 8.5 h to 9, and the 80 h tap
        // adds nothing.
        assertEquals(List.of(start + 6 * HOUR, start + 9 * HOUR, start + 72 * HOUR), moved);

        moved.clear();
        long first = 1797480000000L;
        assertEquals(first, radar.getAxisStartTime());
        assertEquals(first + 2 * HOUR, radar.getAxisEndTime());
        float perMinute = (width(host) - px(host, 91)) / 120f;
        for (float m : new float[]{15.5f, 16.5f, 119.5f}) {       // 15 rounds down, 16 up
            tap(radar, x0 + m * perMinute, px(host, 8));
        }
        // Radar ticks are 6 minutes apart: 15.5 snaps to 12, 16.5 to 18, and 119.5 to the end at
        // 120.
        assertEquals(List.of(first + 12 * 60_000, first + 18 * 60_000, first + 120 * 60_000), moved);
    }

    @Test
    public void windLevelIsBeaufortForce() {
        // Speeds in m/s paired with the expected level, taken on both sides of each edge. For
        // example, 1.5 is level 1 and 1.6 level 2, and 32.6 is 11 while 32.7 is 12. Faster speeds
        // stay at 12.
        float[] speeds = {0f, 0.3f, 1.5f, 1.6f, 5.4f, 5.5f, 10.7f, 10.8f, 28.5f, 32.6f, 32.7f, 45f};
        String[] levels = {"0级", "1级", "1级", "2级", "3级", "4级", "5级", "6级", "11级", "11级", "12级", "12级"};
        for (int i = 0; i < speeds.length; i++) {
            assertEquals(speeds[i] + " m/s", levels[i], WeatherLayerModel.getWindLevel(speeds[i]));
        }
    }

    @Test
    public void layersAreFoundByIdWithDrawableColourBars() {
        WeatherLayerModel model = WeatherLayerModel.getInstance();
        model.init(AppRule.app());
        // Layer id and its first tab name; -1 is radar.
        Object[][] layers = {{1, "temperature"}, {2, "precipitation"}, {3, "wind"}, {4, "pressure"},
                {13, "wind_high"}, {-1, "radar_color"}};
        for (Object[] l : layers) {
            SuperLayerDataBean.LayerEntity layer = model.getLayerEntityById((int) l[0]);
            assertEquals(l[1], layer.tabs.get(0));
            // Looking a layer up by id also makes it the selected one.
            assertSame(layer, model.getSuperSelectedItem());
            int id = AppRule.app().getResources().getIdentifier(layer.colorImg, "mipmap", AppRule.app().getPackageName());
            assertNotNull(layer.colorImg, BitmapFactory.decodeResource(AppRule.app().getResources(), id));
            // Each comma-separated scale mark must lie within the layer's min and max.
            for (String mark : layer.valueScale.split(",")) {
                double v = Double.parseDouble(mark);
                assertTrue(l[1] + " mark " + mark, v >= layer.minValue && v <= layer.maxValue);
            }
        }
        // An id that no layer has gives null.
        assertNull(model.getLayerEntityById(5));
    }

    // ------------------------------------------------------------------ helpers

    /** The map from the Home map button, once the map engine reported it ready. */
    private static SuperComputerActivity openMap() {
        // Opens from the Home map tab and waits until the view reports init success and an element
        // was sent, then 300 ms more. The home address must be on screen.
        launch();
        Activity main = next(MainActivity.class);
        main.findViewById(R.id.rb_map).performClick();
        SuperComputerActivity map = (SuperComputerActivity) next(SuperComputerActivity.class);
        MyMapView view = map.findViewById(R.id.map_view);
        waitUntil("map ready", () -> view.isMapInitSuccess() && engine(map, "element") != null);
        idle(300);
        assertEquals(HOME, text(map, R.id.tv_adress));
        return map;
    }

    private static SuperComputerTimeAxisV3 axis(Activity a) {
        return a.findViewById(R.id.superComputerTimeAxisTv3);
    }

    private static MyGLSurfaceView gl(Activity a) {
        // The GL view is the first child of MyMapView.
        return (MyGLSurfaceView) ((MyMapView) a.findViewById(R.id.map_view)).getChildAt(0);
    }

    /** What the map engine stand-in was last told to show. */
    private static Object engine(Activity a, String name) {
        // Reads a private field of the GL view by name.
        return field(gl(a), name);
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not at its superclasses.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String loaded(Activity a) {
        // Model, element and time joined by spaces, as the jobs tests compare them, for example
        // "gfs wind " followed by the hour.
        return engine(a, "elementModel") + " " + engine(a, "element") + " " + engine(a, "elementTime");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String hour(long t) {
        // Formats in the default time zone, the form the engine's times are compared in.
        return new SimpleDateFormat("yyyyMMddHH", Locale.ROOT).format(new Date(t));
    }

    private static String minute(long t) {
        return new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT).format(new Date(t));
    }

    private static int px(Activity a, float dp) {
        // Rounds dp to px half up; at density 3, 50 dp is 150 px.
        return (int) (dp * a.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int width(Activity a) {
        return a.getResources().getDisplayMetrics().widthPixels;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** One frame of the view, as the screen would draw it. */
    private static Bitmap draw(View v) {
        // Needs a laid-out view, since Bitmap.createBitmap rejects a zero width or height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** Whether the colour bar shows the colours of the named mipmap. */
    private static boolean shows(View bar, String mipmap) {
        Bitmap drawn = draw(bar);
        int id = bar.getResources().getIdentifier(mipmap, "mipmap", bar.getContext().getPackageName());
        Bitmap want = BitmapFactory.decodeResource(bar.getResources(), id);
        // Takes the mipmap's centre pixel and looks for that exact colour down the middle column
        // of the drawn bar.
        int colour = want.getPixel(want.getWidth() / 2, want.getHeight() / 2);
        for (int y = 0; y < drawn.getHeight(); y++) {
            if (drawn.getPixel(drawn.getWidth() / 2, y) == colour) {
                return true;
            }
        }
        return false;
    }

    /**
     * Down time of the gesture in progress, kept from ACTION_DOWN for every later event.
     */
    private static long downTime;

    /** A touch at (x, y) of the view, dispatched from the window as a finger's would be. */
    private static void touch(View v, int action, float x, float y) {
        int[] at = new int[2];
        // View coordinates are shifted into window coordinates and sent through the root view, so
        // parents can intercept as they would for a finger.
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent e = MotionEvent.obtain(downTime, now, action, at[0] + x, at[1] + y, 0);
        v.getRootView().dispatchTouchEvent(e);
        // The event is recycled after dispatch, and the looper then runs 20 ms.
        e.recycle();
        idle(20);
    }

    private static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
        // 400 ms after lifting lets the tap's handling and any lookups it starts run.
        idle(400);
    }

    /** The server stand-in's nowcast for the point, as the app asks for it. */
    private static JsonObject nowcast(String lonLat) throws Exception {
        // Requests the nowcast path with location as lon,lat and returns the response's result
        // object.
        URL url = new URL(ServerStandIn.start() + "v1/lowaltitude/weather/nowcast?location=" + lonLat);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("result");
        }
    }
}
