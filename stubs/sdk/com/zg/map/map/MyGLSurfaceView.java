// Stand-in for the weather map engine's com.zg.map.map.MyGLSurfaceView (an OpenGL map renderer with
// its own weather data, which can't be had here). A plain View that implements IKmap as the app
// calls it:
// - keeps the camera (centre, level), the loaded element and its time, the wind layer and the icons
//   it is given, and draws a plain background, the visible icons and the loaded element and time as
//   text; every other setting is only kept (settings());
// - reports initFinishedCallBack once attached to a window, getSingleLoadingState(0) after each
//   single load and getLoadingState(0) after each download for playback (loadElementForPlayWithType),
//   unless stopPlayLoading came first; getLoadingState() is true once loads have ended;
// - answers getWeatherValueWithLon from the loaded element, its time and the point: a deterministic
//   value in that element's range (wind m/s, gust m/s, temperature °C, rain/radar mm, pressure hPa),
//   the element being named by its type: "pres"/"msl"/"slp" pressure, "tmp"/"temp" temperature,
//   "rain"/"pre"/"radar" rain, "wind"/"spd"/"gust"/"currentspeed" wind; NO_VALUE for any other
//   element or before a load. A "pressure" load right after a wind load is the isobar overlay and
//   leaves the loaded element as it was;
// - reports a tap through singleTapCallBack with the tapped point's lon/lat from the camera (an
//   equirectangular view: 256 dp span 360° at level 0, doubling per level) and its value; a drag
//   pans the camera. position(float[]) gives the screen position of the point in focus (last tapped,
//   else the camera centre) after each change.
// Icon positions are read latitude first, as the app passes them (MapViewHolder).
package com.zg.map.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zg.map.code.IKmap;
import com.zg.map.code.TyphoonForecastAgency;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class MyGLSurfaceView extends View implements IKmap {
    /** The value for a point when no known element is loaded (the app drops values below -10000). */
    public static final float NO_VALUE = -999999f;

    public interface OnListener {
        void position(float[] position);

        void singleTapCallBack(float lon, float lat, float value, String mainInfo, String tfID, String tfTime, String tfNode);
    }

    private static class Icon {
        String picName;
        double lat, lon;
        boolean visible;
    }

    public GLRenderer mRenderer = new GLRenderer();
    private OnListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final Map<String, Object> settings = new HashMap<>();
    private final Map<String, Icon> icons = new LinkedHashMap<>();
    private volatile double centerLon = 104, centerLat = 35, level = 4;
    private volatile double focusLon = centerLon, focusLat = centerLat;
    private volatile String elementModel, element, elementTime;
    private volatile String windModel, wind, windTime;
    private boolean windJustLoaded, initReported;
    private volatile int pendingLoads;
    private boolean playPending;
    private final Runnable playLoaded = () -> {
        playPending = false;
        pendingLoads--;
        GLRenderer.OnListener l = mRenderer.getListener();
        if (l != null) {
            l.getLoadingState(0);
        }
    };

    public MyGLSurfaceView(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                double step = degreesPerPixel();
                centerLon = wrap(centerLon + dx * step);
                centerLat = clampLat(centerLat - dy * step);
                changed();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                double step = degreesPerPixel();
                float lon = (float) wrap(centerLon + (e.getX() - getWidth() / 2.0) * step);
                float lat = (float) clampLat(centerLat - (e.getY() - getHeight() / 2.0) * step);
                focusLon = lon;
                focusLat = lat;
                changed();
                if (listener != null) {
                    listener.singleTapCallBack(lon, lat, getWeatherValueWithLon(lon, lat), "", "", "", "");
                }
                return true;
            }
        });
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    // Nothing runs in the background, so there is nothing to pause or resume.
    public void onResume() {
    }

    public void onPause() {
    }

    /** Every setting the app gave that the stand-in only keeps, by the method's name. */
    public Map<String, Object> settings() {
        return settings;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initReported) {
            initReported = true;
            mainHandler.post(() -> {
                GLRenderer.OnListener l = mRenderer.getListener();
                if (l != null) {
                    l.initFinishedCallBack();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private double degreesPerPixel() {
        return 360 / (256 * getResources().getDisplayMetrics().density * Math.pow(2, level));
    }

    private static double wrap(double lon) {
        return ((lon + 180) % 360 + 360) % 360 - 180;
    }

    private static double clampLat(double lat) {
        return Math.max(-90, Math.min(90, lat));
    }

    /** Redraws and reports the focus point's screen position, on the main thread (callers may not be). */
    private void changed() {
        postInvalidate();
        mainHandler.post(() -> {
            double step = degreesPerPixel();
            float[] position = {(float) (getWidth() / 2.0 + (focusLon - centerLon) / step), (float) (getHeight() / 2.0 - (focusLat - centerLat) / step)};
            GLRenderer.OnListener l = mRenderer.getListener();
            if (l != null) {
                l.position(position);
            }
            if (listener != null) {
                listener.position(position);
            }
        });
    }

    private void moveCamera(double lon, double lat, double newLevel) {
        centerLon = wrap(lon);
        centerLat = clampLat(lat);
        level = newLevel;
        focusLon = centerLon;
        focusLat = centerLat;
        changed();
    }

    /** Ends a single load on the main thread with getSingleLoadingState(0). */
    private boolean singleLoad() {
        pendingLoads++;
        postInvalidate();
        mainHandler.post(() -> {
            pendingLoads--;
            GLRenderer.OnListener l = mRenderer.getListener();
            if (l != null) {
                l.getSingleLoadingState(0);
            }
        });
        return true;
    }

    private void keep(String name, Object value) {
        settings.put(name, value);
    }

    private Icon icon(String iconID) {
        Icon icon = icons.get(iconID);
        if (icon == null) {
            icon = new Icon();
            icons.put(iconID, icon);
        }
        return icon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFF1E3550);
        float density = getResources().getDisplayMetrics().density;
        double step = degreesPerPixel();
        paint.setColor(0xFFFFD534);
        for (Icon icon : icons.values()) {
            if (icon.visible) {
                canvas.drawCircle((float) (getWidth() / 2.0 + (icon.lon - centerLon) / step),
                        (float) (getHeight() / 2.0 - (icon.lat - centerLat) / step), 5 * density, paint);
            }
        }
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        String loaded = element == null ? "未加载气象要素" : elementModel + " " + element + " " + elementTime;
        canvas.drawText(loaded, getWidth() / 2f, getHeight() / 3f, paint);
        if (wind != null) {
            canvas.drawText(windModel + " " + wind + " " + windTime, getWidth() / 2f, getHeight() / 3f + 20 * density, paint);
        }
        canvas.drawText(String.format(Locale.ROOT, "%.2f, %.2f  L%.1f", centerLon, centerLat, level), getWidth() / 2f, getHeight() / 3f + 40 * density, paint);
    }

    @Override
    public float getWeatherValueWithLon(double longitude, double latitude) {
        String name = element;
        if (name == null) {
            return NO_VALUE;
        }
        String e = name.toLowerCase(Locale.ROOT);
        double phase = Math.floorMod(String.valueOf(elementTime).hashCode(), 1000) / 1000.0 * 2 * Math.PI;
        double f = 0.5 + 0.5 * Math.sin(Math.toRadians(longitude) * 7 + phase) * Math.cos(Math.toRadians(latitude) * 5 - phase / 2);
        if (e.contains("pres") || e.contains("msl") || e.contains("slp")) {
            return (float) (990 + 35 * f);
        } else if (e.contains("tmp") || e.contains("temp")) {
            return (float) (28 - 0.55 * Math.abs(latitude) + 12 * (f - 0.5));
        } else if (e.contains("rain") || e.contains("pre") || e.contains("radar")) {
            return (float) (f < 0.55 ? 0 : (f - 0.55) / 0.45 * 25);
        } else if (e.contains("gust")) {
            return (float) (2 + 26 * f);
        } else if (e.contains("wind") || e.contains("spd") || e.contains("currentspeed")) {
            return (float) (18 * f);
        }
        return NO_VALUE;
    }

    @Override
    public boolean getLoadingState() {
        return pendingLoads <= 0;
    }

    @Override
    public boolean loadWeatherElementWithType(String type, String meteType, String startTime, String endTime) {
        boolean isobars = windJustLoaded && "pressure".equals(meteType);
        windJustLoaded = false;
        if (isobars) {
            keep("isobarElement", type + " " + meteType + " " + startTime);
        } else {
            elementModel = type;
            element = meteType;
            elementTime = startTime;
        }
        return singleLoad();
    }

    @Override
    public boolean loadWindWithType(String type, String meteType, String time) {
        windModel = type;
        wind = meteType;
        windTime = time;
        windJustLoaded = true;
        return singleLoad();
    }

    @Override
    public boolean loadRadarLayerWithTime(String timeStr) {
        windJustLoaded = false;
        elementModel = "";
        element = "radar";
        elementTime = timeStr;
        return singleLoad();
    }

    @Override
    public boolean loadSatelliteCloudWithTime(String timeStr) {
        windJustLoaded = false;
        elementModel = "";
        element = "cloud";
        elementTime = timeStr;
        return singleLoad();
    }

    @Override
    public boolean loadElementForPlayWithType(String type, String meteType, String startTime, String endTime) {
        keep("loadElementForPlayWithType", new String[]{type, meteType, startTime, endTime});
        stopPlayLoading();
        playPending = true;
        pendingLoads++;
        mainHandler.post(playLoaded);
        return true;
    }

    @Override
    public void stopPlayLoading() {
        if (playPending) {
            playPending = false;
            mainHandler.removeCallbacks(playLoaded);
            pendingLoads--;
        }
    }

    @Override
    public void setElementWithTime(String timeStamp) {
        elementTime = timeStamp;
        postInvalidate();
    }

    @Override
    public void initMapPositionWithLongitude(double longitude, double latitude) {
        moveCamera(longitude, latitude, level);
    }

    @Override
    public void setMapPositionWithLongitude(double longitude, double latitude, double height, double pitch) {
        keep("setMapPositionWithLongitude", new double[]{height, pitch});
        moveCamera(longitude, latitude, level);
    }

    @Override
    public void setMapPositionWithLevel(double longitude, double latitude, double height) {
        moveCamera(longitude, latitude, height);
    }

    @Override
    public void setMapPositionWithLevelOffset(double longitude, double latitude, double height, double offset) {
        keep("setMapPositionWithLevelOffset", offset);
        moveCamera(longitude, latitude, height);
    }

    @Override
    public void flyToMapPositionWithLongitude(double longitude, double latitude) {
        moveCamera(longitude, latitude, level);
    }

    @Override
    public void flyToMapLocationWithLongitude(double longitude, double latitude) {
        moveCamera(longitude, latitude, level);
    }

    @Override
    public void flyToMapPosition(double longitude, double latitude, double height, double m, double n, double z) {
        keep("flyToMapPosition", new double[]{m, n, z});
        moveCamera(longitude, latitude, height);
    }

    @Override
    public void flyToMapPositionWithLevel(double longitude, double latitude, double height) {
        moveCamera(longitude, latitude, height);
    }

    @Override
    public void addIconWithPicName(String filePath, String iconID) {
        icon(iconID).picName = filePath;
        postInvalidate();
    }

    @Override
    public void deleteIconWithIconID(String iconID) {
        icons.remove(iconID);
        postInvalidate();
    }

    @Override
    public void deleteIconsWithStr(String str) {
        icons.keySet().removeIf(id -> id.contains(str));
        postInvalidate();
    }

    @Override
    public void setIconPositionWithIconID(String iconID, double latitude, double longitude, double height) {
        Icon icon = icon(iconID);
        icon.lat = latitude;
        icon.lon = longitude;
        postInvalidate();
    }

    @Override
    public void setIconVisibleWithIconID(String iconID, int flag) {
        icon(iconID).visible = flag != 0;
        postInvalidate();
    }

    @Override
    public void setIconScaleWithIconID(String iconID, double dx, double dy) {
        keep("setIconScaleWithIconID " + iconID, new double[]{dx, dy});
    }

    @Override
    public void setIconAlignmentWithIconID(String iconID, int kmARM) {
        keep("setIconAlignmentWithIconID " + iconID, kmARM);
    }

    // Settings only kept.
    @Override
    public void setGisInfoVisible(boolean show) {
        keep("setGisInfoVisible", show);
    }

    @Override
    public void setForecastInfoVisible(boolean show) {
        keep("setForecastInfoVisible", show);
    }

    @Override
    public void setMapType(int type) {
        keep("setMapType", type);
    }

    @Override
    public void setWithMapMode(int type) {
        keep("setWithMapMode", type);
    }

    @Override
    public void projChange() {
        keep("projChange", !Boolean.TRUE.equals(settings.get("projChange")));
    }

    @Override
    public void setParticlesOn(boolean show) {
        keep("setParticlesOn", show);
    }

    @Override
    public void setIsobarOn(boolean show) {
        keep("setIsobarOn", show);
    }

    @Override
    public void setCoverFiltratedValue(double min, double max) {
        keep("setCoverFiltratedValue", new double[]{min, max});
    }

    @Override
    public void setCoverFiltrated(boolean b) {
        keep("setCoverFiltrated", b);
    }

    @Override
    public void setCoverFiltratedLogic(boolean b) {
        keep("setCoverFiltratedLogic", b);
    }

    @Override
    public void setWeatherCover(boolean b) {
        keep("setWeatherCover", b);
    }

    @Override
    public void setCoverColorWithMetaType(String metaType) {
        keep("setCoverColorWithMetaType", metaType);
    }

    @Override
    public boolean loadTyphoonWithIds(String typhoonIds) {
        keep("loadTyphoonWithIds", typhoonIds);
        return true;
    }

    @Override
    public void deleteTyphoonAllTracks() {
        settings.remove("loadTyphoonWithIds");
    }

    @Override
    public void deleteTyphoonWithIds(String typhoonIds) {
        keep("deleteTyphoonWithIds", typhoonIds);
    }

    @Override
    public void setTyphoonAlertLineOn(boolean flag) {
        keep("setTyphoonAlertLineOn", flag);
    }

    @Override
    public void setTyphoonOn(boolean flag) {
        keep("setTyphoonOn", flag);
    }

    @Override
    public void selectTyphoonNode(String forestID, String level, String cdate) {
        keep("selectTyphoonNode", new String[]{forestID, level, cdate});
    }

    @Override
    public void toggleTyphoonVisibility(String typhoonID, boolean flag) {
        keep("toggleTyphoonVisibility " + typhoonID, flag);
    }

    @Override
    public void toggleTyphoonVisibility(String typhoonID, TyphoonForecastAgency typhoonForecastAgency, boolean flag) {
        keep("toggleTyphoonVisibility " + typhoonID + " " + typhoonForecastAgency, flag);
    }

    // Nothing to do: no animation, no data to drop, no snapshot, no land data.
    @Override
    public void mapDestroy() {
    }

    @Override
    public void snapShot() {
    }

    @Override
    public void stopMapMoving() {
    }

    @Override
    public void reset3DMapDirection() {
    }

    @Override
    public void setKeyCoverNowNull() {
    }


    @Override
    public boolean check_land_status(double latd, double longi) {
        return false;
    }
}
