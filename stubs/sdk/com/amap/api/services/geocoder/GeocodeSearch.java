// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here. A small
// replacement that hands each search on to android.location.Geocoder (getFromLocation,
// getFromLocationName) off the main thread and answers the listener on the main thread with code
// 1000 on success, 1804 when Android's geocoder is missing or fails (e.g. no network), and, for a
// name search, 1902 when nothing is found. A point with no address is a success with all parts "".
// Coordinates are taken and given as Android's (WGS-84); the query's coordinate type is kept only.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /** Declared as callers expect; the stand-in never throws it. */
    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeResult result;
            int code;
            try {
                List<Address> found = geocoder().getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                result = new RegeocodeResult(query, new RegeocodeAddress(found == null || found.isEmpty() ? null : found.get(0)));
                code = 1000;
            } catch (Exception e) {
                result = new RegeocodeResult(query, null);
                code = 1804;
            }
            RegeocodeResult answer = result;
            int answerCode = code;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(answer, answerCode);
                }
            });
        }, "GeocodeSearch").start();
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Thread(() -> {
            List<GeocodeAddress> addresses = new ArrayList<>();
            int code;
            try {
                List<Address> found = geocoder().getFromLocationName(query.getLocationName(), 5);
                if (found != null) {
                    for (Address a : found) {
                        if (a.hasLatitude() && a.hasLongitude()) {
                            addresses.add(new GeocodeAddress(a));
                        }
                    }
                }
                code = addresses.isEmpty() ? 1902 : 1000;
            } catch (Exception e) {
                code = 1804;
            }
            int answerCode = code;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, addresses), answerCode);
                }
            });
        }, "GeocodeSearch").start();
    }

    private Geocoder geocoder() throws java.io.IOException {
        if (!Geocoder.isPresent()) {
            throw new java.io.IOException("no geocoder on this device");
        }
        return new Geocoder(context);
    }
}
