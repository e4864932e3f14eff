/*
 * Describes one point picked on the map by names, codes, string coordinates and two flags;
 * address, areacode and valuePoint can change after creation.
 */
package com.weather.lowaltitude.toc.bean

/**
 * 地图上选中点的城市信息。lon/lat 为字符串形式的经纬度，lonlat 为 "lon,lat"。
 */
data class CityBeanV2(
    val prov: String,
    val city: String,
    val dist: String,
    var address: String,
    val name: String,
    val adcode: String,
    var areacode: String,
    val id: String,
    val lon: String,
    val lat: String,
    val like: Boolean,
    val location: Boolean,
    var valuePoint: Float
) {
    /**
     * Built on every read, e.g. lon "116.4" and lat "39.9" give "116.4,39.9"; being outside the
     * constructor, equals and copy ignore it.
     */
    val lonlat: String
        get() = "$lon,$lat"
}
