/*
 * Drives the app's place screens end to end under Robolectric. Places are saved straight into
 * LoginInstanceManager. The Home tab opens AddressManagerActivity, and from there the search
 * screen or MapFlyActivity hands back a result that the test forwards by hand. The state every
 * test reads back is the manager's saved list, its selection (a "lon,lat" string) and its located
 * address. TableGeocoder replaces Android's Geocoder for the whole class, and fixAt puts a row's
 * coordinates in as the last GPS fix. A second group checks zone drawing, address-name rules and
 * stored values directly, without screens.
 */
package com.weather.lowaltitude.toc.jobs;

import static com.weather.lowaltitude.toc.jobs.AppRule.app;
import static com.weather.lowaltitude.toc.jobs.AppRule.launch;
import static com.weather.lowaltitude.toc.jobs.AppRule.next;
import static com.weather.lowaltitude.toc.jobs.AppRule.start;
import static com.weather.lowaltitude.toc.jobs.AppRule.texts;
import static com.weather.lowaltitude.toc.jobs.AppRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Polygon;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.bean.CityBeanV2;
import com.weather.lowaltitude.toc.bean.EventToMap;
import com.weather.lowaltitude.toc.bean.FlyDistrictSwitchManager;
import com.weather.lowaltitude.toc.ui.AddressManagerActivity;
import com.weather.lowaltitude.toc.ui.DroneFlyLevelMapInfoActivity;
import com.weather.lowaltitude.toc.ui.FlyAddressSearchActivity;
import com.weather.lowaltitude.toc.ui.LoginActivity;
import com.weather.lowaltitude.toc.ui.MainActivity;
import com.weather.lowaltitude.toc.ui.MapActivity;
import com.weather.lowaltitude.toc.ui.MapFlyActivity;
import com.weather.lowaltitude.toc.ui.MySelfSettingActivity;
import com.weather.lowaltitude.toc.ui.VerificationCodeActivity;
import com.weather.lowaltitude.toc.ui.fragment.HomeFragment;
import com.weather.lowaltitude.toc.utils.AdvancedAddressBuilder;
import com.weather.lowaltitude.toc.utils.GeoJsonParser;
import com.weather.lowaltitude.toc.utils.LocationHelper;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.ServerStandIn;

