/*
 * Lets the user pick the place whose flight conditions the app shows, either from a one-shot AMap
 * device fix or from up to 20 saved favorites, and stores the choice as a "lon,lat" string through
 * LoginInstanceManager. With fromFlag 1 the screen lists a current-location row
 * (addressManagerAdapterL) above the swipe-deletable favorites (addressManagerAdapter) and asks
 * the view model for fly levels of all of them; any other fromFlag shows only the entry panel.
 * Every locate request passes a permission check before the AMap client starts, and
 * onLocationChanged then either fills the location row or returns the fix at once, depending on
 * the immediately flag. Tapping a row, coming back from the search or map screen, or an immediate
 * fix all end in setResultMain, which saves the place and then opens MainActivity or posts a true
 * event on EventBus before finishing.
 */
package com.weather.lowaltitude.toc.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weather.lowaltitude.toc.ViewMode.AddressManagerVM;
import com.weather.lowaltitude.toc.adapter.AddressManagerAdapter;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.bean.FlyStatusResponse;
import com.weather.lowaltitude.toc.databinding.ActivityAddressManagerBinding;
import com.weather.lowaltitude.toc.utils.AdvancedAddressBuilder;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;
import com.weather.lowaltitude.toc.utils.ToastUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AMapLocationListener so that onLocationChanged receives the fixes requested from
 * aMapLocationClient.
 */
public class AddressManagerActivity extends BaseActivityV2<ActivityAddressManagerBinding, AddressManagerVM> implements AMapLocationListener {
    /**
     * Built and configured in initView through initLocation, then stopped, destroyed and nulled in
     * onDestroy; it is started only once fine location permission is held.
     */
    AMapLocationClient aMapLocationClient = null;
    LoginInstanceManager manager = LoginInstanceManager.getInstance();

    /**
     * 1 opens the full management layout and makes setResultMain finish with an EventBus post; any
     * other value, including the default 0, shows the first-entry panel and sends the user on to
     * MainActivity.
     */
    private int fromFlag;

