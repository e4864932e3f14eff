package com.weather.lowaltitude.toc.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    /**
     * With light true the status bar gets dark icons for a light background; false gives back the
     * light icons.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
