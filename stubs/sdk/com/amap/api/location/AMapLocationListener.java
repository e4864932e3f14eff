// Stand-in for AMap's location SDK (com.amap.api.location), which needs Android-only native code:
// the listener that receives each fix, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
