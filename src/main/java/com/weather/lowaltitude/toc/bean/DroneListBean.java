/*
 * Groups a list of DroneResponse.DroneModel entries under a type string. The list is stored as
 * passed, so changes made through the caller's reference show here.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.List;

public class DroneListBean {

    private String type;
    private List<DroneResponse.DroneModel> drones;

    public DroneListBean(String type, List<DroneResponse.DroneModel> drones) {
        this.type = type;
        this.drones = drones;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DroneResponse.DroneModel> getDrones() {
        return drones;
    }

    public void setDrones(List<DroneResponse.DroneModel> drones) {
        this.drones = drones;
    }
}
