package com.weather.lowaltitude.toc.ui;

import android.os.AsyncTask;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

/** Adds up the sizes of the files under the given folders and shows the sum as "已使用…". */
public class GetSizeTask extends AsyncTask<File, Void, Long> {
    private final TextView textView;

    public GetSizeTask(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected Long doInBackground(File... files) {
        long size = 0;
        for (File file : files) {
            // utilcode answers -1 for a folder that doesn't exist (yet).
            size += Math.max(0, FileUtils.getLength(file));
        }
        return size;
    }

    @Override
    protected void onPostExecute(Long size) {
        textView.setText(String.format("已使用%s", formatSize(size)));
    }

    /** Whole kb below 1 mb, as the clear path's "0kb"; mb and gb with two decimals. */
    private static String formatSize(long bytes) {
        if (bytes < 1024 * 1024) {
            return bytes / 1024 + "kb";
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fmb", bytes / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fgb", bytes / (1024d * 1024 * 1024));
    }
}
