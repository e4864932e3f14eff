/*
 * Static accessors that keep the selected drone model and two on/off flags in the default MMKV
 * store, so values persist between launches and all callers share them.
 */
package com.weather.lowaltitude.toc.bean;

import com.tencent.mmkv.MMKV;

public class DroneSelectManager {
    public static String getSelectDrone(){
            String drone = MMKV.defaultMMKV ().getString ( "drone_mode","");
           // An unset or empty stored value falls back to "Mini 4 Pro"; getSelectDroneNoDefal
           // returns the raw value, "" when unset.
           return  drone.isEmpty ()? "Mini 4 Pro":drone;
    }

    public static String getSelectDroneNoDefal(){
        String drone = MMKV.defaultMMKV ().getString ( "drone_mode","");
        return  drone;
    }

    public static void setSelectDrone(String drone){
        MMKV.defaultMMKV ().putString ( "drone_mode",drone);
    }

    public static boolean getWarmRemindFlag(){
       // Both flags read as false until they are first stored.
       return  MMKV.defaultMMKV ().getBoolean ( "warm_remind",false);
    }

    public static void setWarmRemindFlag(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "warm_remind",flag);
    }

    public static boolean getMyselfSettingFlag(){
        return  MMKV.defaultMMKV ().getBoolean ( "myself_setting",false);
    }

    public static void setMyselfSettingFlag(boolean flag){
        MMKV.defaultMMKV ().putBoolean ( "myself_setting",flag);
    }

}
