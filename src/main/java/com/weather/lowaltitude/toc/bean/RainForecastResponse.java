/*
 * Holds the two-hour rain nowcast result, or a message explaining why no result came.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;

/**
 * 两小时降水短临响应。result 为 null 时 message 说明原因。
 */
public class RainForecastResponse {

    private ResultBean result;
    private String message;

    public ResultBean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * rainFlag 为 1 表示有降水；nc_series 为逐分钟降水量。
     */
    public static class ResultBean {

        private int rainFlag;
        private String nc_message;
        /**
         * Boxed Floats, one per minute, so two hours at one value a minute is 120 entries; any
         * entry may be null.
         */
        private List<Float> nc_series;

        public int getRainFlag() {
            return rainFlag;
        }

        public String getNc_message() {
            return nc_message;
        }

        public List<Float> getNc_series() {
            return nc_series;
        }
    }
}
