/*
 * Maps fly-zone level codes, given as the strings "0" to "4", "7" and "8", to display names, a
 * priority pick, drawable backgrounds and colors. Each method is a plain switch with no state. A
 * null code throws NullPointerException from the string switch, and an unknown code gets an empty
 * string or a fallback value.
 */
package com.weather.lowaltitude.toc.utils;

import android.graphics.Color;

import com.weather.lowaltitude.toc.R;

import java.util.List;

public class FlyStatusUtil {
    /**
     * Codes 5 and 6, and any other string not listed, give an empty string.
     */
    public static String getFlyStatus(String status) {
        switch (status) {
            case "0":
                return "警示区";
            case "1":
                return "禁飞区";
            case "2":
                return "限高区";
            case "3":
                return "加强警示区";
            case "4":
                return "授权区";
            case "7":
                return "推荐区";
            case "8":
                return "法规限制区";
        }
        return "";
    }

    /**
     * Returns the first code found in a fixed priority order, not in list order: 1, 3, 7, 0, 2, 4,
     * 8. Example: ["0", "2", "3"] gives "3", and a list holding none of these codes gives "".
     */
    public static String getLevel(List<String> levels) {
        if (levels.contains("1")) return "1"; // 禁飞区
        if (levels.contains("3")) return "3"; // 加强警示区
        if (levels.contains("7")) return "7"; // 推荐区
        if (levels.contains("0")) return "0"; // 警示区
        if (levels.contains("2")) return "2"; // 限高区
        if (levels.contains("4")) return "4"; // 授权区
        if (levels.contains("8")) return "8"; // 法规限制区
        return "";
    }

    public static int getFlyStatusBg(String status) {
        switch (status) {
            case "0"://警示区
                return R.drawable.bg_corner_ffd534_2;
            case "1"://禁飞区
                return R.drawable.bg_corner_ff0000_2;
            case "2"://限高区
                return R.drawable.bg_corner_000000_2;
            case "3"://加强警示区
                return R.drawable.bg_corner_ffa304_2;
            case "4"://授权区
                return R.drawable.bg_corner_0080ff_2;
            case "7"://推荐区
                return R.drawable.bg_corner_00cd76_2;
        }
        // Code "8" has no case here, so it shares this fallback with unknown codes.
        return R.drawable.bg_corner_ae0cff_2;
    }

    public static int getFlyStatusBgV2(String status) {
        switch (status) {
            case "0"://警示区
                return R.drawable.bg_corner_1affd534_2;
            case "1"://禁飞区
                return R.drawable.bg_corner_1aff0000_2;
            case "2"://限高区
                return R.drawable.bg_corner_1a000000_2;
            case "3"://加强警示区
                return R.drawable.bg_corner_1affa304_2;
            case "4"://授权区
                return R.drawable.bg_corner_1a0080ff_2;
            case "7"://推荐区
                return R.drawable.bg_corner_1a00cd76_2;
        }
        return R.drawable.bg_corner_1aae0cff_2;
    }

    public static int getFlyStatusBgV3(String status) {
        switch (status) {
            case "0"://警示区
                return R.drawable.bg_corner_ffd534_lt_rt_8;
            case "1"://禁飞区
                return R.drawable.bg_corner_ff0c0c_lt_rt_8;
            case "2"://限高区
                return R.drawable.bg_corner_000000_lt_rt_8;
            case "3"://加强警示区
                return R.drawable.bg_corner_ffa304_lt_rt_8;
            case "4"://授权区
                return R.drawable.bg_corner_0080ff_lt_rt_8;
            case "7"://推荐区
                return R.drawable.bg_corner_00cd76_lt_rt_8;
        }
        // Unmatched codes, "8" included, get bg_corner_ae0cff_2 rather than an lt_rt_8 drawable.
        return R.drawable.bg_corner_ae0cff_2;
    }

    public static int getFlyStatusColor(String status) {
        switch (status) {
            case "0"://警示区
                return Color.parseColor("#FFD534");
            case "1"://禁飞区
                return Color.parseColor("#FF0000");
            case "2"://限高区
                return Color.parseColor("#000000");
            case "3"://加强警示区
                return Color.parseColor("#FFA304");
            case "4"://授权区
                return Color.parseColor("#0080FF");
            case "7"://推荐区
                return Color.parseColor("#01B780");
        }
        // Color.parseColor reads #RRGGBB as fully opaque; "8" and unknown codes get this #AE0CFF
        // fallback.
        return Color.parseColor("#AE0CFF");
    }

}
