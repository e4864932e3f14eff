/*
 * Static getter and setter pairs for seven on/off switches kept in the default MMKV store, so each
 * value persists between launches and all callers share it. Each switch is stored under its own
 * fixed string key; changing a key string makes the getter read a new, empty entry and lose the
 * old value.
 */
package com.weather.lowaltitude.toc.bean;

import com.tencent.mmkv.MMKV;

/**
 * 飞行区域开关管理类
 */

public class FlyDistrictSwitchManager {

    public static boolean isJinFeiSwitch(){
        // A key that was never written reads as true, so every switch in this class starts on
        // until it is set to false.
        return MMKV.defaultMMKV ().getBoolean ( "jinFeiSwitch",true);
    }
    public static void setJinFeiSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "jinFeiSwitch",flag);
    }

    /**
     * 限高开关
     */
    public static boolean isXianGaoSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "xianGaoSwitch",true);
    }
    public static void setXianGaoSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "xianGaoSwitch",flag);
    }
    public static boolean isSouquanSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "souquanSwitch",true);
    }
    public static void setSouquanSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "souquanSwitch",flag);
    }
    public static boolean isJingShiSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "jingShiSwitch",true);
    }
    public static void setJingShiSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "jingShiSwitch",flag);
    }
    public static boolean isMaxJingShiSwitch(){
        // Stored under its own key, independent of jingShiSwitch.
        return MMKV.defaultMMKV ().getBoolean ( "maxJingShiSwitch",true);
    }
    public static void setMaxJingShiSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "maxJingShiSwitch",flag);
    }
    /**
     * 推荐开关
     */
    public static boolean isTuiJianSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "tuiJianSwitch",true);
    }
    public static void setTuiJianSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "tuiJianSwitch",flag);
    }
    public static boolean isFGXianzhiSwitch(){
        return MMKV.defaultMMKV ().getBoolean ( "fGXianzhiSwitch",true);
    }
    public static void setFGXianzhiSwitch(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "fGXianzhiSwitch",flag);
    }





}
