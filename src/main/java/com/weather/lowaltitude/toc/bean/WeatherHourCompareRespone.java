/*
 * Unwraps multi-model hourly comparison as msg holding one shared time list and a map from model
 * name to series. A reader picks a model, then index i of any of its lists together with index i
 * of time, e.g. models.get("gfs").getWindSpeed10m().get(3) pairs with time.get(3).
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;
import java.util.Map;

/**
 * 多模式逐小时对比响应。
 */
public class WeatherHourCompareRespone {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * models：模式名（"gfs"、"ecmwf" 等）-> 该模式的序列；time 为 "yyyyMMddHH..."，与各序列下标对齐。
     */
    public static class MsgBean {

        /**
         * A model absent from the reply gives null from get, so look up by key and check before
         * reading series.
         */
        private Map<String, ModelBean> models;
        private List<String> time;

        public Map<String, ModelBean> getModels() {
            return models;
        }

        public List<String> getTime() {
            return time;
        }

        /**
         * windDirection10m 为风向角度。
         */
        public static class ModelBean {

            /**
             * Boxed Float entries can be null, and unboxing one throws.
             */
            private List<Float> windSpeed10m;
            private List<Float> windGusts10m;
            private List<Float> precipitation;
            private List<Float> temperature2m;
            private List<Float> pressure;
            /**
             * Angles here, unlike FlyWeatherResponse, which sends wind direction as name strings.
             */
            private List<Float> windDirection10m;

            public List<Float> getWindSpeed10m() {
                return windSpeed10m;
            }

            public List<Float> getWindGusts10m() {
                return windGusts10m;
            }

            public List<Float> getPrecipitation() {
                return precipitation;
            }

            public List<Float> getTemperature2m() {
                return temperature2m;
            }

            public List<Float> getPressure() {
                return pressure;
            }

            public List<Float> getWindDirection10m() {
                return windDirection10m;
            }
        }
    }
}
