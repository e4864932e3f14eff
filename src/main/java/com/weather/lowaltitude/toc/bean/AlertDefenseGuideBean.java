/*
 * Carries one warning type and level, its explanation, and one string holding all of that level's
 * defence guide items, read only through getters.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 预警防御指南（assets/alert_defense_guide.json 的一项）。defense_guide 的各条以 ";" 分隔。
 */
public class AlertDefenseGuideBean {

    private String typeCode;
    private String level;
    private String explaination;
    private String defense_guide;

    public String getTypeCode() {
        return typeCode;
    }

    public String getLevel() {
        return level;
    }

    public String getExplaination() {
        return explaination;
    }

    public String getDefense_guide() {
        return defense_guide;
    }
}
