/*
 * Wraps an OpenGL map surface in a FrameLayout and forwards map commands to that surface and to a
 * MapViewHolder helper. addGLSurfaceView must run first: it creates the surface, sets 2D mode,
 * builds the holder and registers the renderer and tap listeners. The renderer's init callback
 * sets isMapAlready, and updateMapState then sets isMapInitSuccess once MapModel is not loading;
 * most commands are silently ignored until that flag is true. destroy clears the flags, stops the
 * weather-value polling loop and removes the surface, after which the view counts as destroyed
 * because it has no children. Taps, snapshots, load states and typhoon animation completions come
 * back from the surface and renderer and are relayed to the registered listeners, with snapshot
 * and ready notices posted to the UI thread.
 */
package com.weather.lowaltitude.toc.view.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.weather.lowaltitude.toc.base.BaseApplication;
import com.weather.lowaltitude.toc.bean.CityBeanV2;
import com.weather.lowaltitude.toc.bean.DataObserver;
import com.weather.lowaltitude.toc.utils.DateUtils;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.zg.map.code.TyphoonForecastAgency;
import com.zg.map.map.GLRenderer;
import com.zg.map.map.MyGLSurfaceView;

public class MyMapView extends FrameLayout {

    /**
     * Static, so one flag is shared by every MyMapView instance; it makes a destroy call that
     * arrives while another teardown is running return at once.
     */
    private static boolean isDestroying = false;
    private static final String TAG = "MyMapView";
    /**
     * isMapAlready comes from the renderer's init callback; isMapInitSuccess also needs MapModel
     * to be idle and gates most public commands; isMapAnimRunning stays true for a fixed window
     * after each camera move (see postRunMapAnim).
     */
    private boolean isMapInitSuccess = false, isMapAlready = false, isMapAnimRunning = false;
    private MyGLSurfaceView mGLSurfaceView;
    private Context mContext;
    private ShotCallback mShotCallback;
    /**
     * Static flag that changeScene clears; nothing in this class sets it back to true.
     */
    public static boolean isLoadedScene = true;
    private OnMapPoiPositionListener mPositionListener;
    private MapViewHolder mViewHolder;
    /**
     * Last location as a "lon,lat" string, written by ordinary taps and by every camera move
     * below; updateWeatherValue samples the weather at this point.
     */
    private String mLocationLonLat;
    private TaifengLoadSuccessCallback taifengLoadSuccessCallback;

    /**
     * Both are set by addGLSurfaceView, and the view type is handed back with each callback so the
     * receiver can tell which map view reported.
     */
    private MapModel.ViewType mapViewType;
    private MapModel.MapCallBack mapCallback;

    //地图渲染回调接口
    private final GLRenderer.OnListener mGLRendererListener = new GLRenderer.OnListener() {

        @Override
        public void initFinishedCallBack() {
            // Record that the renderer is ready, then try to complete init; completion is deferred
            // if MapModel is still loading.
            isMapAlready = true;
            updateMapState();
        }

        @Override
        public void snapShotCallBack(Bitmap bitmap) {
            if (mShotCallback == null)
                return;
            // post delivers the bitmap on the view's UI thread instead of the thread that invoked
            // this callback; the null check happens before posting.
            post(new Runnable() {
                @Override
                public void run() {
                    mShotCallback.OnShot(bitmap);
                }
            });
        }

        @Override
        public void getSingleLoadingState(int state) {

        }

        @Override
        public void getLoadingState(int state) {
            // The raw loading state is forwarded together with this view's type; nothing is sent
            // if no map callback was given.
            if (mapCallback != null)
                mapCallback.onMapDownloadEnd(mapViewType, state);
        }

        @Override
        public void position(float[] mPosition) {
            // A position needs at least an x and a y value; null or shorter arrays are dropped
            // without notifying the listener.
            if (mPosition == null || mPosition.length < 2)
                return;
            float tempX = mPosition[0], tempY = mPosition[1];
            if (mPositionListener != null)
                mPositionListener.update(tempX, tempY);
        }

        @Override
        public void onTyphoonAnimationCompleted(String typhoonId) {
            taifengLoadSuccessCallback.onLoadSuccess(typhoonId);
        }
    };

