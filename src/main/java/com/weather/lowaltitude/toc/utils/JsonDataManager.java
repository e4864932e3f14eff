/*
 * Loads the alert-defense guide list from the asset alert_defense_guide.json through Gson and
 * keeps it in a static field for later calls.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weather.lowaltitude.toc.bean.AlertDefenseGuideBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 json数据管理类
 **/
public class JsonDataManager {
    private static ArrayList<AlertDefenseGuideBean> alertDefenseGuideList = new ArrayList<>();

    /**
     * 描述：获取预警防御-飞行类型列表
     **/
    public static ArrayList<AlertDefenseGuideBean> getAlertDefenseGuide(Context context) {
        // The file is read again on any call while the list is empty. Callers get the cached list
        // itself, so changing it changes the cache.
        if (alertDefenseGuideList.isEmpty()) {
            String json = JsonResolutionUtils.getJson(context, "alert_defense_guide.json");
            alertDefenseGuideList = new Gson().fromJson(json, new TypeToken<List<AlertDefenseGuideBean>>() {
            }.getType());
        }
        return alertDefenseGuideList;
    }
}
