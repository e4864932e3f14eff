// Stand-in for AMap's com.amap.api.maps.model.CameraPosition (the AMap map SDK can't run here):
// the camera's centre and zoom level.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
