/*
 * Builds the signing values for one request. Each instance reads the clock once, when it is
 * created, so its timestamp and sn always match; a new instance is needed for every request to get
 * a fresh time.
 */
package com.weather.lowaltitude.toc.httpbase;

import com.weather.lowaltitude.toc.BuildConfig;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.MD5Util;

/**
 * 每个请求的签名头：ak 应用标识，timestamp 当前毫秒数，sid 当前会话，sn = md5(ak + timestamp + 密钥)。
 */
public class HeadBuilder {

    private static final String AK = "YOUR_APP_KEY";

    private final String timestamp;
    private final String sn;
    private final String sid;

    private HeadBuilder() {
        timestamp = String.valueOf(System.currentTimeMillis());
        // The hash covers exactly the timestamp string that is sent, so the server can repeat it.
        sn = MD5Util.md5(AK + timestamp + BuildConfig.AUTH_SECRET);
        sid = LoginInstanceManager.getInstance().getSessionId();
    }

    public static HeadBuilder create() {
        return new HeadBuilder();
    }

    public String getAk() {
        return AK;
    }

    public String getSn() {
        return sn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSid() {
        return sid;
    }
}
