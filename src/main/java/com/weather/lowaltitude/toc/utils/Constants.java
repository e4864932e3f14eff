package com.weather.lowaltitude.toc.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    /** The WeChat API, created and registered by BaseApplication.initThirdJar(). */
    public static IWXAPI wx_api;
}
