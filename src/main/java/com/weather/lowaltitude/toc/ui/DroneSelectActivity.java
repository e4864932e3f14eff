/*
 * Lets the user pick a drone model: a category list and a list of model groups are filled from one
 * server response, one group per category in the same order, so index i means the same category in
 * both lists. Tapping a category scrolls the model list so that group sits at the top. Scrolling
 * the model list highlights the category of the first visible group. The chosen model arrives as a
 * SelectDrone event. The next or default button stores the model in DroneSelectManager and opens
 * the settings screen. A MySelfSetting event closes this screen.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weather.lowaltitude.toc.ViewMode.DroneVM;
import com.weather.lowaltitude.toc.adapter.DroneInfoAdapter;
import com.weather.lowaltitude.toc.adapter.DroneTypeAdapter;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.DroneListBean;
import com.weather.lowaltitude.toc.bean.DroneResponse;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.bean.MySelfSetting;
import com.weather.lowaltitude.toc.bean.SelectDrone;
import com.weather.lowaltitude.toc.databinding.ActivityDroneSelectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DroneSelectActivity extends BaseActivityV2<ActivityDroneSelectBinding, DroneVM> {

    DroneTypeAdapter droneTypeAdapter = null;
    DroneInfoAdapter droneInfoAdapter = null;
    /**
     * Position of the group the model list was last scrolled to or showed first;
     * smoothScrollToPosition compares a tapped position against it.
     */
    int selectP = 0;
    /**
     * Stays empty until a SelectDrone event arrives; the next button then falls back to the
     * default model.
     */
    String droneModel = "";//选择的机型

    @Override
    protected void initView() {
        // When the launching intent sets this flag, the settings screen is started at once, and
        // this screen still finishes its own setup underneath it.
        if(getIntent().getBooleanExtra("MySelfSetting", false)){
            startActivity(new Intent(this, MySelfSettingActivity.class));//默认
        }
        viewModel.getDroneList();
        binding.layoutTitle.tvTitle.setText("无人机飞行器添加");
        binding.layoutTitle.imgBack.setVisibility(View.GONE);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerDroneType.setLayoutManager(layoutManager1);
        droneTypeAdapter = new DroneTypeAdapter();//飞行器类型
        binding.recyclerDroneType.setAdapter(droneTypeAdapter);
        droneTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Highlights the tapped category, then scrolls the model list to the same index,
                // which works only because both lists are built in the same order.
                droneTypeAdapter.setSelectPosition(position);
                smoothScrollToPosition(binding.recyclerDrone, position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.recyclerDrone.setLayoutManager(layoutManager);
        droneInfoAdapter = new DroneInfoAdapter();//飞行器型号
        binding.recyclerDrone.setAdapter(droneInfoAdapter);

        // Keeps the category highlight in step with the model list, both while the user drags it
        // and during the smooth scroll started by a category tap.
        binding.recyclerDrone.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For example, with groups 0 to 4 and group 2 at the top, category 2 is
                // highlighted and selectP becomes 2.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();//获取第一个item的位置
                droneTypeAdapter.setSelectPosition(firstVisibleItemPosition);
                if (firstVisibleItemPosition == 0&&dy==0) {
                    droneTypeAdapter.setSelectPosition(firstVisibleItemPosition);
                }
                selectP = firstVisibleItemPosition;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectDrone(SelectDrone selectDrone) {
        droneModel = selectDrone.getName();
        droneInfoAdapter.selectPreDrone(selectDrone.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mySelfSettingFinish(MySelfSetting mySelfSetting) {
        finish();
    }

    @Override
    protected void setObserve() {
        viewModel.droneResponse.observe(this, new Observer<DroneResponse>() {
            @Override
            public void onChanged(DroneResponse droneResponse) {
                // Fills both lists in one pass over the map, so the i-th category and the i-th
                // DroneListBean always share a key, in the map's iteration order.
                Map<String, List<DroneResponse.DroneModel>> droneMap = droneResponse.getMsg();
                List<String> droneType = new ArrayList<>();
                List<DroneListBean> droneListBeans = new ArrayList<>();
                droneMap.forEach(new BiConsumer<String, List<DroneResponse.DroneModel>>() {
                    @Override
                    public void accept(String type, List<DroneResponse.DroneModel> droneModels) {
                        droneType.add(type);
                        DroneListBean droneListBean = new DroneListBean(type, droneModels);
                        droneListBeans.add(droneListBean);
                    }
                });
                // addData appends to whatever each adapter already holds; because both adapters
                // get entries from the same pass, their indexes stay aligned.
                droneTypeAdapter.addData(droneType);//设置飞行器类型
                droneInfoAdapter.addData(droneListBeans);//飞行器型号
            }
        });
    }

    @Override
    protected void setClick() {
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvMorenDrone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the fixed default model whatever was picked before, and overwrites
                // droneModel with it.
                droneModel = "Mini 4 Pro";
                DroneSelectManager.setSelectDrone(droneModel);
                Intent intent =  new Intent(DroneSelectActivity.this, MySelfSettingActivity.class);
                startActivity(intent);
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name means no SelectDrone event came in, so the same default as the
                // default button is used.
                if(droneModel.isEmpty()){
                    droneModel = "Mini 4 Pro";
                }
                DroneSelectManager.setSelectDrone(droneModel);
                Intent intent =  new Intent(DroneSelectActivity.this, MySelfSettingActivity.class);
                startActivity(intent);
            }
        });
    }


    private void smoothScrollToPosition(@NonNull RecyclerView recyclerView, int position) {
        // When the list already shows its last item and the target lies below the current group,
        // the list cannot move further. The method returns without scrolling and leaves selectP
        // unchanged. For example, at the bottom with selectP 3, a tap on category 5 scrolls
        // nothing.
        if(isRecyclerViewBottom(recyclerView)&&position>selectP){
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        selectP = position;
        if (layoutManager instanceof LinearLayoutManager) {
            // SNAP_TO_START aligns the target group's top with the list's top. Without it, the
            // scroll would stop as soon as the group became visible.
            final LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }
    /**
     * Returns true only when the last adapter item is completely visible. With an empty list, the
     * last completely visible position is RecyclerView.NO_POSITION (-1) and the item count minus
     * one is also -1, so the result is true.
     */
    public boolean isRecyclerViewBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false; // 如果RecyclerView为null，则认为它没有滚动到底部
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // 检查最后一个完全可见的item是否为最后一个item
            return linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        }

        return false; // 其他LayoutManager返回false
    }


    @Override
    public boolean openEventBus() {
        return true;
    }
}
