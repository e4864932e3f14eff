/*
 * Name and creation time as text; createTime must be parsed before any date comparison.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 专题。createTime 为 "yyyy-MM-dd HH:mm"。
 */
public class SpecialSubjectBean {

    private String name;
    private String createTime;

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }
}
