// Stand-in for AMap's com.amap.api.maps.AMap (the AMap map SDK, a renderer, can't run here): keeps the
// camera target and zoom and the polygons it is given, and tells the OnCameraChangeListener about
// every camera move. MapView draws it and moves its camera on a drag.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polygon> polygons = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(39.9, 116.4), 10f);
    private OnCameraChangeListener cameraChangeListener;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** The move happens on the main thread after this call returns, and ends in onCameraChangeFinish. */
    public void animateCamera(CameraUpdate update) {
        mainHandler.post(() -> {
            moveCamera(update.position);
            finishCameraMove();
        });
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] made = new Polygon[1];
        made[0] = new Polygon(options, () -> {
            polygons.remove(made[0]);
            view.invalidate();
        });
        polygons.add(made[0]);
        view.invalidate();
        return made[0];
    }

    List<Polygon> getPolygons() {
        return polygons;
    }

    void moveCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
        }
    }

    void finishCameraMove() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }
}
