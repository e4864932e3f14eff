package com.weather.lowaltitude.toc.utils

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Temperature colours "#RRGGBB" for the 24-hour columns, blended between fixed stops: above zero
 * from green through yellow and orange to dark red at 50, below zero from light blue to violet
 * at 50 degrees of frost.
 */
object TwentyFourHourWeatherColorUtil {
    private val aboveStops = intArrayOf(0, 15, 25, 35, 50)
    private val aboveColors = intArrayOf(0x8ED16F, 0xF5D547, 0xFF9A3C, 0xF2542D, 0xB0122B)
    private val belowStops = intArrayOf(1, 15, 30, 50)
    private val belowColors = intArrayOf(0x7CC7F0, 0x3A8EE6, 0x2251C8, 0x3B1E8C)

    fun getZeroAboveTempColor(temp: Int): String = blend(temp, aboveStops, aboveColors)

    /** [degrees] is the magnitude below zero. */
    fun getZeroBelowTempColor(degrees: Int): String = blend(degrees, belowStops, belowColors)

    private fun blend(value: Int, stops: IntArray, colors: IntArray): String {
        val v = value.coerceIn(stops.first(), stops.last())
        var i = 0
        while (i < stops.size - 2 && v > stops[i + 1]) i++
        val f = (v - stops[i]).toFloat() / (stops[i + 1] - stops[i])
        val rgb = IntArray(3) { c ->
            val shift = 16 - 8 * c
            val from = colors[i] shr shift and 0xFF
            val to = colors[i + 1] shr shift and 0xFF
            (from + (to - from) * f).roundToInt()
        }
        return String.format(Locale.US, "#%02X%02X%02X", rgb[0], rgb[1], rgb[2])
    }
}
