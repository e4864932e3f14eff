package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.adapter.DroneInfoAdapter;
import com.weather.lowaltitude.toc.bean.DroneListBean;
import com.weather.lowaltitude.toc.bean.DroneResponse;

/**
 * 选择机型. One row per drone type with its models; tapping a model posts SelectDrone (through
 * DroneInfoV2Adapter), and the receiver stores it, refreshes this list and dismisses the dialog.
 */
public class SelectDroneDialog extends Dialog {
    private final DroneInfoAdapter droneInfoAdapter = new DroneInfoAdapter();

    public SelectDroneDialog(Context context, DroneResponse droneResponse) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.dialog_select_drone);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        RecyclerView recyclerDrone = findViewById(R.id.recycler_drone);
        recyclerDrone.setLayoutManager(new LinearLayoutManager(context));
        recyclerDrone.setAdapter(droneInfoAdapter);
        // Types keep the server's order.
        if (droneResponse != null && droneResponse.getMsg() != null) {
            droneResponse.getMsg().forEach((type, drones) -> droneInfoAdapter.addData(new DroneListBean(type, drones)));
        }
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_add_drone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddDroneDialog(getContext()).show();
            }
        });
    }

    /**
     * Redraws the models so the stored choice is the highlighted one.
     */
    public void updateDroneAdapter() {
        droneInfoAdapter.notifyDataSetChanged();
    }
}
