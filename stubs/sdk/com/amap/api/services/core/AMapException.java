// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here: the
// checked exception its constructors declare, and the success code its callbacks report.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
