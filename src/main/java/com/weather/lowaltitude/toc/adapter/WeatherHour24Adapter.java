/*
 * Binds one forecast-hour row per item: a time label, a fly/no-fly strip, wind speed and
 * direction, visibility, precipitation, pressure and a temperature cell tinted by its value. Each
 * warning flag on the item switches its cell between a red background with white text and a light
 * background with dark text. The selected index decides whether the time label is drawn in white
 * or in muted blue with its backgrounds cleared.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.Home6HourStations;
import com.weather.lowaltitude.toc.utils.TwentyFourHourWeatherColorUtil;
import com.weather.lowaltitude.toc.utils.WeatherInfoManagerUtil;

public class WeatherHour24Adapter extends BaseQuickAdapter<Home6HourStations, BaseViewHolder> {
    /**
     * Index of the highlighted row, compared in convert against the item's position in the data
     * list; starts on the first row.
     */
    private int selectPosition = 0;

    public WeatherHour24Adapter() {
        super(R.layout.layout_weather_hour24_item);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Home6HourStations item) {
        // Position is found by looking the item up in the adapter's data, not taken from the
        // holder.
        int modelPosition = getItemPosition(item);
        TextView tvTime = holder.getView(R.id.tv_time);
        if (modelPosition == 0) {
            tvTime.setText("当前");
        } else {
            String str = item.getDateTime();
            // Takes characters 10 through 15 of the date-time string, so the string must hold at
            // least 16 characters or substring throws.
            tvTime.setText(str.substring(10, 16));
        }
        View viewBg = holder.getView(R.id.view_bg);
        ImageView img_can_flsy = holder.getView(R.id.img_can_flsy);
        LinearLayout lin_can_flay = holder.getView(R.id.lin_can_flay);
        if (item.canFlay()) {
            lin_can_flay.setBackgroundColor(Color.parseColor("#E1FAE4"));
        } else {
            lin_can_flay.setBackgroundColor(Color.parseColor("#FF5757"));
        }
        TextView tv_wind_speed = holder.getView(R.id.tv_wind_speed);
        LinearLayout lin_wind_speed = holder.getView(R.id.lin_wind_speed);
        setViewS(tv_wind_speed, item.getWindFieldSpeed());
        if (item.isWindFieldSpeedWarning()) {
            lin_wind_speed.setBackgroundColor(Color.parseColor("#FF5757"));
            tv_wind_speed.setTextColor(Color.parseColor("#ffffff"));
        } else {
            lin_wind_speed.setBackgroundColor(Color.parseColor("#EDF6FF"));
            tv_wind_speed.setTextColor(Color.parseColor("#111111"));
        }
        TextView tv_wind_dirct = holder.getView(R.id.tv_wind_dirct);
        setViewSWind(tv_wind_dirct, item.getWindFieldDir());
        TextView tv_can_see = holder.getView(R.id.tv_can_see);
        LinearLayout lin_can_see = holder.getView(R.id.lin_can_see);
        setViewS(tv_can_see, item.getVis());
        if (item.isVisWarning()) {
            lin_can_see.setBackgroundColor(Color.parseColor("#FF5757"));
            tv_can_see.setTextColor(Color.parseColor("#ffffff"));
        } else {
            lin_can_see.setBackgroundColor(Color.parseColor("#EDF6FF"));
            tv_can_see.setTextColor(Color.parseColor("#111111"));
        }
        TextView tv_rain = holder.getView(R.id.tv_rain);
        setViewS(tv_rain, item.getPre());
        LinearLayout lin_rain = holder.getView(R.id.lin_rain);

        if (item.isPreWarning()) {
            lin_rain.setBackgroundColor(Color.parseColor("#FF5757"));
            tv_rain.setTextColor(Color.parseColor("#ffffff"));
        } else {
            lin_rain.setBackgroundColor(Color.parseColor("#EDF6FF"));
            tv_rain.setTextColor(Color.parseColor("#111111"));
        }
        TextView tv_pre = holder.getView(R.id.tv_pre);
        setViewS(tv_pre, item.getPrs());
        LinearLayout lin_temp = holder.getView(R.id.lin_temp);
        // A missing temperature counts as 0, and intValue truncates toward zero, so 23.8 becomes
        // 23 and -0.6 becomes 0.
        int value = item.getT() != null ? item.getT().intValue() : 0;
        String colorStr = "";
        // From 0 to 49 the above-zero scale is indexed by the whole-degree value.
        if (value >= 0 && value < 50) {
            colorStr = TwentyFourHourWeatherColorUtil.INSTANCE.getZeroAboveTempColor(value);
        }
        // From -1 to -50 the below-zero scale is indexed by |value - 1|, so -1 looks up 2 and -50
        // looks up 51.
        if (value < 0 && value >= -50) {
            colorStr = TwentyFourHourWeatherColorUtil.INSTANCE.getZeroBelowTempColor(Math.abs(value - 1));
        }
        // Inserting 1A after the hash turns a colour such as #3399FF into #1A3399FF, the same hue
        // at alpha 0x1A, about 10 percent opacity.
        lin_temp.setBackgroundColor(Color.parseColor(colorStr.replaceAll("#", "#1A")));
        TextView tv_temp = holder.getView(R.id.tv_temp);
        setViewS(tv_temp, item.getT());
        // The selected row only changes the label's text colour; other rows also lose the
        // background view's and label's backgrounds.
        if (selectPosition == modelPosition) {
            tvTime.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            viewBg.setBackground(null);
            tvTime.setBackground(null);
            tvTime.setTextColor(Color.parseColor("#ABC6E0"));
        }
    }

    /**
     * Shows a placeholder for null, otherwise Double.toString, so 5 is shown as 5.0.
     */
    private void setViewS(TextView textView, Double data) {
        if (data == null) {
            textView.setText("--");
        } else {
            textView.setText(data.toString());
        }
    }

    private void setViewSWind(TextView textView, Double data) {
        if (data == null) {
            textView.setText("--");
        } else {
            textView.setText(WeatherInfoManagerUtil.windDirect(data));
        }
    }

    /**
     * Only stores the index; no refresh is requested here, so bound rows keep their colours until
     * they are bound again.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
