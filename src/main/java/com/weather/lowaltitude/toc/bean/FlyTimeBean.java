/*
 * One time-bar cell holding a time label and an integer status, both filled through setters after
 * construction.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 首页15分钟时间条的一格。flyStatus 为 1 表示适飞。
 */
public class FlyTimeBean {

    private String time;
    private int flyStatus;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getFlyStatus() {
        return flyStatus;
    }

    public void setFlyStatus(int flyStatus) {
        this.flyStatus = flyStatus;
    }
}
