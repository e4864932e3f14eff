/*
 * Wraps one IKmap map engine for the screens that show weather layers. It turns millisecond times
 * into formatted time strings and asks the map to load weather, wind, pressure, radar, cloud and
 * storm layers. It places and hides icon marks, and moves the camera after a delay using a Timer.
 * Map clicks are reverse-geocoded and sent to a listener, chosen by the suffix of the clicked
 * icon's id. State shared across calls is the last loaded WeatherBean (used to reset colour
 * filtering when the element type changes), the pending scene Timer, the time-axis flag and three
 * per-view caches of MapLoadingInfo.
 */
package com.weather.lowaltitude.toc.view.map;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.weather.lowaltitude.toc.bean.CityBean;
import com.weather.lowaltitude.toc.bean.CityBeanV2;
import com.weather.lowaltitude.toc.utils.LocationHelper;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.zg.map.code.IKmap;
import com.zg.map.code.TyphoonForecastAgency;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * State lives in plain instance fields with no locking, while the scheduled camera moves call
 * mKmap from the Timer's own thread.
 */
public class MapViewHolder {
    private static final String TAG = "MapViewHolder";
    /**
     * Icon id shared by showLocationMark and dismissLocationMark, so both act on the same icon.
     */
    private static final String MARK_LOCATION = "icon_pick_loc";
    /**
     * Passed to onDisastersClick so the listener can tell a disaster mark (1) from a track mark
     * (2).
     */
    public static final int MASK_TYPE_DIS = 1;
    public static final int MASK_TYPE_TRA = 2;
    /**
     * Suffixes are appended to a mark id when marks are removed. mapClick looks for them with
     * contains() to pick which listener callback to fire.
     */
    private static final String MARK_SUFFIX_DISER = "_disasters";
    private static final String MARK_SUFFIX_LIKE = "_focus";
    private static final String MARK_SUFFIX_TRACK = "_track";


    /**
     * One cache per view type, keyed by the item's English name. FORECAST and SUPER_COMPUTER have
     * their own maps, and every other type, null included, shares the home map.
     */
    private final HashMap<String, MapLoadingInfo> homeLoadingInfoMap = new HashMap<>();
    private final HashMap<String, MapLoadingInfo> superLoadingInfoMap = new HashMap<>();
    private final HashMap<String, MapLoadingInfo> forecastLoadingInfoMap = new HashMap<>();

    /**
     * Get-or-create: a missing entry is built from the same type and name and stored, so repeated
     * calls with the same key return the same instance. A null viewType falls to the home branch,
     * because the == tests simply fail.
     */
    public MapLoadingInfo getMapLoadingInfo(MapModel.ViewType viewType, String itemsEnName) {
        if (viewType == MapModel.ViewType.FORECAST) {
            MapLoadingInfo mapLoadingInfo = forecastLoadingInfoMap.get(itemsEnName);
            if (mapLoadingInfo == null) {
                mapLoadingInfo = new MapLoadingInfo(viewType, itemsEnName);
                forecastLoadingInfoMap.put(itemsEnName, mapLoadingInfo);
            }
            return mapLoadingInfo;
        } else if (viewType == MapModel.ViewType.SUPER_COMPUTER) {
            MapLoadingInfo mapLoadingInfo = superLoadingInfoMap.get(itemsEnName);
            if (mapLoadingInfo == null) {
                mapLoadingInfo = new MapLoadingInfo(viewType, itemsEnName);
                superLoadingInfoMap.put(itemsEnName, mapLoadingInfo);
            }
            return mapLoadingInfo;
        } else {
            MapLoadingInfo mapLoadingInfo =homeLoadingInfoMap.get(itemsEnName);
            if (mapLoadingInfo == null) {
                mapLoadingInfo = new MapLoadingInfo(viewType, itemsEnName);
                homeLoadingInfoMap.put(itemsEnName, mapLoadingInfo);
            }
            return mapLoadingInfo;
        }
    }

