/*
 * Lists drone groups, each with its type title and a nested two-column grid of drones rendered by
 * DroneInfoV2Adapter. The name set through selectPreDrone is handed to each nested adapter so it
 * can color that drone.
 */
package com.weather.lowaltitude.toc.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.DroneListBean;

import java.util.List;

public class DroneInfoAdapter extends BaseQuickAdapter<DroneListBean, BaseViewHolder> {
    public DroneInfoAdapter() {
        super(R.layout.item_drones);
    }

    public DroneInfoAdapter(List<DroneListBean> data){
        super(R.layout.item_drones,data);
    }
    private String selectPreDrone = "";
    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull DroneListBean droneListBean) {
        TextView droneTypeName = holder.getView(R.id.tv_drone_type);
        droneTypeName.setText(droneListBean.getType());
        RecyclerView recyclerViewDrone = holder.getView(R.id.recycler_drone);

        // A new layout manager and a new nested adapter are created on every bind. Calling
        // selectPreDrone, which rebinds all rows, therefore rebuilds every grid with the new name.
        recyclerViewDrone.setLayoutManager(new GridLayoutManager(getContext(), 2));
        DroneInfoV2Adapter droneInfoV2Adapter = new DroneInfoV2Adapter(selectPreDrone);
        recyclerViewDrone.setAdapter(droneInfoV2Adapter);
        droneInfoV2Adapter.replaceData(droneListBean.getDrones());
    }

    public void selectPreDrone(String text){
        this.selectPreDrone = text;
        notifyDataSetChanged();
    }
}
