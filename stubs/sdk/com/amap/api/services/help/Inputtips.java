// Stand-in for AMap's search SDK (com.amap.api.services), a geocoding server not served here. Hands
// the keyword on to android.location.Geocoder.getFromLocationName off the main thread and answers on
// the main thread with up to 10 tips (a modifiable list) and code 1000, or an empty list and 1804
// when Android's geocoder is missing or fails.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Tip> tips = new ArrayList<>();
            int code;
            try {
                if (!Geocoder.isPresent()) {
                    throw new java.io.IOException("no geocoder on this device");
                }
                List<Address> found = new Geocoder(context).getFromLocationName(query.getKeyword(), 10);
                if (found != null) {
                    for (Address a : found) {
                        tips.add(new Tip(a));
                    }
                }
                code = 1000;
            } catch (Exception e) {
                tips.clear();
                code = 1804;
            }
            int answerCode = code;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onGetInputtips(tips, answerCode);
                }
            });
        }, "Inputtips").start();
    }
}
