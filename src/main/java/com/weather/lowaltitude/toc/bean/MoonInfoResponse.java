/*
 * Unwraps moon data as msg holding rise and set times, illuminated percentage, phase name and
 * number, and a day-offset flag for each of rise and set.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 月出月落响应。
 */
public class MoonInfoResponse {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * moonrise/moonset 为 "yyyy-MM-dd HH:mm:ss"；frac 为受照比（百分数）；phase 1-8；
     * moonriseCross/moonsetCross：-1 前一天，0 当天，1 后一天。
     */
    public static class MsgBean {

        private String moonrise;
        private String moonset;
        /**
         * A percentage, e.g. 50.0 for half lit, not a 0 to 1 fraction.
         */
        private double frac;
        private String phaseName;
        private int phase;
        /**
         * Each cross flag belongs to its own time, e.g. moonsetCross -1 means the listed set
         * belongs to the day before, so that time is labelled yesterday rather than today.
         */
        private int moonriseCross;
        private int moonsetCross;

        public String getMoonrise() {
            return moonrise;
        }

        public String getMoonset() {
            return moonset;
        }

        public double getFrac() {
            return frac;
        }

        public String getPhaseName() {
            return phaseName;
        }

        public int getPhase() {
            return phase;
        }

        public int getMoonriseCross() {
            return moonriseCross;
        }

        public int getMoonsetCross() {
            return moonsetCross;
        }
    }
}
