/*
 * Unwraps airspace status as msg, then data, then one item per point carrying its level codes and
 * coordinates.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;

/**
 * 空域状态响应。data 中每一项对应请求中的一个点。
 */
public class FlyStatusResponse {

    private MsgBean msg;

    /**
     * msg and data each stay null until filled, so a reader checks both before reaching an item.
     */
    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {

        private List<DataItem> data;

        public List<DataItem> getData() {
            return data;
        }
    }

    /**
     * 一个点的空域等级代码（"0"-"4"、"7"、"8"），可有多个。
     */
    public static class DataItem {

        private List<String> level;
        private double latitude;
        private double longitude;

        public List<String> getLevel() {
            return level;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
