// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here: the
// checked exception its constructors declare.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
