/*
 * Shares one app-wide MutableLiveData<Float> that any component can observe or post to.
 */
package com.weather.lowaltitude.toc.bean

import androidx.lifecycle.MutableLiveData

object DataObserver {
    var notifySuperWeatherValue: MutableLiveData<Float> =
        MutableLiveData()
}
