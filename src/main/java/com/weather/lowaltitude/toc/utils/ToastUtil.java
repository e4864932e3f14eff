/*
 * Shows toasts through one shared Toast held in a static field, so a new message replaces the
 * previous one instead of queueing behind it. Each show method first removes the pending hide
 * task, then reuses or rebuilds the toast. It then posts hideRunnable on a main-thread handler to
 * cancel the toast after 3.5 seconds for LENGTH_LONG and 2 seconds otherwise. cancel clears both
 * the toast and the pending task.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {
    private static Toast mToast;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * mToast is set to null after cancelling so that the next show call builds a new toast rather
     * than updating one that was dismissed.
     */
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
        }
    };

    /**
     * 显示短时间Toast消息
     */
    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示长时间Toast消息
     */
    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    /**
     * 显示Toast消息
     */
    private static void show(Context context, String message, int duration) {
        // 取消之前的显示
        mHandler.removeCallbacks(hideRunnable);

        if (mToast != null) {
            try {
                mToast.setText(message);
                mToast.setDuration(duration);
            } catch (RuntimeException e) {
                // A toast built with a custom view cannot take text, so a text toast replaces it.
                mToast.cancel();
                mToast = Toast.makeText(context.getApplicationContext(), message, duration);
            }
        } else {
            // Using the application context keeps the static toast from holding on to an Activity.
            mToast = Toast.makeText(context.getApplicationContext(), message, duration);
        }

        // 按显示时长延迟自动关闭（长时3.5秒，短时2秒）
        mHandler.postDelayed(hideRunnable, duration == Toast.LENGTH_LONG ? 3500 : 2000);
        mToast.show();
    }

    /**
     * 在屏幕中央显示Toast
     */
    public static void showCenter(Context context, String message) {
        showCustom(context, message, Toast.LENGTH_SHORT,
                Gravity.CENTER, 0, 0);
    }

    /**
     * 自定义位置的Toast
     */
    public static void showCustom(Context context, String message,
                                  int duration, int gravity, int xOffset, int yOffset) {
        mHandler.removeCallbacks(hideRunnable);

        if (mToast != null) {
            mToast.cancel();
        }

        // A new toast is built here so that settings from an earlier toast do not carry over into
        // this message.
        mToast = Toast.makeText(context.getApplicationContext(), message, duration);
        mToast.setGravity(gravity, xOffset, yOffset);
        mHandler.postDelayed(hideRunnable, duration == Toast.LENGTH_LONG ? 3500 : 2000);
        mToast.show();
    }

    /**
     * 显示带图标的Toast
     */
    public static void showWithIcon(Context context, String message, int iconResId) {
        mHandler.removeCallbacks(hideRunnable);

        if (mToast != null) {
            mToast.cancel();
        }

        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        // Text toasts may have no view on newer Android versions. In that case the icon is skipped
        // and only the text shows.
        View toastView = mToast.getView();
        if (toastView != null) {
            TextView messageView = toastView.findViewById(android.R.id.message);
            if (messageView != null) {
                messageView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
                // This padding is in pixels, not dp, so the gap looks smaller on denser screens.
                messageView.setCompoundDrawablePadding(16);
            }
        }

        mHandler.postDelayed(hideRunnable, 2000);
        mToast.show();
    }

    /**
     * 显示自定义布局的Toast
     *
     * @param layoutResId 布局资源ID
     * @param duration Toast显示时长
     */
    public static void showCustomView(Context context, int layoutResId, int duration) {
        mHandler.removeCallbacks(hideRunnable);

        if (mToast != null) {
            mToast.cancel();
        }

        mToast = new Toast(context.getApplicationContext());
        // Inflating with a null parent drops the layout parameters of the layout's root view.
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        mToast.setView(view);
        mToast.setDuration(duration);
        mHandler.postDelayed(hideRunnable, duration == Toast.LENGTH_LONG ? 3500 : 2000);
        mToast.show();
    }

    /**
     * 取消Toast显示
     */
    public static void cancel() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        mHandler.removeCallbacks(hideRunnable);
    }
}
