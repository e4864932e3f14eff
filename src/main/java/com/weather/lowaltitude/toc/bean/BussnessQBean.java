/*
 * Response wrapper that adds a list of BussnessQItem entries, held in data, to BaseResponse's
 * fields.
 */
package com.weather.lowaltitude.toc.bean;

import java.util.ArrayList;

/**
 * Description:查询面板列表Bean
 */

public class BussnessQBean extends BaseResponse {

    ArrayList<BussnessQItem>  data;

    public ArrayList<BussnessQItem> getData () {
        return data;
    }

    public void setData (ArrayList<BussnessQItem> data) {
        this.data = data;
    }
}
