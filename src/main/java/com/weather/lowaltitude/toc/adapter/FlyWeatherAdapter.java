/*
 * Renders one column per hourly forecast entry, showing hour, weather icon, wind, temperature,
 * rain and one more value. Threshold flags on the entry decide which cells get a background. The
 * column at selectX gets the stronger shade of each flagged cell. setSelectPosition changes
 * selectX and rebinds all columns so the shading moves.
 */
package com.weather.lowaltitude.toc.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.FlyWeatherBean;
import com.weather.lowaltitude.toc.utils.DensityUtil;
import com.weather.lowaltitude.toc.utils.WeatherInfoManagerUtil;

import java.util.Locale;

public class FlyWeatherAdapter extends BaseQuickAdapter<FlyWeatherBean, BaseViewHolder> {

    /**
     * Index of the selected column; 0 selects the first column until setSelectPosition is called.
     */
    private int selectX = 0;

    public FlyWeatherAdapter() {
        super(R.layout.layout_fly_weather_item_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlyWeatherBean item) {
        int screenWidth = DensityUtil.INSTANCE.getScreenWidth(getContext());
        int padding = DensityUtil.INSTANCE.dpToPx(getContext(), 54);
        // Fits eight columns into the screen width minus 54dp, using integer division. For
        // example, a 1080px screen at density 3 loses 162px, and (1080 - 162) / 8 = 114px per
        // column, with the remainder dropped.
        int width = (screenWidth - padding) / 8;
        LinearLayout linWeather = helper.getView(R.id.lin_weather);
        ViewGroup.LayoutParams layoutParams = linWeather.getLayoutParams();
        layoutParams.width = width;
        // Takes the characters at index 8 and 9 of the hour string. A string shorter than 10
        // characters throws StringIndexOutOfBoundsException.
        String hour = item.getHour().substring(8, 10);
        int position = getItemPosition(item);
        TextView tv_hour = helper.getView(R.id.tv_hour);
        ImageView img_weather = helper.getView(R.id.img_weather);
        TextView tv_wind_dirct = helper.getView(R.id.tv_wind_dirct);
        TextView tv_wind_speed = helper.getView(R.id.tv_wind_speed);
        TextView tv_wind_z_speed = helper.getView(R.id.tv_wind_z_speed);
        TextView tv_temp = helper.getView(R.id.tv_temp);
        TextView tv_rain = helper.getView(R.id.tv_rain);
        TextView tv_pur = helper.getView(R.id.tv_pur);

        tv_hour.setText(hour);
        // The icon URL comes from the weather code and is loaded asynchronously by Glide into the
        // recycled ImageView.
        String weatherCodeUrl = WeatherInfoManagerUtil.getWeatherIconURLByCode(item.getWeatherCode(), true);
        Glide.with(getContext()).load(weatherCodeUrl).into(img_weather);
        // Removes every occurrence of the character 风 from the wind direction text before display.
        tv_wind_dirct.setText(item.getWindDict().replace("风", ""));
        // Rounds to one decimal, for example 3.46 becomes "3.5". The fixed locale keeps the
        // decimal separator independent of the device setting.
        tv_wind_speed.setText(String.format(Locale.CHINA, "%.1f", item.getWindSpeed()));
        tv_wind_z_speed.setText(String.format("%s", item.getWindZSpeed()));
        tv_temp.setText(String.format("%s", item.getTemp()));
        tv_rain.setText(String.format("%s", item.getRain()));
        tv_pur.setText(String.format("%s", item.getPur()));

        if (item.getWindZSpeedState() == 1) {
            tv_wind_z_speed.setBackgroundColor(Color.parseColor("#FEB7C1"));
            // The shade set just above is always replaced here: the selected column gets the
            // strong shade and every other column the light one.
            if (position == selectX) {
                tv_wind_z_speed.setBackgroundColor(Color.parseColor("#FD4A63"));
            } else {
                tv_wind_z_speed.setBackgroundColor(Color.parseColor("#FEB7C1"));
            }
        } else {
            // Clearing the background is needed because rows are recycled; without it, a highlight
            // from an earlier entry would remain on an unflagged cell.
            tv_wind_z_speed.setBackground(null);
        }
        if (item.getWindSpeedState() == 1) {
            tv_wind_speed.setBackgroundColor(Color.parseColor("#FEB7C1"));
            if (position == selectX) {
                tv_wind_speed.setBackgroundColor(Color.parseColor("#FD4A63"));
            } else {
                tv_wind_speed.setBackgroundColor(Color.parseColor("#FEB7C1"));
            }
        } else {
            tv_wind_speed.setBackground(null);
        }
        if (item.getRainStatus() == 1) {
            tv_rain.setBackgroundColor(Color.parseColor("#C1E0FF"));
            if (position == selectX) {
                tv_rain.setBackgroundColor(Color.parseColor("#67B3FF"));
            } else {
                tv_rain.setBackgroundColor(Color.parseColor("#C1E0FF"));
            }
        } else {
            tv_rain.setBackground(null);
        }

        // The temperature flag changes only the text color and, unlike the other flags, does not
        // depend on selection.
        if (item.getTempStatus() == 1) {
            tv_temp.setTextColor(Color.parseColor("#FD4A63"));
        } else {
            tv_temp.setTextColor(Color.parseColor("#111111"));
        }
    }

    public void setSelectPosition(int selectX) {
        this.selectX = selectX;
        notifyDataSetChanged();
    }
}