    /**
     * When true, the next fix is saved and returned at once through setResultMain instead of being
     * shown in the location row; only the relatLocation click sets it.
     */
    private boolean immediately = false;//立即定位
    /**
     * The latest device fix, built in onLocationChanged; null until a fix arrives, which is why
     * the location row click checks it.
     */
    private AddressSaveInfo addressSaveInfoLocation = null;
    /**
     * Favorites adapter on binding.recycler; it stays null unless fromFlag is 1.
     */
    AddressManagerAdapter addressManagerAdapter = null;
    /**
     * Adapter for binding.recyclerLocation, holding at most the single current fix; it stays null
     * unless fromFlag is 1.
     */
    AddressManagerAdapter addressManagerAdapterL = null;
    /**
     * Favorites loaded once when the screen opens; getFlyStatus builds its query from this list
     * and the observer writes fly levels into it.
     */
    ArrayList<AddressSaveInfo> addressSaveInfos = null;
    /**
     * Whether the current-location row counts as the selected place; it starts from the intent
     * extra, turns true when the last favorite is deleted, and is passed to
     * addressManagerAdapterL.
     */
    private boolean isLocation = false;
    /**
     * Registered in initView; goToAddAddress launches it for the search and map screens, and its
     * callback saves the returned place and finishes.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;


    @Override
    public void initView() {
        // The client is built first so that startLocation calls made below and by later clicks
        // find it configured.
        initLocation();

        // Read before the layout branch because fromFlag chooses between the two layouts.
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        isLocation = getIntent().getBooleanExtra("isLocation", false);

        binding.layoutTitle.tvTitle.setText("飞行位置管理");
        binding.layoutTitle.tvRight.setText("添加位置");

        // Management mode builds both lists, wires their swipe menus, and then starts either a fix
        // or a fly-status request.
        if (fromFlag == 1) {
            binding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
            binding.layoutTitle.tvRight.setText("+ 添加");
            binding.relatAddress.setVisibility(View.VISIBLE);
            binding.linFirstEnter.setVisibility(View.GONE);

            //定位
            LinearLayoutManager linearLayoutManagerL = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerLocation.setLayoutManager(linearLayoutManagerL);
            // Deleting the location row goes through deleteAddressL, which refuses when no
            // favorite would remain.
            addressManagerAdapterL = new AddressManagerAdapter(new AddressManagerAdapter.DeleteListener() {
                @Override
                public void deleteAdress(AddressSaveInfo addressSaveInfo, int pos) {
                    //删除定位项
                    deleteAddressL(addressSaveInfo);
                }
            });

            //收藏地址
            addressSaveInfos = LoginInstanceManager.getInstance().getCareAddressInfoList();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // The favorites delete callback passes the row position so that deleteAddress can pick
            // the neighbouring row as the new selection.
            addressManagerAdapter = new AddressManagerAdapter(new AddressManagerAdapter.DeleteListener() {
                @Override
                public void deleteAdress(AddressSaveInfo addressSaveInfo, int pos) {
                    //删除记录
                    deleteAddress(addressSaveInfo, pos);
                }
            });
            binding.recycler.setLayoutManager(linearLayoutManager);


            // Both setup methods run after the adapters are created, because each attaches its
            // adapter to its SwipeRecyclerView, and before startLocation, so the location row is
            // ready when the fix arrives.
            setupSwipeMenuL();
            setupSwipeMenu();

            // A stored device location triggers a fresh fix, whose callback queries fly levels for
            // the favorites plus the fix. Without one, only the favorites are queried and the
            // relatLocation button is shown so the user can locate on demand.
            if (LoginInstanceManager.getInstance().getLocationAddress() != null) {
                startLocation();
            } else {
                getFlyStatus("");
                binding.relatLocation.setVisibility(View.VISIBLE);
            }

            addressManagerAdapterL.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // The value returned is the stored fix, not the tapped item; it is null until
                    // onLocationChanged has run.
                    if (addressSaveInfoLocation != null) {
                        setResultMain(addressSaveInfoLocation.getAddress(), addressSaveInfoLocation.getLatitude(), addressSaveInfoLocation.getLongitude());
                    }
                }
            });

            binding.relatLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Makes onLocationChanged save and return the coming fix instead of only
                    // displaying it.
                    immediately = true;
                    startLocation();
                }
            });

            addressManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // The tapped row's own place: addressSaveInfos keeps the rows deleted here.
                    AddressSaveInfo addressSaveInfo = addressManagerAdapter.getData().get(i);
                    //做结果返回
                    setResultMain(addressSaveInfo.getAddress(), addressSaveInfo.getLatitude(), addressSaveInfo.getLongitude());
                }
            });
        } else {
            // Entry mode leaves both adapters and addressSaveInfos null, so every path that
            // touches them depends on fromFlag being 1.
            binding.linFirstEnter.setVisibility(View.VISIBLE);
            binding.relatAddress.setVisibility(View.GONE);
        }

        // Shared by the search and map screens; results other than RESULT_OK, or without data, are
        // ignored.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // Missing extras default to 0.0, and that value is then stored as
                                // a coordinate.
                                double lat = data.getDoubleExtra("latitude", 0);
                                double lon = data.getDoubleExtra("longitude", 0);
                                String address = data.getStringExtra("address");
                                // The new place is deduplicated by exact coordinates and put
                                // first, and the whole list is then saved through
                                // saveCareAddressInfo.
                                ArrayList<AddressSaveInfo> addressSaveInfos = getAddressSaveInfos(address, lat, lon);
                                //保存地址list
                                LoginInstanceManager.getInstance().saveCareAddressInfo(addressSaveInfos);
                                //做结果返回
                                setResultMain(address, lat, lon);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Attaches the divider, the right-hand delete menu and its click handler to the favorites
     * list, then attaches the adapter and loads the initial favorites with the stored selection.
     */
    private void setupSwipeMenu() {
        // 添加分割线。
        DefaultItemDecoration decoration = new DefaultItemDecoration(Color.parseColor("#f5f5f5"), DensityUtil.INSTANCE.getScreenWidth(this), DensityUtil.INSTANCE.dpToPx(this, 10));
        // Colour f5f5f5, full screen width and 10 dp tall, so rows are separated by a light grey
        // band.
        binding.recycler.addItemDecoration(decoration);
        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                // 在Item右侧添加一个删除菜单。
                int widthPx = DensityUtil.INSTANCE.dpToPx(AddressManagerActivity.this, 48);
                // The delete button is 48 dp wide and 71 dp tall.
                int heightPx = DensityUtil.INSTANCE.dpToPx(AddressManagerActivity.this, 71);
                SwipeMenuItem deleteItem = new SwipeMenuItem(AddressManagerActivity.this)
                        .setBackgroundColor(Color.RED)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(widthPx)
                        .setHeight(heightPx);
                rightMenu.addMenuItem(deleteItem);

            }
        };

        // The menu creator and menu listener are set before the adapter is attached below, because
        // SwipeRecyclerView rejects both once an adapter is set.
        binding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);

        // 菜单点击监听。
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {

                // 先关闭菜单。
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


                // Only one right-side item exists, so index 0 on the right is the delete button;
                // position indexes the adapter's data.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {//删除
                    deleteAddress(addressManagerAdapter.getData().get(position), position);
                }
            }
        };
        // 设置监听。
        binding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);

        binding.recycler.setSwipeItemMenuEnabled(true); // 侧滑Item.

        binding.recycler.setAdapter(addressManagerAdapter);

        // Missing or empty favorites leave the list empty, with no selection applied.
        if (addressSaveInfos == null || addressSaveInfos.isEmpty()) {
            return;
        }
        // The stored "lon,lat" selection is handed to the adapter before the rows are added.
        addressManagerAdapter.setSelectPosition(LoginInstanceManager.getInstance().getSelectLocation());
        addressManagerAdapter.addData(addressSaveInfos);
    }

    /**
     * Same swipe-to-delete wiring as the favorites list, without a divider, for the one-row
     * location list; deletion goes through deleteAddressL.
     */
    private void setupSwipeMenuL() {

        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                // 在Item右侧添加一个删除菜单。
                int widthPx = DensityUtil.INSTANCE.dpToPx(AddressManagerActivity.this, 48);
                int heightPx = DensityUtil.INSTANCE.dpToPx(AddressManagerActivity.this, 71);
                SwipeMenuItem deleteItem = new SwipeMenuItem(AddressManagerActivity.this)
                        .setBackgroundColor(Color.RED)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(widthPx)
                        .setHeight(heightPx);
                rightMenu.addMenuItem(deleteItem);

            }
        };

        binding.recyclerLocation.setSwipeMenuCreator(mSwipeMenuCreator);

        // 菜单点击监听。
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {

                // 先关闭菜单。
                menuBridge.closeMenu();

                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {//删除
                    deleteAddressL(addressManagerAdapterL.getData().get(position));
                }
            }
        };
        // 设置监听。
        binding.recyclerLocation.setOnItemMenuClickListener(mItemMenuClickListener);

        binding.recyclerLocation.setSwipeItemMenuEnabled(true); // 侧滑Item.

        // This adapter starts empty; onLocationChanged fills it with the fix.
        binding.recyclerLocation.setAdapter(addressManagerAdapterL);
    }

    @Override
    protected void setObserve() {
        // Responses come from getFlyStatus requests. Each item is matched to places by exact
        // equality of both coordinates, so a place whose coordinates come back rounded gets no
        // level.
        viewModel.flyStatusResponse.observe(this, new Observer<FlyStatusResponse>() {
            @Override
            public void onChanged(FlyStatusResponse flyStatusResponse) {
                if (flyStatusResponse != null && flyStatusResponse.getMsg() != null) {
                    for (FlyStatusResponse.DataItem item : flyStatusResponse.getMsg().getData()) {
                        // A match on the device fix sets its level, refreshes the location row and
                        // hides the locate button, because the fix is now shown with its data.
                        if (addressSaveInfoLocation != null && addressSaveInfoLocation.getLatitude() == item.getLatitude() && addressSaveInfoLocation.getLongitude() == item.getLongitude()) {
                            addressSaveInfoLocation.setFlyLevel(item.getLevel());
                            addressManagerAdapterL.notifyDataSetChanged();
                            binding.relatLocation.setVisibility(View.GONE);
                        }
                        if (addressSaveInfos != null) {
                            //也要刷新收藏的数据
                            for (AddressSaveInfo addressSaveInfo : addressSaveInfos) {
                                // Because of the break, only the first favorite with those
                                // coordinates receives the level.
                                if (item.getLongitude() == addressSaveInfo.getLongitude() && item.getLatitude() == addressSaveInfo.getLatitude()) {
                                    addressSaveInfo.setFlyLevel(item.getLevel());
                                    break;
                                }
                            }
                        }
                    }
                    // Refreshes the favorites once, after all items are processed, instead of once
                    // per match.
                    if (addressSaveInfos != null) {
                        addressManagerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void setClick() {
        // The entry panel's locate button; when fromFlag is not 1, the fix is returned straight
        // away whatever immediately holds.
        binding.tvGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocation();
            }
        });
        // The add button and the search bar both open the search screen through the same
        // 20-favorite limit.
        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToAddAddress(FlyAddressSearchActivity.class);
            }
        });
        //跳转到搜索页面
        binding.linSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToAddAddress(FlyAddressSearchActivity.class);
            }
        });

        // Picking a point on the map also goes through goToAddAddress and its limit.
        binding.relatMapEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToAddAddress(MapFlyActivity.class);
            }
        });
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Saves the place as "lon,lat", longitude first: for lon 116.397 and lat 39.908 the stored
     * string is "116.397,39.908". The address argument is not stored here.
     */
    public void setResultMain(String address, double lat, double lon) {
        manager.saveSelectLocation(lon + "," + lat); // 存入选中的地址
        if (fromFlag != 1) {
            Intent intent = new Intent(AddressManagerActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Posts the same true event that deletion uses after changing the selection, then
            // returns to the previous screen.
            EventBus.getDefault().post(true);
            finish();
        }
    }

    /**
     * Refuses at 20 or more favorites; otherwise it sends the currently selected place to the
     * target screen as string extras.
     */
    public void goToAddAddress(Class<?> clazz) {
        ArrayList<AddressSaveInfo> careAddressInfoList = LoginInstanceManager.getInstance().getCareAddressInfoList();
        if (careAddressInfoList != null && careAddressInfoList.size() >= 20) {
            ToastUtil.showShort(this, "最多收藏20条地址");
        } else {
            String selectLocation = LoginInstanceManager.getInstance().getSelectLocation();
            // The stored string is "lon,lat", so split[0] is the longitude and split[1] the
            // latitude; a value without a comma sends no extras.
            String[] split = selectLocation.split(",");
            Intent intent = new Intent(this, clazz);
            if (split.length > 1) {
                intent.putExtra("lat", split[1]);
                intent.putExtra("lon", split[0]);
            }
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Builds the favorites list to save: a new entry marked as not the device location, placed at
     * index 0 unless a favorite already has exactly the same latitude and longitude. Example:
     * stored [A at 39.9, 116.4] and a pick at 31.2, 121.5 gives [new, A]; picking 39.9, 116.4
     * again leaves the list as it was.
     */
    private static ArrayList<AddressSaveInfo> getAddressSaveInfos(String address, double lat, double lon) {
        AddressSaveInfo addressSaveInfo = new AddressSaveInfo();
        addressSaveInfo.setAddress(address);
        addressSaveInfo.setLatitude(lat);
        addressSaveInfo.setLongitude(lon);
        addressSaveInfo.setLocation(false);
        ArrayList<AddressSaveInfo> careAddressInfoList = LoginInstanceManager.getInstance().getCareAddressInfoList();
        // A missing stored list starts a new empty one, so the first favorite can still be added.
        if (careAddressInfoList == null) {
            careAddressInfoList = new ArrayList<>();
        }
        boolean is = false;
        for (AddressSaveInfo info : careAddressInfoList) {
            if (info.getLatitude() == lat && info.getLongitude() == lon) {
                is = true;
                break;
            }
        }
        if (!is) {
            careAddressInfoList.add(0, addressSaveInfo);
        }
        return careAddressInfoList;
    }


    /**
     * Configures a one-shot, high-accuracy fix with address lookup and routes it to
     * onLocationChanged; it does not start locating.
     */
    private void initLocation() {
        try {
            aMapLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            // A failure to create the client is rethrown unchecked, so the screen cannot open
            // without a client.
            throw new RuntimeException(e);
        }

        //设置定位回调监听
        aMapLocationClient.setLocationListener(this);

        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Every locate request passes through the permission check, which starts the client directly
     * only when fine location is already granted.
     */
    private void startLocation() {
        checkLocationPermission();
    }

    /**
     * Removes one favorite while keeping at least one place overall. If the removed row was
     * selected, the selection moves to the row before it, to the new first row when the first row
     * was removed, or to the device fix when no favorite remains; each case saves the new
     * "lon,lat" and posts the EventBus event. Example: with [A,B,C] and B selected, deleting B at
     * position 1 leaves [A,C] and selects A.
     */
    private void deleteAddress(AddressSaveInfo addressSaveInfo, int pos) {
        String id = addressSaveInfo.getLongitude() + "," + addressSaveInfo.getLatitude();
        // Selection is detected by comparing "lon,lat" strings built the same way as in
        // setResultMain.
        boolean isSelectLocation = id.equals(addressManagerAdapter.getSelectLocation());
        // Blocks the delete when the location row is empty and this is the last favorite.
        if (addressManagerAdapterL.getData().isEmpty() && addressManagerAdapter.getData().size() <= 1) {//只有一条地址了
            ToastUtil.showShort(this, "至少保留一个地址");
            return;
        } else {
            if (!isSelectLocation) {
                LogUtil.d("=====selsectLocation=删除不是选择的地址");
                // An unselected row is removed through the adapter, and the stored selection stays
                // as it is.
                addressManagerAdapter.remove(addressSaveInfo);
            } else {
                List<AddressSaveInfo> data = addressManagerAdapter.getData();
                // Removed by position from the adapter's backing list, since pos is the index of
                // the tapped row.
                data.remove(pos);

                // The list can only become empty here if the guard passed because the location row
                // is filled, and that row is filled only after a fix, so addressSaveInfoLocation
                // is set at this point.
                if (data.isEmpty()) {
                    LogUtil.d("=====selsectLocation=删除后收藏地址没有了");
                    addressManagerAdapter.setSelectPositionNotify(addressSaveInfoLocation.getLongitude() + "," + addressSaveInfoLocation.getLatitude()); // 选中定位信息
                    LoginInstanceManager.getInstance().saveSelectLocation(addressSaveInfoLocation.getLongitude() + "," + addressSaveInfoLocation.getLatitude());
                    deleteAddressEvent();
                } else {
                    // Math.max keeps the index at 0 when the first row was removed, which picks
                    // the row that moved up.
                    AddressSaveInfo addressSaveInfo1 = data.get(Math.max(pos - 1, 0));
                    LoginInstanceManager.getInstance().saveSelectLocation(addressSaveInfo1.getLongitude() + "," + addressSaveInfo1.getLatitude());
                    addressManagerAdapter.setSelectPositionNotify(addressSaveInfo1.getLongitude() + "," + addressSaveInfo1.getLatitude());
                    deleteAddressEvent();
                    LogUtil.d("=====selsectLocation=" + addressSaveInfo1.getLongitude() + "," + addressSaveInfo1.getLatitude());
                }
            }
        }

        // With no favorites left, the location row becomes the selected place.
        if (addressManagerAdapter.getData().isEmpty()) {//收藏没地址了
            isLocation = true;
            addressManagerAdapterL.setISLocationNotify(isLocation);
        }

        // Saves whatever the adapter holds after the removal.
        LoginInstanceManager.getInstance().saveCareAddressInfo(addressManagerAdapter.getData());
    }

    /**
     * Posts the same true event as setResultMain, used when the selection changes without leaving
     * the screen.
     */
    private void deleteAddressEvent() {
        EventBus.getDefault().post(true);
    }

    /**
     * Removes the current-location row and clears the stored device location. It refuses when
     * there are no favorites, so one place always remains.
     */
    private void deleteAddressL(AddressSaveInfo addressSaveInfo) {
        // Copied before any change so that the branch below uses the state at the moment of
        // deletion.
        boolean isLocation = this.isLocation;
        if (addressManagerAdapter.getData().isEmpty()) {
            ToastUtil.showShort(AddressManagerActivity.this, "至少保留一个地址");
        } else {
            // Shows the locate button again so the user can fetch a new fix.
            binding.relatLocation.setVisibility(View.VISIBLE);
            addressManagerAdapterL.remove(addressSaveInfo);
            manager.deleteLocationInfo(); // 删除的是定位地址

            if (isLocation) {//原先是定位选中(当前地址)
                // The guard above ensures at least one favorite exists, so index 0 is present; the
                // first favorite becomes the selection.
                AddressSaveInfo addressSaveInfo1 = addressManagerAdapter.getData().get(0);
                manager.saveSelectLocation(addressSaveInfo1.getLongitude() + "," + addressSaveInfo1.getLatitude());
                addressManagerAdapter.setSelectPositionNotify(addressSaveInfo1.getLongitude() + "," + addressSaveInfo1.getLatitude());
                deleteAddressEvent();
            }
        }
    }

    //检查定位权限
    private void checkLocationPermission() {
        // Only fine location is checked, but the request asks for fine and coarse together under
        // code 100.
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            // 申请定位权限，申请结果回调到onRequestPermissionsResult()方法中处理
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // When the system says an explanation is due, a dialog shows it first and its confirm
            // button sends the request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setMessage("应用需要定位权限才能正常使用地图功能")
                        .setPositiveButton("确定", (dialog, which) -> {
                            ActivityCompat.requestPermissions(this, permissions, 100);
                        })
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, permissions, 100);
            }
        } else {
            // 已有权限，可以进行定位操作
            aMapLocationClient.startLocation();
        }
    }

    //地图定位信息回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An empty result from AdvancedAddressBuilder is treated as a timed-out fix, and nothing
        // is changed.
        String buildPriorityAddress = AdvancedAddressBuilder.buildPriorityAddress(aMapLocation);
        if (buildPriorityAddress.isEmpty()) {
            ToastUtil.showShort(this, "定位超时，请手动再次定位！");
            return;
        }
        LogUtil.d("-onLocationChanged---定位结束...");
        AddressSaveInfo addressSaveInfo = new AddressSaveInfo();
        addressSaveInfo.setAddress(buildPriorityAddress);
        addressSaveInfo.setLongitude(aMapLocation.getLongitude());
        addressSaveInfo.setLatitude(aMapLocation.getLatitude());
        // Marked as the device location, unlike the favorites built in getAddressSaveInfos.
        addressSaveInfo.setLocation(true);

        addressSaveInfoLocation = addressSaveInfo;

        // In management mode a background fix only fills the location row and requests fly levels.
        // An immediate fix, or any fix in entry mode, is saved as the device location and
        // returned.
        if (fromFlag == 1 && !immediately) {
            String s = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
            // The selected flag is pushed before setList so the new row is drawn with it.
            addressManagerAdapterL.setISLocation(isLocation);
            addressManagerAdapterL.setList(Collections.singletonList(addressSaveInfo));
            // The fix coordinates join the favorites in the fly-status query, so the observer can
            // set levels in both lists.
            getFlyStatus(s);
        } else {
            // saveLocationInfo takes longitude before latitude, whereas setResultMain takes
            // latitude first.
            manager.saveLocationInfo(buildPriorityAddress, aMapLocation.getLongitude(), aMapLocation.getLatitude());
            //把地址做返回值
            setResultMain(addressSaveInfoLocation.getAddress(), addressSaveInfoLocation.getLatitude(), addressSaveInfoLocation.getLongitude());
        }
    }

    /**
     * Builds a semicolon-separated list of "lon,lat" pairs from the favorites loaded at open,
     * appends loc when it is non-empty, and sends one request to the view model. Example:
     * favorites at 116.4,39.9 and 121.5,31.2 with loc "113.3,23.1" give
     * "116.4,39.9;121.5,31.2;113.3,23.1".
     */
    public void getFlyStatus(String loc) {
        if (addressSaveInfos != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < addressSaveInfos.size(); i++) {
                AddressSaveInfo addressSaveInfo = addressSaveInfos.get(i);
                stringBuilder.append(addressSaveInfo.getLongitude()).append(",").append(addressSaveInfo.getLatitude());
                // The separator is skipped by comparing against the last element's reference, not
                // its index.
                if (addressSaveInfo != addressSaveInfos.get(addressSaveInfos.size() - 1)) {
                    stringBuilder.append(";");
                }
            }
            if (!loc.isEmpty()) {
                stringBuilder.append(";").append(loc);
            }
            viewModel.getFlyStatus(stringBuilder.toString());
        } else {
            // With no favorites list and an empty loc, no request is made.
            if (!loc.isEmpty()) {
                viewModel.getFlyStatus(loc);
            }
        }
    }


    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any single denied result counts as a refusal; the request code is not checked.
        boolean permissionsAccepted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsAccepted = false;
                break;
            }
        }

        // Once permission is granted, the client starts and the outcome arrives in
        // onLocationChanged.
        if (permissionsAccepted) {
            // 权限已成功授予，可以继续操作
            aMapLocationClient.startLocation();
        } else {
            // 权限被拒绝，提示用户
            ToastUtil.showShort(this, "请授予定位权限以获取地址信息");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change, including after the permission dialog closes.
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the client, unregisters this listener and destroys it, then clears the field; the
        // null check covers a client that was never created.
        if (null != aMapLocationClient) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.unRegisterLocationListener(this);
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }
    }
}
