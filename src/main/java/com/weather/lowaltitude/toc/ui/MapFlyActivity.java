/*
 * Lets the user pick a flight location on a map and returns it to the caller as address, latitude
 * and longitude extras. The camera center is the selection. Each time the camera stops,
 * onCameraChangeFinish rounds the center and starts an asynchronous reverse geocode.
 * onRegeocodeSearched then passes the address to addMarkerToMap, which shows it and asks the view
 * model for the flight status at that point. A location fix moves the camera and so feeds the same
 * path, while a result from the search screen is returned to the caller at once. Zone data from
 * the view model is drawn by GeoJsonParser and redrawn on each LevelChangeBean event.
 */
package com.weather.lowaltitude.toc.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.weather.lowaltitude.toc.ViewMode.MainVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.FlyStatusResponse;
import com.weather.lowaltitude.toc.bean.LevelChangeBean;
import com.weather.lowaltitude.toc.databinding.ActivityMapFlyBinding;
import com.weather.lowaltitude.toc.utils.AdvancedAddressBuilder;
import com.weather.lowaltitude.toc.utils.FlyStatusUtil;
import com.weather.lowaltitude.toc.utils.GeoJsonParser;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapFlyActivity extends BaseActivityV2<ActivityMapFlyBinding, MainVM> implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    AMap aMap = null;
    AMapLocationClient aMapLocationClient = null;
    GeocodeSearch geocodeSearch = null;
    private Marker mLocationMarker;
    /**
     * latitudeC and longitudeC keep the start point, taken from the launching intent or these
     * defaults, for the recenter button. latitude and longitude hold the current selection and are
     * overwritten by camera stops, location fixes and search results.
     */
    double latitudeC = 39.900000, longitudeC = 116.390000, latitude = 39.900000, longitude = 116.390000;
    /**
     * Last non-empty reverse-geocoded address, which is what the confirm button returns; it stays
     * empty until a lookup yields a name.
     */
    String addressName = "";
    GeoJsonParser geoJsonParser = null;
    /**
     * Keeps the last zone data so onEventGet can redraw it without requesting it again.
     */
    JsonObject jsonObject1 = null;
    ActivityResultLauncher<Intent> someActivityResultLauncher;

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Both extras must be present to override the defaults; a non-numeric string makes
        // Double.parseDouble throw NumberFormatException.
        String lat = getIntent().getStringExtra("lat");
        String lon = getIntent().getStringExtra("lon");
        if (lat != null && lon != null) {
            latitude = latitudeC = Double.parseDouble(lat);
            longitude = longitudeC = Double.parseDouble(lon);
        }
        // The map must be obtained before the parser and initMap, which both use it.
        aMap = binding.mapView.getMap();
        geoJsonParser = new GeoJsonParser(aMap);
        // Requests the zone data that the JsonObject observer in setObserve parses and draws.
        viewModel.getRegionFly();
        initMap();

        // Runs after initMap, so the camera listener and geocodeSearch already exist and this move
        // to the start point at zoom 10 triggers the first reverse geocode.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 10f));
        // 初始化Activity启动器
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled search, or one without data, leaves this screen open on the
                        // current selection.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // 获取传递回来的数据
                                latitude = data.getDoubleExtra("latitude", 0f);
                                longitude = data.getDoubleExtra("longitude", 0f);
                                String address = data.getStringExtra("address");
                                Intent intent = new Intent();
                                intent.putExtra("address", address);
                                intent.putExtra("latitude", latitude);
                                intent.putExtra("longitude", longitude);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                });

    }

    @Override
    protected void initViewB(@Nullable Bundle savedInstanceState) {
        // The map view needs the activity's create event and saved state forwarded to it, just as
        // onResume, onPause and onDestroy forward theirs.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void setObserve() {
        //获取禁飞区经纬度数据，并进行解析成可用的区域范围
        viewModel.JsonObject.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                jsonObject1 = jsonObject;
                geoJsonParser.parseAndDraw(jsonObject);
            }
        });
        //获取当前位置飞行状态
        viewModel.flyStatusResponse.observe(this, new Observer<FlyStatusResponse>() {
            @Override
            public void onChanged(FlyStatusResponse flyStatusResponse) {
                if (flyStatusResponse != null && flyStatusResponse.getMsg() != null) {
                    // The first entry's level is mapped to a status string; an empty string means
                    // no known status and hides the banner.
                    String status = FlyStatusUtil.getLevel(flyStatusResponse.getMsg().getData().get(0).getLevel());
                    if (!status.isEmpty()) {
                        binding.layoutFlyInfo.linFlyStatus.setVisibility(View.VISIBLE);
                        binding.layoutFlyInfo.linFlyStatus.setBackgroundResource(FlyStatusUtil.getFlyStatusBgV3(status));
                        binding.layoutFlyInfo.tvTitle.setText("你所选在" + FlyStatusUtil.getFlyStatus(status));
                    } else {
                        binding.layoutFlyInfo.linFlyStatus.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    @Override
    protected void setClick() {
        //地图定位到原始定位点
        binding.relatLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the start point at zoom 8, not the zoom 10 used on open.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitudeC, longitudeC), 8.0f));
            }
        });
        //展开禁飞区和飞行状态相关说明
        binding.relatInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MapFlyActivity.this, DroneFlyLevelMapInfoActivity.class);
                startActivity(intent);
            }
        });
        //取消地址view
        binding.locationView.imgCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.locationView.getRoot().setVisibility(View.GONE);
            }
        });
        //开启地址搜索页面进行选填
        binding.relatSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MapFlyActivity.this, FlyAddressSearchActivity.class);
                // Goes through the registered launcher so the result reaches the callback in
                // initView, which returns the pick to the caller.
                someActivityResultLauncher.launch(intent);
            }
        });
        //选择该位置，并返回
        binding.locationView.sureAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The confirm panel is visible only after addMarkerToMap received a non-empty
                // address, so addressName matches the rounded camera center sent with it.
                intent.putExtra("address", addressName);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //返回
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //初始化地图相关参数配置
    private void initMap() {
        if (aMap != null) {
            aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
            aMap.getUiSettings().setRotateGesturesEnabled(false);//禁用旋转手势
            try {
                // The client constructor declares a checked exception; wrapping it in
                // RuntimeException makes a failed setup crash the activity instead of leaving the
                // client null.
                aMapLocationClient = new AMapLocationClient(this);
                aMapLocationClient.setLocationListener(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // Intermediate positions during a move are ignored; only the final position
                    // starts a lookup.
                    LatLng latLng = cameraPosition.target;

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    LatLng latLng = cameraPosition.target;
                    // Rounded to six decimals, so the stored selection, the geocode query and the
                    // status request all use the same values.
                    latitude = getLatLon(latLng.latitude);
                    longitude = getLatLon(latLng.longitude);
                    LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                    // The second argument is the search radius around the point.
                    RegeocodeQuery query = new RegeocodeQuery(
                            latLonPoint, 100.0f, GeocodeSearch.AMAP);
                    //地址逆向查询
                    geocodeSearch.getFromLocationAsyn(query);
                    LogUtil.d("获取地图的中心点" + latLng.longitude + "," + latLng.latitude);
                }
            });

            try {
                // Created after the camera listener is set but before initView's camera move,
                // which is the first use of geocodeSearch.
                geocodeSearch = new GeocodeSearch(this);
            } catch (AMapException e) {
                throw new RuntimeException(e);
            }
            // Routes geocode answers to onRegeocodeSearched and onGeocodeSearched.
            geocodeSearch.setOnGeocodeSearchListener(this);
            checkLocationPermission();
        }

    }

    /**
     * Rounds HALF_UP to six decimal places on the exact binary value of the double; for example,
     * 39.9123457 becomes 39.912346.
     */
    public double getLatLon(double data) {
        BigDecimal bigDecimal = new BigDecimal(data);
        BigDecimal bigDecimal1 = bigDecimal.setScale(6, RoundingMode.HALF_UP);// 保留6位小数并四舍五入
        double roundedValue = bigDecimal1.doubleValue();   // 获取处理后的精度
        return roundedValue;
    }

    private void checkLocationPermission() {
        // Only fine location is checked, although fine and coarse are both requested; if it is
        // already granted, positioning starts at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The rationale dialog has only a confirm button. Dismissing it any other way
                // sends no request, so positioning does not start.
                new android.app.AlertDialog.Builder(this)
                        .setMessage("应用需要定位权限才能正常使用地图功能")
                        .setPositiveButton("确定", (dialog, which) -> {
                            ActivityCompat.requestPermissions(this,
                                    new String[]{
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                    },
                                    100);
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        },
                        100);
            }
        } else {
            aMapLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A GPS fix replaces the current selection. The camera move that follows triggers a
        // reverse geocode for it. A failed fix, which has no position, leaves the map where it is.
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 10f));
        LogUtil.d("-onLocationChanged定位结束。。。。" + latitude + "=" + longitude + "=" + aMapLocation.getErrorInfo());
    }

    /**
     * An empty name puts the info panel into a manual-entry state whose address row opens the
     * search screen. A non-empty name is stored and shown in the confirm panel, and the flight
     * status is requested for it.
     */
    private void addMarkerToMap(double pointLatitude, double pointLongitude, String name) {
        if (name.isEmpty()) {//如果获取不到地址
            // Hiding the confirm panel and the old status keeps a previous address from being
            // confirmed for the new point.
            binding.locationView.getRoot().setVisibility(View.GONE);
            binding.layoutFlyInfo.linFlyStatus.setVisibility(View.GONE);
            binding.layoutFlyInfo.tvAddress.setText("位置获取失败，\n请手动输入飞行位置");
            binding.layoutFlyInfo.imgSearchAddress.setVisibility(View.VISIBLE);
            binding.layoutFlyInfo.relatAddress.setClickable(true);
            binding.layoutFlyInfo.relatAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MapFlyActivity.this, FlyAddressSearchActivity.class);

                    someActivityResultLauncher.launch(intent);

                }
            });
            return;
        }
        // Undoes the manual-entry state left by an earlier failed lookup.
        binding.layoutFlyInfo.relatAddress.setClickable(false);
        binding.layoutFlyInfo.imgSearchAddress.setVisibility(View.GONE);
        addressName = name;
        LogUtil.d("定位结束。。。。" + latitude + "=" + longitude + " name=" + addressName);
        binding.locationView.tvAddress.setText(name);
        binding.locationView.getRoot().setVisibility(View.VISIBLE);
        binding.layoutFlyInfo.tvAddress.setText(addressName);
        // Longitude comes first in the query, e.g. "116.39,39.9"; the answer arrives through the
        // flyStatusResponse observer.
        viewModel.getFlyStatus(longitude + "," + latitude);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry counts as refusal. A full grant starts positioning, and the camera then
        // moves through onLocationChanged.
        boolean permissionsGranted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
                break;
            }
        }

        if (permissionsGranted) {
            aMapLocationClient.startLocation();
        } else {
            ToastUtil.showShort(MapFlyActivity.this, "请授予定位权限以获取地址信息");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Only result code 1000 is handled. Other codes, and results without an address, are
        // dropped without feedback, so the previous address stays shown.
        if (rCode == 1000) {
            // 解析地址
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                String formattedAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                String province = regeocodeResult.getRegeocodeAddress().getProvince();
                String city = regeocodeResult.getRegeocodeAddress().getCity();
                String district = regeocodeResult.getRegeocodeAddress().getDistrict();
                String township = regeocodeResult.getRegeocodeAddress().getTownship();
                String streetName = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet();
                String streetNumber = regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber();

                // The shown and returned address is built by AdvancedAddressBuilder from the whole
                // regeocode address; an empty result sends addMarkerToMap down its manual-entry
                // branch.
                String finalAddress = AdvancedAddressBuilder.buildPriorityAddressFromRegeocode(regeocodeResult.getRegeocodeAddress());
                addMarkerToMap(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(), regeocodeResult.getRegeocodeQuery().getPoint().getLongitude(), finalAddress);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, for example when a dialog or another window gives focus
        // back.
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGet(LevelChangeBean event) {
        // Stays null until the first zone data arrives, so events before that are ignored; the
        // observer draws the data when it comes.
        if (jsonObject1 != null) {
            geoJsonParser.parseAndDraw(jsonObject1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null only if initMap skipped its setup because the map was null.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy(); // 释放定位客户端资源
        }
        // Forwarded so the map view is released along with the activity.
        binding.mapView.onDestroy();
    }
}
