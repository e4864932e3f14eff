package com.weather.lowaltitude.toc.utils

import android.content.Context
import android.util.TypedValue

/**
 * Conversions between dp, sp and pixels for the given context's display, rounded to the nearest
 * pixel: at density 3.0, 48 dp gives 144 px.
 */
object DensityUtil {

    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Follows the user's font scale as TextViews do. */
    fun sp2px(context: Context, sp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics) + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
