/*
 * Mutable holder whose name stays null until setName is called.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * 选中无人机型号的事件。
 */
public class SelectDrone {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
