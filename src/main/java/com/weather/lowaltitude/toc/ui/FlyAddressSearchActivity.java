/*
 * Searches for a place while the user types and returns the picked place to the caller. Each text
 * change sends an asynchronous input-tip query. A reply is shown only if the field still holds the
 * text it was sent for. Tips without coordinates are dropped before display. Tapping a tip returns
 * its name, latitude and longitude as the activity result, unless the same coordinates are already
 * among the saved care addresses.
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
import com.weather.lowaltitude.toc.bean.AddressSaveInfo;
import com.weather.lowaltitude.toc.databinding.ActivityFlyAddressSearchBinding;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import java.util.List;

public class FlyAddressSearchActivity extends BaseActivity implements Inputtips.InputtipsListener {
    ActivityFlyAddressSearchBinding binding = null;
    SearchAddressAdapter searchAddressAdapter = null;
    @Override
    public void setContentView(Bundle savedInstanceState) {
        binding = ActivityFlyAddressSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchAddressAdapter = new SearchAddressAdapter();
        binding.recycler.setAdapter(searchAddressAdapter);
        // Fetched once when the screen is built and reused by every tap; a null list skips the
        // duplicate check entirely.
        List<AddressSaveInfo> listCares = LoginInstanceManager.getInstance().getCareAddressInfoList();
        searchAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Tip tip = searchAddressAdapter.getData().get(position);
                if (listCares != null) {
                    for (AddressSaveInfo addressInfo : listCares) {
                        // The match compares the longitude and latitude joined as text, so a
                        // coordinate that differs in any digit counts as a new place.
                        String localstr = tip.getPoint().getLongitude()+","+tip.getPoint().getLatitude();
                        String loginRespV2Str = addressInfo.getLongitude()+","+addressInfo.getLatitude();
                        if (localstr.equals(loginRespV2Str)) {
                            ToastUtil.showShort(FlyAddressSearchActivity.this,"已添加相同的位置");
                            return;
                        }
                    }
                }
                // The caller reads the extras "address", "latitude" and "longitude". RESULT_OK is
                // set only here; the back button finishes without setting a result.
                Intent intent = new Intent();
                intent.putExtra("address", tip.getName());
                intent.putExtra("latitude", tip.getPoint().getLatitude());
                intent.putExtra("longitude", tip.getPoint().getLongitude());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.recycler.setLayoutManager(layoutManager);
        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newText = editable.toString();
                // Empty text sends no query and leaves the previous tips on screen.
                if (!newText.isEmpty()) {
                    // The second argument is the city the tip query is scoped to.
                    InputtipsQuery inputquery = new InputtipsQuery(newText, "北京");
                    Inputtips inputTips = new Inputtips(FlyAddressSearchActivity.this, inputquery);
                    // Each request gets its own listener, so it can check the reply against the
                    // text it was made for before handing it to the activity's onGetInputtips.
                    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> list, int i) {
                            // Only the answer for the text currently in the field is shown.
                            if (newText.equals(binding.edittext.getText().toString())) {
                                // For example, a late reply for "ab" that arrives after the user
                                // has typed "abc" is dropped here.
                                FlyAddressSearchActivity.this.onGetInputtips(list, i);
                            }
                        }
                    });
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
    public void onGetInputtips(List<Tip> list, int i) {
        hideLoading();
        // On a failure code or a null list, a toast is shown and the tips already on screen stay
        // as they are.
        if (i != AMapException.CODE_AMAP_SUCCESS || list == null) {
            ToastUtil.showShort(FlyAddressSearchActivity.this, "搜索失败，请稍后重试");
            return;
        }
        // Removes tips from the SDK's list in place; the click handler reads tip.getPoint() for
        // its coordinates, so a tip without a point could not be returned.
        list.removeIf(new java.util.function.Predicate<Tip>() {
            @Override
            public boolean test(Tip tip) {
                return tip.getPoint() == null;//移除没有坐标点的提示
            }
        });
        // setList makes the new tips replace the old ones instead of appending to them.
        searchAddressAdapter.setList(list);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applies light status bar mode again each time the window's focus changes.
        StatusBarUtil.setLightStatusBar(this, true);
    }
}
