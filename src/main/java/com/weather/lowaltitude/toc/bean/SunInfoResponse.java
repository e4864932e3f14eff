/*
 * Unwraps sun times as msg holding ten strings: sunrise and sunset, then a start and an end for
 * each of the Day and Night golden periods and the Day and Night blue periods.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 日出日落、黄金时刻与蓝调时刻响应。
 */
public class SunInfoResponse {

    private TimeInfoMsg msg;

    public TimeInfoMsg getMsg() {
        return msg;
    }

    public static class TimeInfoMsg {

        /**
         * Every value stays a string with no parsing here, so a caller parses each one and handles
         * null for any key the reply omits.
         */
        private String sunrise;
        private String sunset;
        /**
         * Each window is a start/end pair; the four pairs are independent, so a reader checks
         * start and end of the same pair together.
         */
        private String goldenDayStart;
        private String goldenDayEnd;
        private String goldenNightStart;
        private String goldenNightEnd;
        private String blueDayStart;
        private String blueDayEnd;
        private String blueNightStart;
        private String blueNightEnd;

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getGoldenDayStart() {
            return goldenDayStart;
        }

        public String getGoldenDayEnd() {
            return goldenDayEnd;
        }

        public String getGoldenNightStart() {
            return goldenNightStart;
        }

        public String getGoldenNightEnd() {
            return goldenNightEnd;
        }

        public String getBlueDayStart() {
            return blueDayStart;
        }

        public String getBlueDayEnd() {
            return blueDayEnd;
        }

        public String getBlueNightStart() {
            return blueNightStart;
        }

        public String getBlueNightEnd() {
            return blueNightEnd;
        }
    }
}
