// Stand-in for AMap's com.amap.api.maps.model.Marker (the AMap map SDK can't run here). The app only
// declares a field of this type and never adds a marker, so it has no members.
package com.amap.api.maps.model;

public class Marker {
}
