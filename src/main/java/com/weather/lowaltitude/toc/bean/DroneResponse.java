/*
 * Wraps the drone catalogue as a map of type lists, each model giving a name and an image.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;
import java.util.Map;

/**
 * 无人机列表响应。msg 按类型分组：类型名 -> 该类型的型号列表。
 */
public class DroneResponse {

    private Map<String, List<DroneModel>> msg;

    /**
     * Returns null when nothing filled the map.
     */
    public Map<String, List<DroneModel>> getMsg() {
        return msg;
    }

    /**
     * 无人机型号。image 为图片地址。
     */
    public static class DroneModel {

        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
