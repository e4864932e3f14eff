/*
 * Response wrapper that adds a single Home6HourItem, held in data, to BaseResponse's fields.
 */
package com.weather.lowaltitude.toc.bean;

public class Home6HourData  extends  BaseResponse{

    private Home6HourItem  data;

    public Home6HourItem getData () {
        return data;
    }

    public void setData (Home6HourItem data) {
        this.data = data;
    }
}
