/*
 * Adapts an array of guide strings to a list view, one row per array element in array order.
 * getView either rebinds a recycled row or inflates a new one, then shows the trimmed text for
 * that position.
 */
package com.weather.lowaltitude.toc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weather.lowaltitude.toc.databinding.ItemGuideBinding;

/**
 * One row per defence guide line.
 */
public class DefenceGuideAdapter extends BaseAdapter {
    private final Context context;
    private final String[] guides;

    public DefenceGuideAdapter(Context context, String[] guides) {
        this.context = context;
        this.guides = guides;
    }

    @Override
    public int getCount() {
        return guides.length;
    }

    @Override
    public Object getItem(int position) {
        return guides[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a row this adapter inflated earlier, so bind() attaches to its
        // existing views instead of inflating again.
        ItemGuideBinding binding = convertView == null
                ? ItemGuideBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemGuideBinding.bind(convertView);
        // Trimming affects only the displayed text; the array keeps the raw strings.
        binding.text.setText(guides[position].trim());
        return binding.getRoot();
    }
}
