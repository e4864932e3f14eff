// Stand-in for AMap's com.amap.api.maps.MapView (the AMap map SDK, a renderer, can't run here): a View
// holding one AMap. It draws a plain background and the outlines of the map's polygons (Web Mercator
// around the camera target), and a drag moves the camera target, ending in onCameraChangeFinish.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

/**
 * A View that pans its one AMap by one-finger drags and paints only the map's polygons, filled and
 * then outlined, over a flat colour; unlike the AMap SDK's map view, it draws no base map tiles
 * and has no pinch or double-tap zoom, so the zoom changes only through AMap.animateCamera.
 */
public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;
    private boolean dragged;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    // The stand-in has nothing to start, stop or free: these lifecycle calls do nothing.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Pixels across the whole world at the camera's zoom: 256 dp at zoom 0, doubling per level. */
    private double worldSize() {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
    }

    /** {x, y} in world pixels. */
    private double[] toWorld(LatLng p) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return new double[]{(p.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private LatLng fromWorld(double x, double y) {
        double size = worldSize();
        double lon = x / size * 360 - 180;
        lon = ((lon + 180) % 360 + 360) % 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / size)));
        return new LatLng(Math.max(-85, Math.min(85, lat)), lon);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                CameraPosition camera = map.getCameraPosition();
                double[] centre = toWorld(camera.target);
                LatLng target = fromWorld(centre[0] - (event.getX() - lastX), centre[1] - (event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                dragged = true;
                map.moveCamera(new CameraPosition(target, camera.zoom));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) {
                    map.finishCameraMove();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEDEAE2);
        double[] centre = toWorld(map.getCameraPosition().target);
        double left = centre[0] - getWidth() / 2.0, top = centre[1] - getHeight() / 2.0;
        for (Polygon polygon : map.getPolygons()) {
            PolygonOptions options = polygon.getOptions();
            Path path = new Path();
            boolean first = true;
            for (LatLng p : options.getPoints()) {
                double[] w = toWorld(p);
                if (first) {
                    first = false;
                    path.moveTo((float) (w[0] - left), (float) (w[1] - top));
                } else {
                    path.lineTo((float) (w[0] - left), (float) (w[1] - top));
                }
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(options.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(options.getStrokeWidth());
            paint.setColor(options.getStrokeColor());
            canvas.drawPath(path, paint);
        }
    }
}
