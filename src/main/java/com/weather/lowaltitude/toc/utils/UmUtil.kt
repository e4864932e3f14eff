package com.weather.lowaltitude.toc.utils

import android.content.Context
import android.content.pm.PackageManager

object UmUtil {
    private const val DEFAULT_CHANNEL = "official"

    /** The channel named by the manifest meta-data UMENG_CHANNEL, or the default channel without it. */
    fun getChannelName(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: DEFAULT_CHANNEL
    }
}
