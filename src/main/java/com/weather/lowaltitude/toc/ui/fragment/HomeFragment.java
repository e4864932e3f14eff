/*
 * Runs the home screen: it settles on a position, loads every weather block for it, and renders
 * each result as it arrives. The position comes either from a one-shot AMap fix or from a saved
 * address. It is written to the static longitude, latitude and address fields, and requestFlyInfo
 * then asks the view model for all seven data sets. Each LiveData observer in setObserve draws its
 * own card. The horizontal time strip and the custom progress bar are kept in step through the
 * shared scale factor, and picking a slot rebuilds the detail table through selectTimePosition.
 * EventBus events can switch the address, change the drone or register a drone brand, and each one
 * leads back into the same request path.
 */
package com.weather.lowaltitude.toc.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NumberUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.ViewMode.MainVM;
import com.weather.lowaltitude.toc.adapter.FlyTimeAdapter;
import com.weather.lowaltitude.toc.base.BaseFragmentV2;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.bean.DroneBand;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.bean.EmptyResponseBean;
import com.weather.lowaltitude.toc.bean.FlyTimeBean;
import com.weather.lowaltitude.toc.bean.GlowSkyBean;
import com.weather.lowaltitude.toc.bean.MinuteWeatherResponse;
import com.weather.lowaltitude.toc.bean.MoonInfoResponse;
import com.weather.lowaltitude.toc.bean.ObserveCommonData;
import com.weather.lowaltitude.toc.bean.RainForecastResponse;
import com.weather.lowaltitude.toc.bean.SelectDrone;
import com.weather.lowaltitude.toc.bean.SelelctAddressEvent;
import com.weather.lowaltitude.toc.bean.SunInfoResponse;
import com.weather.lowaltitude.toc.bean.TempBean;
import com.weather.lowaltitude.toc.bean.WeatherWarningBean;
import com.weather.lowaltitude.toc.bean.WindItem;
import com.weather.lowaltitude.toc.databinding.FragmentHomeBinding;
import com.weather.lowaltitude.toc.dialog.SelectDroneDialog;
import com.weather.lowaltitude.toc.dialog.WeChatShareDialog;
import com.weather.lowaltitude.toc.dialog.WeatherGlowDialog;
import com.weather.lowaltitude.toc.ui.AddressManagerActivity;
import com.weather.lowaltitude.toc.ui.LoginActivity;
import com.weather.lowaltitude.toc.ui.SuperComputerActivity;
import com.weather.lowaltitude.toc.ui.WarningDetailsActivity;
import com.weather.lowaltitude.toc.utils.AdvancedAddressBuilder;
import com.weather.lowaltitude.toc.utils.AlertManager;
import com.weather.lowaltitude.toc.utils.BitmapUtils;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.FlyStatusUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.ShareUtils;
import com.weather.lowaltitude.toc.utils.ToastUtil;
import com.weather.lowaltitude.toc.utils.TrackableLinearLayoutManager;
import com.weather.lowaltitude.toc.utils.WeatherHelper;
import com.weather.lowaltitude.toc.utils.WeatherInfoManagerUtil;
import com.weather.lowaltitude.toc.view.ShortChartHelper;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AMapLocationListener so that every fix started by startLocation arrives in
 * onLocationChanged. The numeric state fields below are shared by the scroll listener, the item
 * click handler and the render methods, so they need to stay consistent with each other.
 */
public class HomeFragment extends BaseFragmentV2<FragmentHomeBinding, MainVM> implements AMapLocationListener {
    /**
     * Posts to the main looper, so the alert rotation runnable can touch views directly. Its
     * callbacks are removed on every new alert response and again in onDestroyView and onDestroy.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Used as the delay between rotation ticks only. The first tick is posted with zero delay from
     * the alert observer.
     */
    private static final long INTERVAL = 3000;  // 3秒轮播间隔
    /**
     * Works out to 600000 milliseconds, which is ten minutes.
     */
    public final long intervalMap = 10 * 60 * 1000;

    /**
     * Created in initMapLocation at the start of initView. It is released and set back to null in
     * onDestroyView.
     */
    AMapLocationClient aMapLocationClient = null;
    /**
     * These are static, so they hold the last position across fragment instances. Every request
     * helper formats them as "longitude,latitude"; for example, 116.4 and 39.9 become
     * "116.4,39.9".
     */
    public static double longitude;  //经度
    public static double latitude;   //纬度
    public static String address = "";

    /**
     * Read from LoginInstanceManager. It decides whether a refresh or resume starts a new fix or
     * reuses saved coordinates. While it is null, initView and pull-to-refresh request nothing.
     */
    private AddressSaveInfo currentAddress = null;
    /**
     * Name of the Lottie animation loaded last. It lets setShortAnim skip reloading the same file
     * on every rain response.
     */
    private String shortAnimName = null;
    /**
     * Set to 1 by the rain observer when the rain flag is 1. setShortAnim reads it to choose
     * between hiding the animation and playing it.
     */
    private int rainSnowType = 0;  // 0:无降水,1:有降水
    FlyTimeAdapter flyTimeAdapter = null;
    /**
     * Total horizontal scroll of the time strip in pixels, taken from the layout manager whenever
     * scrolling settles. Snap and click distances are measured from this value.
     */
    int currentTran = 0;
    /**
     * Converts a progress-bar x position into strip scroll pixels (multiply) and back (divide). It
     * is computed once in initView from recyclerW and the bar width.
     */
    float scale = 0.0f;
    /**
     * Set by the item click handler before its programmatic scroll. The idle callback that follows
     * then only records the offset and does not snap a second time.
     */
    boolean isClickItem = false;
    /**
     * Set just before the corrective smoothScrollBy. The next scroll-state change only records
     * currentTran, clears the flag and returns, so the snap cannot trigger itself again.
     */
    boolean issmallScrolly = false;
    /**
     * Latest minute-weather payload. It is kept so that selectTimePosition can redraw the table
     * when the user picks another slot without a new request.
     */
    MinuteWeatherResponse.MinuteWeatherMsg minuteWeatherMsg = null;
    /**
     * Maximum distance the time strip can scroll, in pixels. It is used to cap corrective scrolls
     * and to skip targets beyond the end.
     */
    int recyclerW = 0;
    /**
     * Kept across refreshes, so a new weather response redraws the table for the slot that is
     * still selected.
     */
    private int selectIndexTime = 0; //时间段默认第0个位置
    /**
     * Registered in setClick and launched from the address label. Its result replaces the
     * coordinates and reloads all data.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Stays null until an alert response with at least one entry arrives. The rotation runnable
     * reorders this same list in place, and the click handlers pass it to the details screen.
     */
    List<WeatherWarningBean.ResultBean.AlertsBean> alertInfos = null;
    /**
     * Built lazily on first use from the drone list held at that moment. Later drone responses
     * reuse the same instance.
     */
    SelectDroneDialog selectDroneDialog = null;
    /**
     * One dialog instance is shared by all three description popups. Each call overwrites its
     * title and text.
     */
    WeatherGlowDialog dialogSuperMapDesc = null;

    /**
     * Chart mode for the short-term rain card. It starts as BAR and persists across rain
     * responses, so a refresh keeps the mode the user chose.
     */
    private ShortWeatherType mShortWeatherType = ShortWeatherType.BAR;

