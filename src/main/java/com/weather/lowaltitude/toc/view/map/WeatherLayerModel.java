package com.weather.lowaltitude.toc.view.map;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The weather map's layers: 1 temperature, 2 precipitation, 3 wind, 4 sea-level pressure, 13
 * high-level wind and -1 radar. Each has the element names the map loads (tabs), its colour-bar
 * mipmap, value range and scale. The layer the screen shows is the one it last asked for.
 */
public class WeatherLayerModel {
    private static final WeatherLayerModel instance = new WeatherLayerModel();

    private final List<SuperLayerDataBean.LayerEntity> layers = new ArrayList<>();
    private SuperLayerDataBean.LayerEntity superSelectedItem;

    public static WeatherLayerModel getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (!layers.isEmpty()) {
            return;
        }
        layers.add(layer(1, "温度", "temperature", "img_color_sample", -40, 40, "-40,-20,0,20,40"));
        layers.add(layer(2, "降水", "precipitation", "img_color_rain_super_map", 0, 50, "0,10,25,50"));
        layers.add(layer(3, "风场", "wind", "img_wind_color_value", 0, 30, "0,5,10,20,30"));
        layers.add(layer(4, "海平面气压", "pressure", "img_sea_pressure_color_value", 960, 1050, "960,990,1013,1030,1050"));
        layers.add(layer(13, "高空风", "wind_high", "img_wind_color_value", 0, 60, "0,15,30,45,60"));
        layers.add(layer(-1, "雷达", "radar_color", "img_radar_color_sample", 0, 75, "0,15,30,45,60,75"));
    }

    private static SuperLayerDataBean.LayerEntity layer(int id, String title, String tab, String colorImg,
                                                       double minValue, double maxValue, String valueScale) {
        SuperLayerDataBean.LayerEntity entity = new SuperLayerDataBean.LayerEntity();
        entity.id = id;
        entity.title = title;
        entity.tabs = new ArrayList<>(Collections.singletonList(tab));
        entity.dataMode = "gfs";
        entity.colorImg = colorImg;
        entity.minValue = minValue;
        entity.maxValue = maxValue;
        entity.valueScale = valueScale;
        return entity;
    }

    /**
     * Null for an id that is not a layer, or before init.
     */
    public SuperLayerDataBean.LayerEntity getLayerEntityById(int id) {
        for (SuperLayerDataBean.LayerEntity entity : layers) {
            if (entity.id == id) {
                superSelectedItem = entity;
                return entity;
            }
        }
        return null;
    }

    public SuperLayerDataBean.LayerEntity getSuperSelectedItem() {
        return superSelectedItem;
    }

    /**
     * Beaufort force of a wind speed in m/s, e.g. 5.3 gives "3级".
     */
    public static String getWindLevel(float speed) {
        float[] limits = {0.3f, 1.6f, 3.4f, 5.5f, 8.0f, 10.8f, 13.9f, 17.2f, 20.8f, 24.5f, 28.5f, 32.7f};
        int level = 0;
        while (level < limits.length && speed >= limits[level]) {
            level++;
        }
        return level + "级";
    }
}
