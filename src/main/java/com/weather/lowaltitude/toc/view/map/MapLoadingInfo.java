package com.weather.lowaltitude.toc.view.map;

/** The loading state key of one map layer: the view it is shown in and the layer's name. */
public class MapLoadingInfo {
    private final MapModel.ViewType viewType;
    private final String itemsEnName;

    public MapLoadingInfo(MapModel.ViewType viewType, String itemsEnName) {
        this.viewType = viewType;
        this.itemsEnName = itemsEnName;
    }
}
