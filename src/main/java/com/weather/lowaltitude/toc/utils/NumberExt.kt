/*
 * Adds extensions for turning dp, px and pt values into pixels with the system display metrics,
 * BigDecimal rounding, null-aware min, max and division, Double min and max that ignore listed
 * values, and clamping.
 */
package com.weather.lowaltitude.toc.utils

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal

/**
 * Truncates toward zero, so 2.625f becomes 2.
 */
val Number.dpInt get() = dp.toInt()
/**
 * Uses the system display metrics rather than those of an app context, so 10.dp at density 2.0
 * gives 20f.
 */
val Number.dp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

val Number.pxInt get() = px.toInt()
/**
 * Pixel units pass through unchanged.
 */
val Number.px
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, this.toFloat(), Resources.getSystem().displayMetrics
    )

val Number.ptInt get() = pt.toInt()
val Number.pt
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PT, this.toFloat(), Resources.getSystem().displayMetrics
    )



/**
 * A null scale falls back to 2; HALF_UP turns 1.005 into 1.01.
 */
fun scale(bd: BigDecimal, scale: Int? = 2): BigDecimal = bd.setScale(scale ?: 2, BigDecimal.ROUND_HALF_UP)


/**
 * A null receiver yields bd, and on a tie bd is returned.
 */
infix fun BigDecimal?.min(bd: BigDecimal) = if (this == null) bd else if (this >= bd) bd else this

infix fun BigDecimal?.max(bd: BigDecimal) = if (this == null) bd else if (this <= bd) bd else this

/**
 * A null receiver gives zero without dividing; the HALF_DOWN default turns 1/8 into 0.12, and a
 * zero divisor throws.
 */
fun BigDecimal?.div(bd: BigDecimal, scale: Int = 2, mode: Int = BigDecimal.ROUND_HALF_DOWN): BigDecimal =
    if (this == null) BigDecimal.ZERO else divide(bd, scale, mode)


/**
 * Values listed in debarNumber count as absent: (-1.0).max(5.0, -1.0) is 5.0 and 3.0.max(-1.0,
 * -1.0) is 3.0; if both are listed, num is returned.
 */
fun Double?.max(num: Double, vararg debarNumber: Double?): Double = when {
    this == null -> num
    debarNumber.contains(this) -> num
    debarNumber.contains(num) -> this
    else -> coerceAtLeast(num)
}

fun Double?.min(num: Double, vararg debarNumber: Double?): Double = when {
    this == null -> num
    debarNumber.contains(this) -> num
    debarNumber.contains(num) -> this
    else -> coerceAtMost(num)
}

/**
 * 限制在范围内，[min]<=原数字<=[max]
 */
fun Double.limit(min: Double, max: Double): Double = when {
    // NaN fails both comparisons and comes back unchanged.
    this < min -> min
    this > max -> max
    else -> this
}

/**
 * 限制在范围内，[min]<=原数字<=[max]
 */
fun Float.limit(min: Float, max: Float): Float = when {
    this < min -> min
    this > max -> max
    else -> this
}

fun Int.limit(min: Int, max: Int): Int = when {
    this < min -> min
    this > max -> max
    else -> this
}

/**
 * 限制在范围内，[min]<=原数字<=[max]
 */
fun Long.limit(min: Long, max: Long): Long = when {
    this < min -> min
    this > max -> max
    else -> this
}

/**
 * 是否在[from, to]范围内
 */
fun Double.range(from: Double, to: Double): Boolean = from <= this && this <= to

/**
 * 是否在 [from, to] 范围内
 */
fun Float.range(from: Float, to: Float): Boolean = from <= this && this <= to


/**
 * 是否在 [from, to]范围内
 */
fun Int.range(from: Int, to: Int): Boolean = from <= this && this <= to

/**
 * 是否在 [from, to]范围内
 */
fun Long.range(from: Long, to: Long): Boolean = from <= this && this <= to
