package com.weather.lowaltitude.toc.bean;

import com.tencent.mmkv.MMKV;

/**
 * 超级气象图层开关管理类
 */

public class SuperMapSwitchManager {

    /**
     * Every switch in this class defaults to true when never stored, so every overlay is shown until
     * the user turns it off in the map settings. Each getter and its setter use the same key.
     */
    public static boolean isLizhiSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "lizhiSwitch",true);
    }
    public static void setLizhiSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "lizhiSwitch",flag);
    }

    /**
     * 等压线开关
     */
    public static boolean isDengyaSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "dengyaSwitch",true);
    }
    public static void setDengyaSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "dengyaSwitch",flag);
    }

    /**
     * 附加信息开关
     */
    public static boolean isAddInfoSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "addInfoSwitch",true);
    }
    public static void setAddInfoSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "addInfoSwitch",flag);
    }

    /**
     * 预报信息开关
     */
    public static boolean isYuBaoSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "yuBaoSwitch",true);
    }
    public static void setYuBaoSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "yuBaoSwitch",flag);
    }

    /**
     * 定位点开关
     */
    public static boolean isLocationSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "locationSwitch",true);
    }
    public static void setLocationSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "locationSwitch",flag);
    }
}