    /**
     * Uses the same routing as getMapLoadingInfo and overwrites any entry already under that name.
     */
    public void addMapLoadingInfo(MapModel.ViewType viewType, String itemsEnName, MapLoadingInfo info) {
        if (viewType == MapModel.ViewType.FORECAST) {
            forecastLoadingInfoMap.put(itemsEnName, info);
        } else if (viewType == MapModel.ViewType.SUPER_COMPUTER) {
            superLoadingInfoMap.put(itemsEnName, info);
        } else {
            homeLoadingInfoMap.put(itemsEnName, info);
        }
    }

    /**
     * A null type clears all three caches. HOME, SUPER_COMPUTER and FORECAST each clear only their
     * own map, and any other type clears nothing.
     */
    public void clearMapLoadingInfo(MapModel.ViewType type) {
        if (type != null) {
            if (type == MapModel.ViewType.HOME) {
                homeLoadingInfoMap.clear();
            }
            if (type == MapModel.ViewType.SUPER_COMPUTER) {
                superLoadingInfoMap.clear();
            }
            if (type == MapModel.ViewType.FORECAST) {
                forecastLoadingInfoMap.clear();
            }
        } else{
            homeLoadingInfoMap.clear();
            superLoadingInfoMap.clear();
            forecastLoadingInfoMap.clear();
        }
    }


    /**
     * Read only by mapClick, which passes it to getGoogleAddress.
     */
    private Context mContext;
    /**
     * May be null. Most methods return early in that case, but setElementWithTime,
     * setCoverColorFiltrat and setKeyCoverNowNull call it directly.
     */
    private IKmap mKmap;

    public MapViewHolder(Context context, IKmap kmap) {
        this.mContext = context;
        this.mKmap = kmap;
    }

    /**
     * Shared by changeScene and loadSuperLocation. A call to either one cancels the move still
     * pending from the other, so only the latest request runs.
     */
    private Timer mSceneTimer;
    private LayerRunnable mLayerRunnable;
    private Timer mWindTimer;

