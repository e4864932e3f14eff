/*
 * Renders each drone as a name plus an image loaded with Glide, coloring the selected drone's
 * name, and posts a SelectDrone event on the default EventBus when the image is tapped. The
 * selected name comes from the constructor string or, when that string is empty, from
 * DroneSelectManager.getSelectDroneNoDefal().
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.DroneResponse;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.bean.SelectDrone;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DroneInfoV2Adapter extends BaseQuickAdapter<DroneResponse.DroneModel, BaseViewHolder> {

    public DroneInfoV2Adapter(List<DroneResponse.DroneModel> data) {
        super(R.layout.item_drone_v2, data);
    }

    /**
     * Empty means no explicit selection, which makes convert fall back to the DroneSelectManager
     * value.
     */
    String selectPreDrone = "";

    public DroneInfoV2Adapter(String selectPreDrone) {
        super(R.layout.item_drone_v2);
        this.selectPreDrone = selectPreDrone;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull DroneResponse.DroneModel droneListBean) {
        TextView droneName = holder.getView(R.id.tv_drone_name);
        droneName.setText(droneListBean.getName());

        // Only one source decides the highlight. A non-empty selectPreDrone wins even when it
        // matches no drone in the list, and then no name is highlighted.
        if (!selectPreDrone.isEmpty()){
            if (droneListBean.getName().equals(selectPreDrone)){
                droneName.setTextColor(Color.parseColor("#01B780"));
            }else {
                droneName.setTextColor(Color.parseColor("#111111"));
            }
        }else {
            if (droneListBean.getName().equals(DroneSelectManager.getSelectDroneNoDefal())){
                droneName.setTextColor(Color.parseColor("#01B780"));
            }else {
                droneName.setTextColor(Color.parseColor("#111111"));
            }
        }


        ImageView icCover = holder.getView(R.id.img_drone);
        Glide.with(getContext())
                .load(droneListBean.getImage())
                .into(icCover);


        icCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries only the name, so two models that share a name produce
                // identical events. The adapter does not change its own highlight here; any
                // recoloring depends on whatever handles the event.
                SelectDrone selectDrone = new SelectDrone();

                selectDrone.setName(droneListBean.getName());
                EventBus.getDefault().post(selectDrone);
            }
        });
    }


}
