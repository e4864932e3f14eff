// Stand-in for AMap's location SDK (com.amap.api.location), which needs Android-only native code.
// A plain stand-in for the device: each fix is Android's newest last known GPS or network fix
// (LocationManager), with its address parts filled through android.location.Geocoder when the
// option asks for them. Without a fix the listener gets an AMapLocation with an error code:
// 12 when the location permission is missing, 13 when Android has no last known fix.
// The work runs off the main thread; the listener is called on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /** Bumped by every start and stop, so answers of an earlier run are dropped. */
    private int run;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        locate(++run);
    }

    public void stopLocation() {
        started = false;
        run++;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate(int thisRun) {
        boolean needAddress = option.isNeedAddress();
        new Thread(() -> {
            AMapLocation location = fix(needAddress);
            mainHandler.post(() -> {
                if (!started || thisRun != run) {
                    return;
                }
                if (option.isOnceLocation()) {
                    started = false;
                } else {
                    mainHandler.postDelayed(() -> {
                        if (started && thisRun == run) {
                            locate(thisRun);
                        }
                    }, option.getInterval());
                }
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            });
        }, "AMapLocationClient").start();
    }

    private AMapLocation fix(boolean needAddress) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last;
            try {
                last = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                return failure(12, "缺少定位权限");
            } catch (IllegalArgumentException e) {
                last = null;
            }
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (newest == null) {
            return failure(13, "暂无定位结果：GPS 和网络定位都没有已知位置");
        }
        AMapLocation location = new AMapLocation(newest);
        location.locationType = LocationManager.GPS_PROVIDER.equals(newest.getProvider()) ? 1 : 2;
        if (needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    fillAddress(location, found.get(0));
                }
            } catch (Exception e) {
                // No address: the fix is still good, its address parts stay empty.
            }
        }
        return location;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.errorCode = code;
        location.errorInfo = info;
        return location;
    }

    private static void fillAddress(AMapLocation location, Address a) {
        location.country = text(a.getCountryName());
        location.province = text(a.getAdminArea());
        location.city = a.getLocality() != null ? a.getLocality() : text(a.getSubAdminArea());
        location.district = text(a.getSubLocality());
        location.street = text(a.getThoroughfare());
        location.streetNum = text(a.getSubThoroughfare());
        location.aoiName = text(a.getPremises());
        String feature = text(a.getFeatureName());
        // Geocoders often put the house number or a region name in the feature name: only a name of
        // its own counts as the place's name.
        if (!feature.equals(location.streetNum) && !feature.equals(location.street) && !feature.equals(location.district)
                && !feature.equals(location.city) && !feature.equals(location.province) && !feature.equals(location.country)) {
            location.poiName = feature;
        }
        location.address = a.getMaxAddressLineIndex() >= 0 ? text(a.getAddressLine(0)) : "";
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