    //地图点击接口
    private final MyGLSurfaceView.OnListener mSurfaceViewListener = new MyGLSurfaceView.OnListener() {

        @Override
        public void position(float[] mPosition) {

        }

        /**
         * @param lon      点击处的经度
         * @param lat      点击处的纬度
         * @param value    当前所在的数据云点颜色值
         * @param mainInfo 点击区域的气象情况
         * @param tfID     台风ID
         * @param tfTime   台风时间
         * @param tfNode   台风节点信息
         */
        @Override
        public void singleTapCallBack(float lon, float lat, float value, String mainInfo, String tfID, String tfTime, String tfNode) {
            // Taps that arrive before full init, or after destroy has nulled the surface, are
            // ignored.
            if (!isMapInitSuccess || mGLSurfaceView == null) {
                return;
            }
            // A non-empty typhoon id means the tap hit a typhoon track node, which goes to
            // onTfPointClick with its time and node; otherwise the tap point is stored, e.g. lon
            // 116.4 and lat 39.9 become "116.4,39.9", and the holder handles the tap with the
            // click listener.
            if (tfID != null && !tfID.isEmpty()) {
                mOnMapClickListener.onTfPointClick(tfID, tfTime, tfNode);
            } else {
                mLocationLonLat = lon + "," + lat;
                mViewHolder.mapClick(lon, lat, value, mainInfo, mOnMapClickListener);
            }
        }
    };

