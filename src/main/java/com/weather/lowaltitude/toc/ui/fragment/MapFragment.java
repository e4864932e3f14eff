/*
 * Hosts a map view registered with the MapModel singleton under the SUPER_COMPUTER view type, with
 * typhoon display turned off. When the map reports that it has initialized, it loads a weather
 * layer taken from WeatherLayerModel and then positions the map at the coordinates held in
 * HomeFragment's static fields. WeatherLayerModel is initialized with the context first, so it is
 * ready before that callback looks up a layer. The view binding is released when the view is
 * destroyed.
 */
package com.weather.lowaltitude.toc.ui.fragment;

import com.weather.lowaltitude.toc.ViewMode.MainVM;
import com.weather.lowaltitude.toc.base.BaseFragmentV2;
import com.weather.lowaltitude.toc.databinding.FragmentMapBinding;
import com.weather.lowaltitude.toc.view.map.MapModel;
import com.weather.lowaltitude.toc.view.map.MyMapView;
import com.weather.lowaltitude.toc.view.map.SuperLayerDataBean;
import com.weather.lowaltitude.toc.view.map.WeatherLayerModel;

public class MapFragment extends BaseFragmentV2<FragmentMapBinding, MainVM> {

    @Override
    protected void initView() {
        // Runs before the listener is attached, so the singleton has been set up by the time
        // onMapInitSuccess asks it for a layer entity.
        WeatherLayerModel.getInstance().init(getContext());
        registerMapView();
        binding.mapView.setTyphoonOn(false);
        binding.mapView.setOnMapListener(new MyMapView.OnMapListener() {
            @Override
            public void onMapInitSuccess(MapModel.ViewType viewType) {
                //地图加载成功
                SuperLayerDataBean.LayerEntity windLayerData = WeatherLayerModel.getInstance().getLayerEntityById(3);
                // Requests the layer entity with id 3 and passes the current wall-clock time in
                // milliseconds; the map is positioned only after this load has been requested.
                binding.mapView.loadWeather(1, windLayerData, System.currentTimeMillis(), 0);
                setMapLevel();
            }

            @Override
            public void onWeatherLoadState(boolean isLoading) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    private void setMapLevel() {
        // Builds a comma-separated string from HomeFragment's static fields, longitude first and
        // latitude second, and passes level 6 with it.
        binding.mapView.setMapPositionWithLevel(HomeFragment.longitude + "," + HomeFragment.latitude, 6);
    }

    /**
     * 配置地图模式 普通 ，超算
     */
    private void registerMapView() {
        // Only the registration matters here: the ready and destroy callbacks are empty, and the
        // download-end callback just forwards to the interface's default method.
        MapModel.getInstance().register(MapModel.ViewType.SUPER_COMPUTER, binding.mapView, new MapModel.MapCallBack() {
            @Override
            public void onMapReady(MapModel.ViewType type) {
            }

            @Override
            public void onMapDownloadEnd(MapModel.ViewType type, int statusCode) {
                MapModel.MapCallBack.super.onMapDownloadEnd(type, statusCode);
            }

            @Override
            public void onMapDestroy(MapModel.ViewType type) {
            }
        });
    }

    @Override
    protected void setClick() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding once the view is torn down drops this fragment's reference to the
        // destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setObserve() {

    }

}
