/*
 * Reads a text asset as UTF-8 into one string.
 */
package com.weather.lowaltitude.toc.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonResolutionUtils {
    /**
     * 从 assets 读取json文件
     */

    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName), "utf-8"))) {
            String next;
            while ((next = br.readLine()) != null) {
                // Lines are trimmed and joined with no separator, so line breaks vanish. On
                // IOException, whatever was read so far is returned, which may be empty.
                sb.append(next.trim()); //删除首尾空
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
