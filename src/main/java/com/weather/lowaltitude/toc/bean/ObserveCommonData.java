/*
 * Exposes one eagerly built shared instance whose final strLevel LiveData lets any component post
 * or observe a String.
 */
package com.weather.lowaltitude.toc.bean;

import androidx.lifecycle.MutableLiveData;

public class ObserveCommonData {

    public static ObserveCommonData getInstance() {
        return instance;
    }

    private static final ObserveCommonData instance = new ObserveCommonData();

    public final MutableLiveData<String> strLevel = new MutableLiveData<>();
}
