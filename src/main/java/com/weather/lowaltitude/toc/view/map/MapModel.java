package com.weather.lowaltitude.toc.view.map;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the map views that screens register, one per view type. register creates the view's map
 * surface (MyMapView.addGLSurfaceView); the view reports itself ready through updateMapState once
 * its renderer has finished and no registration is in progress.
 */
public class MapModel {
    private static final MapModel instance = new MapModel();

    public enum ViewType {
        HOME, SUPER_COMPUTER, FORECAST
    }

    public interface MapCallBack {
        /**
         * error 0 means the download finished.
         */
        default void onMapDownloadEnd(ViewType viewType, int error) {
        }

        void onMapReady(ViewType viewType);

        void onMapDestroy(ViewType viewType);
    }

    private final Map<ViewType, MyMapView> mapViews = new LinkedHashMap<>();
    private final Map<ViewType, MapCallBack> callBacks = new LinkedHashMap<>();
    private MyMapView currentMapView;
    private boolean loading = false;

    public static MapModel getInstance() {
        return instance;
    }

    /**
     * A view already registered under the same type is released first.
     */
    public void register(ViewType viewType, MyMapView mapView, MapCallBack callBack) {
        release(viewType);
        loading = true;
        mapViews.put(viewType, mapView);
        callBacks.put(viewType, callBack);
        currentMapView = mapView;
        mapView.addGLSurfaceView(viewType, callBack);
        loading = false;
        // The renderer may have finished while loading was set; the view is told again.
        if (mapView.isMapAlready()) {
            mapView.updateMapState();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public MyMapView getCurrentMapView() {
        return currentMapView;
    }

    private void release(ViewType viewType) {
        MyMapView mapView = mapViews.remove(viewType);
        MapCallBack callBack = callBacks.remove(viewType);
        if (mapView != null && !mapView.isDestroy()) {
            mapView.destroy(true);
        }
        if (callBack != null) {
            callBack.onMapDestroy(viewType);
        }
        if (mapView != null && mapView.equals(currentMapView)) {
            currentMapView = null;
        }
    }

    public void releaseAll() {
        for (ViewType viewType : ViewType.values()) {
            release(viewType);
        }
    }

    public void destroy() {
        mapViews.clear();
        callBacks.clear();
        currentMapView = null;
        loading = false;
    }
}
