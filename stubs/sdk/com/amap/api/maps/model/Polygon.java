// Stand-in for AMap's com.amap.api.maps.model.Polygon (the AMap map SDK can't run here): a polygon
// kept by the map until remove() drops it.
package com.amap.api.maps.model;

public class Polygon {
    private final PolygonOptions options;
    private final Runnable onRemove;

    /** onRemove is how the owning map drops this polygon. */
    public Polygon(PolygonOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public PolygonOptions getOptions() {
        return options;
    }

    public void remove() {
        onRemove.run();
    }
}
