/*
 * Lets the user type a place name and, on every edit, asks the map search library for input tips,
 * listing those that carry coordinates. Tapping a row ends the activity with RESULT_OK and the
 * row's name and coordinates as extras. The back button finishes without setting a result, so the
 * caller sees a cancel. Replies arrive asynchronously in onGetInputtips, which replaces the whole
 * list each time.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weather.lowaltitude.toc.adapter.SearchAddressAdapter;
import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.databinding.ActivitySuperMapSearchBinding;

import java.util.List;

/**
 * Place search for the weather map. A picked place is returned as "address" and "lonlat"
 * ("lon,lat").
 */
public class SuperMapSearchAddressActivity extends BaseActivity implements Inputtips.InputtipsListener {
    ActivitySuperMapSearchBinding binding = null;
    SearchAddressAdapter searchAddressAdapter = null;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        binding = ActivitySuperMapSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchAddressAdapter = new SearchAddressAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(searchAddressAdapter);
        searchAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which is the filtered list last
                // passed to setList.
                Tip tip = searchAddressAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("address", tip.getName());
                // Longitude comes first, e.g. a point at latitude 39.9 and longitude 116.4 gives
                // "116.4,39.9".
                intent.putExtra("lonlat", tip.getPoint().getLongitude() + "," + tip.getPoint().getLatitude());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // An empty field sends no request; the query passes an empty city string, so tips
                // are not limited to one city.
                if (!text.isEmpty()) {
                    Inputtips inputTips = new Inputtips(SuperMapSearchAddressActivity.this, new InputtipsQuery(text, ""));
                    inputTips.setInputtipsListener(SuperMapSearchAddressActivity.this);
                    inputTips.requestInputtipsAsyn();
                }
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        // A failed request or a missing list leaves the rows already shown as they are.
        if (code != AMapException.CODE_AMAP_SUCCESS || list == null) {
            return;
        }
        // Tips without a point can't be shown on the map.
        list.removeIf(tip -> tip.getPoint() == null);
        searchAddressAdapter.setList(list);
        // The empty-state text also shows when the service found tips but none of them had a
        // point.
        binding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
