/*
 * Shows the weather warnings passed in the intent as swipeable pages, one per alert. The screen is
 * built in initView: it reads the intent extras and fills parallel lists indexed by alert position
 * (detail, type code, level, explanation, defence guide, label), then makes one VpFragment per
 * alert. Moving to a page swaps the explanation text, the defence guide list and the indicator to
 * match that alert. The page whose type code matches the intent's "typeCode" extra is selected
 * last.
 */
package com.weather.lowaltitude.toc.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.weather.lowaltitude.toc.adapter.DefenceGuideAdapter;
import com.weather.lowaltitude.toc.adapter.MyVpFragmentAdapter;
import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.bean.AlertDefenseGuideBean;
import com.weather.lowaltitude.toc.bean.WeatherWarningBean;
import com.weather.lowaltitude.toc.databinding.ActivityWarningDetailsBinding;
import com.weather.lowaltitude.toc.utils.JsonDataManager;
import com.weather.lowaltitude.toc.utils.LogUtil;
import com.weather.lowaltitude.toc.utils.NetworkUtils;
import com.weather.lowaltitude.toc.utils.WeatherInfoManagerUtil;
import com.weather.lowaltitude.toc.view.AutofitViewPager;
import com.weather.lowaltitude.toc.view.VpFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WarningDetailsActivity extends BaseActivity {
    /**
     * One VpFragment per alert; every list below holds one entry per alert at the same index once
     * initView has run.
     */
    List<Fragment> list=new ArrayList<>();
    List<String> titles=new ArrayList<>();
    List<String> typeCodeList=new ArrayList<>();
    List<String> levelEngList=new ArrayList<>();
    List<String> levelChList=new ArrayList<>();
    List<String> typeChList=new ArrayList<>();
    List<String> typeLevel=new ArrayList<>();
    List<String> explainList=new ArrayList<>();
    List<String> defenceGuide=new ArrayList<>();
    int mNum = 0;
    private String location="";

    private List<WeatherWarningBean.ResultBean.AlertsBean> alerts=null;

    private ActivityWarningDetailsBinding binding;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        binding=ActivityWarningDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public AutofitViewPager vps;

    private String typeCode;
    @Override
    public void initView() {

    // The guide list is only for reading, so it is disabled.
    binding.warningV.listViewGuide.setEnabled(false);

    String adress=getIntent().getStringExtra("address");
    location=getIntent().getStringExtra("location");
    String code=getIntent().getStringExtra("typeCode");

    // Fills hours before the alerts are read.
    initialData();

    alerts = (List<WeatherWarningBean.ResultBean.AlertsBean>) getIntent().getSerializableExtra("alerts");
        // The "alerts" extra is required, because its size sets arrayCount, the number of pages
        // for every loop below.
        arrayCount=alerts.size();

        for (int j=0;j<arrayCount;j++) {
            String title=alerts.get(j).getDetail();
            String type = alerts.get(j).getTypeCode();
            String level = alerts.get(j).getLevel();
            titles.add(title);
            typeCodeList.add(type);
            levelEngList.add(level);
            // Explanation and guide come from the local guide data keyed by type code and level,
            // and are null when nothing matches.
            explainList.add(getExplain(type,level));
            defenceGuide.add(getDefenceGuide(type,level));
        }
        // A null typeCode becomes "" so the selection loop at the end can call equals on it.
        typeCode=code==null?"":code;
        binding.warningV.titleTv.setText(adress);
      if(NetworkUtils.isNetworkAvailable(this)){
          binding.warningV.abnormalNetworkConnection.setVisibility(View.GONE);
      }else {
          binding.warningV.abnormalNetworkConnection.setVisibility(View.VISIBLE);
      }

        binding.warningV.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Integer[] bigImageList=new Integer[arrayCount];
        for(int i=0;i<arrayCount;i++) {
            bigImageList[i] = WeatherInfoManagerUtil.getWarningBigImage(levelEngList.get(i), typeCodeList.get(i));
            LogUtil.d("===============warn=" + levelEngList.get(i) + "=" + typeCodeList.get(i));
            levelChList.add(WeatherInfoManagerUtil.getWarningColor(levelEngList.get(i)));
            typeChList.add(WeatherInfoManagerUtil.getWarningText(typeCodeList.get(i)));
            // The page label joins the type text, the level colour text and "预警".
            typeLevel.add(typeChList.get(i) + levelChList.get(i) + "预警");
        }

        for (int j=0;j<arrayCount;j++) {
            Fragment fragment=new VpFragment(this);
            Bundle bundle=new Bundle();
            bundle.putInt("bigImage",bigImageList[j]);
            bundle.putString("longText",titles.get(j));
            bundle.putString("typeLevel",typeLevel.get(j));
            bundle.putInt("arg", j);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // With no alerts, explainList.get(0) throws, and the catch hides both the description and
        // the guide sections.
        try{
            int pagerSize = list == null ? 0 : list.size();
            // The indicator only appears when there is more than one page.
            binding.warningV.indicatorView.setVisibility(pagerSize>1?View.VISIBLE:View.GONE);

            binding.warningV.indicatorView.setViewPager(binding.warningV.viewPager);
            binding.warningV.indicatorView.setCount(pagerSize);
            binding.warningV.indicatorView.setCurrentItem(0);
            // The first alert's explanation and guide are filled in here, because the page
            // callback has not run yet.
            binding.warningV.explainationText.setText(explainList.get(0));

            String guide=defenceGuide.get(0);
            LogUtil.d("=================guide="+guide);
            // an empty guide leaves l null, which hides the guide views
            String[] l= TextUtils.isEmpty(guide)?null:guide.split(";");
            if (l == null) {
                binding.warningV.llDefenseGuide.setVisibility(View.GONE);
            } else {
                for (String s : l) {
                    LogUtil.d("=================s="+s+"  guide="+guide);
                }
                DefenceGuideAdapter adapterg = new DefenceGuideAdapter(this, l);
                binding.warningV.listViewGuide.setAdapter(adapterg);
                // The guide section is hidden when the adapter reports no rows.
                binding.warningV.llDefenseGuide.setVisibility(adapterg.getCount() == 0 ? View.GONE : View.VISIBLE);
            }

        }catch (Exception e){
            binding.warningV.alertDescription.setVisibility(View.GONE);
            binding.warningV.llDefenseGuide.setVisibility(View.GONE);
        }

        MyVpFragmentAdapter adapter = new MyVpFragmentAdapter(this, list);
        binding.warningV.viewPager.setAdapter(adapter);
        binding.warningV.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.warningV.indicatorView.setCurrentItem(position);
                // The description block is hidden for a null or empty explanation.
                if (explainList.get(position) == null || explainList.get(position).equals(""))
                    binding.warningV.alertDescription.setVisibility(View.GONE);
                else
                    binding.warningV.alertDescription.setVisibility(View.VISIBLE);
                binding.warningV.explainationText.setText(explainList.get(position));
                String guide=defenceGuide.get(position);
                boolean show=false;
                // A null guide, from a failed lookup, or an empty one leaves show false and hides
                // the guide section.
                if(!TextUtils.isEmpty(guide)) {
                    DefenceGuideAdapter adapterg = new DefenceGuideAdapter(WarningDetailsActivity.this, guide.split(";"));
                    binding.warningV.listViewGuide.setAdapter(adapterg);
                    // A non-empty string always splits into at least one element, so show becomes
                    // true here.
                    if(guide.split(";").length>0)
                        show=true;
                }
                binding.warningV.llDefenseGuide.setVisibility(show?View.VISIBLE:View.GONE);

                // Hides the indicator and then shows it again when there is more than one page, so
                // each page change recomputes its visibility.
                binding.warningV.indicatorView.setVisibility(View.GONE);
                if(list.size()>1){
                    binding.warningV.indicatorView.setVisibility(View.VISIBLE);
                }


                // mNum holds the index of the page now shown.
                mNum = position;
            }
        });
        // The first alert whose type code equals the requested typeCode is selected. If none
        // matches, the pager stays on page 0. The two sections are also set here directly from the
        // stored strings.
        for (int i=0;i<typeCodeList.size();i++){
            if(typeCode.equals(typeCodeList.get(i))) {
                binding.warningV.viewPager.setCurrentItem(i);
                binding.warningV.alertDescription.setVisibility(TextUtils.isEmpty(explainList.get(i)) ? View.GONE : View.VISIBLE);
                binding.warningV.llDefenseGuide.setVisibility(TextUtils.isEmpty(defenceGuide.get(i)) ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    private List<String> hours;
    private int arrayCount;
    /**
     * Fills hours with 48 strings, the current hour and the next 47, each formatted to the hour
     * with the minutes shown as 00.
     */
    private void initialData() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHH00");
        hours = new ArrayList<>();
        Date zeroTime=new Date();
        hours.add(simpleDateFormat.format(zeroTime));
        for (int i = 1; i < 48; i++) {
            zeroTime = addHoursToJavaUtilDate(zeroTime, 1);
            hours.add(simpleDateFormat.format(zeroTime));
        }
    }
    /**
     * Calendar.add moves across day, month and year boundaries, so 23:00 plus one hour becomes
     * 00:00 of the next day.
     */
    public Date addHoursToJavaUtilDate(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /**
     * Reloads the full guide list on every call and returns the explanation of the first entry
     * that matches both type code and level, or null.
     */
    public String getExplain(String typeCode, String level){
        List<AlertDefenseGuideBean> beanList=JsonDataManager.getAlertDefenseGuide(this);
        for(int i=0;i<beanList.size();i++) {
            if (typeCode.equals(beanList.get(i).getTypeCode())&&level.equals(beanList.get(i).getLevel()))
                return beanList.get(i).getExplaination();
        }
        return null;
    }

    /**
     * Uses the same lookup as getExplain but returns the defence guide text, which holds items
     * separated by ";".
     */
    public String getDefenceGuide(String typeCode, String level){
        List<AlertDefenseGuideBean> beanList=JsonDataManager.getAlertDefenseGuide(this);
        for(int i=0;i<beanList.size();i++){
            if(typeCode.equals(beanList.get(i).getTypeCode())&&level.equals(beanList.get(i).getLevel()))
                return beanList.get(i).getDefense_guide();
        }
        return null;
    }

    /**
     * A first press of the back key finishes the screen. Repeats from a held key and all other
     * keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
    }

}
