/*
 * Builds an alert icon URL from a base path chosen by the debug build flag, the type code minus
 * its first two characters, a level suffix and ".png".
 */
package com.weather.lowaltitude.toc.utils

import com.weather.lowaltitude.toc.BuildConfig

object AlertManager {
    private val baseUrl: String =
        if (BuildConfig.DEBUG) "https://assets.example/getfile/35/test-app/static/view/alert/"
        else "https://assets.example/getfile/35/app/static/view/alert/"

    fun getWarnURl(typeCode: String, level: String): String {
        // For example "ab11" with "Red" ends in "11_04.png"; an unknown level adds no suffix.
        return baseUrl + typeCode.substring(2, typeCode.length) + getAlertColor(level) + ".png"
    }

    private fun getAlertColor(level: String): String {
        return when (level) {
            "White" -> "_00"
            "Blue" -> "_01"
            "Yellow" -> "_02"
            "Orange" -> "_03"
            "Red" -> "_04"
            else -> ""
        }
    }


}
