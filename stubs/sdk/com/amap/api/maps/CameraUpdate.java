// Stand-in for AMap's com.amap.api.maps.CameraUpdate (the AMap map SDK can't run here): where a camera
// move ends, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
