/*
 * One node of the region tree; name, codes, coordinates and children are fixed at construction.
 */
package com.weather.lowaltitude.toc.bean

/**
 * 省、市或区县（city_common.json 构建的树）。citys 为下一级，区县为 null。
 * parent1/parent2 为上一级、上两级名称，degree 为搜索命中度。
 */
data class CityCommonBean(
    val name: String,
    val districtcode: String?,
    val areacode: String?,
    val lon: Double,
    val lat: Double,
    val citys: MutableList<CityCommonBean>?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore parent1, parent2 and degree.
     */
    var parent1: String = ""
    var parent2: String = ""
    var degree: Double = 0.0
}