    /**
     * Moves the map 1000 ms later on the Timer's own thread. Each call cancels the previous Timer
     * before making a new one, and destroy cancels the one held at that moment.
     */
    public void changeScene(String location) {
        if (mKmap == null) return;

        // The location is parsed now, on the caller's thread, so a malformed string throws here
        // rather than inside the TimerTask.
        final double[] locDouble = formatLocation(location);
        if (null != mSceneTimer) {
            mSceneTimer.cancel();
        }
        mSceneTimer = new Timer();
        mSceneTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mKmap.flyToMapLocationWithLongitude(locDouble[0], locDouble[1]);
            }
        }, 1000);
    }

    /**
     * Clears the key cover at once. Then, 1000 ms later on the Timer thread, it sets the position
     * together with the given zoom level instead of flying there.
     */
    public void loadSuperLocation(String location, final double level) {
        if (mKmap == null) return;
        mKmap.setKeyCoverNowNull();

        final double[] locDouble = formatLocation(location);
        if (null != mSceneTimer) {
            mSceneTimer.cancel();
        }
        mSceneTimer = new Timer();
        mSceneTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mKmap.setMapPositionWithLevel(locDouble[0], locDouble[1], level);
            }
        }, 1000);
    }

    /**
     * Last accepted reading. It is returned when there is no map or no location to query.
     */
    private float mWeatherValue;

    /**
     * Queries the value at the parsed point. Readings above -100000 are stored and returned. A
     * reading at or below that is returned but not kept, so a cached 12.5 stays cached when the
     * map reports -200000. formatLocation can throw NumberFormatException for non-numeric text.
     */
    public float getWeatherValue(String location) {
        if (mKmap == null || TextUtils.isEmpty(location)) return mWeatherValue;

        double[] locDouble = formatLocation(location);
        float weatherValueWithLon = mKmap.getWeatherValueWithLon(locDouble[0], locDouble[1]);
        // An unchanged reading needs no update and returns the cached copy.
        if (mWeatherValue == weatherValueWithLon) return mWeatherValue;
        if (weatherValueWithLon > -100000) {
            mWeatherValue = weatherValueWithLon;
        }

        return weatherValueWithLon;
    }

    /**
     * Sends the time to the map with seconds precision. Unlike most methods here it does not check
     * mKmap for null.
     */
    public void setElementWithTime(long time) {
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmmss");
        LogUtil.d("===============setElementWithTime："+timeStr);
        mKmap.setElementWithTime(timeStr);
    }

    /**
     * Same as setElementWithTime(long) but with minute precision.
     */
    public void setElementWithTimeV2(long time) {
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        LogUtil.d("===============setElementWithTime："+timeStr);
        mKmap.setElementWithTime(timeStr);
    }

    /**
     * Maps a scroll offset to a time. px is the pixel length spanning aimTime to forecastTime.
     * With a 3,600,000 ms span over 360 px, unitTime is 10,000 ms per pixel, so scrollX of -90
     * gives aimTime + 900,000. A px of 0 or less leaves unitTime at 0, so the result is aimTime.
     * Either time being 0 means nothing is set.
     */
    public void setElementWithTime(float scrollX, float px, long aimTime, long forecastTime) {
        if (aimTime == 0 || forecastTime == 0) return;

        float unitTime = 0;
        if (px > 0) {
            // 毫秒
            unitTime = (forecastTime - aimTime) / px;
        }
        // abs() makes a leftward offset move forward in time the same as a rightward one. unitTime
        // is a float, so the milliseconds per pixel keep only about seven significant digits.
        long result = aimTime + (long) (Math.abs(scrollX) * unitTime);
        Log.i("MapViewHolder", "MapViewHolder_setElementWithTime2：" + TimeAxis.mill2Date(result, "yyyyMMddHHmmss"));

        setElementWithTime(result);
    }

    /**
     * Sets the value and width first, then turns filtering on. loadWeather turns it off again when
     * the element type changes.
     */
    public void setCoverColorFiltrat(double coverValue, double coverWidth) {
        mKmap.setCoverFiltratedValue(coverValue, coverWidth);
        mKmap.setCoverFiltrated(true);
    }

    /**
     * The four strings handed to the map: type is the layer's dataMode, meteType is one tab of
     * that layer, and meteTime and windTime are formatted time strings.
     */
    static class WeatherBean {
        public String type;
        public String meteType;
        public String meteTime;
        public String windTime;

        WeatherBean(String type, String meteType, String meteTime, String windTime) {
            this.type = type;
            this.meteType = meteType;
            this.meteTime = meteTime;
            this.windTime = windTime;
        }

        @Override
        public String toString() {
            return "WeatherBean{" +
                    "type='" + type + '\'' +
                    ", meteType='" + meteType + '\'' +
                    ", meteTime='" + meteTime + '\'' +
                    ", windTime='" + windTime + '\'' +
                    '}';
        }
    }

    /**
     * Last bean sent to the map. It is compared with the next bean to spot a change of meteType,
     * and is also written by LayerRunnable.
     */
    private WeatherBean mWeatherBean;

    /**
     * Builds a WeatherBean and loads it. A tab index of 0 or less, or past the end, falls back to
     * tab 0, and an empty tab list throws on get(0). timeType 0 uses the hour for the element and
     * hour 02 of that day for wind. timeType 1 uses the hour for both. timeType 2 uses hour 08 of
     * that day for the element and hour 02 of today for wind. Any other timeType leaves both times
     * empty.
     */
    public WeatherBean loadWeather(int timeType, SuperLayerDataBean.LayerEntity layerEntity, long time, int selectTabPosition) {
        if (layerEntity==null || layerEntity.tabs == null) {
            Log.e(TAG, "loadWeather fail , tabs is null...");
            return null;
        }

        String type = layerEntity.dataMode;
        int tabPosition = 0;
        if (selectTabPosition > 0 && selectTabPosition < layerEntity.tabs.size()) {
            tabPosition = selectTabPosition;
        }
        String meteType = layerEntity.tabs.get(tabPosition);
        String meteTime = "";
        String windTime = "";
        if (timeType == 0) {
            meteTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
            windTime = TimeAxis.mill2Date(time, "yyyyMMdd") + "02";
        } else if (timeType == 1) {
            meteTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
            windTime = TimeAxis.mill2Date(time, "yyyyMMddHH");
        } else if (timeType == 2) {
            meteTime = TimeAxis.mill2Date(time, "yyyyMMdd") + "08";
            windTime = TimeAxis.mill2Date(System.currentTimeMillis(), "yyyyMMdd") + "02";
        }
        WeatherBean weatherBean = new WeatherBean(type, meteType, meteTime, windTime);

        // The bean is returned even when the private overload rejects it, for example when
        // meteTime is empty.
        loadWeather(weatherBean);
        return weatherBean;

    }

    /**
     * Loads the element, then wind and pressure only if the element loaded. windMeter keeps
     * currentspeed, swh and wind_spd_100 as they are and maps every other meteType to wind_spd_10.
     * For type current with meteType temp, the result is wind from ec at wind_spd_10 and pressure
     * from gfs. For type x with meteType swh, both wind and pressure use x.
     */
    private void loadWeather(WeatherBean bean) {
        if (mKmap == null || bean == null || TextUtils.isEmpty(bean.meteType) || TextUtils.isEmpty(bean.meteTime)) {
            Log.e(TAG, "loadWeather fail , parameter is null...");
            return;
        }

        if (mWeatherBean == null || !bean.meteType.equals(mWeatherBean.meteType)) {
            // 当切换类型的时候，刷新低颜色过滤效果
            mKmap.setCoverFiltrated(false);
        }
        // This assignment must follow the comparison above, or a type change would never be seen.
        mWeatherBean = bean;
        // meteTime is passed as both time arguments.
        boolean result = mKmap.loadWeatherElementWithType(bean.type, bean.meteType, bean.meteTime, bean.meteTime);
        LogUtil.d(result+"======================loadWeatherElementWithType = bean.type="+bean.type+
                "  meteType="+bean.meteType+"  bean.meteTime="+bean.meteTime);

        String windType = bean.type;
        String pressureType = bean.type;
        // This starting value is replaced in every branch below.
        String windMeter = "currentspeed";
        if (mWeatherBean.meteType.equals("currentspeed")) {
            windMeter = "currentspeed";
        } else if (mWeatherBean.meteType.equals("swh")) {
            windMeter = "swh";
        } else if (mWeatherBean.meteType.equals("wind_spd_100")) {
            windMeter = "wind_spd_100";
        } else {
            windMeter = "wind_spd_10";
        }
        // The check runs on windMeter after mapping, so the gust case applies only because gust
        // maps to wind_spd_10.
        if (windMeter.equals("wind_spd_10") && (bean.type.equals("current") ||bean.meteType.equals("gust") ))
            windType = "ec";
        if (bean.type.equals("current")){
            pressureType = "gfs";
        }
        // Wind and pressure use windTime, not meteTime. Neither is requested when the element load
        // returned false.
        if(result){
            boolean resultw = mKmap.loadWindWithType(windType, windMeter, bean.windTime);
            mKmap.loadWeatherElementWithType(pressureType, "pressure", bean.windTime, bean.windTime);
            LogUtil.d(resultw+"======================bean.type="+windType+"  wind="+windMeter+" ===    windTime="+bean.windTime);
        }
    }


    /**
     * Read only by LayerRunnable, which skips loading wind while the axis is running.
     */
    public void setTimeAxisState(boolean isRunning) {
        this.isTimeAxisRunning = isRunning;
        Log.d(TAG, "setTimeAxisState , isRunning = " + isRunning);
    }

    /**
     * Forwards without a null check on mKmap.
     */
    public void setKeyCoverNowNull() {
        mKmap.setKeyCoverNowNull();
    }

    private boolean isTimeAxisRunning = false;

    /**
     * A time of 0 loads nothing. The map's result is only logged.
     */
    public void loadRadarLayer(long time) {
        if (time == 0 || mKmap == null) return;
        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");

        boolean res = mKmap.loadRadarLayerWithTime(timeStr);
        LogUtil.d("===============loadRadarLayer---->time="+timeStr+"---->loadRadarLayer=="+res);
    }

    /**
     * After loading radar at minute precision, also loads ec wind and gfs pressure at the 3-hour
     * slot nearest to the hour in Asia/Shanghai. Hour 13 picks slot 14, giving the date followed
     * by 14. Hour 3 picks slot 2, giving the date followed by 02. Wind and pressure are skipped if
     * the radar load fails.
     */
    public void loadRadarLayerV2(long time) {
        if (time == 0 || mKmap == null) return;

        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        boolean res = mKmap.loadRadarLayerWithTime(timeStr);
        LogUtil.d("===============loadRadarLayer---->time="+timeStr+"---->loadRadarLayer=="+res);

        String dateStr = TimeAxis.mill2Date(time, "yyyyMMdd");

        Calendar calendar= Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int closestHour = findClosestInSortedArray(hour);
        String req = "";
        // Single-digit slots (2, 5, 8) are zero-padded so the hour always takes two characters.
        if (closestHour < 10) {
            req = dateStr + "0"+closestHour;
        }else {
            req = dateStr+closestHour;
        }
        if (res){
            mKmap.loadWindWithType("ec", "wind_spd_10",req);
            mKmap.loadWeatherElementWithType("gfs", "pressure", req, req);
        }
    }

    /**
     * The filter is used as the element name under the fixed type StormPulse, and the same
     * minute-precision string is passed as both times.
     */
    public void loadStormPulse(long time, String filter) {
        if (time == 0 || mKmap == null) return;

        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        boolean result = mKmap.loadWeatherElementWithType("StormPulse", filter, timeStr, timeStr);
        LogUtil.d(TAG, "loadStormPulse , timeStr = "+timeStr+"  status = "+result);
    }

    /**
     * Works like loadRadarLayerV2 but loads the satellite cloud layer. The slot string is built
     * before the load, and wind and pressure are requested only if the cloud load succeeds.
     */
    public void loadCloudLayer(long time) {
        if (time == 0 || mKmap == null) return;

        String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
        String dateStr = TimeAxis.mill2Date(time, "yyyyMMdd");

        Calendar calendar= Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int closestHour = findClosestInSortedArray(hour);
        String req = "";
        if (closestHour < 10) {
            req = dateStr + "0"+closestHour;
        }else {
            req = dateStr+closestHour;
        }

        LogUtil.d(TAG, "loadCloudLayer , timeStr = " + timeStr);
        boolean res = mKmap.loadSatelliteCloudWithTime(timeStr);
        LogUtil.d("loadCloudLayer="+res+"----time="+timeStr);
        if (res){
            mKmap.loadWindWithType("ec", "wind_spd_10",req);
            LogUtil.d("loadWindWithType-->="+res+"----time="+req);
            mKmap.loadWeatherElementWithType("gfs", "pressure", req, req);
        }
    }

    /**
     * Eight slots, three hours apart from 2 to 23. The binary search below relies on them staying
     * sorted ascending.
     */
    int[] arrsHour = {2,5,8,11,14,17,20,23};
    /**
     * Hours at or below 2 give 2, and at or above 23 give 23. Any other hour lies strictly between
     * two slots, so after the search both low and high are valid indexes. For 12, the search ends
     * with low at 14 and high at 11, and 11 is nearer. With gaps of three, integer hours never
     * tie, and a tie would pick the lower slot.
     */
    public int findClosestInSortedArray(int targetHour) {
        int low = 0;
        int high = arrsHour.length - 1;
        if (targetHour <= arrsHour[0]) {
            return arrsHour[0];
        }
        if (targetHour >= arrsHour[high]) {
            return arrsHour[high];
        }
        while (low <= high) {
            int mid = low + (high - low)/2;
            if (arrsHour[mid] == targetHour) {
                return arrsHour[mid];
            }

            // 二分查找
            if (arrsHour[mid] < targetHour) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }

        // 在循环结束后，low和high会相邻，此时需要找出哪个更接近 targetHour
        int diffLow = Math.abs(arrsHour[low] - targetHour);
        int diffHigh = Math.abs(arrsHour[high] - targetHour);

        // 返回更接近的值
        return diffHigh <= diffLow ? arrsHour[high] : arrsHour[low];
    }



    // 是否已经销毁
    private boolean isDestroy = false;

    /**
     * Cancelling the scene Timer drops a camera move that has not yet run. A task already running
     * finishes. mKmap is kept, so direct calls made after this still reach the map.
     */
    public void destroy() {
        isDestroy = true;
        if (null != mSceneTimer) {
            mSceneTimer.cancel();
        }

        if (mLayerRunnable != null) {
            // Asks the normal thread pool to drop the layer task if it is still queued.
            ThreadManager.getNormalPool().remove(mLayerRunnable);
        }

        if (null != mWindTimer) {
            mWindTimer.cancel();
        }
    }

    /**
     * Places the shared location icon and shows it. The second value of the location string goes
     * first to the map call, then the first value, with 100.0 as the last argument.
     */
    public void showLocationMark(String location) {
        if (mKmap == null) return;

        double[] locDouble = formatLocation(location);

        mKmap.setIconPositionWithIconID(MARK_LOCATION, locDouble[1], locDouble[0], 100.0);
        // 1 shows the icon, and dismissLocationMark passes 0 to hide it.
        mKmap.setIconVisibleWithIconID(MARK_LOCATION, 1);
    }

    public void dismissLocationMark() {
        if (mKmap == null) return;
        mKmap.setIconVisibleWithIconID(MARK_LOCATION, 0);
    }

    /**
     * Hides the current-location icon that addLoactionMark shows.
     */
    public void dismissLocationMarkV2() {
        if (mKmap == null) return;
        mKmap.setIconVisibleWithIconID("icon_current_loc", 0);
    }

    /**
     * Creates the icon from a picture name under markId, then shows it, sets alignment 0,
     * positions it with zIndex as the last argument, and scales it.
     */
    private void addMark(String markId, String picName, String location, int zIndex, float scaleW, float scaleH, int p4) {
        if (mKmap == null) return;

        mKmap.addIconWithPicName(picName, markId);
        mKmap.setIconVisibleWithIconID(markId, 1);
        mKmap.setIconAlignmentWithIconID(markId, 0);
        double[] locDouble = formatLocation(location);
        mKmap.setIconPositionWithIconID(markId, locDouble[1], locDouble[0], zIndex);
        mKmap.setIconScaleWithIconID(markId, scaleW, scaleH);
    }

    /**
     * Unlike addMark, this does not create an icon. It only shows, aligns, positions and scales
     * the existing current-location icon at 50 by 50.
     */
    public void addLoactionMark(String location) {
        if (mKmap == null) return;
        mKmap.setIconVisibleWithIconID("icon_current_loc", 1);
        mKmap.setIconAlignmentWithIconID("icon_current_loc", 0);
        double[] locDouble = formatLocation(location);
        mKmap.setIconPositionWithIconID("icon_current_loc", locDouble[1], locDouble[0], 100.0);
        mKmap.setIconScaleWithIconID("icon_current_loc", 50.0, 50.0);
    }

    public void removeMark(String markId) {
        if (mKmap == null) return;

        mKmap.deleteIconWithIconID(markId);
    }
    /**
     * The suffixed ids built here match the suffix checks in mapClick.
     */
    private void removeLikeMark(String markId) {
        removeMark(markId + MARK_SUFFIX_LIKE);
    }
    private void removeTrackMark(String markId) {
        removeMark(markId + MARK_SUFFIX_TRACK);
    }
    private void removeWarningMark(String markId) {
        removeMark(markId + MARK_SUFFIX_DISER);
    }

    private List<CityBean> mLikeList;

    public void coverFiltrated(SuperLayerDataBean.LayerEntity layer) {
        if (mKmap == null || layer == null) return;

        String title = layer.title;
    }

    /**
     * Reverse-geocodes the clicked point through LocationHelper, with latitude first as
     * LatLonPoint expects, and handles the reply in onResult. A non-empty iconId checks each
     * suffix on its own, so an id holding several suffixes fires several callbacks, and one
     * holding none fires nothing. Only an empty or null iconId reaches onMapClick.
     */
    public void mapClick(float lon, float lat, final float val, final String iconId, final MyMapView.OnMapClickListener listener) {
        LatLonPoint point = new LatLonPoint(lat, lon);
        LocationHelper.reGeocodeQuery(point, new LocationHelper.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(CityBeanV2 result) {
                // An empty address, or one equal to the fixed full country name, is replaced with
                // coordinate text built from the result's own lon and lat strings. parseDouble
                // throws if those strings are not numeric.
                if (TextUtils.isEmpty(result.getAddress())
                        || "中华人民共和国".equals(result.getAddress())) {
                    String address = getGoogleAddress(mContext, Double.parseDouble(result.getLon()), Double.parseDouble(result.getLat()));
                    result.setAddress(address);
                }
                result.setValuePoint(val);
                if (!TextUtils.isEmpty(iconId)) {
                    if (iconId.contains(MARK_SUFFIX_DISER)) {// 灾害
                        if (listener != null) {
                            listener.onDisastersClick(MASK_TYPE_DIS, result);
                        }
                    }
                    if (iconId.contains(MARK_SUFFIX_TRACK)) {
                        if (listener != null) {
                            listener.onDisastersClick(MASK_TYPE_TRA, result);
                        }
                    }
                    if (iconId.contains(MARK_SUFFIX_LIKE)) {
                        if (listener != null) {
                            // Strips the like suffix so the listener gets the bare mark id.
                            String markId = iconId.replace(MARK_SUFFIX_LIKE, "");
                            listener.onLikeClick(markId, result);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onMapClick(result);
                    }
                }
            }

            @Override
            public void onFinish(int rCode) {

            }
        });

    }


    /**
     * Moves the camera to a fixed preset view, passing the six constants as they are.
     */
    public void flyToMapPosition() {
        if (mKmap == null) return;
        mKmap.flyToMapPosition(124.33, 19.16, 5.0, -26.13, 66.0, 0.0);
    }

    public void setTyphoonOn(boolean flag) {
        if (mKmap == null) return;
        mKmap.setTyphoonOn(flag);
    }

    /**
     * The map's boolean result is only logged. Like the other typhoon calls below, this does
     * nothing when there is no map.
     */
    public void loadTyphoonWithIds(String ids) {
        if (mKmap == null) return;
        boolean result = mKmap.loadTyphoonWithIds(ids);
        LogUtil.d("loadTyphoonWithIds=="+result);
    }

    public void deleteTyphoonWithIds(String ids) {
        if (mKmap == null) return;
        mKmap.deleteTyphoonWithIds(ids);
    }

    public void deleteTyphoonAllTracks() {
        if (mKmap == null) return;
        mKmap.deleteTyphoonAllTracks();
    }

    public void selectTyphoonNode(String p1, String p2, String p3) {
        if (mKmap == null) return;
        mKmap.selectTyphoonNode(p1, p2, p3);
    }

    public void toggleTyphoonVisibility(String p1, boolean flag) {
        if (mKmap == null) return;
        mKmap.toggleTyphoonVisibility(p1, flag);
    }

    /**
     * Same as the two-argument form but limited to one forecasting agency's track.
     */
    public void toggleTyphoonVisibility(String p1, TyphoonForecastAgency agency, boolean flag) {
        if (mKmap == null) return;
        mKmap.toggleTyphoonVisibility(p1,agency, flag);
    }


    /**
     * Builds coordinate text locally, without the context or any network call. It uses two
     * decimals and hemisphere letters taken from the sign of the raw value, so (121.456, -31.2)
     * gives 121.46°E, 31.20°S, and -0.004 gives 0.00°W.
     */
    public static String getGoogleAddress(Context mContext, double longitude, double latitude) {
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuilder builder = new StringBuilder();

        String lgnStr = df.format(Math.abs(longitude));
        String latStr = df.format(Math.abs(latitude));

        if (longitude >= 0) {
            builder.append(lgnStr);
            builder.append("°E, ");
        } else {
            builder.append(lgnStr);
            builder.append("°W, ");
        }

        if (latitude >= 0) {
            builder.append(latStr);
            builder.append("°N");
        } else {
            builder.append(latStr);
            builder.append("°S");
        }
        return builder.toString();
    }


    /**
     * Parses "lon,lat" into a two-element array [lon, lat]. A null or empty string gives [0, 0].
     * An empty part counts as 0, so ",30" gives [0, 30], and "5," splits to one part, giving [5,
     * 0]. Parts after the second are ignored, and non-numeric text throws NumberFormatException.
     */
    public static double[] formatLocation(String location) {
        double[] doubles = new double[2];
        if (location != null && !TextUtils.isEmpty(location)) {
            String[] split = location.split(",");

            double longitude = 0;
            double latitude = 0;
            if (split.length >= 1) {
                String text = split[0];
                longitude = Double.parseDouble(TextUtils.isEmpty(text)?"0":text);
            }
            if (split.length >= 2) {
                String text = split[1];
                latitude = Double.parseDouble(TextUtils.isEmpty(text)?"0":text);
            }
            doubles[0] = longitude;
            doubles[1] = latitude;
        }

        return doubles;
    }


    /**
     * Loads one layer kind chosen by type, using the bean and time set before run. Any exception,
     * including a NullPointerException when no bean was set for TYPE_WEATHER, is caught and logged
     * so it does not escape to the running thread.
     */
    private class LayerRunnable implements Runnable {
        static final int TYPE_WEATHER = 1;
        static final int TYPE_RADAR = 2;
        static final int TYPE_CLOUD = 3;
        private int type;
        private long time;

        void setWeatherBean(WeatherBean bean) {
            this.bean = bean;
        }

        private WeatherBean bean;

        void setTime(long time) {
            this.time = time;
        }

        LayerRunnable(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            try {
                if (type == TYPE_WEATHER) {
                    // Unlike the private loadWeather, this path loads no pressure and uses its own
                    // wind mapping.
                    if (mWeatherBean == null || !bean.meteType.equals(mWeatherBean.meteType)) {
                        // 当切换类型的时候，刷新低颜色过滤效果
                        mKmap.setCoverFiltrated(false);
                    }
                    mWeatherBean = bean;
                    Log.i(TAG, "WeatherBean = "+bean);
                    mKmap.loadWeatherElementWithType(bean.type, bean.meteType, bean.meteTime, bean.meteTime);

                    // While the time axis is running, only the element is loaded and wind is
                    // skipped.
                    if (isTimeAxisRunning) return;

                    // The five listed types get no wind layer. sea_tmp gets the shww wind layer,
                    // and every other type gets wind10, all at windTime.
                    if (mWeatherBean.meteType.equals("shts") ||
                            mWeatherBean.meteType.equals("shww") ||
                            mWeatherBean.meteType.equals("swh") ||
                            mWeatherBean.meteType.equals("wind100") ||
                            mWeatherBean.meteType.equals("wind10")) {
                        // 这些类型不加载风图层
                    } else if (mWeatherBean.meteType.equals("sea_tmp")) {
                        mKmap.loadWindWithType(bean.type, "shww", bean.windTime);
                    } else {
                        mKmap.loadWindWithType(bean.type, "wind10", bean.windTime);
                    }


                } else if (type == TYPE_RADAR) {
                    // After loading radar at minute precision, switches the cover to the radar
                    // colour scheme. The cloud branch does the same with the satellite scheme.
                    String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
                    mKmap.loadRadarLayerWithTime(timeStr);
                    mKmap.setCoverColorWithMetaType("radar_color");
                } else if (type == TYPE_CLOUD) {
                    String timeStr = TimeAxis.mill2Date(time, "yyyyMMddHHmm");
                    Log.i(TAG, "loadCloudLayer , timeStr = " + timeStr);
                    mKmap.loadSatelliteCloudWithTime(timeStr);
                    mKmap.setCoverColorWithMetaType("satellite_color");
                }
            } catch (Exception e) {
                Log.e(TAG, "LayerRunnable:::Exception = " + e);
            }
        }
    }
}