/** Places, fly zones and the web map; the rules they rest on; the location stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesTest.TableGeocoder.class)
public class PlacesTest {

    /** Android's geocoder answering from a fixed table: the nearest place within 0.3°, names by part. */
    @Implements(Geocoder.class)
    public static class TableGeocoder {
        // feature, province, city, district, street, number, address line, lat, lon
        static final Object[][] TABLE = {
                {"望京SOHO", "北京市", "北京市", "朝阳区", "望京街", "10号", "北京市朝阳区望京街10号", 39.996, 116.481},
                {"天安门", "北京市", "北京市", "东城区", "", "", "北京市东城区天安门", 39.908, 116.397},
                {"中关村", "北京市", "北京市", "海淀区", "", "", "北京市海淀区中关村", 39.983, 116.316},
                {"八达岭", "北京市", "北京市", "延庆区", "", "", "北京市延庆区八达岭", 40.36, 116.02},
                // for the address rules: area in the detail, province chain, number alone, line only
                {"", "北京市", "北京市", "海淀区", "海淀区中关村大街", "1号", "", 20.0, 100.0},
                {"", "河北省", "张家口市", "崇礼区", "", "", "", 21.0, 100.0},
                {"", "北京市", "北京市", "西城区", "", "5号", "", 22.0, 100.0},
                {"", "", "", "", "", "", "某地某处", 23.0, 100.0},
        };

        /**
         * Reports a geocoder as available, so code that checks Geocoder.isPresent() goes on to the
         * lookups below.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Returns at most one address: the row nearest the point by plain degree distance, and
         * only when that distance is under 0.3. For example, the Zhongguancun fix (39.983,
         * 116.316) hits its own row at distance 0. The point (50, 50) is far from every row and
         * gets an empty list.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Object[] best = null;
            for (Object[] row : TABLE) {
                // dist is recomputed for each comparison, and a tie keeps the earlier row because
                // the check is strictly less than.
                if (dist(row, lat, lon) < 0.3 && (best == null || dist(row, lat, lon) < dist(best, lat, lon))) {
                    best = row;
                }
            }
            List<Address> out = new ArrayList<>();
            if (best != null) {
                out.add(address(best));
            }
            return out;
        }

        /**
         * Matches by substring of the feature name, so "望京" finds the 望京SOHO row. Rows with an
         * empty feature name, the address-rule rows, never match, and several matches come back in
         * table order.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> out = new ArrayList<>();
            for (Object[] row : TABLE) {
                if (!((String) row[0]).isEmpty() && ((String) row[0]).contains(name)) {
                    out.add(address(row));
                }
            }
            return out;
        }

        /**
         * Euclidean distance in degrees over columns 7 and 8, treating latitude and longitude
         * alike. For example, a point 0.2° north and 0.2° east of a row is about 0.283 away and
         * still matches.
         */
        private static double dist(Object[] row, double lat, double lon) {
            return Math.hypot((double) row[7] - lat, (double) row[8] - lon);
        }

        private static Address address(Object[] row) {
            Address a = new Address(Locale.CHINA);
            a.setFeatureName((String) row[0]);
            a.setAdminArea((String) row[1]);
            a.setLocality((String) row[2]);
            a.setSubLocality((String) row[3]);
            a.setThoroughfare((String) row[4]);
            a.setSubThoroughfare((String) row[5]);
            a.setAddressLine(0, (String) row[6]);
            a.setLatitude((double) row[7]);
            a.setLongitude((double) row[8]);
            return a;
        }
    }

    /**
     * Indexes into TableGeocoder.TABLE, used by save, current and fixAt to pick rows.
     */
    private static final int WANGJING = 0, TIANANMEN = 1, ZHONGGUANCUN = 2, BADALING = 3;
    /**
     * The two location permissions, always granted or denied together in these tests.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Shared singleton whose saved list, selection and located address are the state each test
     * sets up and checks.
     */
    private final LoginInstanceManager manager = LoginInstanceManager.getInstance();
    /**
     * Set by placesFromHome or by a test. JUnit makes a new test instance each time, so every test
     * launches its own MainActivity.
     */
    private Activity main;

    /**
     * AppRule.laterStart runs first in every test, ahead of any start, launch or next call.
     */
    @Before
    public void setUp() {
        AppRule.laterStart();
    }

    // ------------------------------------------------------------------------------ jobs

    @Test
    public void firstEntrySetsThePlaceByGps() {
        // Permissions are granted before the settings screen opens, so the location button below
        // runs with them held.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        Activity setup = start(new Intent(app(), MySelfSettingActivity.class));
        // Starting use from MySelfSettingActivity leads to AddressManagerActivity in its
        // first-entry layout.
        setup.findViewById(R.id.tv_begin_use).performClick();
        Activity first = next(AddressManagerActivity.class);
        assertEquals(View.VISIBLE, first.findViewById(R.id.lin_first_enter).getVisibility());

        first.findViewById(R.id.tv_get_location).performClick(); // no fix known yet
        waitUntil("timeout notice", () -> "定位超时，请手动再次定位！".equals(toast()));
        assertEquals("", manager.getSelectLocation());
        assertFalse(first.isFinishing());

        // With the Zhongguancun row as the last GPS fix, the same button sets the place. The
        // selection is that row's lon then lat, and the saved address is its line without the
        // province. The Home tab must show the same address.
        fixAt(ZHONGGUANCUN);
        first.findViewById(R.id.tv_get_location).performClick();
        waitUntil("place set", first::isFinishing);
        assertEquals("116.316,39.983", manager.getSelectLocation());
        assertEquals("海淀区中关村", manager.getLocationAddress().getAddress());
        Activity home = next(MainActivity.class);
        waitUntil("home place", () -> "海淀区中关村".equals(homeAddress(home)));
    }

    @Test
    public void addsAPlaceByTextSearchButNotOneAlreadySaved() {
        // Tiananmen is saved and current, and Wangjing is saved too, so picking Wangjing in the
        // search must be refused.
        save(TIANANMEN, WANGJING);
        Activity places = placesFromHome();
        places.findViewById(R.id.tv_right).performClick();
        Activity search = next(FlyAddressSearchActivity.class);

        // The tip of an already saved place brings the duplicate toast and leaves the search
        // screen open.
        pickTip(search, "望京");
        assertEquals("已添加相同的位置", toast());
        assertFalse(search.isFinishing());

        // A new place finishes the search. Its result is forwarded with receiveResult, because
        // Robolectric does not deliver activity results by itself.
        pickTip(search, "中关村");
        assertTrue(search.isFinishing());
        shadowOf(places).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The new place goes to the front of the list, making three, and becomes the selection as
        // "lon,lat".
        assertEquals("中关村", manager.getCareAddressInfoList().get(0).getAddress());
        assertEquals(3, manager.getCareAddressInfoList().size());
        assertEquals("116.316,39.983", manager.getSelectLocation());
        assertTrue(places.isFinishing());
        waitUntil("home place", () -> "中关村".equals(homeAddress(main)));
    }

    @Test
    public void addsAPlacePickedOnTheMapWithItsZone() {
        // Only Tiananmen is saved, so the map opens on it and the first zone status and address
        // are those of Tiananmen.
        save(TIANANMEN);
        Activity places = placesFromHome();
        MapFlyActivity map = openMap(places);
        TextView status = map.findViewById(R.id.layout_fly_info).findViewById(R.id.tv_title);
        waitUntil("zone of the start", () -> "你所选在禁飞区".equals(status.getText().toString()));
        assertEquals("北京市东城区", ((TextView) map.findViewById(R.id.location_view).findViewById(R.id.tv_address)).getText().toString());

        drag(map, 2000, 0); // to where the geocoder knows no address
        TextView info = map.findViewById(R.id.layout_fly_info).findViewById(R.id.tv_address);
        // No table row lies within 0.3 of that point, so the geocoder answers empty. The fly-info
        // card then falls back to its failure prompt while the address bar hides.
        waitUntil("manual entry", () -> info.getText().toString().startsWith("位置获取失败"));
        assertEquals(View.GONE, map.findViewById(R.id.location_view).getVisibility());

        drag(map, -2061, 84); // to Wangjing
        waitUntil("zone of the spot", () -> "朝阳区望京街10号".equals(info.getText().toString())
                && "你所选在限高区".equals(status.getText().toString()));
        // Confirming returns the picked spot. The 0.003 tolerance below allows for where the drag
        // actually lands rather than the exact row.
        map.findViewById(R.id.sure_address).performClick();
        shadowOf(places).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        AddressSaveInfo added = manager.getCareAddressInfoList().get(0);
        assertEquals("朝阳区望京街10号", added.getAddress());
        assertEquals(39.996, added.getLatitude(), 0.003);
        assertEquals(116.481, added.getLongitude(), 0.003);
        // The selection string is built from the stored doubles, so it matches whatever rounding
        // the drag produced.
        assertEquals(added.getLongitude() + "," + added.getLatitude(), manager.getSelectLocation());
        assertTrue(places.isFinishing());
    }

    @Test
    public void theMapMovesToTheUsersFix() {
        save(TIANANMEN);
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // The fix is at Zhongguancun while the current place is Tiananmen. The card showing
        // Zhongguancun's district therefore proves the map moved to the fix.
        fixAt(ZHONGGUANCUN);
        MapFlyActivity map = openMap(placesFromHome());
        TextView info = map.findViewById(R.id.layout_fly_info).findViewById(R.id.tv_address);
        waitUntil("address of the fix", () -> "北京市海淀区".equals(info.getText().toString()));
    }

    @Test
    public void zoneSwitchRedrawsTheMap() throws Exception {
        save(TIANANMEN);
        MapFlyActivity map = openMap(placesFromHome());
        AMap aMap = ((MapView) map.findViewById(R.id.map_view)).getMap();
        // The start shows eight zone polygons, some stroked red. Turning the no-fly switch off
        // leaves six and no red stroke, so two polygons went with that switch.
        waitUntil("zones", () -> polygons(aMap).size() == 8);
        assertTrue(strokes(aMap).contains(0xFFFF0000));

        map.findViewById(R.id.relat_info).performClick();
        Activity info = next(DroneFlyLevelMapInfoActivity.class);
        info.findViewById(R.id.switch_1).performClick(); // no-fly zones off
        // The switch is read back from FlyDistrictSwitchManager, and the map underneath has
        // already redrawn when the click returns, with no wait.
        assertFalse(FlyDistrictSwitchManager.isJinFeiSwitch());
        assertEquals(6, polygons(aMap).size());
        assertFalse(strokes(aMap).contains(0xFFFF0000));
    }

    @Test
    public void showsTheZonesOfEachSavedAndTheLocatedPlace() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
        fixAt(ZHONGGUANCUN);
        save(TIANANMEN, BADALING);
        // Besides two saved places, a located place is stored at the fix's coordinates. Its row
        // shows one zone label once loaded.
        manager.saveLocationInfo("海淀区中关村", 116.316, 39.983);
        Activity places = placesFromHome();
        RecyclerView located = places.findViewById(R.id.recycler_location);
        waitUntil("zones of the located place", () -> located.getAdapter().getItemCount() == 1
                && labels(located, 0).equals(List.of("限高区")));
        RecyclerView saved = places.findViewById(R.id.recycler);
        // Tiananmen's row carries two zone labels and Badaling's none. relat_location stays hidden
        // while a located place exists.
        assertEquals(List.of("禁飞区", "限高区"), labels(saved, 0));
        assertEquals(List.of(), labels(saved, 1));
        assertEquals(View.GONE, places.findViewById(R.id.relat_location).getVisibility());
    }

    @Test
    public void makesASavedPlaceCurrent() {
        // Three places are saved with Badaling current, and the row indexes below count after each
        // delete.
        save(TIANANMEN, WANGJING, BADALING);
        current(BADALING);
        Activity places = placesFromHome();
        RecyclerView saved = places.findViewById(R.id.recycler);
        row(saved, 0).findViewById(R.id.img_delete).performClick(); // after a delete, Wangjing is row 0
        // The address text may have no listener of its own, so click walks up to the view that
        // handles the tap.
        click(row(saved, 0).findViewById(R.id.tv_address));
        // The selection becomes Wangjing's lon,lat, and the Home tab shows Wangjing's feature name
        // rather than its address line.
        assertEquals("116.481,39.996", manager.getSelectLocation());
        assertTrue(places.isFinishing());
        waitUntil("home place", () -> "望京SOHO".equals(homeAddress(main)));
    }

    @Test
    public void makesTheGpsPositionCurrent() {
        fixAt(ZHONGGUANCUN);
        save(TIANANMEN);
        Activity places = placesFromHome();
        places.findViewById(R.id.relat_location).performClick();
        // The test hands the activity a denial for both permissions under request code 100, which
        // must bring the permission toast.
        places.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请授予定位权限以获取地址信息", toast());

        // Once the permissions are granted, the same row reads the Zhongguancun fix, selects it
        // and closes the screen.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        places.findViewById(R.id.relat_location).performClick();
        waitUntil("place set", places::isFinishing);
        assertEquals("116.316,39.983", manager.getSelectLocation());
        assertEquals("海淀区中关村", manager.getLocationAddress().getAddress());
        waitUntil("home place", () -> "海淀区中关村".equals(homeAddress(main)));
    }

    @Test
    public void deletesTheCurrentSavedPlaceAndThePreviousOneBecomesCurrent() {
        save(TIANANMEN, WANGJING, BADALING);
        current(BADALING);
        Activity places = placesFromHome();
        // Deleting Badaling, row 2 and current, moves the selection to the row before it,
        // Wangjing, and leaves two saved.
        row(places.findViewById(R.id.recycler), 2).findViewById(R.id.img_delete).performClick();
        assertEquals("116.481,39.996", manager.getSelectLocation());
        assertEquals(2, manager.getCareAddressInfoList().size());
        waitUntil("home place", () -> "望京SOHO".equals(homeAddress(main)));
    }

    @Test
    public void deletesTheLocatedPlaceAndTheFirstSavedOneBecomesCurrent() {
        // Here the located place is current. Deleting its row clears it and hands the selection to
        // the first saved place, "116.397,39.908". relat_location then shows again.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        fixAt(ZHONGGUANCUN);
        save(TIANANMEN);
        manager.saveLocationInfo("海淀区中关村", 116.316, 39.983);
        manager.saveSelectLocation("116.316,39.983");
        Activity places = placesFromHome();
        RecyclerView located = places.findViewById(R.id.recycler_location);
        waitUntil("located row", () -> located.getAdapter().getItemCount() == 1);
        row(located, 0).findViewById(R.id.img_delete).performClick();
        assertNull(manager.getLocationAddress());
        assertEquals("116.397,39.908", manager.getSelectLocation());
        assertEquals(View.VISIBLE, places.findViewById(R.id.relat_location).getVisibility());
        waitUntil("home place", () -> "天安门".equals(homeAddress(main)));
    }

    @Test
    public void opensTheWebMapWithTokenAndPlace() {
        // Logs in through the screens so an access token exists; the assertNotEquals below keeps
        // an empty token from passing.
        logIn("13700000710");
        save(TIANANMEN);
        main = launchMain();
        // Posting EventToMap(true) opens MapActivity. Its loaded URL carries the token and the
        // current place as lon then lat, with type radar.
        EventBus.getDefault().post(new EventToMap(true));
        Activity web = next(MapActivity.class);
        assertNotEquals("", manager.getAccessToken());
        assertEquals("https://mobile.example/lae-mobile/#/home?token=" + manager.getAccessToken() + "&lon=116.397&lat=39.908&type=radar",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------------------ rules

    @Test
    public void noTwentyFirstPlaceAndNoSecondRowForASavedSpot() {
        save(TIANANMEN);
        shadowOf(app()).grantPermissions(PERMISSIONS); // so the map asks for none
        Activity places = placesFromHome();
        MapFlyActivity map = openMap(places); // opens on Tiananmen, which is saved
        waitUntil("address", () -> map.findViewById(R.id.location_view).getVisibility() == View.VISIBLE);
        // Confirming the map while it sits on a saved spot adds nothing, so the list stays at one.
        map.findViewById(R.id.sure_address).performClick();
        shadowOf(places).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals(1, manager.getCareAddressInfoList().size());

        // Twenty places, 0.1° apart in latitude from 30 at longitude 110, fill the list to its
        // limit. The add button then shows the limit toast and starts no activity.
        List<AddressSaveInfo> twenty = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            twenty.add(place("地点" + i, 30 + i * 0.1, 110));
        }
        manager.saveCareAddressInfo(twenty);
        Activity full = placesFromHome();
        full.findViewById(R.id.tv_right).performClick();
        assertEquals("最多收藏20条地址", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void deletingTheCurrentFirstPlaceOrTheLastSavedOneMovesTheChoice() {
        // Tiananmen is first and current, and Wangjing second.
        save(TIANANMEN, WANGJING);
        Activity places = placesFromHome();
        RecyclerView saved = places.findViewById(R.id.recycler);
        row(saved, 0).findViewById(R.id.img_delete).performClick(); // current and first
        assertEquals("116.481,39.996", manager.getSelectLocation());
        row(saved, 0).findViewById(R.id.img_delete).performClick(); // the last one, no located place
        assertEquals("至少保留一个地址", toast());
        assertEquals(1, manager.getCareAddressInfoList().size());

        // Second round: with a located place present, the last saved place may go and the
        // selection moves to the located one. The located place, now the only one, then refuses
        // deletion.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        fixAt(ZHONGGUANCUN);
        manager.saveLocationInfo("海淀区中关村", 116.316, 39.983);
        Activity again = placesFromHome();
        RecyclerView located = again.findViewById(R.id.recycler_location);
        waitUntil("located row", () -> located.getAdapter().getItemCount() == 1);
        row(again.findViewById(R.id.recycler), 0).findViewById(R.id.img_delete).performClick();
        assertEquals("116.316,39.983", manager.getSelectLocation());
        assertEquals(0, manager.getCareAddressInfoList().size());
        row(located, 0).findViewById(R.id.img_delete).performClick(); // the located one is now the last
        assertEquals("至少保留一个地址", toast());
        assertEquals("海淀区中关村", manager.getLocationAddress().getAddress());
    }

    @Test
    public void zoneLevelsHaveTheirColoursAndSwitches() throws Exception {
        // Builds one polygon per level, all on the same ring, plus a Point feature that draws no
        // polygon. Nine features therefore give eight strokes.
        StringBuilder features = new StringBuilder();
        for (String level : new String[]{"0", "1", "2", "3", "4", "7", "8", "9"}) {
            features.append("{\"type\":\"Feature\",\"properties\":{\"level\":\"").append(level)
                    .append("\"},\"geometry\":{\"type\":\"Polygon\",\"coordinates\":[[[116,40],[116.1,40],[116.1,40.1],[116,40]]]}},");
        }
        features.append("{\"type\":\"Feature\",\"properties\":{},\"geometry\":{\"type\":\"Point\",\"coordinates\":[116,40]}}");
        JsonObject zones = JsonParser.parseString("{\"type\":\"FeatureCollection\",\"features\":[" + features + "]}").getAsJsonObject();
        AMap aMap = new MapView(app()).getMap();
        GeoJsonParser parser = new GeoJsonParser(aMap);
        parser.parseAndDraw(zones);
        // Stroke colours follow the feature order, levels 0, 1, 2, 3, 4, 7, 8 and 9. Level 9
        // shares level 7's colour.
        assertEquals(List.of(0xFFFFD534, 0xFFFF0000, 0xFF000000, 0xFFFFA304, 0xFF0080FF, 0xFF00CD76, 0xFFAE0CFF, 0xFF00CD76), strokes(aMap));

        // With these five switches off, only levels 4, 8 and 9 remain. Each parseAndDraw replaces
        // the earlier polygons rather than adding to them.
        FlyDistrictSwitchManager.setJingShiSwitch(false);
        FlyDistrictSwitchManager.setJinFeiSwitch(false);
        FlyDistrictSwitchManager.setXianGaoSwitch(false);
        FlyDistrictSwitchManager.setMaxJingShiSwitch(false);
        FlyDistrictSwitchManager.setTuiJianSwitch(false); // 7, the recommended zone
        parser.parseAndDraw(zones);
        assertEquals(List.of(0xFF0080FF, 0xFFAE0CFF, 0xFF00CD76), strokes(aMap));
        // These two switches remove levels 4 and 8, leaving only level 9.
        FlyDistrictSwitchManager.setSouquanSwitch(false);
        FlyDistrictSwitchManager.setFGXianzhiSwitch(false);
        parser.parseAndDraw(zones);
        assertEquals(List.of(0xFF00CD76), strokes(aMap)); // an unknown level has no switch
    }

    @Test
    public void addressNamesFollowTheirRules() {
        // The first point is Wangjing's row, latitudes 20 to 23 hit the rule rows of the table,
        // and (50, 50) is farther than 0.3 from every row.
        double[][] points = {{39.996, 116.481}, {20, 100}, {21, 100}, {22, 100}, {23, 100}, {50, 50}};
        // Keyed by the query's latitude, which differs for every point, so results may arrive in
        // any order.
        Map<Double, String> names = new HashMap<>();
        GeocodeSearch search = newGeocodeSearch();
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                names.put(result.getRegeocodeQuery().getPoint().getLatitude(),
                        AdvancedAddressBuilder.buildPriorityAddressFromRegeocode(result.getRegeocodeAddress()));
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        for (double[] p : points) {
            search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(p[0], p[1]), 100f, GeocodeSearch.AMAP));
        }
        // Waits until all six lookups reported back, one name per point.
        waitUntil("names", () -> names.size() == points.length);
        assertEquals("朝阳区望京街10号", names.get(39.996)); // area + street and number
        assertEquals("海淀区中关村大街1号", names.get(20.0)); // the detail holds the area
        assertEquals("河北省张家口市崇礼区", names.get(21.0)); // no detail: the area chain
        assertEquals("北京市西城区", names.get(22.0)); // a number without street is no detail
        assertEquals("某地某处", names.get(23.0)); // no part: the whole line
        assertEquals("", names.get(50.0)); // no address
    }

    // ------------------------------------------------------------------------------ stand-ins

    @Test
    public void storedValuesOutliveTheStoreAndGeocodedPlacesReachLocationHelper() {
        // A selection and one saved place are written, then MMKV is initialised again.
        // getCurrentAddress still finds the saved place that matches the selection.
        manager.saveSelectLocation("116.397,39.908");
        manager.saveCareAddressInfo(List.of(place("天安门", 39.908, 116.397)));
        MMKV.initialize(app()); // a new instance over the same store
        assertEquals("天安门", manager.getCurrentAddress().getAddress());

        CityBeanV2[] found = new CityBeanV2[1];
        // Reverse geocoding Wangjing reaches the callback with province, district, full line and
        // "lon,lat", all from the table row.
        LocationHelper.reGeocodeQuery(new LatLonPoint(39.996, 116.481), new LocationHelper.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(CityBeanV2 result) {
                found[0] = result;
            }

            @Override
            public void onFinish(int status) {
            }
        });
        waitUntil("geocoded place", () -> found[0] != null);
        assertEquals("北京市 朝阳区 北京市朝阳区望京街10号 116.481,39.996",
                found[0].getProv() + " " + found[0].getDist() + " " + found[0].getAddress() + " " + found[0].getLonlat());
    }

    // ------------------------------------------------------------------------------ helpers

    private static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    private static AddressSaveInfo place(String name, double lat, double lon) {
        AddressSaveInfo p = new AddressSaveInfo();
        p.setAddress(name);
        p.setLatitude(lat);
        p.setLongitude(lon);
        return p;
    }

    /** Saves the table's places in this order; the first becomes current. */
    private void save(int... rows) {
        // Needs at least one row, since rows[0] becomes current. For example, save(TIANANMEN,
        // WANGJING) stores two places and selects "116.397,39.908".
        List<AddressSaveInfo> list = new ArrayList<>();
        for (int r : rows) {
            Object[] row = TableGeocoder.TABLE[r];
            list.add(place((String) row[0], (double) row[7], (double) row[8]));
        }
        manager.saveCareAddressInfo(list);
        current(rows[0]);
    }

    private void current(int r) {
        // Column 8 then column 7, longitude first; for example, BADALING gives "116.02,40.36".
        manager.saveSelectLocation(TableGeocoder.TABLE[r][8] + "," + TableGeocoder.TABLE[r][7]);
    }

    /**
     * Sets the row as the GPS provider's last known location, stamped with the current time.
     */
    private static void fixAt(int r) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude((double) TableGeocoder.TABLE[r][7]);
        fix.setLongitude((double) TableGeocoder.TABLE[r][8]);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static Activity launchMain() {
        launch();
        return next(MainActivity.class);
    }

    private static HomeFragment home(Activity main) {
        // Searches the fragments MainActivity holds, and fails the test when no HomeFragment is
        // among them.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    private static String homeAddress(Activity main) {
        return ((TextView) home(main).requireView().findViewById(R.id.tv_address)).getText().toString();
    }

    /** The place manager as the Home tab's place name opens it. */
    private Activity placesFromHome() {
        // Reuses the test's MainActivity, so later checks of the Home tab read the screen the
        // place manager returns to.
        if (main == null) {
            main = launchMain();
        }
        home(main).requireView().findViewById(R.id.tv_address).performClick();
        return next(AddressManagerActivity.class);
    }

    private static MapFlyActivity openMap(Activity places) {
        places.findViewById(R.id.relat_map_enter).performClick();
        return (MapFlyActivity) next(MapFlyActivity.class);
    }

    private static void pickTip(Activity search, String text) {
        ((EditText) search.findViewById(R.id.edittext)).setText(text);
        RecyclerView tips = search.findViewById(R.id.recycler);
        // Waits for exactly one tip whose text begins with the typed text, then clicks that row.
        waitUntil("tips for " + text, () -> tips.getAdapter().getItemCount() == 1
                && text.equals(((TextView) row(tips, 0).findViewById(R.id.tv_address_info)).getText().toString().substring(0, text.length())));
        click(row(tips, 0));
    }

    private static View row(RecyclerView list, int i) {
        // Runs pending main-thread work so the list has laid out its rows; otherwise the view
        // holder can be null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the nearest view up from this one that listens for clicks, as a finger on it would. */
    private static void click(View v) {
        // Climbs the parents until one has an OnClickListener and clicks that one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static List<String> labels(RecyclerView list, int i) {
        // A row's zone labels are the texts under lin_fly_status, in view order.
        return texts(row(list, i).findViewById(R.id.lin_fly_status));
    }

    private static void drag(Activity map, float dx, float dy) {
        View view = map.findViewById(R.id.map_view);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and start at (100, 100) in the map view. For
        // example, drag(map, 2000, 0) ends at (2100, 100).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    @SuppressWarnings("unchecked")
    private static List<Polygon> polygons(AMap aMap) {
        try {
            // getPolygons is reached by reflection on AMap's declared methods, and any reflection
            // failure fails the test.
            Method m = AMap.class.getDeclaredMethod("getPolygons");
            m.setAccessible(true);
            return (List<Polygon>) m.invoke(aMap);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stroke colours in drawing order, as ARGB ints.
     */
    private static List<Integer> strokes(AMap aMap) {
        List<Integer> out = new ArrayList<>();
        for (Polygon p : polygons(aMap)) {
            out.add(p.getOptions().getStrokeColor());
        }
        return out;
    }

    /**
     * The constructor declares a checked exception, which is rethrown as a test failure.
     */
    private static GeocodeSearch newGeocodeSearch() {
        try {
            return new GeocodeSearch(app());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void logIn(String phone) {
        // Types the phone, ticks the checkbox and asks for a code. It waits until ServerStandIn
        // holds an SMS code and a screen was started, then enters that code and waits for the
        // login.
        Activity login = start(new Intent(app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.edit_acount)).setText(phone);
        ((CompoundButton) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.btn_get_check_code).performClick();
        waitUntil("code sent", () -> ServerStandIn.lastSmsCode(phone) != null && shadowOf(app()).peekNextStartedActivity() != null);
        Activity code = next(VerificationCodeActivity.class);
        ((EditText) code.findViewById(R.id.pinView)).setText(ServerStandIn.lastSmsCode(phone));
        waitUntil("logged in", () -> LoginInstanceManager.getInstance().isLogin());
    }
}
