package com.weather.lowaltitude.toc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/** Pictures of views for sharing. A view that has no size yet gives a 1 px bitmap. */
public class BitmapUtils {

    /** The view as it is laid out on screen. */
    public static Bitmap viewToBitmapV2(View view) {
        Bitmap bitmap = createBitmap(view.getWidth(), view.getHeight());
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The whole content of a scrolling container (its first child), also the part scrolled out of
     * sight, on the container's background; a view without children is drawn as it is.
     */
    public static Bitmap viewToBitmap(View view) {
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return viewToBitmapV2(view);
        }
        View content = ((ViewGroup) view).getChildAt(0);
        Bitmap bitmap = createBitmap(content.getWidth(), content.getHeight());
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            background.draw(canvas);
        }
        content.draw(canvas);
        return bitmap;
    }

    /**
     * Header on top and base below it, the base starting offsetPx below the header's bottom: a
     * negative offset lets the header cover that many pixels of the base's top.
     */
    public static Bitmap mergeBitmapV2(Bitmap base, Bitmap header, int offsetPx) {
        int top = header.getHeight() + offsetPx;
        Bitmap merged = createBitmap(Math.max(base.getWidth(), header.getWidth()),
                Math.max(top + base.getHeight(), header.getHeight()));
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(base, 0, top, null);
        canvas.drawBitmap(header, 0, 0, null);
        return merged;
    }

    private static Bitmap createBitmap(int width, int height) {
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
    }
}
