/*
 * Renders a flight-weather screen for one location. It takes coordinates from the saved current
 * address or from an address-change event, and getNetData sends three view-model requests with
 * them: an hourly forecast for the selected model, model update times, and a seven-model hourly
 * comparison. LiveData observers fill a horizontal hour list (with a snapping selection frame and
 * a progress bar), the update-time labels, and two curve views that updateLineView feeds for the
 * selected weather element. The observers use the adapter, layout manager and itemWidth built in
 * initView, so initView must have run before any response arrives.
 */
package com.weather.lowaltitude.toc.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.ViewMode.FlyWeatherVM;
import com.weather.lowaltitude.toc.adapter.FlyWeatherAdapter;
import com.weather.lowaltitude.toc.adapter.FlyWeatherCountryAdapter;
import com.weather.lowaltitude.toc.adapter.WeatherElementAdapter;
import com.weather.lowaltitude.toc.base.BaseFragmentV2;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.bean.FlyWeatherBean;
import com.weather.lowaltitude.toc.bean.FlyWeatherCountryBean;
import com.weather.lowaltitude.toc.bean.FlyWeatherResponse;
import com.weather.lowaltitude.toc.bean.ModeTimeResponse;
import com.weather.lowaltitude.toc.bean.ObserveCommonData;
import com.weather.lowaltitude.toc.bean.SelelctAddressEvent;
import com.weather.lowaltitude.toc.bean.WeatherElementBean;
import com.weather.lowaltitude.toc.bean.WeatherHourCompareRespone;
import com.weather.lowaltitude.toc.databinding.FragmentFlyWeatherBinding;
import com.weather.lowaltitude.toc.dialog.ModeInfoDialog;
import com.weather.lowaltitude.toc.ui.AddressManagerActivity;
import com.weather.lowaltitude.toc.utils.CountryModeUtils;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.FlyStatusUtil;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlyWertherFragment extends BaseFragmentV2<FragmentFlyWeatherBinding, FlyWeatherVM> {

    /**
     * Hour-list adapter, created in initView; it is null until then, and the scroll, click and
     * forecast callbacks all use it.
     */
    FlyWeatherAdapter flyWeatherAdapter = null;

    /**
     * Model name sent with every forecast-detail request. It starts as "GFS" and is replaced by
     * the getMode() value of whichever model tab the user taps.
     */
    private String selectMode = "GFS";

    /**
     * Last comparison response that had a msg. updateLineView redraws from this cache, so
     * switching element tabs needs no new request.
     */
    public WeatherHourCompareRespone weatherHourCompare = null;

    /**
     * Shown in both address bars. It stays empty when there is no saved address and no address
     * event has arrived.
     */
    String address = "";

    /**
     * Requests send the coordinates as "longitude,latitude", for example "116.4,39.9"; both stay
     * 0.0 until an address is known.
     */
    double latitude;

    double longitude;

    /**
     * Layout manager of the hour list, kept so the scroll callbacks and the forecast observer can
     * query and move visible positions.
     */
    LinearLayoutManager linearLayoutManager2 = null;

    /**
     * Number of hour items that fill the screen width minus the side margin; it is also the width
     * of the progress bar's visible range.
     */
    private final int showCount = 8;

    /**
     * Width of one hour item in px, set once in initView. Snapping, the selection frame and the
     * slot arithmetic all divide or multiply by it.
     */
    int itemWidth = 0;

    /**
     * Set by item clicks and reset to 3 on each new forecast. Snapping adds it to the first
     * aligned index to get the selected position.
     */
    int selectCurrentScreenItem = 3;//选中的时间item，正好是当前屏幕的第几个

    /**
     * Converted to px with dpToPx at every use, so the frame x and the slot math always include
     * this margin.
     */
    int sideMarginDp = 54;//头尾空出来的距离

    /**
     * Values 0 to 4 follow the element tab order built in initView: wind, gust, rain, temperature,
     * pressure.
     */
    private int weatherIndex = 0;// 记录选中的是哪个折线图

    /**
     * Read by the address-bar clicks to pass the isLocation flag, and refreshed from
     * LoginInstanceManager on every address event.
     */
    AddressSaveInfo currentAddress = null;

    /**
     * Opts this fragment into EventBus; onEventChangeAddress only receives events while the
     * fragment is registered.
     */
    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Wires the three horizontal lists, the scroll and refresh listeners and the header fade, then
     * starts the first fetch. Example itemWidth: with a 1080 px screen and 54 dp = 162 px, (1080 −
     * 162) / 8 = 114 px after integer division.
     */
    @Override
    protected void initView() {

        //计算一屏展示 showCount 个item时，每个item宽是多少
        itemWidth = (DensityUtil.INSTANCE.getScreenWidth(requireActivity()) - DensityUtil.INSTANCE.dpToPx(requireActivity(), sideMarginDp)) / showCount;

        //设置选中框大小
        binding.viewSelect.getLayoutParams().width = itemWidth;

        // The current address may be null; the address then stays empty and the coordinates stay
        // 0.0.
        currentAddress = LoginInstanceManager.getInstance().getCurrentAddress();

        if (currentAddress != null) {
            address = currentAddress.getAddress();
            latitude = currentAddress.getLatitude();
            longitude = currentAddress.getLongitude();
        }

        binding.layoutAddress2.tvAddress.setText(address);
        binding.layoutAddress1.tvAddress.setText(address);
        // Applies the level's present value now; the strLevel observer in setObserve keeps it
        // current afterwards.
        setFlyLevel(ObserveCommonData.getInstance().strLevel.getValue());
        List<FlyWeatherCountryBean> flyWeatherCountrys = CountryModeUtils.getFlyWeatherCountrys();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerCountry.setLayoutManager(layoutManager1);
        FlyWeatherCountryAdapter flyWeatherCountryAdapter = new FlyWeatherCountryAdapter(flyWeatherCountrys);
        binding.recyclerCountry.setAdapter(flyWeatherCountryAdapter);
        // A model-tab tap re-requests only the forecast detail for the new mode; the comparison
        // and update times are not fetched again.
        flyWeatherCountryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                flyWeatherCountryAdapter.setSelectPosition(position);
                selectMode = flyWeatherCountrys.get(position).getMode();
                viewModel.flyWeatherDetail(longitude + "," + latitude, selectMode, DroneSelectManager.getSelectDrone());
            }
        });

        linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerWeather.setLayoutManager(linearLayoutManager2);
        flyWeatherAdapter = new FlyWeatherAdapter();
        binding.recyclerWeather.setAdapter(flyWeatherAdapter);

        // Snaps the hour list to whole items once scrolling stops and keeps the progress bar in
        // step while it moves.
        binding.recyclerWeather.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 计算当前偏移量
                    int currentOffset = recyclerView.computeHorizontalScrollOffset();
                    // Less than a third of an item past a boundary snaps back, otherwise forward.
                    // With itemWidth 114: offset 250 gives remainder 22, below 38, so it stops at
                    // 228; offset 300 gives remainder 72, so it stops at 342.
                    int remainder = currentOffset % itemWidth;

                    int stopOffset;
                    if (remainder < itemWidth / 3) {
                        stopOffset = currentOffset - remainder;
                    } else {
                        stopOffset = currentOffset + (itemWidth - remainder);
                    }

                    // 设置停止位置
                    recyclerView.smoothScrollBy(stopOffset - currentOffset, 0);

                    //正好是当前屏幕第几个item，取决于 头部空出来的空间，
                    flyWeatherAdapter.setSelectPosition(stopOffset / itemWidth + selectCurrentScreenItem);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动的过程中更新进度条
                int firstVisiblePosition = linearLayoutManager2.findFirstVisibleItemPosition();
                binding.progressBar.setVisibleRang(firstVisiblePosition, firstVisiblePosition + showCount);
            }
        });

        // Tapping an hour moves the frame to that item's on-screen x and works out which screen
        // slot it occupies. The snapping logic uses that slot afterwards.
        flyWeatherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // This returns null for items that are not laid out; the tap is then ignored.
                View view1 = linearLayoutManager2.findViewByPosition(position);
                if (view1 != null) {
                    int[] location = new int[2];
                    view1.getLocationOnScreen(location);
                    moveSelectView(location[0]);
                    //当前屏幕第几个item
                    selectCurrentScreenItem = (location[0] - DensityUtil.INSTANCE.dpToPx(requireActivity(), sideMarginDp)) / itemWidth;
                    flyWeatherAdapter.setSelectPosition(position);
                }
            }
        });

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerW.setLayoutManager(layoutManager3);
        // The order of these five beans fixes the weatherIndex values that updateLineView switches
        // on.
        WeatherElementBean e1 = new WeatherElementBean("风", R.mipmap.icon_wind_e_select, R.mipmap.icon_wind_e_unselect);
        WeatherElementBean e2 = new WeatherElementBean("阵风", R.mipmap.icon_gust_wind_e_select, R.mipmap.icon_gust_wind_e_unselect);
        WeatherElementBean e3 = new WeatherElementBean("降水", R.mipmap.icon_rain_e_select, R.mipmap.icon_rain_e_unselect);
        WeatherElementBean e4 = new WeatherElementBean("气温", R.mipmap.icon_temp_e_select, R.mipmap.icon_temp_e_unselect);
        WeatherElementBean e5 = new WeatherElementBean("气压", R.mipmap.qiya_select, R.mipmap.qiya);
        List<WeatherElementBean> flyWeatherCountrys2 = new ArrayList<>();
        flyWeatherCountrys2.add(e1);
        flyWeatherCountrys2.add(e2);
        flyWeatherCountrys2.add(e3);
        flyWeatherCountrys2.add(e4);
        flyWeatherCountrys2.add(e5);
        WeatherElementAdapter weatherElementAdapter = new WeatherElementAdapter(flyWeatherCountrys2);
        binding.recyclerW.setAdapter(weatherElementAdapter);

        // An element-tab tap redraws from the cached comparison, then centers the selected hour.
        // Posting with zero delay runs the scroll after this handler returns; when data is cached,
        // updateLineView also posts its own 200 ms scroll.
        weatherElementAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                weatherIndex = position;
                updateLineView(weatherIndex);
                weatherElementAdapter.setSelectPosition(weatherIndex);

                binding.horizontalScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int selectedHour = binding.bezierCurve.selectedHour;
                        scrollToHour(selectedHour);
                    }
                }, 0);
            }
        });

        // Fades the top bar in as the page scrolls.
        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int alphaMax = 255;
                // The alpha is scrollY × 2.55, capped at 255, so the bar is opaque from 100 px. At
                // 40 px the alpha is 102, which is ≤ 120, so the light status-bar style is on; at
                // 48 px it is 122 and turns off.
                int alpha = Math.min(alphaMax, (int) (scrollY * 2.55));
                binding.relatTop.setBackgroundColor(Color.argb(alpha, 27, 35, 48));
                StatusBarUtil.setLightStatusBar(getActivity(), alpha <= 120);

                // Only a fully opaque bar swaps in the second top image and shows the compact
                // address bar.
                if (alpha == alphaMax) {
                    binding.tvContent1.setBackgroundResource(R.mipmap.img_weather_fly_top_v2);
                    binding.layoutAddress1.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.tvContent1.setBackgroundResource(R.mipmap.img_weather_fly_top);
                    binding.layoutAddress1.getRoot().setVisibility(View.GONE);
                }
            }
        });

        // Pull-to-refresh repeats all three requests. The spinner is cleared only by the
        // comparison observer.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetData();
            }
        });

        getNetData();
    }


    /**
     * Sets the frame's x in px within its parent; callers pass the margin plus slot × itemWidth,
     * or an item's on-screen x.
     */
    private void moveSelectView(int move) {
        binding.viewSelect.setX(move);
    }

    /**
     * The comparison request uses the lowercase model keys that updateLineView later looks up. The
     * detail request uses selectMode, which defaults to uppercase "GFS".
     */
    public void getNetData() {
        String join = TextUtils.join(",", new String[]{"gfs", "ecmwf", "arpege", "icon", "ukmo", "kma", "gem"});
        viewModel.flyWeatherDetail(longitude + "," + latitude, selectMode, DroneSelectManager.getSelectDrone());
        viewModel.modeUpdateTime();
        viewModel.hourCompare(longitude + "," + latitude, join);
    }

    /**
     * Subscribes to the three responses and to the fly level, all tied to this fragment's
     * lifecycle.
     */
    @Override
    protected void setObserve() {

        // Hides the loading layer and stops the refresh spinner on every emission, even null, so a
        // failed comparison does not leave them showing.
        viewModel.weatherHourCompareRespone.observe(this, new Observer<WeatherHourCompareRespone>() {
            @Override
            public void onChanged(WeatherHourCompareRespone weatherHourCompareRespone) {

                binding.layoutLoading.relatAll.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);

                binding.refreshLayout.setRefreshing(false);
                if (weatherHourCompareRespone == null || weatherHourCompareRespone.getMsg() == null)
                    return;
                // Cached before redrawing so that later element-tab taps can reuse it.
                weatherHourCompare = weatherHourCompareRespone;
                updateLineView(weatherIndex);
            }
        });

        // Each label reads one fixed key from the map. A missing or empty entry shows "--" through
        // getModeUpdateTime.
        viewModel.modeTimeResponse.observe(this, new Observer<ModeTimeResponse>() {
            @Override
            public void onChanged(ModeTimeResponse modeTimeResponse) {
                if (modeTimeResponse == null || modeTimeResponse.getMsg() == null)
                    return;
                Map<String, String> msg = modeTimeResponse.getMsg();
                binding.laoutMode.tvGfsTime.setText(getModeUpdateTime(msg.get("GFS")));
                binding.laoutMode.tvEcmwfTime.setText(getModeUpdateTime(msg.get("ECMWF")));
                binding.laoutMode.tvArpegeTime.setText(getModeUpdateTime(msg.get("ARPEGE")));
                binding.laoutMode.tvIconTime.setText(getModeUpdateTime(msg.get("DWD ICON")));
                binding.laoutMode.tvUkmoTime.setText(getModeUpdateTime(msg.get("UKMO")));
                binding.laoutMode.tvKmaTime.setText(getModeUpdateTime(msg.get("KMA GDPS")));
                binding.laoutMode.tvGemTime.setText(getModeUpdateTime(msg.get("GEM GLOBAL")));
            }
        });

        // Builds one FlyWeatherBean per time entry and shows the new list, then selects the
        // current hour.
        viewModel.flyWeatherResponse.observe(this, new Observer<FlyWeatherResponse>() {
            @Override
            public void onChanged(FlyWeatherResponse flyWeatherResponse) {
                if (flyWeatherResponse == null || flyWeatherResponse.getMsg() == null)
                    return;
                // Every hourly list is read at index i, so each must be at least as long as time;
                // abnormalFactors must be non-null.
                List<String> time = flyWeatherResponse.getMsg().getHourly().getTime();
                List<String> wp = flyWeatherResponse.getMsg().getHourly().getWp();
                List<String> windDirection10mName = flyWeatherResponse.getMsg().getHourly().getWindDirection10mName();
                List<Double> temperature2m = flyWeatherResponse.getMsg().getHourly().getTemperature2m();
                List<Double> windGusts10m = flyWeatherResponse.getMsg().getHourly().getWindGusts10m();
                List<Double> windSpeed10m = flyWeatherResponse.getMsg().getHourly().getWindSpeed10m();
                List<Double> precipitation = flyWeatherResponse.getMsg().getHourly().getPrecipitation();
                List<Double> pressure = flyWeatherResponse.getMsg().getHourly().getPressure();
                List<Integer> isFairs = flyWeatherResponse.getMsg().getHourly().getIsFairs();
                Map<String, List<Integer>> abnormalFactors = flyWeatherResponse.getMsg().getHourly().getAbnormalFactors();


                List<FlyWeatherBean> flyWeatherBeans = new ArrayList<>();
                if (time == null) return;
                for (int i = 0; i < time.size(); i++) {
                    FlyWeatherBean flyWeatherBean = new FlyWeatherBean();
                    flyWeatherBean.setHour(time.get(i));
                    flyWeatherBean.setWeatherCode(wp.get(i));
                    flyWeatherBean.setWindDict(windDirection10mName.get(i));
                    flyWeatherBean.setTemp(temperature2m.get(i));
                    flyWeatherBean.setWindZSpeed(windGusts10m.get(i));
                    flyWeatherBean.setWindSpeed(windSpeed10m.get(i));
                    flyWeatherBean.setRain(precipitation.get(i));
                    // Pressure is truncated to an int, so 1013.7 becomes 1013.
                    flyWeatherBean.setPur(pressure.get(i).intValue());
                    List<Integer> listWindSpeed = abnormalFactors.get("windSpeed10m");
                    List<Integer> listWindGusts10m = abnormalFactors.get("windGusts10m");
                    List<Integer> listTemperature2m = abnormalFactors.get("temperature2m");
                    List<Integer> listPrecipitation = abnormalFactors.get("precipitation");
                    // An abnormal-factor list that is null or empty leaves that bean's state
                    // unset; a non-empty list must cover every index.
                    if (listWindSpeed != null && !listWindSpeed.isEmpty()) {
                        flyWeatherBean.setWindSpeedState(listWindSpeed.get(i));
                    }
                    if (listWindGusts10m != null && !listWindGusts10m.isEmpty()) {
                        flyWeatherBean.setWindZSpeedState(listWindGusts10m.get(i));
                    }
                    if (listTemperature2m != null && !listTemperature2m.isEmpty()) {
                        flyWeatherBean.setTempStatus(listTemperature2m.get(i));
                    }
                    if (listPrecipitation != null && !listPrecipitation.isEmpty()) {
                        flyWeatherBean.setRainStatus(listPrecipitation.get(i));
                    }

                    flyWeatherBeans.add(flyWeatherBean);
                }

                // With no beans the previous list, frame and selection stay as they were.
                if (flyWeatherBeans.isEmpty()) return;

                //每次获取到新数据，默认选择当前小时的item
                selectCurrentScreenItem = 3;
                // setList replaces the data rather than appending to it.
                flyWeatherAdapter.setList(flyWeatherBeans);
                int firstCompletelyVisibleItemPosition = linearLayoutManager2.findFirstCompletelyVisibleItemPosition();
                // The fair-weather flags are drawn with the first completely visible item and
                // showCount items after it as the visible range.
                binding.progressBar.setFlyStatue(isFairs, firstCompletelyVisibleItemPosition, firstCompletelyVisibleItemPosition + showCount);

                //看当前是几点
                Calendar calendar = Calendar.getInstance();
                // Item index is treated as the hour of day, so the item at index hour is selected.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);

                int moveToX = 0;
                // Example at hour 14: item 11 is scrolled to the left edge and the frame goes to 3
                // × 114 + 162 = 504, over item 14. At hour 2 nothing scrolls and the frame sits at
                // 2 × 114 + 162 = 390.
                if (hour >= 5) {
                    //滚动列表，使当前小时落在屏幕第 selectCurrentScreenItem 个位置
                    linearLayoutManager2.scrollToPositionWithOffset(hour - selectCurrentScreenItem, 0);
                    //首尾空出去的距离 + 选中位置的偏移
                    moveToX = selectCurrentScreenItem * itemWidth + DensityUtil.INSTANCE.dpToPx(requireContext(), sideMarginDp);
                } else {
                    //5点之前不滚动，选择框按当前小时对应的下标显示
                    moveToX = hour * itemWidth + DensityUtil.INSTANCE.dpToPx(requireContext(), sideMarginDp);
                }
                moveSelectView(moveToX);
                flyWeatherAdapter.setSelectPosition(hour);
            }
        });

        // Keeps the fly-status badges in step with the shared level value.
        ObserveCommonData.getInstance().strLevel.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String level) {
                setFlyLevel(level);
            }
        });
    }

    /**
     * Shows the same text and background in both address bars. A null or empty level hides both
     * badges.
     */
    public void setFlyLevel(String level) {
        if (level == null || level.isEmpty()) {
            binding.layoutAddress2.tvFlyStatus.setVisibility(View.GONE);
            binding.layoutAddress1.tvFlyStatus.setVisibility(View.GONE);
        } else {
            binding.layoutAddress1.tvFlyStatus.setVisibility(View.VISIBLE);
            binding.layoutAddress1.tvFlyStatus.setText(FlyStatusUtil.getFlyStatus(level));
            binding.layoutAddress1.tvFlyStatus.setBackgroundResource(FlyStatusUtil.getFlyStatusBg(level));

            binding.layoutAddress2.tvFlyStatus.setVisibility(View.VISIBLE);
            binding.layoutAddress2.tvFlyStatus.setText(FlyStatusUtil.getFlyStatus(level));
            binding.layoutAddress2.tvFlyStatus.setBackgroundResource(FlyStatusUtil.getFlyStatusBg(level));
        }
    }

    /**
     * Runs on the main thread. currentAddress is reloaded for the isLocation flag, but the
     * coordinates and address text come from the event itself. A null event refetches nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeAddress(SelelctAddressEvent selelctAddressEvent) {
        currentAddress = LoginInstanceManager.getInstance().getCurrentAddress();
        if (selelctAddressEvent != null) {
            latitude = selelctAddressEvent.getLatitude();
            longitude = selelctAddressEvent.getLongitude();
            address = selelctAddressEvent.getAddress();
            binding.layoutAddress1.tvAddress.setText(address);
            binding.layoutAddress2.tvAddress.setText(address);
            getNetData();
        }
    }

    /**
     * Redraws both curve views for one element from the cached comparison. All seven models must
     * be present or nothing is drawn or scrolled.
     */
    public void updateLineView(int weatherIndex) {
        if (weatherHourCompare == null || weatherHourCompare.getMsg() == null) return;
        Map<String, WeatherHourCompareRespone.MsgBean.ModelBean> models = weatherHourCompare.getMsg().getModels();
        WeatherHourCompareRespone.MsgBean.ModelBean ecmwf = models.get("ecmwf");
        WeatherHourCompareRespone.MsgBean.ModelBean gfs = models.get("gfs");
        WeatherHourCompareRespone.MsgBean.ModelBean arpege = models.get("arpege");
        WeatherHourCompareRespone.MsgBean.ModelBean icon = models.get("icon");
        WeatherHourCompareRespone.MsgBean.ModelBean ukmo = models.get("ukmo");
        WeatherHourCompareRespone.MsgBean.ModelBean kma = models.get("kma");
        WeatherHourCompareRespone.MsgBean.ModelBean gem = models.get("gem");

        if (ecmwf == null || gfs == null || arpege == null || icon == null || ukmo == null || kma == null || gem == null) {
            return;
        }

        // Indices 0 to 4 pick the wind, gust, precipitation, temperature or pressure series, with
        // a matching unit. Wind direction is always passed as the second set. Any other index
        // draws nothing but still posts the scroll.
        if (weatherIndex == 0) {
            setBezierData(
                    gfs.getWindSpeed10m(),
                    ecmwf.getWindSpeed10m(),
                    arpege.getWindSpeed10m(),
                    icon.getWindSpeed10m(),
                    ukmo.getWindSpeed10m(),
                    kma.getWindSpeed10m(),
                    gem.getWindSpeed10m(),
                    gfs.getWindDirection10m(),
                    ecmwf.getWindDirection10m(),
                    arpege.getWindDirection10m(),
                    icon.getWindDirection10m(),
                    ukmo.getWindDirection10m(),
                    kma.getWindDirection10m(),
                    gem.getWindDirection10m(),
                    weatherHourCompare.getMsg().getTime(),
                    weatherIndex, "m/s");
        } else if (weatherIndex == 1) {
            setBezierData(
                    gfs.getWindGusts10m(),
                    ecmwf.getWindGusts10m(),
                    arpege.getWindGusts10m(),
                    icon.getWindGusts10m(),
                    ukmo.getWindGusts10m(),
                    kma.getWindGusts10m(),
                    gem.getWindGusts10m(),
                    gfs.getWindDirection10m(),
                    ecmwf.getWindDirection10m(),
                    arpege.getWindDirection10m(),
                    icon.getWindDirection10m(),
                    ukmo.getWindDirection10m(),
                    kma.getWindDirection10m(),
                    gem.getWindDirection10m(),
                    weatherHourCompare.getMsg().getTime(),
                    weatherIndex, "m/s");
        } else if (weatherIndex == 2) {
            setBezierData(
                    gfs.getPrecipitation(),
                    ecmwf.getPrecipitation(),
                    arpege.getPrecipitation(),
                    icon.getPrecipitation(),
                    ukmo.getPrecipitation(),
                    kma.getPrecipitation(),
                    gem.getPrecipitation(),
                    gfs.getWindDirection10m(),
                    ecmwf.getWindDirection10m(),
                    arpege.getWindDirection10m(),
                    icon.getWindDirection10m(),
                    ukmo.getWindDirection10m(),
                    kma.getWindDirection10m(),
                    gem.getWindDirection10m(),
                    weatherHourCompare.getMsg().getTime(),
                    weatherIndex, "mm/h");
        } else if (weatherIndex == 3) {
            setBezierData(
                    gfs.getTemperature2m(),
                    ecmwf.getTemperature2m(),
                    arpege.getTemperature2m(),
                    icon.getTemperature2m(),
                    ukmo.getTemperature2m(),
                    kma.getTemperature2m(),
                    gem.getTemperature2m(),
                    gfs.getWindDirection10m(),
                    ecmwf.getWindDirection10m(),
                    arpege.getWindDirection10m(),
                    icon.getWindDirection10m(),
                    ukmo.getWindDirection10m(),
                    kma.getWindDirection10m(),
                    gem.getWindDirection10m(),
                    weatherHourCompare.getMsg().getTime(),
                    weatherIndex, "℃");
        } else if (weatherIndex == 4) {
            setBezierData(
                    gfs.getPressure(),
                    ecmwf.getPressure(),
                    arpege.getPressure(),
                    icon.getPressure(),
                    ukmo.getPressure(),
                    kma.getPressure(),
                    gem.getPressure(),
                    gfs.getWindDirection10m(),
                    ecmwf.getWindDirection10m(),
                    arpege.getWindDirection10m(),
                    icon.getWindDirection10m(),
                    ukmo.getWindDirection10m(),
                    kma.getWindDirection10m(),
                    gem.getWindDirection10m(),
                    weatherHourCompare.getMsg().getTime(),
                    weatherIndex, "hPa");
        }

        // 200 ms after the new data is set, the selected hour is read back from the curve view and
        // centered.
        binding.horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int selectedHour = binding.bezierCurve.selectedHour;
                scrollToHour(selectedHour);
            }
        }, 200);
    }

    /**
     * Centers the selected hour's x in the scroll view, clamped to [0, chartWidth − screenWidth].
     * Example: hourX 1500 on a 1080 px screen gives 960; a 2000 px chart caps it at 920. A chart
     * narrower than the screen scrolls to 0.
     */
    private void scrollToHour(int selectedHour) {
        float hourX = binding.bezierCurve.getXForHour(selectedHour);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 计算目标滚动位置（将选中条居中）
        int targetScroll = (int) (hourX - screenWidth / 2);
        targetScroll = Math.max(0, Math.min(targetScroll,
                (int) (binding.bezierCurve.getChartWidth() - screenWidth)));

        binding.horizontalScrollView.smoothScrollTo(targetScroll, 0);
    }

    /**
     * Only the first two series are null-checked; the others are passed on as they are. The
     * overview curve gets values only and the unit, while bezierCurve also gets directions and
     * times. modeType is the element index.
     */
    public void setBezierData(
            List<Float> windSpeed1,
            List<Float> windSpeed2,
            List<Float> windSpeed3,
            List<Float> windSpeed4,
            List<Float> windSpeed5,
            List<Float> windSpeed6,
            List<Float> windSpeed7,
            List<Float> directions1,
            List<Float> directions2,
            List<Float> directions3,
            List<Float> directions4,
            List<Float> directions5,
            List<Float> directions6,
            List<Float> directions7,
            List<String> times,
            int modeType,
            String danwei) {
        if (windSpeed1 == null || windSpeed2 == null) return;

        binding.bezyCurveView.setUnit(danwei);

        // 设置风速数据
        binding.bezyCurveView.setWindSpeedData(
                windSpeed1, windSpeed2, windSpeed3,
                windSpeed4, windSpeed5, windSpeed6,windSpeed7, modeType);


        // 设置风速数据
        binding.bezierCurve.setWindSpeedData(
                windSpeed1, windSpeed2, windSpeed3,
                windSpeed4, windSpeed5, windSpeed6,windSpeed7,
                directions1, directions2, directions3,
                directions4, directions5, directions6, directions7,
                times, modeType);
    }

    /**
     * Returns "--" for null or empty input. Otherwise it puts a line break after each "小时", so
     * "3小时前" becomes "3小时\n前".
     */
    public String getModeUpdateTime(String str) {
        if (str == null || str.isEmpty()) {
            return "--";
        }
        return str.replace("小时", "小时\n");
    }

    /**
     * Both address bars open the address manager with fromFlag 1 and isLocation false when there
     * is no current address. The info icon opens the model description dialog.
     */
    @Override
    protected void setClick() {
        binding.layoutAddress1.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddressManagerActivity.class);
                intent.putExtra("fromFlag", 1);
                intent.putExtra("isLocation", currentAddress != null && currentAddress.isLocation());
                startActivity(intent);
            }
        });

        binding.layoutAddress2.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddressManagerActivity.class);
                intent.putExtra("fromFlag", 1);
                intent.putExtra("isLocation", currentAddress != null && currentAddress.isLocation());
                startActivity(intent);
            }
        });

        binding.imgModeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ModeInfoDialog(requireContext()).show();
            }
        });
    }
}
