/*
 * Drives a full-screen weather map that shows either one forecast layer (temperature, rain, wind,
 * pressure) or a precipitation radar layer, plus a draggable card with a point's two-hour
 * precipitation outlook. currentMapId picks the mode: -1 means radar, and any other value is a
 * forecast layer id. loadMap shows the matching time axis and either loads one forecast frame or
 * asks the view model for the radar time series. Pressing play on an axis calls downloadDataByID;
 * the MapModel callback then sets loadStatus and starts playback. Axis drags redraw from
 * downloaded frames once loadStatus is true, and load a single frame before that.
 */
package com.weather.lowaltitude.toc.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NumberUtils;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.ViewMode.SuperComputerVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.CityBeanV2;
import com.weather.lowaltitude.toc.bean.DataObserver;
import com.weather.lowaltitude.toc.bean.RainForecastResponse;
import com.weather.lowaltitude.toc.bean.SuperMapSwitchManager;
import com.weather.lowaltitude.toc.bean.TimeAxisDataBean;
import com.weather.lowaltitude.toc.databinding.ActivitySuperComputerBinding;
import com.weather.lowaltitude.toc.dialog.SettingSuperComputerDialog;
import com.weather.lowaltitude.toc.ui.fragment.HomeFragment;
import com.weather.lowaltitude.toc.utils.DateUtils;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.WeatherHelper;
import com.weather.lowaltitude.toc.view.MapModeView;
import com.weather.lowaltitude.toc.view.ShortChartHelper;
import com.weather.lowaltitude.toc.view.SuperComputerTimeAxisRadar;
import com.weather.lowaltitude.toc.view.SuperComputerTimeAxisV3;
import com.weather.lowaltitude.toc.view.map.MapModel;
import com.weather.lowaltitude.toc.view.map.MyMapView;
import com.weather.lowaltitude.toc.view.map.SuperLayerDataBean;
import com.weather.lowaltitude.toc.view.map.WeatherLayerModel;

import java.util.List;
import java.util.Objects;

/**
 * 超级气象计算机
 */
public class SuperComputerActivity extends BaseActivityV2<ActivitySuperComputerBinding, SuperComputerVM> {

    /**
     * Read from the "mapId" intent extra in initView and rewritten by every loadMap call. It
     * chooses which time axis is shown, which download source is used, whether overlays are
     * allowed, and which unit getUnites appends.
     */
    private int currentMapId = 3;//当前地图id，-1为雷达
    /**
     * Set true only when a download completes without error. Tab changes and model switches set it
     * back to false, so axis drags load a single frame again until the next full download
     * finishes.
     */
    private boolean loadStatus = false;//底图数据加载状态

    /**
     * Captured once from HomeFragment's static coordinates when the activity is created and never
     * reassigned here. Search results and map clicks therefore leave it alone, and restore,
     * zoom-reset and radar nowcast calls always return to this home point.
     */
    private String lonLat = HomeFragment.longitude+","+HomeFragment.latitude;
    private int screenWidth = 0, screenHeight = 0;

    /**
     * Registered in initView; the search screen's result must carry "address" and "lonlat" extras.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Vertical gap in pixels between the popup's bottom edge and its anchor point; it stays 0
     * until initPopViewArg's posted runnable runs.
     */
    private int offsetY = 0;

    /**
     * Address text shown on the card. It is replaced by search results and map clicks, and reset
     * to HomeFragment.address on map init and on restore.
     */
    private String address = HomeFragment.address;

    /**
     * Name of the animation last loaded into the card, kept so setShortAnim only reloads assets
     * when the name changes.
     */
    private String shortAnimName = null;

    /**
     * Toggled by the model button, copied into the layer entity's dataMode by loadMap, and passed
     * as the source to downloadMapData.
     */
    private String mapMode = "gfs";//gfs和ec