    private OnMapClickListener mOnMapClickListener;

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mOnMapClickListener = listener;
    }

    public MyMapView(Context context) {
        // The constructors chain down to the four-argument one, which only keeps the context; no
        // map surface exists until addGLSurfaceView is called.
        this(context, null);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * Required before any other map command. The surface is built with the application context
     * from BaseApplication, while the holder receives this view's own context.
     */
    public void addGLSurfaceView(MapModel.ViewType viewType, MapModel.MapCallBack mapCallback) {
        Log.i(TAG, "addGLSurfaceView...Tag = " + getTag());
        this.mapCallback = mapCallback;
        this.mapViewType = viewType;
        mGLSurfaceView = new MyGLSurfaceView(BaseApplication.getContextss());
        // Must follow the assignment above, because setMapMode returns early while the surface is
        // null.
        setMapMode(MapModeView.MapMode.MAP_2D);
        mViewHolder = new MapViewHolder(mContext, mGLSurfaceView);
        mGLSurfaceView.setOnListener(mSurfaceViewListener);
        // Both listeners are registered before the surface is added to the layout, so callbacks
        // raised once it is attached find them in place.
        mGLSurfaceView.mRenderer.setOnListener(mGLRendererListener);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mGLSurfaceView, layoutParams);
    }

    /**
     * Only acts after full init; resume calls the surface's onResume, while pause stops map
     * movement rather than pausing the GL surface.
     */
    public void resume() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.onResume();
        }
    }

    public void pause() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.stopMapMoving();
        }
    }

    public static void mapDestroy() {
    }

    /**
     * isClean is only logged. Clearing isMapInitSuccess first makes commands that arrive during
     * teardown no-ops; polling is stopped and the holder destroyed before the surface is paused
     * and removed from the layout.
     */
    public void destroy(boolean isClean) {
        Log.i(TAG, "destroy...isDestroying = " + isDestroying + " , isClean = " + isClean);
        if (isDestroying)
            return;
        isDestroying = true;
        isMapInitSuccess = false;
        stopLoadWeatherValue();
        mViewHolder.destroy();
        if (mGLSurfaceView != null) {
            mGLSurfaceView.destroyDrawingCache();
            mGLSurfaceView.onPause();
            removeAllViews();
            isMapAlready = false;
            mGLSurfaceView = null;
            Log.i(TAG, "destroy...end...");
        }
        // Reset at the end, so the flag is only true while this call is running.
        isDestroying = false;
    }

    public boolean isMapAlready() {
        // Needs both an attached child and a finished renderer init, so it turns false once
        // destroy removes the surface.
        return getChildCount() > 0 && isMapAlready;
    }

    public boolean isMapInitSuccess() {
        return isMapInitSuccess;
    }

    public boolean isDestroy() {
        // "Destroyed" means the layout has no child views, which is also true before
        // addGLSurfaceView has run.
        int childCount = getChildCount();
        return childCount < 1;
    }

    public boolean isDestroying() {
        return isDestroying;
    }

    private OnMapListener mListener;

    public void setOnMapListener(OnMapListener listener) {
        this.mListener = listener;
    }

    public interface OnMapListener {
        void onMapInitSuccess(MapModel.ViewType viewType);

        void onWeatherLoadState(boolean loading);
    }

    /**
     * Requests playback data for the given type and time range; the surface's boolean result is
     * only logged.
     */
    public void downloadMapData(String type, String meteType, String startTime, String endTime) {
        if (mGLSurfaceView != null) {
            boolean loadWeatherElementWithType = mGLSurfaceView.loadElementForPlayWithType(type, meteType, startTime, endTime);
            LogUtil.d(loadWeatherElementWithType + "======================loadElementForPlayWithType = bean.type=" + type + "  meteType=" + meteType + "  bean.startTime=" + startTime + "  bean.endTime=" + endTime);
        }
    }

    /**
     * Besides the requested element, the same time range is always also requested for "gfs"
     * "pressure"; only the first request's result is logged.
     */
    public void downloadMapData2(String type, String meteType, String startTime, String endTime) {
        if (mGLSurfaceView != null) {
            boolean loadWeatherElementWithType = mGLSurfaceView.loadWeatherElementWithType(type, meteType, startTime, endTime);
            mGLSurfaceView.loadWeatherElementWithType("gfs", "pressure", startTime, endTime);
            LogUtil.d(loadWeatherElementWithType + "======================loadWeatherElementWithType = bean.type=" + type + "  meteType=" + meteType + "  bean.meteTime=" + startTime);
        }
    }

    public void setElementWithTime(long time) {
        if (mViewHolder != null) {
            mViewHolder.setElementWithTime(time);
        }
        // Logged even when there is no holder and nothing was forwarded.
        LogUtil.d("==setElementWithTime" + DateUtils.getYyyyMMddHHStr(time));
    }
    public void setElementWithTimeV2(long time) {
        if (mViewHolder != null) {
            mViewHolder.setElementWithTimeV2(time);

        }
    }

    public void flyToMapPosition(){
        if(mViewHolder!=null){
            mViewHolder.flyToMapPosition();
        }
    }

    /**
     * 台风开关
     */
    public void setTyphoonOn(boolean agency){
        // Typhoon commands check only that the holder exists, not isMapInitSuccess, so they are
        // forwarded even before the map reports ready.
        if(mViewHolder!=null){
            mViewHolder.setTyphoonOn(agency);
        }
    }

    /**
     * 根据台风的id加载轨迹
     */
    public void loadTyphoonWithIds(String id){
        if(mViewHolder!=null){
            mViewHolder.loadTyphoonWithIds(id);
        }
    }

    /**
     * 根据台风的id去除某一条路径
     */
    public void deleteTyphoonWithIds(String id){
        if(mViewHolder!=null){
            mViewHolder.deleteTyphoonWithIds(id);
        }
    }

    /**
     * 地图上去除所有的台风轨迹
     */
    public void deleteTyphoonAllTracks() {
        if(mViewHolder!=null){
            mViewHolder.deleteTyphoonAllTracks();
        }
    }


    /**
     * 跳转选中某一个台风位置
     */
    public void selectTyphoonNode(String id,String time,String source) {
        if(mViewHolder!=null){
            mViewHolder.selectTyphoonNode(id,time,source);
        }
    }

    /**
     * 切换某一台风轨迹的显示
     */
    public void toggleTyphoonVisibility(String id, TyphoonForecastAgency agency, boolean isShow){
        if(mViewHolder!=null){
            mViewHolder.toggleTyphoonVisibility(id,agency,isShow);
        }
    }

    /**
     * Overload that passes a start point and a start/end time range to the holder.
     */
    public void setElementWithTime(float startLat, float startLon,long starttime,long endtime) {
        if (mViewHolder != null) {
            mViewHolder.setElementWithTime(startLat, startLon, starttime, endtime);
        }
    }

    /**
     * Public so it can be called again once MapModel stops loading. If it returns early,
     * isMapInitSuccess stays false. isCurrentMap is only logged. The listener and the map callback
     * are notified later, on the UI thread.
     */
    public void updateMapState() {
        boolean isLoading = MapModel.getInstance().isLoading();
        boolean isCurrentMap = equals(MapModel.getInstance().getCurrentMapView());
        Log.d(TAG, "initFinishedCallBack ,  Tag = " + getTag() + " , equals = " + isCurrentMap + " , isMapAlready = " + isMapAlready + " , loading = " + isLoading);
        // Example: if the renderer is ready while MapModel is still loading, this returns and the
        // flag stays false until a later call finds loading finished.
        if (!isMapAlready || isLoading) {
            return;
        }
        // Set at once, so commands work as soon as this returns, while the listener and callback
        // are only told on the next UI-thread pass.
        isMapInitSuccess = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null)
                    mListener.onMapInitSuccess(mapViewType);
                if (mapCallback != null)
                    mapCallback.onMapReady(mapViewType);
            }
        });
    }

    public void projMapModeChange() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.projChange();
        }
    }

    public void setMapMode(MapModeView.MapMode mapMode) {
        // Checks only for a surface, not for init, which lets addGLSurfaceView set 2D mode before
        // the renderer is ready; the enum's ordinal is sent, so reordering MapMode constants
        // changes which mode the surface receives.
        if (mGLSurfaceView == null)
            return;
        mGLSurfaceView.setWithMapMode(mapMode.ordinal());
    }

    public void reset3DMapDirection() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.reset3DMapDirection();
        }
    }

    public void setMapType(int type) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setMapType(type);
        }
    }

    public void setWeatherCover(boolean isShow) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setWeatherCover(isShow);
        }
    }


    public void setMapParticleChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setParticlesOn(isChecked);
        }
    }

    public void setIsobarOnChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setIsobarOn(isChecked);
        }
    }

    public void setMapInfoChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setGisInfoVisible(isChecked);
        }
    }

    public void setMapForecastChecked(boolean isChecked) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.setForecastInfoVisible(isChecked);
        }
    }

    public void setCoverColorFiltrat(double min, double max) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            // Guarded by the surface checks but carried out by the holder, which addGLSurfaceView
            // creates together with the surface.
            mViewHolder.setCoverColorFiltrat(min, max);
        }
    }

    public void loadWeather(int adInt, SuperLayerDataBean.LayerEntity bean, long time, int layerType) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.loadWeather(adInt, bean, time, layerType);
        }
    }

    public void setTimeAxisState(boolean isPlaying) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.setTimeAxisState(isPlaying);
        }
    }

    public void setKeyCoverNowNull() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.setKeyCoverNowNull();
        }
    }

    public void loadRadarLayer(long radarTime) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.loadRadarLayer(radarTime);
        }
    }
    public void loadRadarLayerV2(long radarTime) {
        // Any exception from the holder is logged and swallowed, so a failed radar load never
        // reaches the caller.
        try {
            if (isMapInitSuccess && mGLSurfaceView != null) {
                mViewHolder.loadRadarLayerV2(radarTime);
            }
        }catch (Exception e)
        {
            LogUtil.e(e.toString());
        }

    }

    public void loadStormPulse(long starttime, String code) {
        try {
            if (isMapInitSuccess && mGLSurfaceView != null) {
                mViewHolder.loadStormPulse(starttime,code);
            }
        }catch (Exception e)
        {
            LogUtil.e(e.toString());
        }
    }

    /**
     * Without a ready map this reports true, the same value the polling loops below wait for
     * before changing map type.
     */
    public boolean getLoadingState() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            return mGLSurfaceView.getLoadingState();
        }
        return true;
    }

    public void stopPlayLoading() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mGLSurfaceView.stopPlayLoading();
        }
    }

    public void loadRadarLayerAndType(long radarTime) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            loadRadarLayer(radarTime);
            // Polls every 300 ms until the surface reports a loading state of true, then switches
            // map type to 2; e.g. if the state turns true between 600 ms and 900 ms, the switch
            // happens at the 900 ms check. Polling stops if destroy has cleared the surface and
            // otherwise continues indefinitely.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mGLSurfaceView == null)
                        return;
                    if (mGLSurfaceView.getLoadingState())
                        mGLSurfaceView.setMapType(2);
                    else
                        postDelayed(this, 300);
                }
            }, 300);
        }
    }

    public MapViewHolder getMapViewHolder() {
        return mViewHolder;
    }

    public MapLoadingInfo getMapLoadingInfo(MapModel.ViewType mapViewType, String tag) {
        return mViewHolder == null ? null : mViewHolder.getMapLoadingInfo(mapViewType, tag);
    }

    public void loadCloudLayer(long cloudTime) {
        try {
            if (isMapInitSuccess && mGLSurfaceView != null) {
                mViewHolder.loadCloudLayer(cloudTime);
            }
        }catch (Exception e)
        {
            LogUtil.e(e.toString());
        }
    }

    public void loadCloudLayerAndType(long cloudTime) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            loadCloudLayer(cloudTime);
            // Same 300 ms poll as the radar variant, but it switches map type to 1 once the cloud
            // layer reports its state.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mGLSurfaceView == null)
                        return;
                    if (mGLSurfaceView.getLoadingState()) {
                        mGLSurfaceView.setMapType(1);
                    } else {
                        postDelayed(this, 300);
                    }
                }
            }, 300);
        }
    }

    public void move2Location(boolean flyMap, String locaLonLat) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mLocationLonLat = locaLonLat;
            // formatLocation splits the "lon,lat" string, and its first and second values are
            // passed to the surface in that order.
            double[] doubles = MapViewHolder.formatLocation(locaLonLat);
            // When flying, no location mark is placed; otherwise the mark is shown and the camera
            // moves to the point. Either way the animation flag is held for 500 ms.
            if (flyMap) {
                mGLSurfaceView.flyToMapLocationWithLongitude(doubles[0], doubles[1]);
            } else {
                mViewHolder.showLocationMark(locaLonLat);
                mGLSurfaceView.flyToMapPositionWithLongitude(doubles[0], doubles[1]);
            }
            postRunMapAnim(500);
        }
    }
    public void move2LocationV2(boolean flyMap, String locaLonLat,boolean needShowlocation) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mLocationLonLat = locaLonLat;
            double[] doubles = MapViewHolder.formatLocation(locaLonLat);
            // Unlike move2Location, the non-flying branch jumps straight to level 6, and the mark
            // depends on needShowlocation: shown only when true, and any existing mark dismissed
            // in both branches when false.
            if (flyMap) {
                mGLSurfaceView.flyToMapLocationWithLongitude(doubles[0], doubles[1]);
            } else {
                if (needShowlocation) {
                    mViewHolder.showLocationMark(locaLonLat);
                }
                mGLSurfaceView.setMapPositionWithLevel(doubles[0], doubles[1], 6.0);
            }
            if (!needShowlocation)
            mViewHolder.dismissLocationMark();
            postRunMapAnim(500);
        }
    }

    public void set2DPositionWithHeight(String locaLonLat, double height, float angle) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mLocationLonLat = locaLonLat;
            double[] doubles = MapViewHolder.formatLocation(locaLonLat);
            // Places the camera by height and angle rather than by level, then holds the animation
            // flag for 500 ms.
            mGLSurfaceView.setMapPositionWithLongitude(doubles[0], doubles[1], height, angle);
            postRunMapAnim(500);
        }
    }

    public void set2DPositionWithLevel(String locaLonLat, double level, float angle) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mLocationLonLat = locaLonLat;
            Log.i(TAG, "set2DPositionWithLevel , locaLonLat = " + locaLonLat);
            double[] doubles = MapViewHolder.formatLocation(locaLonLat);
            mGLSurfaceView.setMapPositionWithLevelOffset(doubles[0], doubles[1], level, angle);
            postRunMapAnim(500);
        }
    }

    public void setMapPositionWithLevel(String locaLonLat, double level) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mLocationLonLat = locaLonLat;
            double[] doubles = MapViewHolder.formatLocation(locaLonLat);
            mGLSurfaceView.setMapPositionWithLevel(doubles[0], doubles[1], level);
            postRunMapAnim(500);
        }
    }

    public void flyMapPositionWithLevel(String locaLonLat, double level) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mLocationLonLat = locaLonLat;
            double[] doubles = MapViewHolder.formatLocation(locaLonLat);
            // The position is set at this level first and then a fly to the same point and level
            // is issued.
            mGLSurfaceView.setMapPositionWithLevel(doubles[0], doubles[1], level);
            mGLSurfaceView.flyToMapPositionWithLevel(doubles[0], doubles[1], level);
            postRunMapAnim(500);
        }
    }

    public void setSuperPosition(String locaLonLat, double level) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mLocationLonLat = locaLonLat;
            // The holder resolves the location itself, so no parsing happens here.
            mViewHolder.loadSuperLocation(locaLonLat, level);
            postRunMapAnim(500);
        }
    }

    public void changeScene(String locaLonLat) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            // Clears the static scene flag and holds the animation flag for 3000 ms, longer than
            // the 500 ms used by ordinary moves.
            isLoadedScene = false;
            mLocationLonLat = locaLonLat;
            mViewHolder.changeScene(locaLonLat);
            postRunMapAnim(3000);
        }
    }

    public void updateWeatherValue() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            // Samples the holder's value at the last stored location and posts it to
            // DataObserver's shared notifier, so observers receive it there rather than from this
            // call.
            float weatherVal = mViewHolder.getWeatherValue(mLocationLonLat);
            DataObserver.INSTANCE.getNotifySuperWeatherValue().postValue(weatherVal);
        }
    }

    public void dismissLocationMark() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.dismissLocationMark();
        }
    }
    public void dismissLocationMarkV2() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.dismissLocationMarkV2();
        }
    }

    public void showLocationMark(String locaLonLat) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.showLocationMark(locaLonLat);
        }
    }

    public void showLocationMarkV2(String locaLonLat) {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            mViewHolder.addLoactionMark(locaLonLat);
        }
    }

    public void removeMark() {
        if (isMapInitSuccess && mGLSurfaceView != null) {
            // Removes only the mark registered under the key "icon_current_loc".
            mViewHolder.removeMark("icon_current_loc");
        }
    }

    public void snapShot(ShotCallback callback) {
        if (!isMapInitSuccess || mGLSurfaceView == null)
            return;
        // Only the most recent callback is kept, so an earlier pending caller is replaced; calls
        // before full init are dropped and the callback is not stored.
        mShotCallback = callback;
        mGLSurfaceView.snapShot();
    }

    public void taiFengLoadSuccess(TaifengLoadSuccessCallback callback) {
        this.taifengLoadSuccessCallback = callback;
    }

    /**
     * Reschedules itself every 100 ms, so each pass publishes a fresh weather value; start runs it
     * on the next UI pass, delay after 200 ms, and stop removes every pending post of this
     * runnable, which ends the loop.
     */
    private final Runnable mLoadWeatherRunnable = new Runnable() {
        @Override
        public void run() {
            updateWeatherValue();
            postDelayed(this, 100);
        }
    };

    public void startLoadWeatherValue() {
        post(mLoadWeatherRunnable);
    }

    public void stopLoadWeatherValue() {
        removeCallbacks(mLoadWeatherRunnable);
    }

    public void delayLoadWeatherValue() {
        postDelayed(mLoadWeatherRunnable, 200);
    }

    public boolean isMapAnimRunning() {
        return isMapAnimRunning;
    }

    /**
     * Each camera move sets the flag and schedules its own reset. With overlapping moves the
     * earlier timer wins: a 500 ms move at 0 ms and another at 400 ms leave the flag false from
     * 500 ms onward.
     */
    private void postRunMapAnim(long delayMillis) {
        isMapAnimRunning = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                isMapAnimRunning = false;
            }
        }, delayMillis);
    }

    public boolean checkLandStatus(double lon, double lat) {
        // Calls the surface directly with no init check, so it may only be used while the surface
        // exists.
        return mGLSurfaceView.check_land_status(lon, lat);
    }

    public void setOnMapPoiPositionListener(OnMapPoiPositionListener listener) {
        mPositionListener = listener;
    }

    /**
     * Receives the screen coordinates the renderer reports for a map position.
     */
    public interface OnMapPoiPositionListener {
        void update(float x, float y);
    }

    public interface ShotCallback {
        void OnShot(Bitmap bitmap);
    }

    public interface TaifengLoadSuccessCallback {
        void onLoadSuccess(String typhoonId);
    }

    /**
     * In this class only onTfPointClick is called directly; the same listener is also handed to
     * MapViewHolder.mapClick for ordinary taps.
     */
    public interface OnMapClickListener {
        void onMapClick(CityBeanV2 cityId);

        void onDisastersClick(int tabIndex, CityBeanV2 cityBean);

        void onTfPointClick(String code, String foreInfoJson, String currentIndex);

        void onLikeClick(String cityId,CityBeanV2 cityBean);

    }

}