    /**
     * The two display modes toggled by the chart card's type button.
     */
    enum ShortWeatherType {
        BAR, LINE
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Creates the location client first, because later branches in this method call startLocation
     * on it. It then wires pull-to-refresh, the header fade, the time strip and its snapping, and
     * starts the first load. The strip geometry (recyclerW and scale) is computed after the scroll
     * listener is attached but before any item can be clicked.
     */
    @Override
    protected void initView() {
        initMapLocation();
        // Shows the drone name stored by DroneSelectManager. The same name is passed as droneName
        // to every weather request.
        binding.tvDrone.setText(DroneSelectManager.getSelectDrone());

        mHandler = new Handler(Looper.getMainLooper());
        // Each tick moves the first alert to the end and rebuilds every icon; for example, [A,B,C]
        // becomes [B,C,A], so B is now on top. It then reposts itself after INTERVAL, and it keeps
        // looping until removeCallbacks is called.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                binding.frameWarn.removeAllViews();
                // Collections.rotate with -1 shifts elements toward the front by one, and the old
                // head wraps around to the tail.
                if (!alertInfos.isEmpty()) {
                    Collections.rotate(alertInfos, -1); // 左移1位
                }
                for (int i = 0; i < alertInfos.size(); i++) {
                    final WeatherWarningBean.ResultBean.AlertsBean alertInfo = alertInfos.get(i);
                    ImageView imageView = new ImageView(getContext());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            DensityUtil.INSTANCE.dpToPx(getActivity(), 45),
                            DensityUtil.INSTANCE.dpToPx(getActivity(), 50)
                    );
                    // Offsets each icon 10dp more than the one before, so the icons overlap in a
                    // fan; the third alert (i = 2) starts 20dp from the left.
                    layoutParams.leftMargin = DensityUtil.INSTANCE.dpToPx(getActivity(), 10) * i;
                    imageView.setLayoutParams(layoutParams);
                    // The icon URL depends on both the alert type code and its level, so two
                    // alerts of one type at different levels get different images.
                    String warnURl = AlertManager.INSTANCE.getWarnURl(alertInfo.getTypeCode(), alertInfo.getLevel());
                    Glide.with(requireContext())
                            .load(warnURl)
                            .into(imageView);

                    // Each listener captures its own alertInfo for the type code but passes the
                    // shared list. After a rotation, the details screen sees the list in its
                    // rotated order.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent2 = new Intent(getContext(), WarningDetailsActivity.class);
                            intent2.putExtra("location", longitude + "," + latitude);
                            intent2.putExtra("address", binding.tvAddress.getText());
                            intent2.putExtra("typeCode", alertInfo.getTypeCode());
                            // The cast succeeds only if the runtime list type implements
                            // Serializable.
                            intent2.putExtra("alerts", (Serializable) alertInfos);
                            startActivity(intent2);
                        }
                    });
                    // Inserting at index 0 makes the alert at index 0 the last child. It is drawn
                    // over the others at zero margin, and the later alerts peek out to its right.
                    binding.frameWarn.addView(imageView, 0);
                }
                // 循环滚动
                mHandler.postDelayed(this, INTERVAL);
            }
        };

        // A location-based address starts another one-shot fix, and the data is requested from
        // onLocationChanged. A saved address requests immediately with the coordinates already
        // stored.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (currentAddress != null) {
                    if (currentAddress.isLocation()) {
                        //定位地址
                        aMapLocationClient.startLocation();
                    } else {
                        requestFlyInfo();
                    }
                }
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 获取NestedScrollView的滚动偏移量
                int translationY = scrollY;
                // Opacity rises 2.55 steps per scrolled pixel. For example, scrollY 200 gives
                // about 510, which is clamped to 255 (fully opaque), and scrollY 0 leaves the
                // header transparent.
                int alpha = (int) (translationY * 2.55);
                int finalAlpha = Math.min(255, alpha);
                // The RGB values 27, 35, 48 are the same colour as the #1B2330 text used in the
                // detail table.
                binding.relatAddress.setBackgroundColor(Color.argb(finalAlpha, 27, 35, 48));
            }
        });

        // Initial load. A location address waits for the fix. A saved address copies its
        // coordinates into the static fields, shows its name on both address labels, and requests
        // everything at once.
        currentAddress = LoginInstanceManager.getInstance().getCurrentAddress();
        if (currentAddress != null) {
            if (currentAddress.isLocation()) {
                //定位地址
                aMapLocationClient.startLocation();
            } else {
                latitude = currentAddress.getLatitude();
                longitude = currentAddress.getLongitude();
                address = currentAddress.getAddress();
                binding.tvAddress.setText(address);
                binding.tvAddress1.setText(address);
                requestFlyInfo();
            }
        }

        // The adapter reports a status for the selected slot; 1 shows the can-fly image and any
        // other value shows the no-fly image.
        flyTimeAdapter = new FlyTimeAdapter(new FlyTimeAdapter.SelestFlyStatusListener() {
            @Override
            public void flyStatus(int status) {
                binding.imgFly.setImageResource(status == 1 ? R.mipmap.bg_can_fly : R.mipmap.bg_no_fly);
            }
        });

        // The custom layout manager supplies getTotalScrollX. That value is the only source of
        // currentTran.
        TrackableLinearLayoutManager linearLayoutManager = new TrackableLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);


        binding.recyclerTime.setLayoutManager(linearLayoutManager);
        binding.recyclerTime.setAdapter(flyTimeAdapter);

        // When a user scroll settles, the strip offset is mapped onto the progress bar (divided by
        // scale). The bar snaps to the nearest slot, that slot becomes the selection, the table is
        // redrawn, and a corrective scroll lines the strip up with the bar indicator.
        binding.recyclerTime.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last strip offset converted to bar coordinates. It persists between callbacks only
            // for logging.
            float ww = 0;

            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.d("========issmallScrolly=" + issmallScrolly);
                // This check runs before the idle test, so the first state change of any kind
                // after a corrective scroll is consumed here.
                if(issmallScrolly) {
                    currentTran = linearLayoutManager.getTotalScrollX();
                    issmallScrolly = false;
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // --- 计算滚动位置 ---
                    currentTran = linearLayoutManager.getTotalScrollX();
                    // A click has already scrolled to the right place, so re-snapping would move
                    // the strip a second time.
                    if (isClickItem) {
                        isClickItem = false;
                        return; // 点击逻辑已处理对齐
                    }

                    // For example, with currentTran 300 and scale 1.5, the bar is asked to place
                    // its indicator near x = 200 and pick the matching slot.
                    ww = currentTran / scale;
                    binding.progressBar.updateProgressByx(ww);

                    // Converts the snapped indicator x back to strip pixels; an indicator at 210
                    // with scale 1.5 gives a target of 315.
                    float tran = binding.progressBar.getindicatorX() * scale; // 目标像素位置
                    int position = binding.progressBar.getCurrentIndex();


                    flyTimeAdapter.setSelectPosition(position);  // 标记选中位置
                    binding.progressBar.invalidateBar();
                    LogUtil.d("===============position=" + position+ " flyTimeAdapter.size" + flyTimeAdapter.getData().size() + " ww" + ww);
                    selectIndexTime = position;
                    selectTimePosition(selectIndexTime,minuteWeatherMsg);
                    // --- 计算需要滚动的距离（dx）---
                    int dx = (int) (tran - currentTran); // 目标位置 - 当前位置
                    // Continuing the example, dx = 315 - 300 = 15. The flag is raised before the
                    // range check, so it is set even when no scroll follows.
                    issmallScrolly = true;
                    // Skips the correction when it would push past the scrollable width plus a
                    // 10-pixel margin; with recyclerW 672 and currentTran 670, a dx of 5 is
                    // skipped.
                    if (currentTran + dx + 10 > recyclerW) {
                        return;
                    }
                    // Slots 8 and later get an extra 10 pixels. The click handler uses the same 8
                    // cutoff and offset, so the two must change together. The distance is also
                    // capped at recyclerW.
                    if (position < 8) {
                        binding.recyclerTime.smoothScrollBy(Math.min(dx, recyclerW), 0); // 平滑滚动
                    } else {
                        binding.recyclerTime.smoothScrollBy(Math.min(dx + 10, recyclerW), 0); // 平滑滚动

                    }


                    LogUtil.d("========ScrollPosition", "最终滚动位置: currentTran=" + currentTran + " ww=" + ww);
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // 获取进度条的宽度
        int screenWidth = DensityUtil.INSTANCE.getScreenWidth(requireActivity());
        int progressBarW = screenWidth - DensityUtil.INSTANCE.dpToPx(requireActivity(), 52);
        // Twelve 46dp cells, minus the screen width, plus 32dp, gives how far the strip can
        // scroll. On a 1080-pixel screen with a 3x pixel ratio: 1656 - 1080 + 96 = 672.
        recyclerW = DensityUtil.INSTANCE.dpToPx(requireActivity(), 46) * 12 -

                (DensityUtil.INSTANCE.getScreenWidth(requireActivity())) + DensityUtil.INSTANCE.dpToPx(requireActivity(), 32);
        // The bar travel is taken as 92% of the bar width. With the same screen, the bar is 1080 -
        // 156 = 924, and 92% of that is 850.08, so scale = 672 / 850.08 ≈ 0.79.
        scale = (float) (recyclerW / (progressBarW * 0.92));
        // Bar and adapter both start at slot 0, matching the default selectIndexTime.
        binding.progressBar.updateProgress(0);
        flyTimeAdapter.setSelectPosition(0);
        LogUtil.d("========progressBarW=" + progressBarW + " recyclerW="+recyclerW+" scale="+scale);


        // Moves the bar to the tapped slot, converts the indicator x to strip pixels, and scrolls
        // by the difference from currentTran. isClickItem stops the idle callback from snapping
        // again, and the table is then redrawn for the new slot.
        flyTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                isClickItem = true;
                binding.progressBar.updateProgress(i);
                flyTimeAdapter.setSelectPosition(i);  // 标记选中位置
                float x = binding.progressBar.getindicatorX();
                float tran = x * scale;
                // Example: slot 3 with its indicator at x = 120 and scale 0.79 gives a target of
                // 94.8; with currentTran 40, dx truncates to 54.
                int dx = (int) (tran - (float) currentTran);
                LogUtil.d("========tran=" + tran + " x=" + x + " currentTran=" + currentTran + " moveX=" + dx);
                if (i < 8) {
                    binding.recyclerTime.smoothScrollBy(dx, 0);
                } else {
                    binding.recyclerTime.smoothScrollBy(dx + 10, 0);
                }
                selectIndexTime = i;
                selectTimePosition(selectIndexTime,minuteWeatherMsg);
            }
        });


    }


    /**
     * Registers the address-picker launcher before tvAddress gets its click listener, which
     * launches it, and then wires every tap target on the screen.
     */
    @Override
    protected void setClick() {
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with data applies. Missing coordinate extras fall back to
                        // 0. currentAddress is not changed here, so refresh and onResume still
                        // follow the stored address.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // 处理返回的数据
                            Intent data = result.getData();
                            if (data != null) {
                                latitude = data.getDoubleExtra("latitude", 0);
                                longitude = data.getDoubleExtra("longitude", 0);
                                address = data.getStringExtra("address");
                                binding.tvAddress.setText(address);
                                binding.tvAddress1.setText(address);
                                requestFlyInfo();
                            }
                        }
                    }
                }
        );

        binding.tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddressManagerActivity.class);
            // The picker receives fromFlag 1 and whether the current address is location-based.
            intent.putExtra("fromFlag", 1);
            intent.putExtra("isLocation", currentAddress != null && currentAddress.isLocation());
            activityResultLauncher.launch(intent);
        });
        binding.imgDrone.setOnClickListener(v -> {
            LogUtil.d("==========tvDrone");
            selectDrone();
        });
        binding.tvRadarDetail.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SuperComputerActivity.class);
            // Both this link and the short-term chart card open the same screen with mapId -1.
            intent.putExtra("mapId", -1);
            startActivity(intent);
        });

        // Captures the header and the scroll content as bitmaps and merges them with a -60
        // argument. The merge happens once before the dialog opens, so both share buttons send the
        // same image; ShareUtils gets 0 for the friends button and 1 for the moments button.
        binding.imgShare.setOnClickListener(v -> {

            View view = binding.relatAddress1;
            Bitmap viewBitmap = BitmapUtils.viewToBitmapV2(view);

            View view2 = binding.nestedScrollView;
            Bitmap viewBitmap2 = BitmapUtils.viewToBitmap(view2);


            Bitmap allView = BitmapUtils.mergeBitmapV2(viewBitmap2, viewBitmap, -60);
            WeChatShareDialog weChatShareDialog = new WeChatShareDialog(getContext());
            weChatShareDialog.setOnClickBottomListener(new WeChatShareDialog.OnClickBottomListener() {
                @Override
                public void onWeChatFriendsClick() {
                    ShareUtils.shareImage(allView, 0);
                    weChatShareDialog.dismiss();
                }

                @Override
                public void onCircleOfFriendsClick() {
                    ShareUtils.shareImage(allView, 1);
                    weChatShareDialog.dismiss();
                }

                @Override
                public void onNegativeClick() {
                    weChatShareDialog.dismiss();
                }
            }).show();

        });

        // Both glow layouts open the same title and text, so a wording change has to be made in
        // both handlers.
        binding.layoutGlow1.linMorningDesc.setOnClickListener(v -> {
            showDialogDesc("朝霞晚霞", "朝霞、晚霞为确定性预报，简单说，我们不做概率预报，直接告诉您有无以及在有的基础上，朝霞晚霞可以烧到什么程度，主要等级分为微微烧、小烧、小到中烧、中到大烧、大烧。");
        });

        binding.layoutGlow2.linGlowDesc.setOnClickListener(v -> {
            showDialogDesc("朝霞晚霞", "朝霞、晚霞为确定性预报，简单说，我们不做概率预报，直接告诉您有无以及在有的基础上，朝霞晚霞可以烧到什么程度，主要等级分为微微烧、小烧、小到中烧、中到大烧、大烧。");
        });

        binding.layoutSky.linSkyDesc.setOnClickListener(v -> {
            showDialogDesc("蓝天", "蓝天预报为确定性预报，简单说，我们不做概率预报，直接告诉您有无以及在有的基础上，天空蓝到什么程度，主要等级分为顶级蓝天、高级蓝天、普通蓝天、蓝天、无蓝天。");
        });

        binding.cardShort.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SuperComputerActivity.class);
            intent.putExtra("mapId", -1);
            startActivity(intent);
        });
    }

    /**
     * Creates the dialog on first use only; every later call replaces its title and content before
     * showing it.
     */
    private void showDialogDesc(String title, String content) {
        if (dialogSuperMapDesc == null) {
            dialogSuperMapDesc = new WeatherGlowDialog(requireActivity());
        }
        dialogSuperMapDesc.setTvTitle(title);
        dialogSuperMapDesc.setTvContent(content);
        dialogSuperMapDesc.show();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public HomeFragment() {

    }

    /**
     * Each observer ignores null values. Except for the minute weather, each draws only when the
     * payload's main part (msg, result or alert list) is present, so a response without it leaves
     * the previous card content on screen.
     */
    @Override
    protected void setObserve() {
        viewModel.glowSkyBean.observe(this, new Observer<GlowSkyBean>() {
            @Override
            public void onChanged(GlowSkyBean glowSkyBean) {
                if (glowSkyBean == null) {
                    return;
                }

                if (glowSkyBean != null && glowSkyBean.getMsg() != null) {
                    setGlowSkyViewData(glowSkyBean);
                }
            }
        });
        viewModel.moonBean.observe(this, new Observer<MoonInfoResponse>() {
            @Override
            public void onChanged(MoonInfoResponse moonInfoResponse) {
                if (moonInfoResponse == null) {
                    return;
                }

                if (moonInfoResponse != null && moonInfoResponse.getMsg() != null) {
                    setMoonViewData(moonInfoResponse);
                }
            }
        });
        viewModel.sunInfoResponse.observe(this, new Observer<SunInfoResponse>() {
            @Override
            public void onChanged(SunInfoResponse sunInfoResponse) {
                if (sunInfoResponse == null) {
                    return;
                }

                if (sunInfoResponse != null && sunInfoResponse.getMsg() != null) {
                    setSunViewData(sunInfoResponse);
                }
            }
        });

        // The loading cover and the refresh spinner are cleared before the null check, so they
        // stop even when the response carries no data.
        viewModel.minuteWeatherResponse.observe(this, response -> {
            binding.layoutLoading.relatAll.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setRefreshing(false);
            HomeFragment.this.hideLoading();
            if (response == null) {
                return;
            }

            if (response != null && response.getMsg() != null) {
                setWeatherViewData(response);
            }
        });

        // Rain flag 1 shows the chart card: the charts are initialised, data is bound, and the
        // summary is filled. Any other flag hides the card and shows the text notice instead. When
        // result is null, the top-level message is shown as the notice.
        viewModel.rainForecastResponse.observe(this, new Observer<RainForecastResponse>() {
            @Override
            public void onChanged(RainForecastResponse rainForecastResponse) {
                if (rainForecastResponse == null) {
                    return;
                }
                if (rainForecastResponse != null && rainForecastResponse.getResult() != null) {
                    if (rainForecastResponse.getResult().getRainFlag() == 1) {
                        rainSnowType = 1;
                        binding.relatLeida.setVisibility(View.GONE);
                        binding.cardShort.llShort.setVisibility(View.VISIBLE);
                        initShortChart();
                        bindShortChartData(rainForecastResponse.getResult());
                        setShortData(rainForecastResponse.getResult());
                        return;
                    } else {
                        // A message that contains either of the two stock no-rain or no-snow
                        // phrases is cut down to just that phrase. Any other message is shown
                        // unchanged.
                        String value = rainForecastResponse.getResult().getNc_message();
                        if (value != null) {
                            if (value.contains("未来两小时不会下雨")) {
                                value = "未来两小时不会下雨";
                            } else if (value.contains("未来两小时不会下雪")) {
                                value = "未来两小时不会下雪";
                            }
                        }
                        binding.tvRainNotice.setText(value);
                        // Selecting the TextView lets a marquee run if the layout gives it one.
                        binding.tvRainNotice.setSelected(true);
                        binding.relatLeida.setVisibility(View.VISIBLE);
                        binding.cardShort.llShort.setVisibility(View.GONE);
                    }
                    return;
                }
                if (rainForecastResponse != null && rainForecastResponse.getMessage() != null) {
                    String value = rainForecastResponse.getMessage();
                    binding.tvRainNotice.setText(value);
                }
            }
        });


        // Clears the icons and stops the rotation first, so a new response never runs alongside an
        // old tick. An empty list leaves nothing on screen, and alertInfos keeps the earlier list.
        viewModel.weatherAlertResponse.observe(this, response -> {
            if (response == null) {
                return;
            }

            binding.frameWarn.removeAllViews();
            mHandler.removeCallbacks(mRunnable);
            if (response == null || response.getAlertList() == null || response.getAlertList().isEmpty()) {
                return;
            }

            alertInfos = response.getAlertList();

            for (int i = 0; i < alertInfos.size(); i++) {
                final WeatherWarningBean.ResultBean.AlertsBean alertInfo = alertInfos.get(i);

                ImageView imageView = new ImageView(getContext());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        DensityUtil.INSTANCE.dpToPx(getActivity(), 45),
                        DensityUtil.INSTANCE.dpToPx(getActivity(), 50)
                );
                layoutParams.leftMargin = DensityUtil.INSTANCE.dpToPx(getActivity(), 10) * i;
                imageView.setLayoutParams(layoutParams);
                String warnURl = AlertManager.INSTANCE.getWarnURl(alertInfo.getTypeCode(), alertInfo.getLevel());

                Glide.with(requireContext())
                        .load(warnURl)
                        .into(imageView);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(getContext(), WarningDetailsActivity.class);
                        intent2.putExtra("location", longitude + "," + latitude);
                        intent2.putExtra("address", binding.tvAddress.getText());
                        intent2.putExtra("typeCode", alertInfo.getTypeCode());
                        intent2.putExtra("alerts", (Serializable) alertInfos);
                        startActivity(intent2);
                    }
                });
                binding.frameWarn.addView(imageView, 0);
            }
            // 多预警轮播
            if (alertInfos.size() > 1) {
                // The rotation starts only with two or more alerts. The zero delay means the first
                // rotation happens right away, so with [A,B] the order shown almost immediately is
                // [B,A].
                mHandler.postDelayed(mRunnable, 0);
            }
        });


        //飞行状态
        viewModel.flyStatusResponse.observe(this, response -> {
            if (response == null) {
                return;
            }

            if (response == null || response.getMsg() == null) {
                return;
            }

            // Only the first data entry is read, so the data list must be non-empty. The mapped
            // level is also posted to the shared ObserveCommonData holder for other screens.
            String level = FlyStatusUtil.getLevel(response.getMsg().getData().get(0).getLevel());
            ObserveCommonData.getInstance().strLevel.postValue(level);

            // An empty level hides both status badges; otherwise both get the same text and
            // background.
            if (!level.isEmpty()) {
                binding.tvFlyStatus.setVisibility(View.VISIBLE);
                binding.tvFlyStatus.setText(FlyStatusUtil.getFlyStatus(level));
                binding.tvFlyStatus.setBackgroundResource(FlyStatusUtil.getFlyStatusBg(level));
            } else {
                binding.tvFlyStatus.setVisibility(View.GONE);
            }

            if (!level.isEmpty()) {
                binding.tvFlyStatus1.setVisibility(View.VISIBLE);
                binding.tvFlyStatus1.setText(FlyStatusUtil.getFlyStatus(level));
                binding.tvFlyStatus1.setBackgroundResource(FlyStatusUtil.getFlyStatusBg(level));
            } else {
                binding.tvFlyStatus1.setVisibility(View.GONE);
            }
        });

        viewModel.droneResponse.observe(this, response -> {
            if (response == null) {
                return;
            }
            // The dialog is built once from the list held at that time. Each later emission only
            // shows it again.
            if (selectDroneDialog == null) {
                selectDroneDialog = new SelectDroneDialog(requireContext(), viewModel.droneResponse.getValue());
            }
            selectDroneDialog.show();
        });

        viewModel.emptyResponseDrone.observe(this, new Observer<EmptyResponseBean>() {
            @Override
            public void onChanged(EmptyResponseBean emptyResponseBean) {
                if (emptyResponseBean == null) {
                    return;
                }
                // Status 0 shows the response message as a toast; other statuses are silent.
                if (emptyResponseBean.getStatus() == 0) {
                    ToastUtil.showShort(requireContext(), emptyResponseBean.getMsg());
                }
            }
        });
    }

    /**
     * Pairs each time-axis entry with the isFairs flag at the same index, so isFairs must be at
     * least as long as the time axis. It then refreshes the strip, the bar, the headline weather,
     * and the table for the slot that is still selected.
     */
    private void setWeatherViewData(MinuteWeatherResponse response) {
        minuteWeatherMsg = response.getMsg();
        List<FlyTimeBean> listTime = new ArrayList<>();
        if (minuteWeatherMsg.getMinutelyTimeAxis() != null && minuteWeatherMsg.getIsFairs() != null) {
            for (int i = 0; i < minuteWeatherMsg.getMinutelyTimeAxis().size(); i++) {
                FlyTimeBean flyTimeBean = new FlyTimeBean();
                flyTimeBean.setTime(minuteWeatherMsg.getMinutelyTimeAxis().get(i));
                flyTimeBean.setFlyStatus(minuteWeatherMsg.getIsFairs().get(i));
                listTime.add(flyTimeBean);
            }
        }

        // The strip shows at most the first 12 time-axis entries, matching the 12 cells
        // assumed for recyclerW, and replaces what it showed before. A shorter time axis fills
        // fewer cells.
        flyTimeAdapter.setList(listTime.subList(0, Math.min(12, listTime.size())));
        // The bar receives the full isFairs list, while the strip above shows at most 12 entries.
        binding.progressBar.setFlyStatue(minuteWeatherMsg.getIsFairs());

        binding.linWeather.setVisibility(View.VISIBLE);
        binding.tvTemp.setText(String.format("%s℃", minuteWeatherMsg.getTemperature()));
        binding.tvWeater.setText(WeatherInfoManagerUtil.weatherText(minuteWeatherMsg.getWeatherCode()));
        Glide.with(requireContext()).load(WeatherInfoManagerUtil.getWeatherIconURLByCode(minuteWeatherMsg.getWeatherCode(), true)).into(binding.imgWeather);

        selectTimePosition(selectIndexTime,minuteWeatherMsg);

    }

    /**
     * pos indexes minutely15, so it must be within that list. Every row container is cleared and
     * refilled on each call. Each value cell is coloured by getErrorStatus, and a slot on the hour
     * shows more rows than the other slots.
     */
    private void selectTimePosition(int pos,MinuteWeatherResponse.MinuteWeatherMsg minuteWeatherMsg) {
        if(minuteWeatherMsg == null){
            return;
        }

        binding.layoutWeather.linTable.setVisibility(View.VISIBLE);
        MinuteWeatherResponse.Minutely15Data minutely15Data = minuteWeatherMsg.getMinutely15().get(pos);
        //阵风
        LinearLayout linWindZ1 = binding.layoutWeather.linWindZ1;
        LinearLayout linWindZ2 = binding.layoutWeather.linWindZ2;
        LinearLayout linWindZ3 = binding.layoutWeather.linWindZ3;
        LinearLayout linWindZ4 = binding.layoutWeather.linWindZ4;

        linWindZ1.removeAllViews();
        linWindZ2.removeAllViews();
        linWindZ3.removeAllViews();
        linWindZ4.removeAllViews();

// 获取数据结构
        Map<String, List<Integer>> errList = minuteWeatherMsg.getAbnormalFactors();
        linWindZ1.addView(getTextView("阵风", "#1B2330", 0));
        linWindZ2.addView(getTextView("10m", "#1B2330", R.drawable.bg_corner_f5f7fa_s_e0e8f1));
        linWindZ3.addView(getTextView1(minutely15Data.getWindGusts10m() + "m/s",
                R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("windGusts10m", pos, errList)));// 业务数据

        linWindZ4.addView(getTextView(minutely15Data.getWindGustsLevel10m() + "级", "#1B2330", R.drawable.bg_corner_ffffff_s_e0e8f1));

        //相对湿度
        LinearLayout linShidu1 = binding.layoutWeather.linShidu1;
        LinearLayout linShidu2 = binding.layoutWeather.linShidu2;
        linShidu1.removeAllViews();
        linShidu2.removeAllViews();
        linShidu1.addView(getTextView("相对湿度", "#1B2330", 0));
        linShidu2.addView(getTextView1(minutely15Data.getRelativeHumidity2m() + "%",
                R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("relativeHumidity2m", pos, errList)));

        //降雨
        LinearLayout linRain1 = binding.layoutWeather.linRain1;
        LinearLayout linRain2 = binding.layoutWeather.linRain2;
        linRain1.removeAllViews();
        linRain2.removeAllViews();
        linRain1.addView(getTextView("降雨", "#1B2330", 0));
        linRain2.addView(getTextView1(minutely15Data.getPrecipitation() + "mm",
                R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("precipitation", pos, errList)));

        //能见度
        LinearLayout linLook1 = binding.layoutWeather.linLook1;
        LinearLayout linLook2 = binding.layoutWeather.linLook2;
        linLook1.removeAllViews();
        linLook2.removeAllViews();
        linLook1.addView(getTextView("能见度", "#1B2330", 0));
        // Visibility is divided by 1000 and shown to one decimal, so 8500 becomes "8.5km".
        linLook2.addView(getTextView1(String.format("%.1f",minutely15Data.getVisibility()/1000f)+  "km",
                R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("visibility", pos, errList)));

        //Kp指数
        LinearLayout linKp1 = binding.layoutWeather.linKp1;
        LinearLayout linKp2 = binding.layoutWeather.linKp2;
        linKp1.removeAllViews();
        linKp2.removeAllViews();
        linKp1.addView(getTextView("kp指数", "#1B2330", 0));
        linKp2.addView(getTextView1(minutely15Data.getKp() + "",
                R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("kp", pos, errList)));
        //天气
        LinearLayout linWeather1 = binding.layoutWeather.linWeather1;
        LinearLayout linWeather2 = binding.layoutWeather.linWeather2;
        linWeather1.removeAllViews();
        linWeather2.removeAllViews();
        linWeather1.addView(getTextView("天气", "#1B2330", 0));
        linWeather2.addView(getTextView1(WeatherInfoManagerUtil.weatherText(minutely15Data.getWeatherCode()),
                R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("weatherCode", pos, errList)));


        LinearLayout linCloud1 = binding.layoutWeather.linCloud1;
        LinearLayout linCloud2 = binding.layoutWeather.linCloud2;
        linCloud1.removeAllViews();
        linCloud2.removeAllViews();

        LinearLayout linTemp1 = binding.layoutWeather.linTemp1;
        LinearLayout linTemp2 = binding.layoutWeather.linTemp2;
        LinearLayout linTemp3 = binding.layoutWeather.linTemp3;
        linTemp1.removeAllViews();
        linTemp2.removeAllViews();
        linTemp3.removeAllViews();

        LinearLayout linWind1 = binding.layoutWeather.linWind1;
        LinearLayout linWind2 = binding.layoutWeather.linWind2;
        LinearLayout linWind3 = binding.layoutWeather.linWind3;
        LinearLayout linWind4 = binding.layoutWeather.linWind4;

        linWind1.removeAllViews();
        linWind2.removeAllViews();
        linWind3.removeAllViews();
        linWind4.removeAllViews();

        // Characters 14 and 15 are the minutes of a time laid out as yyyy-MM-dd HH:mm, so the time
        // string must be at least 16 characters. A slot at :00 gets cloud cover plus four
        // temperature and four wind heights; other slots show only 2m temperature and 10m and 80m
        // wind.
        if ("00".equals(minutely15Data.getTime().substring(14, 16))) {
            linCloud1.addView(getTextView("云覆盖率", "#5680E2", 0));
            linCloud2.addView(getTextView1(minutely15Data.getCloudCover() + "%",
                    R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("cloudCover", pos, errList)));


            Double temperature2m = minutely15Data.getTemperature2m();
            Double temperature80m = minutely15Data.getTemperature80m();
            Double temperature120m = minutely15Data.getTemperature120m();
            Double temperature180m = minutely15Data.getTemperature180m();
            List<TempBean> tempBeans = new ArrayList<>();
            TempBean tempBean1 = new TempBean(2, temperature2m);
            TempBean tempBean2 = new TempBean(80, temperature80m);
            TempBean tempBean3 = new TempBean(120, temperature120m);
            TempBean tempBean4 = new TempBean(180, temperature180m);
            tempBeans.add(tempBean1);
            tempBeans.add(tempBean2);
            tempBeans.add(tempBean3);
            tempBeans.add(tempBean4);

            linTemp1.addView(getTextView("温度", "#1B2330", 0));
            for (int i = 0; i < tempBeans.size(); i++) {
                TempBean bean = tempBeans.get(i);
                // Identity comparison with the first item: only the 2m label stays dark, and the
                // 80, 120 and 180m labels use the accent blue.
                if (bean != tempBean1) {
                    linTemp2.addView(getTextView(String.format("%sm", bean.getHight()), "#5680E2", R.drawable.bg_corner_f5f7fa_s_e0e8f1));
                } else {
                    linTemp2.addView(getTextView(String.format("%sm", bean.getHight()), "#1B2330", R.drawable.bg_corner_f5f7fa_s_e0e8f1));
                }
                linTemp3.addView(getTextView1(bean.getValue() + "℃"
                        , R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("temperature" + bean.getHight() + "m", pos, errList)));
            }


            //风
            int windLevel10m = minutely15Data.getWindLevel10m();
            int windLevel80m = minutely15Data.getWindLevel80m();
            int windLevel120m = minutely15Data.getWindLevel120m();
            int windLevel180m = minutely15Data.getWindLevel180m();
            Double windSpeed10m = minutely15Data.getWindSpeed10m();
            Double windSpeed80m = minutely15Data.getWindSpeed80m();
            Double windSpeed120m = minutely15Data.getWindSpeed120m();
            Double windSpeed180m = minutely15Data.getWindSpeed180m();
            String windDirection10mName = minutely15Data.getWindDirection10mName();
            String windDirection80mName = minutely15Data.getWindDirection80mName();
            String windDirection120mName = minutely15Data.getWindDirection120mName();
            String windDirection180mName = minutely15Data.getWindDirection180mName();

            ArrayList<WindItem> listHeight = new ArrayList<>();
            WindItem windItem1 = new WindItem(windDirection10mName + " " + windLevel10m + "级", windSpeed10m, 10);
            WindItem windItem2 = new WindItem(windDirection80mName + " " + windLevel80m + "级", windSpeed80m, 80);
            WindItem windItem3 = new WindItem(windDirection120mName + " " + windLevel120m + "级", windSpeed120m, 120);
            WindItem windItem4 = new WindItem(windDirection180mName + " " + windLevel180m + "级", windSpeed180m, 180);
            listHeight.add(windItem1);
            listHeight.add(windItem2);
            listHeight.add(windItem3);
            listHeight.add(windItem4);
            linWind1.addView(getTextView("风", "#1B2330", 0));
            for (int i = 0; i < listHeight.size(); i++) {
                WindItem windItem = listHeight.get(i);
                // The 120m and 180m labels are drawn in the accent blue, while 10m and 80m stay
                // dark.
                if (windItem == windItem3 || windItem == windItem4) {
                    linWind2.addView(getTextView(windItem.getHight() + "m", "#5680E2", R.drawable.bg_corner_f5f7fa_s_e0e8f1));
                } else {
                    linWind2.addView(getTextView(windItem.getHight() + "m", "#1B2330", R.drawable.bg_corner_f5f7fa_s_e0e8f1));
                }
                linWind3.addView(getTextView1(windItem.getWindSpeed() + "m/s",
                        R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("windSpeed" + windItem.getHight() + "m", pos, errList)));
                linWind4.addView(getTextView(windItem.getWindDirDes(), "#1B2330", R.drawable.bg_corner_ffffff_s_e0e8f1));
            }
        } else {
            Double temperature2m = minutely15Data.getTemperature2m();


            linTemp1.addView(getTextView("温度", "#1B2330", 0));
            linTemp2.addView(getTextView("2m", "#1B2330", R.drawable.bg_corner_f5f7fa_s_e0e8f1));
            linTemp3.addView(getTextView1(temperature2m + "℃"
                    , R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("temperature2m", pos, errList)));


            //风
            int windLevel10m = minutely15Data.getWindLevel10m();
            int windLevel80m = minutely15Data.getWindLevel80m();
            Double windSpeed10m = minutely15Data.getWindSpeed10m();
            Double windSpeed80m = minutely15Data.getWindSpeed80m();
            String windDirection10mName = minutely15Data.getWindDirection10mName();
            String windDirection80mName = minutely15Data.getWindDirection80mName();

            ArrayList<WindItem> listHeight = new ArrayList<>();
            WindItem windItem1 = new WindItem(windDirection10mName + " " + windLevel10m + "级", windSpeed10m, 10);
            WindItem windItem2 = new WindItem(windDirection80mName + " " + windLevel80m + "级", windSpeed80m, 80);

            listHeight.add(windItem1);
            listHeight.add(windItem2);
            linWind1.addView(getTextView("风", "#1B2330", 0));
            for (int i = 0; i < listHeight.size(); i++) {
                WindItem windItem = listHeight.get(i);

                linWind2.addView(getTextView(windItem.getHight() + "m", "#1B2330", R.drawable.bg_corner_f5f7fa_s_e0e8f1));

                linWind3.addView(getTextView1(windItem.getWindSpeed() + "m/s",
                        R.drawable.bg_corner_ffffff_s_e0e8f1, getErrorStatus("windSpeed" + windItem.getHight() + "m", pos, errList)));
                linWind4.addView(getTextView(windItem.getWindDirDes(), "#1B2330", R.drawable.bg_corner_ffffff_s_e0e8f1));
            }
        }
    }

    /**
     * Returns the flag stored for the field at the given slot; 1 makes getTextView1 colour the
     * text red. A missing or empty list gives 0. For example, {"kp": [0, 1]} at index 1 returns 1.
     * A non-empty list must reach timeIndex, and errList itself must not be null.
     */
    public int getErrorStatus(String value, int timeIndex, Map<String, List<Integer>> errList) {
        List<Integer> status = errList.get(value);
        if(status == null || status.isEmpty()) return 0;
        return status.get(timeIndex);
    }

    /**
     * Fills sunrise, sunset, and the golden-hour and blue-hour ranges, each range shown as
     * "start-end".
     */
    private void setSunViewData(SunInfoResponse sunInfoResponse) {
        SunInfoResponse.TimeInfoMsg msg = sunInfoResponse.getMsg();
        binding.tvSunristTime.setText(msg.getSunrise());
        binding.tvSunsetTime.setText(msg.getSunset());
        binding.tvGoldTime.setText(String.format("%s-%s", msg.getGoldenDayStart(), msg.getGoldenDayEnd()));
        binding.tvGoldTime1.setText(String.format("%s-%s", msg.getGoldenNightStart(), msg.getGoldenNightEnd()));
        binding.tvBlueTime.setText(String.format("%s-%s", msg.getBlueDayStart(), msg.getBlueDayEnd()));
        binding.tvBlueTime1.setText(String.format("%s-%s", msg.getBlueNightStart(), msg.getBlueNightEnd()));
    }

    /**
     * The rise and set cross values -1, 0 and 1 choose between the two day-flag icons or hide the
     * flag. Any other value leaves the flag as it was.
     */
    private void setMoonViewData(MoonInfoResponse moonInfoResponse) {
        MoonInfoResponse.MsgBean msg = moonInfoResponse.getMsg();
        binding.moonristFlag.setBackgroundResource(R.mipmap.icon_moonrist);
        binding.tvMoonristTime.setText(getShowDate(msg.getMoonrise()));
        binding.tvMoonsetTime.setText(getShowDate(msg.getMoonset()));
        binding.tvShouzhaob.setText(String.format("受照比: %s%%", msg.getFrac()));
        binding.tvMoonState.setText(msg.getPhaseName());
        binding.imgMoon.setBackgroundResource(WeatherInfoManagerUtil.getMoonStatusImg(msg.getPhase()));

        //-1：前一天  0：当天  1：后一天
        if (msg.getMoonriseCross() == 0) {
            binding.imgMoonDayFlag1.setVisibility(View.GONE);
        } else if (msg.getMoonriseCross() == 1) {
            binding.imgMoonDayFlag1.setVisibility(View.VISIBLE);
            binding.imgMoonDayFlag1.setBackgroundResource(R.mipmap.icon_moon_1);
        } else if (msg.getMoonriseCross() == -1) {
            binding.imgMoonDayFlag1.setVisibility(View.VISIBLE);
            binding.imgMoonDayFlag1.setBackgroundResource(R.mipmap.icon_moon_2);
        }

        if (msg.getMoonsetCross() == 0) {
            binding.imgMoonDayFlag2.setVisibility(View.GONE);
        } else if (msg.getMoonsetCross() == 1) {
            binding.imgMoonDayFlag2.setVisibility(View.VISIBLE);
            binding.imgMoonDayFlag2.setBackgroundResource(R.mipmap.icon_moon_1);
        } else if (msg.getMoonsetCross() == -1) {
            binding.imgMoonDayFlag2.setVisibility(View.VISIBLE);
            binding.imgMoonDayFlag2.setBackgroundResource(R.mipmap.icon_moon_2);
        }

    }

    /**
     * Characters 11 to 15 of "yyyy-MM-dd HH:mm:ss" are the HH:mm part, so a string shorter than 16
     * characters throws. Null or empty input gives an empty label.
     */
    private String getShowDate(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        return data.substring(11, 16);
    }


    /**
     * Returns the calendar-day difference from today: a time tomorrow gives 1, and one yesterday
     * gives -1. Any layout other than yyyy-MM-dd HH:mm:ss makes parse throw.
     */
    private int getMoonDayFlg(String data) {
        if (data.isEmpty()) {
            return 0;
        }
        LocalDateTime moonDateTime = LocalDateTime.parse(data, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // 获取当前时间
        LocalDateTime currentDateTime = LocalDateTime.now();
        // 计算两个 LocalDateTime 之间的天数
        int day = (int) ChronoUnit.DAYS.between(currentDateTime.toLocalDate(), moonDateTime.toLocalDate());
        return day;
    }

    /**
     * Both glow ratings are first reset to five empty stars, so an empty glow list still shows a
     * blank rating. A non-empty list needs at least four entries: indices 0 and 2 fill the first
     * layout (today and tomorrow), and 1 and 3 fill the second.
     */
    private void setGlowSkyViewData(GlowSkyBean glowSkyBean) {
        //确定性预报
        List<GlowSkyBean.GlowBean> glowBeans = glowSkyBean.getMsg().getGlowList();
        binding.layoutGlow1.linLevel.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView imgStar = new ImageView(getActivity());
            imgStar.setBackgroundResource(R.mipmap.icon_glow_status_2);
            binding.layoutGlow1.linLevel.addView(imgStar);
        }

        binding.layoutGlow2.linLevel.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView imgStar = new ImageView(getActivity());
            imgStar.setBackgroundResource(R.mipmap.icon_glow_status_2);
            binding.layoutGlow2.linLevel.addView(imgStar);
        }
        if (glowBeans == null || glowBeans.isEmpty()) {

        } else {
            //今天
            GlowSkyBean.GlowBean glowBean1 = glowSkyBean.getMsg().getGlowList().get(0);
            binding.layoutGlow1.glowLevelDesc.setText(glowBean1.getLevelDesc());

            binding.layoutGlow1.linLevel.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView imgStar = new ImageView(getActivity());
                // A level of n lights the first n stars; level 3 gives three filled stars and two
                // empty ones.
                if (i < glowBean1.getLevel()) {
                    imgStar.setBackgroundResource(R.mipmap.icon_glow_status_1);
                } else {
                    imgStar.setBackgroundResource(R.mipmap.icon_glow_status_2);
                }
                binding.layoutGlow1.linLevel.addView(imgStar);

            }
            if (isHasTime(glowBean1.getStartTime()) && isHasTime(glowBean1.getEndTime())) {
                binding.layoutGlow1.tvRelatGoodLook.setVisibility(View.VISIBLE);
                binding.layoutGlow1.tvGoodLookTimeToday.setText(String.format("%s-%s", glowBean1.getStartTime(), glowBean1.getEndTime()));
            } else {
                binding.layoutGlow1.tvRelatGoodLook.setVisibility(View.GONE);
                binding.layoutGlow1.tvGoodLookTimeToday.setText("");
            }

            //明天
            GlowSkyBean.GlowBean glowBean3 = glowSkyBean.getMsg().getGlowList().get(2);
            binding.layoutGlow1.tvTommorwLevelDesc.setText(glowBean3.getLevelDesc());
            if (isHasTime(glowBean3.getStartTime()) && isHasTime(glowBean3.getEndTime())) {
                binding.layoutGlow1.tvGoodLookTime.setText(String.format("最佳观赏 %s-%s", glowBean3.getStartTime(), glowBean3.getEndTime()));
            } else {
                binding.layoutGlow1.tvGoodLookTime.setText("");
            }

            //预报
            GlowSkyBean.GlowBean glowBean2 = glowSkyBean.getMsg().getGlowList().get(1);
            GlowSkyBean.GlowBean glowBean4 = glowSkyBean.getMsg().getGlowList().get(3);
            binding.layoutGlow2.glowLevelDesc.setText(glowBean2.getLevelDesc());

            binding.layoutGlow2.linLevel.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView imgStar = new ImageView(getActivity());
                if (i < glowBean2.getLevel()) {
                    imgStar.setBackgroundResource(R.mipmap.icon_glow_status_1);
                } else {
                    imgStar.setBackgroundResource(R.mipmap.icon_glow_status_2);
                }
                binding.layoutGlow2.linLevel.addView(imgStar);

            }
            if (isHasTime(glowBean2.getStartTime()) && isHasTime(glowBean2.getEndTime())) {
                binding.layoutGlow2.tvRelatGoodLook.setVisibility(View.VISIBLE);
                binding.layoutGlow2.tvGoodLookTimeToday.setText(String.format("%s-%s", glowBean2.getStartTime(), glowBean2.getEndTime()));
            } else {
                binding.layoutGlow2.tvRelatGoodLook.setVisibility(View.GONE);
                binding.layoutGlow2.tvGoodLookTimeToday.setText("");
            }

            binding.layoutGlow2.tvTommorwLevelDesc.setText(glowBean4.getLevelDesc());
            if (isHasTime(glowBean4.getStartTime()) && isHasTime(glowBean4.getEndTime())) {
                binding.layoutGlow2.tvGoodLookTime.setText(String.format("最佳观赏 %s-%s", glowBean4.getStartTime(), glowBean4.getEndTime()));
            } else {
                binding.layoutGlow2.tvGoodLookTime.setText("");
            }
        }

        //蓝天预报
        List<GlowSkyBean.BlueSkyBean> blueSkyBeans = glowSkyBean.getMsg().getBlueSkyList();

        if (blueSkyBeans == null || blueSkyBeans.isEmpty()) {

        } else {
            //天空颜色等级预报
            GlowSkyBean.BlueSkyBean blueSkyBeanToday = glowSkyBean.getMsg().getBlueSkyList().get(0);
            GlowSkyBean.BlueSkyBean blueSkyBeanToday2 = glowSkyBean.getMsg().getBlueSkyList().get(1);
            binding.layoutSky.skyLevelDesc.setText(blueSkyBeanToday.getName());
            binding.layoutSky.linLevel.removeAllViews();
            for (int i = 0; i < 4; i++) {
                ImageView imgStar = new ImageView(getActivity());
                if (i < blueSkyBeanToday.getLevel()) {
                    imgStar.setBackgroundResource(R.mipmap.icon_blue_status_1);
                } else {
                    imgStar.setBackgroundResource(R.mipmap.icon_blue_status_2);
                }
                binding.layoutSky.linLevel.addView(imgStar);
            }
            binding.layoutSky.tvTommorwLevelDesc.setText(blueSkyBeanToday2.getName());
        }
    }

    /**
     * Treats "-1" and the empty string as no time; any other value, including null, counts as a
     * time.
     */
    private boolean isHasTime(String value) {
        if ("-1".equals(value) || "".equals(value)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * This and the request helpers below each send the current static coordinates as
     * "longitude,latitude". Each result comes back through its own observer in setObserve.
     */
    public void getGlowSkyData() {
        String location = longitude + "," + latitude;
        viewModel.getGlow(location);
    }

    public void getMoonData() {
        String location = longitude + "," + latitude;
        viewModel.getMoon(location);
    }

    public void getSunData() {
        String location = longitude + "," + latitude;
        viewModel.getSun(location);
    }


    /**
     * The drone name goes with the location, so changing the drone needs a new weather request.
     */
    public void getWeather(String droneName) {
        String location = longitude + "," + latitude;
        viewModel.getWeather(location, droneName);
    }


    public void getNowcast() {
        String location = longitude + "," + latitude;
        viewModel.getNowcast(location);
    }

    public void getWarnList() {
        String location = longitude + "," + latitude;
        viewModel.getWarnList(location);
    }

    public void getFlyStatus() {
        String location = longitude + "," + latitude;
        viewModel.getFlyStatus(location);
    }

    /**
     * Configures a single high-accuracy fix that includes address details, so each startLocation
     * yields one callback. Any exception while building the client is rethrown unchecked.
     */
    private void initMapLocation() {
        try {
            aMapLocationClient = new AMapLocationClient(getContext());
            aMapLocationClient.setLocationListener(this);
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            aMapLocationClientOption.setOnceLocation(true);
            aMapLocationClientOption.setNeedAddress(true);

            aMapLocationClient.setLocationOption(aMapLocationClientOption);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Users who are not logged in are sent to the login screen instead of the drone picker.
     */
    public void selectDrone() {
        if (LoginInstanceManager.getInstance().isLogin()) {
            showDroneTypeSelectDialog();
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }


    /**
     * On the first call there is no list yet, so it is fetched; the droneResponse observer then
     * builds and shows the dialog when the list arrives.
     */
    private void showDroneTypeSelectDialog() {
        LogUtil.d("=========viewModel.droneResponse=" + viewModel.droneResponse.getValue());
        if (viewModel.droneResponse.getValue() == null) {
            getDroneList();
        } else {
            if (selectDroneDialog == null) {
                selectDroneDialog = new SelectDroneDialog(requireContext(), viewModel.droneResponse.getValue());
            }
            selectDroneDialog.show();
        }
    }

    public void getDroneList() {
        viewModel.getDroneList();
    }

    /**
     * The Boolean payload is not read; the event only signals that the stored current address
     * should be reloaded. For a saved address, location updates are stopped, the new address is
     * broadcast as a SelelctAddressEvent, and all data is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeAddress(Boolean isLogin) {
        currentAddress = LoginInstanceManager.getInstance().getCurrentAddress();
        if (currentAddress != null) {
            if (currentAddress.isLocation()) {
                //定位地址
                aMapLocationClient.startLocation();
            } else {
                aMapLocationClient.stopLocation();
                latitude = currentAddress.getLatitude();
                longitude = currentAddress.getLongitude();
                address = currentAddress.getAddress();
                binding.tvAddress.setText(address);
                binding.tvAddress1.setText(address);
                EventBus.getDefault().post(new SelelctAddressEvent(address, latitude, longitude));
                requestFlyInfo();
            }
        }
    }

    /**
     * Persists the chosen drone and reloads only the weather, because that is the only request
     * that takes the drone name. It then refreshes and closes the picker if it exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectDrone(SelectDrone selectDrone) {
        String selectedItem = selectDrone.getName();
        binding.tvDrone.setText(selectedItem);
        DroneSelectManager.setSelectDrone(selectedItem);
        getWeather(selectedItem);

        if (selectDroneDialog != null) {
            selectDroneDialog.updateDroneAdapter();
            selectDroneDialog.dismiss();
        }

    }

    /**
     * Sends {"brand": ..., "model": ...} as a JSON request body to register the drone. A
     * JSONException is rethrown unchecked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDrone(DroneBand droneBand) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", droneBand.getBand());
            jsonObject.put("model", droneBand.getXh());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        viewModel.addDroneBand(body);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With a location-based address, every resume starts a new one-shot fix, so coming back to
        // this screen reloads all data through onLocationChanged.
        if (currentAddress != null && currentAddress.isLocation()) {
            aMapLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views must not be touched after this point. The location client is also stopped,
        // unregistered and released, so no fix arrives later, and the alert rotation is stopped.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        // Callbacks are removed before binding is cleared, so a queued rotation tick cannot run
        // against a null binding.
        binding = null;
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.unRegisterLocationListener(this);
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // The alert rotation reposts itself indefinitely and stops here or when the view is destroyed.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }


    /**
     * An empty built address is treated as a failed fix: a toast is shown, the spinner stops, and
     * the old coordinates are kept. Otherwise the fix is saved as the current location (longitude
     * before latitude in the call), the data is requested, and the new address is broadcast.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //解析aMapLocation的到的信息填入
        address = AdvancedAddressBuilder.buildPriorityAddress(aMapLocation);
        if (address.isEmpty()) {
            ToastUtil.showShort(getActivity(), "定位超时，请手动再次定位！");
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        binding.tvAddress.setText(address);
        binding.tvAddress1.setText(address);
        LoginInstanceManager.getInstance().saveLocationInfo(address, aMapLocation.getLongitude(), aMapLocation.getLatitude());
        requestFlyInfo();
        EventBus.getDefault().post(new SelelctAddressEvent(address, latitude, longitude));

        LogUtil.d("-onLocationChanged--定位结束。。。。" + address);
    }


    /**
     * Runs on every rain response that has the rain flag set, before the chart data is bound.
     */
    private void initShortChart() {
        ShortChartHelper.init(this.binding.cardShort.shortChart);
        ShortChartHelper.initBar(this.binding.cardShort.shortChartBar);
    }


    /**
     * Draws the current mode, then replaces the toggle listener so it captures this latest result.
     * A tap switches to the other mode and redraws from that data.
     */
    private void bindShortChartData(RainForecastResponse.ResultBean homePageWeatherInfoBeanResult) {

        if (mShortWeatherType == ShortWeatherType.BAR) {
            setBarTypeView(homePageWeatherInfoBeanResult);
        }
        if (mShortWeatherType == ShortWeatherType.LINE) {
            setLineTypeView(homePageWeatherInfoBeanResult);
        }

        this.binding.cardShort.typeIconParentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShortWeatherType == ShortWeatherType.BAR) {
                    setLineTypeView(homePageWeatherInfoBeanResult);
                } else if (mShortWeatherType == ShortWeatherType.LINE) {
                    setBarTypeView(homePageWeatherInfoBeanResult);
                }
            }
        });
    }

    private void setBarTypeView(RainForecastResponse.ResultBean homePageWeatherInfoBeanResult) {
        mShortWeatherType = ShortWeatherType.BAR;
        binding.cardShort.shortChartBar.setVisibility(View.VISIBLE);
        binding.cardShort.shortChart.setVisibility(View.GONE);
        binding.cardShort.typeNameTv.setText("折线");
        ShortChartHelper.INSTANCE.setColumnarData(this.binding.cardShort.shortChartBar, homePageWeatherInfoBeanResult.getNc_series(), false, requireContext());
    }

    private void setLineTypeView(RainForecastResponse.ResultBean homePageWeatherInfoBeanResult) {
        mShortWeatherType = ShortWeatherType.LINE;
        binding.cardShort.shortChartBar.setVisibility(View.GONE);
        binding.cardShort.shortChart.setVisibility(View.VISIBLE);
        binding.cardShort.typeNameTv.setText("柱状");
        ShortChartHelper.INSTANCE.setLineData(this.binding.cardShort.shortChart, homePageWeatherInfoBeanResult.getNc_series(), false);
    }

    /**
     * The series total is divided by 60 and floored at 0.1: a total of 30 shows 0.5, and a total
     * of 0 shows 0.1. If the message mentions both rain and snow, the snow label wins because it
     * is set last.
     */
    private void setShortData(RainForecastResponse.ResultBean result) {
        if (result == null) return;
        boolean hasRain = result.getRainFlag() == 1;
        double sum = result.getNc_series().stream().mapToDouble(k -> k).sum();
        double rainfall = Math.max(sum / 60.0, 0.1);
        this.binding.cardShort.llTimeBar.setVisibility(View.VISIBLE);
        this.binding.cardShort.tvShortMsg.setVisibility(View.VISIBLE);
        binding.cardShort.clChart.setVisibility(hasRain ? View.VISIBLE : View.GONE);
        binding.cardShort.tvRainVol.setText(NumberUtils.format(rainfall, 1));
        String value = result.getNc_message();
        if (value != null) {
            if (value.contains("未来两小时不会下雨")) {
                value = "未来两小时不会下雨";
            } else if (value.contains("未来两小时不会下雪")) {
                value = "未来两小时不会下雪";
            }
        }
        binding.cardShort.tvShortMsg.setText(String.format("%s", value));
        //2小时降雨量 2小时降雪量
        if (!TextUtils.isEmpty(result.getNc_message())) {
            if (result.getNc_message().contains("雨")) {
                this.binding.cardShort.homeMap2HourPrecipitationTv.setText("2小时降雨量:");
            }
            if (result.getNc_message().contains("雪")) {
                this.binding.cardShort.homeMap2HourPrecipitationTv.setText("2小时降雪量:");
            }
        }

        setShortAnim();
    }

    /**
     * The animation file is reloaded only when its name changes, but it is played on every call.
     */
    private void setShortAnim() {
        if (rainSnowType == 0) {
            binding.cardShort.lavShort.cancelAnimation();
            binding.cardShort.lavShort.setVisibility(View.GONE);
        } else {
            binding.cardShort.lavShort.setVisibility(View.VISIBLE);
            String mAnimName = WeatherHelper.getShortAnimName(rainSnowType, false);
            if (mAnimName != null) {
                if (!mAnimName.equals(shortAnimName)) {
                    shortAnimName = mAnimName;
                    binding.cardShort.lavShort.setAnimation("home_short/" + mAnimName + "/data.json");
                }
                binding.cardShort.lavShort.playAnimation();
            }
        }
    }


    /**
     * Builds a 34dp-high centred table cell with 14sp text. The colour string must be parseable by
     * Color.parseColor, and bgId 0 means no background.
     */
    private TextView getTextView(String value, String color, int bgId) {
        TextView textView = new TextView(getActivity());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.INSTANCE.dpToPx(getContext(), 34)
        );
        textView.setLayoutParams(layoutParams);

        textView.setText(value);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor(color));

        if (bgId == 0) {
            textView.setBackground(null);
        } else {
            textView.setBackgroundResource(bgId);
        }

        return textView;
    }

    // color 为 1 时表示数据异常，文字标红
    private TextView getTextView1(String value, int bgId, int color) {
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.INSTANCE.dpToPx(getContext(), 34));
        textView.setLayoutParams(layoutParams);
        textView.setText(value);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        if (color == 1) {
            textView.setTextColor(Color.parseColor("#FD4A63"));
        } else {
            textView.setTextColor(Color.parseColor("#1B2330"));
        }

        if (bgId == 0) {
            textView.setBackground(null);
        } else {
            textView.setBackgroundResource(bgId);
        }

        return textView;
    }


    /**
     * Fires all seven requests with the current static coordinates and the stored drone name.
     * Every caller must set those fields first, as each caller in this class does.
     */
    private void requestFlyInfo() {
        getWeather(DroneSelectManager.getSelectDrone());
        getNowcast();
        getGlowSkyData();
        getMoonData();
        getSunData();
        getWarnList();
        getFlyStatus();
    }
}
