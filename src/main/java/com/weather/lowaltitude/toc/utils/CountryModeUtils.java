/*
 * Builds a new list of the selectable forecast models on each call, so a caller can reorder or
 * trim its copy without affecting other callers. Each entry pairs a model code with a country
 * label and an icon resource.
 */
package com.weather.lowaltitude.toc.utils;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.bean.FlyWeatherCountryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 飞行天气可选的数值模式。第一个为默认的 GFS。
 */
public class CountryModeUtils {

    public static List<FlyWeatherCountryBean> getFlyWeatherCountrys() {
        List<FlyWeatherCountryBean> list = new ArrayList<>();
        // To add a model, add one line here with its code, country label and icon.
        list.add(new FlyWeatherCountryBean("GFS", "美国", R.mipmap.img_gfs));
        list.add(new FlyWeatherCountryBean("ECMWF", "欧洲", R.mipmap.img_ecmwf));
        list.add(new FlyWeatherCountryBean("ARPEGE", "法国", R.mipmap.img_arpege));
        list.add(new FlyWeatherCountryBean("ICON", "德国", R.mipmap.img_icon));
        list.add(new FlyWeatherCountryBean("UKMO", "英国", R.mipmap.img_ukmo));
        list.add(new FlyWeatherCountryBean("KMA", "韩国", R.mipmap.img_kmagdps));
        list.add(new FlyWeatherCountryBean("GEM", "加拿大", R.mipmap.img_gem));
        return list;
    }
}
