/*
 * Models a 15-minute weather response: an int status and a MinuteWeatherMsg holding the current
 * time, temperature, weather code, a list of fair-weather flags, a per-slot Minutely15Data list, a
 * time-axis list and a map of abnormal factors. Minutely15Data carries one slot's readings at the
 * 2m, 10m, 80m, 120m and 180m heights. It mixes boxed Double fields, which can be null, with
 * primitive int, double and float fields, which default to 0. The classes only store and return
 * references, and nothing ties the length of minutely15 to minutelyTimeAxis or isFairs. The
 * toString methods print a subset of the fields.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;
import java.util.Map;

/**
 * 15分钟天气响应类
 * 包含当前具体实时的天气信息
 * 包括各个具体的15分钟的天气
 */
public class MinuteWeatherResponse {

    /**
     * 状态码
     */
    private int status;

    /**
     * 消息
     */
    private MinuteWeatherMsg msg;

    /**
     * Leaves status at 0 and msg null, so the fields are filled afterwards through the setters.
     */
    public MinuteWeatherResponse() {
    }

    /**
     * Stores the given msg reference directly; null is allowed, and getMsg() then returns null.
     */
    public MinuteWeatherResponse(int status, MinuteWeatherMsg msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MinuteWeatherMsg getMsg() {
        return msg;
    }

    public void setMsg(MinuteWeatherMsg msg) {
        this.msg = msg;
    }

    /**
     * Prints msg through string concatenation, which calls MinuteWeatherMsg.toString() when msg is
     * set and prints "null" when it is unset instead of throwing.
     */
    @Override
    public String toString() {
        return "MinuteWeatherResponse{" +
                "status=" + status +
                ", msg=" + msg +
                '}';
    }

    /**
     * 消息类型
     */
    public static class MinuteWeatherMsg {

        /**
         * 当前时间
         */
        private String currentTime;

        /***
         * 判断天气是否晴天
         */
        private List<Integer> isFairs;

        /**
         * 温度
         */
        private double temperature;

        /**
         * 气象代码（用于判断具体天气）
         */
        private String weatherCode;

        /**
         * 15分钟气象数据
         */
        private List<Minutely15Data> minutely15;

        /**
         * 时间轴列表
         */
        private List<String> minutelyTimeAxis;

        /**
         * 异常因子
         */
        private Map<String, List<Integer>> abnormalFactors;

        /**
         * Leaves every field at its default: temperature is 0.0 and all references, including
         * isFairs and abnormalFactors, are null.
         */
        public MinuteWeatherMsg() {
        }

        /**
         * Sets five fields but not isFairs or abnormalFactors, which stay null until their setters
         * run. Both lists are kept as passed, not copied.
         */
        public MinuteWeatherMsg(String currentTime, double temperature, String weatherCode, List<Minutely15Data> minutely15, List<String> minutelyTimeAxis) {
            this.currentTime = currentTime;
            this.temperature = temperature;
            this.weatherCode = weatherCode;
            this.minutely15 = minutely15;
            this.minutelyTimeAxis = minutelyTimeAxis;
        }
        /**
         * Returns the stored map itself, so changes to it or to its Integer lists are seen by
         * every holder of this message. It is null when never set.
         */
        public Map<String, List<Integer>> getAbnormalFactors() {
            return abnormalFactors;
        }

        public void setAbnormalFactors(Map<String, List<Integer>> abnormalFactors) {
            this.abnormalFactors = abnormalFactors;
        }

        public String getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(String currentTime) {
            this.currentTime = currentTime;
        }

        public double getTemperature() {
            return temperature;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }

        /**
         * isFairs holds boxed Integers, so unboxing a null element throws NullPointerException.
         * Nothing here checks its length against minutely15 or minutelyTimeAxis.
         */
        public List<Integer> getIsFairs() {
            return isFairs;
        }

        public void setIsFairs(List<Integer> isFairs) {
            this.isFairs = isFairs;
        }

        public String getWeatherCode() {
            return weatherCode;
        }

        public void setWeatherCode(String weatherCode) {
            this.weatherCode = weatherCode;
        }

        public List<Minutely15Data> getMinutely15() {
            return minutely15;
        }

        public void setMinutely15(List<Minutely15Data> minutely15) {
            this.minutely15 = minutely15;
        }

        public List<String> getMinutelyTimeAxis() {
            return minutelyTimeAxis;
        }

        public void setMinutelyTimeAxis(List<String> minutelyTimeAxis) {
            this.minutelyTimeAxis = minutelyTimeAxis;
        }

        /**
         * Prints currentTime, temperature, weatherCode, minutely15 and minutelyTimeAxis; isFairs
         * and abnormalFactors are left out. The minutely15 list prints by calling
         * Minutely15Data.toString on each element.
         */
        @Override
        public String toString() {
            return "MinuteWeatherMsg{" +
                    "currentTime='" + currentTime + '\'' +
                    ", temperature=" + temperature +
                    ", weatherCode='" + weatherCode + '\'' +
                    ", minutely15=" + minutely15 +
                    ", minutelyTimeAxis=" + minutelyTimeAxis +
                    '}';
        }
    }

    /**
     * 15分钟具体数据类型
     */
    public static class Minutely15Data {

        /**
         * 时间索引
         */
        private String time;

        /**
         * 2m 温度
         */
        private Double temperature2m;


        /**
         * 2m 相对湿度
         */
        private Double relativeHumidity2m;

        /**
         * 气象代码
         */
        private String weatherCode;

        /**
         * 风速_10m
         */
        private Double windSpeed10m;

        /**
         * 风力等级_10m
         */
        private int windLevel10m;

        /**
         * 风速_80m
         */
        private Double windSpeed80m;

        /**
         * 风力等级_80m
         */
        private int windLevel80m;

        /**
         * 风速_120m
         */
        private Double windSpeed120m;

        /**
         * 风力等级_120m
         */
        private int windLevel120m;

        /**
         * 风速_180m
         */
        private Double windSpeed180m;

        /**
         * 风力等级_180m
         */
        private int windLevel180m;

        /**
         * 10m阵风
         */
        private Double windGusts10m;

        /**
         * 10m阵风等级
         */
        private int windGustsLevel10m;

        /**
         * 风向_10m
         */
        private int windDirection10m;

        /**
         * 风向名称
         */
        private String windDirection10mName;

        /**
         * 风向_80m
         */
        private int windDirection80m;

        /**
         * 风向名称
         */
        private String windDirection80mName;

        /**
         * 风向_120m
         */
        private int windDirection120m;

        /**
         * 风向名称
         */
        private String windDirection120mName;

        /**
         * 风向_180m
         */
        private int windDirection180m;

        /**
         * 风向名称
         */
        private String windDirection180mName;

        /**
         * 云层覆盖
         */
        private int cloudCover;

        /**
         * 降水量
         */
        private double precipitation;

        /**
         * 80m 温度
         */
        private Double temperature80m;

        /**
         * 120m 温度
         */
        private Double temperature120m;

        /**
         * 180m 温度
         */
        private Double temperature180m;

        /**
         * KP-index
         */
        private Double kp;

        /**
         * 能见度
         */
        private float visibility;


        /**
         * time is a String and is never parsed here, so its format is whatever the producer
         * supplied.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Temperatures, humidity, wind speeds, gusts and kp use boxed Double, so each of their
         * getters can return null. Writing double t = getTemperature2m() throws
         * NullPointerException when the value is missing.
         */
        public Double getTemperature2m() {
            return temperature2m;
        }

        public void setTemperature2m(Double temperature2m) {
            this.temperature2m = temperature2m;
        }

        public Double getTemperature80m() {
            return temperature80m;
        }

        /**
         * precipitation is a primitive double, unlike the other decimal readings, so an unset
         * value reads 0.0 rather than null and looks the same as zero precipitation.
         */
        public double getPrecipitation() {
            return precipitation;
        }

        public void setPrecipitation(double precipitation) {
            this.precipitation = precipitation;
        }

        public void setTemperature80m(Double temperature80m) {
            this.temperature80m = temperature80m;
        }

        public Double getTemperature120m() {
            return temperature120m;
        }

        public void setTemperature120m(Double temperature120m) {
            this.temperature120m = temperature120m;
        }

        public Double getTemperature180m() {
            return temperature180m;
        }

        public void setTemperature180m(Double temperature180m) {
            this.temperature180m = temperature180m;
        }

        public Double getWindSpeed10m() {
            return windSpeed10m;
        }

        public void setWindSpeed10m(Double windSpeed10m) {
            this.windSpeed10m = windSpeed10m;
        }

        /**
         * Wind and gust levels are primitive ints, so a slot whose level was never set reports 0
         * even while its matching Double speed is null.
         */
        public int getWindLevel10m() {
            return windLevel10m;
        }

        public void setWindLevel10m(int windLevel10m) {
            this.windLevel10m = windLevel10m;
        }

        public Double getWindSpeed80m() {
            return windSpeed80m;
        }

        public void setWindSpeed80m(Double windSpeed80m) {
            this.windSpeed80m = windSpeed80m;
        }

        public int getWindLevel80m() {
            return windLevel80m;
        }

        public void setWindLevel80m(int windLevel80m) {
            this.windLevel80m = windLevel80m;
        }

        public Double getWindSpeed120m() {
            return windSpeed120m;
        }

        public void setWindSpeed120m(Double windSpeed120m) {
            this.windSpeed120m = windSpeed120m;
        }

        public int getWindLevel120m() {
            return windLevel120m;
        }

        public void setWindLevel120m(int windLevel120m) {
            this.windLevel120m = windLevel120m;
        }

        public Double getWindSpeed180m() {
            return windSpeed180m;
        }

        public void setWindSpeed180m(Double windSpeed180m) {
            this.windSpeed180m = windSpeed180m;
        }

        public int getWindLevel180m() {
            return windLevel180m;
        }

        public void setWindLevel180m(int windLevel180m) {
            this.windLevel180m = windLevel180m;
        }

        public Double getWindGusts10m() {
            return windGusts10m;
        }

        public void setWindGusts10m(Double windGusts10m) {
            this.windGusts10m = windGusts10m;
        }

        public int getWindGustsLevel10m() {
            return windGustsLevel10m;
        }

        public void setWindGustsLevel10m(int windGustsLevel10m) {
            this.windGustsLevel10m = windGustsLevel10m;
        }

        /**
         * Each height has a numeric int direction and a separate name String. The setters do not
         * derive one from the other, so both must be set to stay consistent.
         */
        public int getWindDirection10m() {
            return windDirection10m;
        }

        public void setWindDirection10m(int windDirection10m) {
            this.windDirection10m = windDirection10m;
        }

        public String getWindDirection10mName() {
            return windDirection10mName;
        }

        public void setWindDirection10mName(String windDirection10mName) {
            this.windDirection10mName = windDirection10mName;
        }

        public int getWindDirection80m() {
            return windDirection80m;
        }

        public void setWindDirection80m(int windDirection80m) {
            this.windDirection80m = windDirection80m;
        }

        public String getWindDirection80mName() {
            return windDirection80mName;
        }

        public void setWindDirection80mName(String windDirection80mName) {
            this.windDirection80mName = windDirection80mName;
        }

        public int getWindDirection120m() {
            return windDirection120m;
        }

        public void setWindDirection120m(int windDirection120m) {
            this.windDirection120m = windDirection120m;
        }

        public String getWindDirection120mName() {
            return windDirection120mName;
        }

        public void setWindDirection120mName(String windDirection120mName) {
            this.windDirection120mName = windDirection120mName;
        }

        public int getWindDirection180m() {
            return windDirection180m;
        }

        public void setWindDirection180m(int windDirection180m) {
            this.windDirection180m = windDirection180m;
        }

        public String getWindDirection180mName() {
            return windDirection180mName;
        }

        public void setWindDirection180mName(String windDirection180mName) {
            this.windDirection180mName = windDirection180mName;
        }

        /**
         * cloudCover is an int and reads 0 when never set.
         */
        public int getCloudCover() {
            return cloudCover;
        }

        public void setCloudCover(int cloudCover) {
            this.cloudCover = cloudCover;
        }

        public Double getRelativeHumidity2m() {
            return relativeHumidity2m;
        }

        public void setRelativeHumidity2m(Double relativeHumidity2m) {
            this.relativeHumidity2m = relativeHumidity2m;
        }

        /**
         * visibility is the only float field in this class and reads 0.0f when never set.
         */
        public float getVisibility() {
            return visibility;
        }

        public void setVisibility(float visibility) {
            this.visibility = visibility;
        }

        public String getWeatherCode() {
            return weatherCode;
        }

        public void setWeatherCode(String weatherCode) {
            this.weatherCode = weatherCode;
        }

        public Double getKp() {
            return kp;
        }

        public void setKp(Double kp) {
            this.kp = kp;
        }

        /**
         * Prints only time, temperature2m, windSpeed10m and weatherCode; a null Double appears as
         * "null".
         */
        @Override
        public String toString() {
            return "Minutely15Data{" +
                    "time='" + time + '\'' +
                    ", temperature2m=" + temperature2m +
                    ", windSpeed10m=" + windSpeed10m +
                    ", weatherCode='" + weatherCode + '\'' +
                    '}';
        }
    }
}
