/*
 * Unwraps hourly flight weather as msg, then hourly, whose parallel lists hold one entry per hour.
 * A reader takes index i from time and the same index from every other list, e.g. time[2],
 * windSpeed10m[2] and isFairs[2] all describe the third hour.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;
import java.util.Map;

/**
 * 逐小时飞行天气响应。hourly 的各列表按 time 的下标对齐。
 */
public class FlyWeatherResponse {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private HourlyBean hourly;

        public HourlyBean getHourly() {
            return hourly;
        }
    }

    /**
     * isFairs：1 适飞，0 不适飞。abnormalFactors：要素名 -> 每小时是否异常（1 异常）。
     */
    public static class HourlyBean {

        private List<String> time;
        private List<String> wp;
        private List<String> windDirection10mName;
        /**
         * Boxed Double entries can be null, and unboxing one throws.
         */
        private List<Double> temperature2m;
        private List<Double> windGusts10m;
        private List<Double> windSpeed10m;
        private List<Double> precipitation;
        private List<Double> pressure;
        private List<Integer> isFairs;
        /**
         * Each factor's list is indexed like time, so abnormalFactors.get(name).get(i) tells
         * whether that factor was abnormal at hour i; a factor absent from the map gives null, not
         * a list of zeros.
         */
        private Map<String, List<Integer>> abnormalFactors;

        public List<String> getTime() {
            return time;
        }

        public List<String> getWp() {
            return wp;
        }

        public List<String> getWindDirection10mName() {
            return windDirection10mName;
        }

        public List<Double> getTemperature2m() {
            return temperature2m;
        }

        public List<Double> getWindGusts10m() {
            return windGusts10m;
        }

        public List<Double> getWindSpeed10m() {
            return windSpeed10m;
        }

        public List<Double> getPrecipitation() {
            return precipitation;
        }

        public List<Double> getPressure() {
            return pressure;
        }

        public List<Integer> getIsFairs() {
            return isFairs;
        }

        public Map<String, List<Integer>> getAbnormalFactors() {
            return abnormalFactors;
        }
    }
}
