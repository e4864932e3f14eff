/*
 * Holds a map from model display name to update-time text; null until filled.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.Map;

/**
 * 各数值模式的更新时间。msg：模式显示名（"GFS"、"DWD ICON" 等）-> 更新时间描述。
 */
public class ModeTimeResponse {

    private Map<String, String> msg;

    public Map<String, String> getMsg() {
        return msg;
    }
}
