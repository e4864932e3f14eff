/*
 * Hosts three tab fragments in one container and switches between them by hiding every fragment
 * the manager holds, then showing or adding the chosen one under its simple class name as tag. A
 * radio group drives the switches. A separate map button and two EventBus events open other
 * screens, and the login event also clears the login state and closes this screen. Back must be
 * pressed twice within two seconds to exit the app.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.base.BaseActivity;
import com.weather.lowaltitude.toc.bean.EventLogin;
import com.weather.lowaltitude.toc.bean.EventToMap;
import com.weather.lowaltitude.toc.databinding.ActivityMainBinding;
import com.weather.lowaltitude.toc.ui.fragment.FlyWertherFragment;
import com.weather.lowaltitude.toc.ui.fragment.HomeFragment;
import com.weather.lowaltitude.toc.ui.fragment.MineFragment;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Order matters: the tab listener maps rb_home, rb_fly_werther and rb_mine to positions 0, 1
     * and 2.
     */
    List<Fragment> fragments = new ArrayList<>();
    private ActivityMainBinding binding;

    @Override
    public boolean openEventBus() {
        return true;
    }
    @Override
    public void setContentView(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        HomeFragment fragment1 = new HomeFragment();
        FlyWertherFragment fragment2 = new FlyWertherFragment();
        MineFragment fragment3 = new MineFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        // Shows the first tab at startup; since no fragment is held yet, this adds HomeFragment
        // under the tag "HomeFragment".
        updateFragments(fragments.get(0));
        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Runs on every tab change; only the second and third tabs then also switch the
                // status bar to light.
                setFullScreen();
                if (i == R.id.rb_home) {
                    updateFragments(fragments.get(0));
                }else if (i == R.id.rb_fly_werther) {
                    updateFragments(fragments.get(1));
                    StatusBarUtil.setLightStatusBar(MainActivity.this, true);
                }else if (i == R.id.rb_mine) {
                    updateFragments(fragments.get(2));
                    StatusBarUtil.setLightStatusBar(MainActivity.this, true);
                }
            }
        });

        binding.rbMap.setOnClickListener(view -> {
            // 启动SuperComputerActivity
            Intent intent = new Intent(this, SuperComputerActivity.class);
            startActivity(intent);
        });
    }

    private void updateFragments(Fragment targetFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Hides every fragment the manager currently holds, so only the target is left visible
        // after the commit, whichever tab was showing before.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null) {
                beginTransaction.hide(fragment);
            }
        }
        if (null != targetFragment) {
            // The simple class name is the tag, so each fragment class is added at most once; a
            // later call with a new instance of the same class shows the earlier one instead.
            String fragmentName = targetFragment.getClass().getSimpleName();
            // 查找之前是否已经添加到布局里
            Fragment foundFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (null != foundFragment) {
                // 已添加过，直接显示就好
                beginTransaction.show(foundFragment);
            } else {
                // 如果没添加过，就先添加到布局里
                beginTransaction.add(R.id.fragment_container_view, targetFragment, fragmentName);
            }
        }
        // commit throws IllegalStateException when the activity state has already been saved; the
        // tab switch is then dropped without notice.
        try {
            // 执行提交事务操作
            beginTransaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }


    // 打开地图页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGet(EventToMap bean) {
        // The event's radar flag travels as the "Radar" extra, which MapActivity reads to add a
        // radar type to its page address.
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("Radar", bean.isRadar());
        startActivity(intent);
    }

    // 监听到登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGet(EventLogin bean) {
        // Opens login with a slide transition, clears the login state, then finishes so that back
        // does not return here.
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        LoginInstanceManager.getInstance().loginOut();
        finish();
    }

    /**
     * Time of the last unconfirmed back press; starting at zero makes the first press always show
     * the prompt.
     */
    private long mExitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of zero ignores auto-repeat events from a held key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Example: presses at t and t+1500 ms exit; a second press at t+2500 ms only shows the
            // prompt again and restarts the two-second window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出APP", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finishAffinity();
                System.exit(0);
            }
            // Both branches consume the back key, so the default handling never gets it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
