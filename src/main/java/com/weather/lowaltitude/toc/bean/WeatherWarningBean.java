/*
 * Nests the alert item two levels down as ResultBean.AlertsBean; the outer classes hold no fields
 * and serve only as the name path WeatherAlertResponse uses.
 */
package com.weather.lowaltitude.toc.bean;

import java.io.Serializable;

/**
 * 天气预警。
 */
public class WeatherWarningBean {

    public static class ResultBean {

        /**
         * 一条预警。typeCode 如 "11B03"；level 为 "White/Blue/Yellow/Orange/Red"。
         * 可序列化，预警列表作为 Intent 参数传给详情页。
         */
        public static class AlertsBean implements Serializable {

            /**
             * All three fields are Strings, so serializing an alert needs no further Serializable
             * types.
             */
            private String typeCode;
            private String level;
            private String detail;

            public String getTypeCode() {
                return typeCode;
            }

            public String getLevel() {
                return level;
            }

            public String getDetail() {
                return detail;
            }
        }
    }
}