    @Override
    protected void initView() {
        // Defaults to 3 (a wind layer in getUnites) when no extra is passed; -1 opens in radar
        // mode with the model switch hidden.
        currentMapId = getIntent().getIntExtra("mapId",3);
        if (currentMapId == -1){
            binding.layoutMapFuntion.rbRadar.setChecked(true);
            binding.layoutMapFuntion.linMode.setVisibility(View.GONE);
        }
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it happens in initView rather than in the click handler.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled search returns a code other than RESULT_OK, so the address
                        // and map position stay as they were.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            address = intent.getStringExtra("address");
                            String lonlat = intent.getStringExtra("lonlat");
                            setAddressView(address);
                            restoreLocation(lonlat);
                        }
                    }});
        // Initialised before any loadMap or downloadDataByID call looks up layer entities through
        // getInstance.
        WeatherLayerModel.getInstance().init(this);
        registerMapView();

        binding.mapView.setTyphoonOn(false);
        // Forecast-axis callbacks. Pressing play only starts the download; the MapModel callback
        // calls playMap once the frames have arrived.
        binding.layoutMapFuntion.superComputerTimeAxisTv3.setTimeAxisListener(new SuperComputerTimeAxisV3.TimeAxisClickListener() {
            @Override
            public void startDownMap(String playTime) {
                binding.layoutMapFuntion.superComputerTimeAxisTv3.showLoading();
                downloadDataByID();
            }

            @Override
            public void playingUpdateMap(long playTime) {
                // Particle and isobar overlays are turned off while the axis plays, and stopPlay
                // turns them back on from the saved switches.
                binding.mapView.setMapParticleChecked(false);
                binding.mapView.setIsobarOnChecked(false);
                binding.mapView.setElementWithTime(playTime);
            }

            @Override
            public void moveUpdateMap(long time) {
                // With downloaded frames the map just jumps to the chosen time. Before a download,
                // the layer is reloaded for that single time instead.
                if (loadStatus){
                    binding.mapView.setElementWithTime(time);
                }else {
                    loadMap(currentMapId,time);
                }
            }

            @Override
            public void moveUpdateMapV2(long time) {
                // This variant does nothing until a download has finished; it never falls back to
                // a one-frame load.
                if (loadStatus){
                    binding.mapView.setElementWithTime(time);
                }
            }

            @Override
            public void stopPlay() {
                binding.mapView.setMapParticleChecked(SuperMapSwitchManager.isLizhiSwitch());
                binding.mapView.setIsobarOnChecked(SuperMapSwitchManager.isDengyaSwitch());
            }
        });

        // Radar-axis callbacks mirror the forecast ones, but they leave overlays alone, and a drag
        // before any download goes through loadRadar, which also recentres the map.
        binding.layoutMapFuntion.superComputerTimeAxisTvRadar.setTimeAxisListener(new SuperComputerTimeAxisRadar.TimeAxisClickListener() {
            @Override
            public void startDownMap(String playTime) {
                binding.layoutMapFuntion.superComputerTimeAxisTvRadar.showLoading();
                downloadDataByID();
            }

            @Override
            public void playingUpdateMap(long playTime) {
                binding.mapView.setElementWithTime(playTime);
            }

            @Override
            public void moveUpdateMap(long time) {
                if (loadStatus){
                    binding.mapView.setElementWithTime(time);
                }else {
                    loadRadar(time);
                }
            }

            @Override
            public void moveUpdateMapV2(long time) {
                if (loadStatus){
                    binding.mapView.setElementWithTime(time);
                }
            }

            @Override
            public void stopPlay() {
            }
        });
        binding.mapView.setOnMapPoiPositionListener(new MyMapView.OnMapPoiPositionListener() {
            @Override
            public void update(float x, float y) {
                // Keeps the detail popup anchored to the projected screen point as the map pans or
                // zooms.
                movePopPosition(x, y);
            }
        });
        binding.mapView.setOnMapClickListener(new MyMapView.OnMapClickListener() {
            @Override
            public void onMapClick(CityBeanV2 cityBeanV2) {
                // A null city is ignored. In radar mode the card text comes from the nowcast
                // observer, which writes the new address; otherwise only the address label
                // changes.
                if (null != cityBeanV2) {
                    String lonlat = cityBeanV2.getLonlat();
                    address = cityBeanV2.getAddress();
                    binding.mapView.showLocationMark(lonlat);
                    if (currentMapId == -1) {
                        viewModel.getNowcast(cityBeanV2.getLonlat());
                    } else {
                        setAddressView(address);
                    }
                    binding.cardShort.llShort.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLikeClick(String id, CityBeanV2 cityBeanV2) {

            }

            @Override
            public void onTfPointClick(String name, String s1, String s2) {

            }

            @Override
            public void onDisastersClick(int type, CityBeanV2 city) {

            }

        });

        //移动卡片位置
        initPopViewArg();

        //短临初始化
        initShortChart();

        binding.mapView.startLoadWeatherValue();
    }

    private void initPopViewArg() {
        // Posted so the screen size is read after the map view is attached. Example: a 1075 px
        // screen gives 2150/1075*150 + 0.5 = 300.5, which truncates to offsetY = 300; a 2150 px
        // screen gives 150.
        binding.mapView.post(new Runnable() {
            @Override
            public void run() {
                screenWidth = DensityUtil.INSTANCE.getScreenWidth(getApplication());
                screenHeight = DensityUtil.INSTANCE.getScreenHeight(getApplication());
                // 2150 为硬编码的估值
                offsetY = (int) (2150f / screenHeight * 150 + 0.5f);
            }
        });

    }

    private void initShortChart() {
        ShortChartHelper.initBar(binding.cardShort.shortChart);
    }

    /**
     * Centres the popup horizontally and places its bottom edge offsetY above the middle of the
     * screen. It is posted so the width and height are read after the view becomes visible.
     * Example: screen 1080x2150, offsetY 150, popup 600x400 gives x = 240 and y = 1075 - 150 - 400
     * = 525.
     */
    private void resetPopPosition() {
        binding.rlDetailMapPop.setVisibility(View.VISIBLE);
        binding.rlDetailMapPop.post(new Runnable() {
            @Override
            public void run() {
                int w = binding.rlDetailMapPop.getWidth();
                int h = binding.rlDetailMapPop.getHeight();
                int targetX = (screenWidth - w) / 2;
                int targetY = screenHeight / 2 - offsetY - h;

                updatePopLayout(targetX, targetY);
            }
        });
    }

    private void updatePopLayout(int marginLeft, int marginTop) {
        ConstraintLayout.LayoutParams popupParams = (ConstraintLayout.LayoutParams) binding.rlDetailMapPop.getLayoutParams();

        // The margins are only applied when both values are non-zero. A computed 0 on either axis
        // leaves the previous position in place; negative values are applied as they are.
        if (marginLeft != 0 && marginTop != 0) {
            popupParams.leftMargin = marginLeft;
            popupParams.topMargin = marginTop;
            binding.rlDetailMapPop.setLayoutParams(popupParams);
        }
    }

    private void movePopPosition(float x, float y) {
        // Centres the popup on x and places its bottom offsetY above y. w / 2 is integer division.
        // Example: x = 500, w = 301, y = 900, h = 400, offsetY = 150 gives 500 - 150 - 0.5 =
        // 349.5, truncated to 349, and 900 - 0.5 - 400 - 150 = 349.5, truncated to 349.
        binding. rlDetailMapPop.post(new Runnable() {
            @Override
            public void run() {
                int w = binding.rlDetailMapPop.getWidth();
                int h = binding.rlDetailMapPop.getHeight();
                int targetX = (int) (x - w / 2 - 0.5f);
                int targetY = (int) (y - 0.5f - h - offsetY);

                updatePopLayout(targetX, targetY);
            }
        });
    }

    private void setShortChartData() {
        // Reads the LiveData's current value rather than an argument, so it shows whatever
        // response was posted last. If the response is null, or has neither a result nor a
        // message, nothing changes.
        RainForecastResponse rainForecastResponse = viewModel.rainForecastResponse.getValue();
        if (rainForecastResponse != null && null != rainForecastResponse.getResult()) {
            // An empty series hides both the rain-amount row and the chart, even though rainVol
            // below still evaluates to 0.1.
            boolean rainVolZero = rainForecastResponse.getResult().getNc_series().isEmpty();

            // The series sum is divided by 60 and floored at 0.1 so the label never shows 0.0.
            // Example: 120 values of 0.5 sum to 60, giving 1.0; a series of all zeros shows 0.1.
            double rainVol = Math.max(rainForecastResponse.getResult().getNc_series().stream().mapToDouble(t -> t).sum() / 60, 0.1);
            binding.cardShort.tvShortMsg.setText(rainForecastResponse.getResult().getNc_message());
            binding.cardShort.tvAdress.setText(address);

            binding.cardShort.tvRainVol.setText(NumberUtils.format(rainVol, 1));
            binding.cardShort.llRain.setVisibility(rainVolZero ? View.GONE : View.VISIBLE);
            binding.cardShort.clChart.setVisibility(rainVolZero ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(rainForecastResponse.getResult().getNc_message())) {
                // Both checks run in order, so a message containing both characters ends up with
                // the snow label. A message with neither keeps whatever label the card already
                // had.
                if (rainForecastResponse.getResult().getNc_message().contains("雨")) {
                    binding.cardShort.forecastDetail2HourPrecipitationTv.setText("2小时降雨量:");
                }
                if (rainForecastResponse.getResult().getNc_message().contains("雪")) {
                    binding.cardShort.forecastDetail2HourPrecipitationTv.setText("2小时降雪量:");
                }
            }

            // 设置2小时降雨趋势
            ShortChartHelper.INSTANCE.setColumnarData(binding.cardShort.shortChart, rainForecastResponse.getResult().getNc_series(),
                    true, getApplication());
            // The card's content changes size here, so the popup is recentred after the animation
            // is set.
            setShortAnim(rainForecastResponse.getResult());
            resetPopPosition();
        } else if (rainForecastResponse != null && null != rainForecastResponse.getMessage()) {
            binding.cardShort.tvShortMsg.setText(rainForecastResponse.getMessage());
            binding.cardShort.llRain.setVisibility(View.GONE);
            binding.cardShort.clChart.setVisibility(View.GONE);
        }
    }

    private void setShortAnim(RainForecastResponse.ResultBean resultBean) {
        // Type 0 means no notable weather: the animation is stopped and hidden. Any other type
        // shows the view, and it plays only if a matching animation name exists; a null name
        // leaves it visible but not restarted.
        int weatherType = WeatherHelper.getExceptionWeatherType(resultBean);
        //隐藏动画
        if (weatherType == 0) {
            binding.cardShort.lavShort.cancelAnimation();
            binding.cardShort.lavShort.setVisibility(View.GONE);
        }
        //不隐藏动画
        else {
            binding.cardShort.lavShort.setVisibility(View.VISIBLE);
            String animName = WeatherHelper.getShortAnimName(weatherType, false);
            if (null != animName) {
                // Reloading the assets only when the name changes avoids re-parsing the same
                // animation on every forecast update; playAnimation still restarts it each time.
                if (!Objects.equals(shortAnimName, animName)) {
                    shortAnimName = animName;
                    binding.cardShort.lavShort
                            .setImageAssetsFolder("home_short/" + shortAnimName + "/images");
                    binding.cardShort.lavShort
                            .setAnimation("home_short/" + shortAnimName + "/data.json");
                }
                binding.cardShort.lavShort.playAnimation();
            }
        }
    }

    @Override
    protected void setObserve() {
        //设置时间轴
        viewModel.timeAxisDataBean.observe(this, new Observer<TimeAxisDataBean>() {
            @Override
            public void onChanged(TimeAxisDataBean timeAxisDataBean) {
                if (null != timeAxisDataBean) {
                    if (null != timeAxisDataBean.result) {
                        List<String> axisData = timeAxisDataBean.result.timeSeries;
                        // Only the latest 21 radar times go onto the axis. Example: 30 entries
                        // give subList(9, 30); 10 entries give subList(0, 10), because max clamps
                        // the start at 0.
                        int loadTimeAxis = 21;
                        List<String> dataList = axisData.subList(Math.max(0, axisData.size() - loadTimeAxis), axisData.size());
                        binding.layoutMapFuntion.superComputerTimeAxisTvRadar.setTimeAxisData(dataList);
                        // Loads the radar frame at the new axis start, which is how the radar mode
                        // shows its first image after loadMap(-1, …) asks for the time series.
                        loadRadar(binding.layoutMapFuntion.superComputerTimeAxisTvRadar.getAxisStartTime());
                    }
                }

            }
        });
        //短临设置
        viewModel.rainForecastResponse.observe(this, new Observer<RainForecastResponse>() {
            @Override
            public void onChanged(RainForecastResponse rainForecastResponse) {
                setShortChartData();
            }
        });
        //气象数据通知回调
        DataObserver.INSTANCE.getNotifySuperWeatherValue().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float aFloat) {
                // Readings below -10000 are dropped, and in radar mode the value label, which is
                // hidden there, is not updated.
                if (aFloat < -10000) {
                    return;
                }
                if (currentMapId != -1)
                    binding.cardShort.tvUnitS.setText(getUnites(aFloat));
            }
        });
    }

    /**
     * 数值 + 单位 + 空格 + 风力等级（仅风场图层）
     */
    private String getUnites(Float f) {
        // Builds "value + unit + space + level". Example: id 3 with 5.26 gives "5.3m/s " followed
        // by the wind level; id 4 with 1013.7 gives "1013hPa " (truncated and a trailing space).
        // An id outside 1, 2, 3, 4 and 13 gives the value with no unit. The "%.1f" format follows
        // the default locale's decimal separator.
        int currentMapId = this.currentMapId;
        String value = "";
        String unit = "";
        String level = "";
        if (currentMapId != -1) {
            value = String.format("%.1f", f);
            switch (currentMapId) {
                case 1:
                    unit = "℃";
                    break;
                case 2:
                    unit = "mm";
                    break;
                case 3:
                case 13:
                    level = WeatherLayerModel.getWindLevel(f);
                    unit = "m/s";
                    break;
                case 4:
                    value = "" + f.intValue();
                    unit = "hPa";
                    break;
            }
            return value + unit + " " + level;
        } else {
            return "";
        }
    }

    @Override
    protected void setClick() {
        // The first layer is loaded only after the map reports it is ready, since loadMap and the
        // location calls depend on the initialised map view.
        binding.mapView.setOnMapListener(new MyMapView.OnMapListener() {
            @Override
            public void onWeatherLoadState(boolean status) {

            }

            @Override
            public void onMapInitSuccess(MapModel.ViewType viewType) {
                address = HomeFragment.address;
                setAddressView(address);
                restoreLocation(lonLat);
                // The wind label is set first as a default, and the radar branch below replaces
                // it.
                binding.layoutMapFuntion.tvUnit.setText("风力m/s");
                binding.cardShort.tvUnitS.setVisibility(View.VISIBLE);
                binding.cardShort.relatRadar.setVisibility(View.GONE);
                if (currentMapId != -1) {
                    loadMap(currentMapId,binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime());
                    binding.layoutMapFuntion.colorRangeProgressBar.updateView();
                } else {
                    // The time passed here is ignored, because loadMap's radar branch does not use
                    // dataTime; the frame arrives later through the time-axis observer.
                    loadMap(-1, binding.layoutMapFuntion.superComputerTimeAxisTvRadar.getAxisStartTime());
                    binding.layoutMapFuntion.tvUnit.setText("降水雷达");
                    binding.layoutMapFuntion.realtColorRange.setVisibility(View.VISIBLE);
                    binding.layoutMapFuntion.colorRangeProgressBar.setVisibility(View.GONE);
                    binding.cardShort.tvUnitS.setVisibility(View.GONE);
                    binding.cardShort.relatRadar.setVisibility(View.VISIBLE);
                    viewModel.getNowcast(lonLat);
                }
                // Applied after the layer load so the overlay and marker switches take effect on
                // the loaded layer.
                initMap();
                binding.rlDetailMapPop.setVisibility(View.VISIBLE);
            }
        });

        binding.layoutMapFuntion.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                binding.cardShort.llShort.setVisibility(View.VISIBLE);
                // Any tab change throws away downloaded frames and resets both axes, so playing
                // again triggers a new download for the new layer.
                loadStatus = false;
                binding.layoutMapFuntion.linMode.setVisibility(View.VISIBLE);
                binding.layoutMapFuntion.superComputerTimeAxisTvRadar.resetTimeAxis();
                binding.layoutMapFuntion.superComputerTimeAxisTv3.resetTimeAxis();
                binding.layoutMapFuntion.superComputerTimeAxisTv3.stopLoading();
                binding.layoutMapFuntion.superComputerTimeAxisTvRadar.stopLoading();

                binding.mapView.setMapForecastChecked(SuperMapSwitchManager.isYuBaoSwitch());
                binding.mapView.setMapParticleChecked(SuperMapSwitchManager.isLizhiSwitch());
                binding.mapView.setIsobarOnChecked(SuperMapSwitchManager.isDengyaSwitch());

                // Tab-to-layer ids: wind 3, second wind tab 13, temperature 1, radar -1, rain 2,
                // pressure 4; these are the same ids getUnites switches on.
                if (i == R.id.rb_wind) {
                    loadMap(3, binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime());
                    binding.layoutMapFuntion.tvUnit.setText("风力m/s");
                    binding.cardShort.tvUnitS.setVisibility(View.VISIBLE);
                    binding.cardShort.relatRadar.setVisibility(View.GONE);
                } else if (i == R.id.rb_wind_z) {
                    loadMap(13, binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime());
                    binding.layoutMapFuntion.tvUnit.setText("风力m/s");
                    binding.cardShort.tvUnitS.setVisibility(View.VISIBLE);
                    binding.cardShort.relatRadar.setVisibility(View.GONE);
                } else if (i == R.id.rb_temp) {
                    loadMap(1, binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime());
                    binding.layoutMapFuntion.tvUnit.setText("温度℃");
                    binding.cardShort.tvUnitS.setVisibility(View.VISIBLE);
                    binding.cardShort.relatRadar.setVisibility(View.GONE);
                } else if (i == R.id.rb_radar) {
                    // Time 0 is harmless here because the radar branch of loadMap ignores it.
                    // Radar mode also hides the model switch and forces all three overlays off
                    // after the switch values were applied above.
                    loadMap(-1, 0);
                    binding.mapView.setMapForecastChecked(false);
                    binding.mapView.setMapParticleChecked(false);
                    binding.mapView.setIsobarOnChecked(false);
                    binding.layoutMapFuntion.linMode.setVisibility(View.GONE);
                    binding.layoutMapFuntion.tvUnit.setText("降水雷达");

                    binding.layoutMapFuntion.realtColorRange.setVisibility(View.VISIBLE);
                    binding.layoutMapFuntion.colorRangeProgressBar.setVisibility(View.GONE);
                    binding.cardShort.tvUnitS.setVisibility(View.GONE);
                    binding.cardShort.relatRadar.setVisibility(View.VISIBLE);
                    viewModel.getNowcast(lonLat);
                } else if (i == R.id.rb_rain) {
                    binding.layoutMapFuntion.tvUnit.setText("降水量mm");
                    loadMap(2, binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime());
                    binding.cardShort.tvUnitS.setVisibility(View.VISIBLE);
                    binding.cardShort.relatRadar.setVisibility(View.GONE);
                } else if (i == R.id.rb_pur) {
                    binding.layoutMapFuntion.tvUnit.setText("海平面气压hPa");
                    loadMap(4, binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime());
                    binding.cardShort.tvUnitS.setVisibility(View.VISIBLE);
                    binding.cardShort.relatRadar.setVisibility(View.GONE);
                }

                // Every tab change recentres the map on the home point at zoom level 6.
                setMapLevel();
                // currentMapId already holds the new tab's id, since loadMap set it, so this check
                // uses the layer just selected.
                if (currentMapId != -1) {
                    binding.layoutMapFuntion.realtColorRange.setVisibility(View.GONE);
                    binding.layoutMapFuntion.colorRangeProgressBar.setVisibility(View.VISIBLE);
                    binding.layoutMapFuntion.colorRangeProgressBar.updateView();
                }

            }
        });

        //搜索
        binding.layoutMapFuntion.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked place comes back through the launcher callback registered in
                // initView.
                Intent intent = new Intent(SuperComputerActivity.this,SuperMapSearchAddressActivity.class);
                someActivityResultLauncher.launch(intent);
            }
        });

        //2D3D切换
        binding.layoutMapFuntion.mvMapMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeMapMode();
            }
        });
        //清屏
        binding.layoutMapFuntion.imgClearScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stateScreen flips between 0 (controls shown) and 1 (cleared) in the two methods
                // it calls.
                if (stateScreen == 0) {
                    clearScreen();
                } else {
                    restoreClearScreen();
                }
            }
        });
        //还原默认
        binding.layoutMapFuntion.imgRestoreLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the home address and coordinates, which also fetches a fresh nowcast
                // when in radar mode.
                address = HomeFragment.address;
                setAddressView(address);
                restoreLocation(lonLat);
            }
        });
        //设置
        binding.layoutMapFuntion.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each callback applies only the switch that changed. Particle, isobar and
                // forecast overlays are refused in radar mode, matching loadMap and initMap.
                SettingSuperComputerDialog settingDialog = new SettingSuperComputerDialog(SuperComputerActivity.this, new SettingSuperComputerDialog.SwitchChangeListener() {
                    @Override
                    public void onChangeLizhi() {
                        if (currentMapId != -1) {
                            binding.mapView.setMapParticleChecked(SuperMapSwitchManager.isLizhiSwitch());
                        }
                    }

                    @Override
                    public void onChangeDengya() {
                        if (currentMapId != -1) {
                            binding.mapView.setIsobarOnChecked(SuperMapSwitchManager.isDengyaSwitch());
                        }
                    }

                    @Override
                    public void onChangeAddInfo() {
                        binding.mapView.setMapInfoChecked(SuperMapSwitchManager.isAddInfoSwitch());
                    }
                    @Override
                    public void onChangeLoacationP() {
                        if (SuperMapSwitchManager.isLocationSwitch()) {
                            binding.mapView.showLocationMarkV2(lonLat);
                        } else {
                            binding.mapView.dismissLocationMarkV2();
                        }
                    }

                    @Override
                    public void onChangeYuBao(boolean selected) {
                        if (currentMapId != -1) {
                            binding.mapView.setMapForecastChecked(selected);
                        } else {
                            binding.mapView.setMapForecastChecked(false);
                        }
                    }
                });
                settingDialog.show();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.layoutMapFuntion.linMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between the two model sources. Only forecast layers are reloaded, because
                // the radar download always uses its fixed "ec" source.
                if(mapMode.equals("gfs")){
                    mapMode= "ec";
                    binding.layoutMapFuntion.tvMode.setText("ECMWF");
                }else{
                    mapMode = "gfs";
                    binding.layoutMapFuntion.tvMode.setText("GFS");
                }
                if(currentMapId!=-1){
                    // Frames downloaded for the previous model must not be replayed, so a new play
                    // press downloads again.
                    loadStatus = false;
                    long startTimeStamp = binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime();
                    loadMap(currentMapId, startTimeStamp);
                }
            }
        });
        binding.cardShort.ivBtnPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the card; the next map click or tab change makes it visible again.
                binding.cardShort.llShort.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Applies every saved switch at once after a layer load. Forecast labels need both the
     * add-info switch and a non-radar layer.
     */
    public void initMap() {
        binding.mapView.setMapParticleChecked(SuperMapSwitchManager.isLizhiSwitch());
        //等压线初始化
        binding.mapView.setIsobarOnChecked(SuperMapSwitchManager.isDengyaSwitch());
        //附加信息开关
        binding.mapView.setMapInfoChecked(SuperMapSwitchManager.isAddInfoSwitch());
        //预报信息开关
        if (SuperMapSwitchManager.isAddInfoSwitch()) {
            if (currentMapId != -1) {
                binding.mapView.setMapForecastChecked(SuperMapSwitchManager.isYuBaoSwitch());
            } else {
                binding.mapView.setMapForecastChecked(false);
            }
        } else {
            binding.mapView.setMapForecastChecked(false);
        }
        //定位点开关
        if (SuperMapSwitchManager.isLocationSwitch()) {
            binding.mapView.showLocationMarkV2(lonLat);
        } else {
            // When the location switch is off, the marker is removed with removeMark here, while
            // the settings callback uses dismissLocationMarkV2.
            binding.mapView.removeMark();
        }
    }

    /**
     * 清屏
     */
    private void clearScreen() {
        // Hides the controls, colour bar, back button and popup, leaving only the map and the
        // clear-screen toggle.
        stateScreen = 1;
        binding.layoutMapFuntion.rgTab.setVisibility(View.INVISIBLE);
        binding.layoutMapFuntion.imgSearch.setVisibility(View.GONE);
        binding.layoutMapFuntion.mvMapMode.setVisibility(View.GONE);
        binding.layoutMapFuntion.imgRestoreLocation.setVisibility(View.GONE);
        binding.layoutMapFuntion.imgSetting.setVisibility(View.GONE);
        binding.layoutMapFuntion.linMode.setVisibility(View.INVISIBLE);
        binding.layoutMapFuntion.imgClearScreen.setBackgroundResource(R.mipmap.icon_clear_screen);
        binding.layoutMapFuntion.relatColor.setVisibility(View.GONE);
        binding.imgBack.setVisibility(View.GONE);
        binding.rlDetailMapPop.setVisibility(View.GONE);
    }

    /**
     * 0 = controls shown, 1 = controls cleared; read by the clear-screen click handler.
     */
    int stateScreen = 0;

    /**
     * 取消清屏
     */
    private void restoreClearScreen() {
        stateScreen = 0;
        binding.layoutMapFuntion.rgTab.setVisibility(View.VISIBLE);
        binding.layoutMapFuntion.imgSearch.setVisibility(View.VISIBLE);
        binding.layoutMapFuntion.mvMapMode.setVisibility(View.VISIBLE);
        binding.layoutMapFuntion.imgRestoreLocation.setVisibility(View.VISIBLE);
        binding.layoutMapFuntion.imgSetting.setVisibility(View.VISIBLE);
        // The model switch comes back only for forecast layers, since radar mode keeps it hidden.
        if (currentMapId != -1) {
            binding.layoutMapFuntion.linMode.setVisibility(View.VISIBLE);
        }
        binding.layoutMapFuntion.imgClearScreen.setBackgroundResource(R.mipmap.icon_clear_screen);
        binding.layoutMapFuntion.relatColor.setVisibility(View.VISIBLE);
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.rlDetailMapPop.setVisibility(View.VISIBLE);
    }

    /**
     * 2D3D切换
     */
    private void changeMapMode() {
        // The toggle view is flipped explicitly for each state, while the map view is just told to
        // change its projection; any other mode value does nothing.
        MapModeView.MapMode mode = binding.layoutMapFuntion.mvMapMode.getCurrentMode();
        if (mode == MapModeView.MapMode.MAP_2D) {
            binding.layoutMapFuntion.mvMapMode.changeMode(MapModeView.MapMode.MAP_3D);
            binding.mapView.projMapModeChange();
        } else if (mode == MapModeView.MapMode.MAP_3D) {
            binding.layoutMapFuntion.mvMapMode.changeMode(MapModeView.MapMode.MAP_2D);
            binding.mapView.projMapModeChange();
        }
    }

    private void restoreLocation(String lonlat) {
        // In radar mode the card shows the nowcast, so a new point needs a new request; forecast
        // mode only moves the map.
        if (currentMapId == -1) {
            viewModel.getNowcast(lonlat);
        }
        binding.mapView.move2LocationV2(false, lonlat,true);
    }

    /**
     * 设置地址
     */
    private void setAddressView(String address) {
        binding.cardShort.tvAdress.setText(address);
    }

    /**
     * 加载雷达
     */
    private void loadRadar(long dataTime) {
        // Recentres on home after each radar frame load, including drags before a download.
        binding.mapView.loadRadarLayer(dataTime);
        setMapLevel();
    }

    /**
     * 加载切图默认底图
     */
    private void loadMap(int mapId, long dataTime) {
        // Assigned before branching because the time-axis callbacks, downloadDataByID and
        // getUnites all read the field afterwards.
        this.currentMapId = mapId;
        if (this.currentMapId == -1) {
            binding.mapView.setIsobarOnChecked(false);
            binding.mapView.setMapParticleChecked(false);
            // Radar frames are not loaded here; the observer of the returned time series sets the
            // axis and calls loadRadar.
            viewModel.getRadarTimeAxisData();
            binding.layoutMapFuntion.superComputerTimeAxisTvRadar.setVisibility(View.VISIBLE);
            binding.layoutMapFuntion.superComputerTimeAxisTv3.setVisibility(View.GONE);
        } else {
            binding.mapView.setIsobarOnChecked(SuperMapSwitchManager.isDengyaSwitch());
            binding.mapView.setMapParticleChecked(SuperMapSwitchManager.isLizhiSwitch());
            binding.layoutMapFuntion.superComputerTimeAxisTvRadar.setVisibility(View.GONE);
            binding.layoutMapFuntion.superComputerTimeAxisTv3.setVisibility(View.VISIBLE);
            SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(this.currentMapId);
            // Writes the current model into the shared layer entity, so the frame load and later
            // lookups of the same id see this source.
            layerEntity.dataMode = mapMode;
            binding.mapView.loadWeather(1, layerEntity, dataTime, 0);
        }
    }

    /**
     * Hour-resolution bounds of the last requested download, kept for the completion log.
     */
    private String loadMapStartDate = "", loadMapEndDate = "";

    private void downloadDataByID() {
        // The axis that matches the current mode supplies the range. Both bounds are formatted to
        // hour strings before the request.
        long startTimeStamp = currentMapId == -1 ? binding.layoutMapFuntion.superComputerTimeAxisTvRadar.getAxisStartTime()
                : binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisStartTime();
        long endTimeStamp = currentMapId == -1 ? binding.layoutMapFuntion.superComputerTimeAxisTvRadar.getAxisEndTime()
                : binding.layoutMapFuntion.superComputerTimeAxisTv3.getAxisEndTime();
        loadMapStartDate = DateUtils.getYyyyMMddHHStr(startTimeStamp);
        loadMapEndDate = DateUtils.getYyyyMMddHHStr(endTimeStamp);
        SuperLayerDataBean.LayerEntity layerEntity = WeatherLayerModel.getInstance().getLayerEntityById(this.currentMapId);
        if (currentMapId == -1) {
            binding.mapView.downloadMapData("ec", "radar_color", loadMapStartDate, loadMapEndDate);
        } else {
            // Forecast downloads use the layer's first tab name with the current model; radar
            // always asks for "radar_color" from "ec".
            String tab = layerEntity.tabs.get(0);
            binding.mapView.downloadMapData(mapMode, tab, loadMapStartDate, loadMapEndDate);
        }
    }

    private void setMapLevel() {
        // Recentres on the home coordinates, not on the last searched or clicked place.
        binding.mapView.setMapPositionWithLevel(lonLat, 6.0);
    }

    /**
     * 地图
     */
    private void registerMapView() {
        // Registers this map view under the SUPER_COMPUTER slot so download results come back to
        // this screen; onDestroy releases it.
        MapModel.getInstance().register(MapModel.ViewType.SUPER_COMPUTER, binding.mapView, new MapModel.MapCallBack() {
            @Override
            public void onMapDownloadEnd(MapModel.ViewType viewType, int error) {
                MapModel.MapCallBack.super.onMapDownloadEnd(viewType, error);
                // A non-zero error leaves loadStatus false and stops the axis loading indicator.
                if (error == 0) {
                    // currentMapId is read when the callback arrives, so the axis for the current
                    // mode is stopped and started even if the tab changed mid-download.
                    LogUtil.d("下载完成--loadMapStartDate=" + loadMapStartDate + "  loadMapEndDate=" + loadMapEndDate);
                    loadStatus = true;
                    if (currentMapId != -1) {
                        binding.layoutMapFuntion.superComputerTimeAxisTv3.stopLoading();
                        binding.layoutMapFuntion.superComputerTimeAxisTv3.playMap();
                    } else {
                        binding.layoutMapFuntion.superComputerTimeAxisTvRadar.stopLoading();
                        binding.layoutMapFuntion.superComputerTimeAxisTvRadar.playMap();
                    }
                } else if (currentMapId != -1) {
                    binding.layoutMapFuntion.superComputerTimeAxisTv3.stopLoading();
                } else {
                    binding.layoutMapFuntion.superComputerTimeAxisTvRadar.stopLoading();
                }
            }

            @Override
            public void onMapReady(MapModel.ViewType viewType) {
            }

            @Override
            public void onMapDestroy(MapModel.ViewType viewType) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map registrations, then removes the animation and each axis's pending play
        // runnable.
        MapModel.getInstance().releaseAll();
        MapModel.getInstance().destroy();
        binding.cardShort.lavShort.clearAnimation();
        binding.layoutMapFuntion.superComputerTimeAxisTv3.removePlayRunnable();
        binding.layoutMapFuntion.superComputerTimeAxisTvRadar.removePlayRunnable();
    }
}
