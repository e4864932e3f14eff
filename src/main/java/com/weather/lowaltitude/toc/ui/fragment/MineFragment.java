/*
 * Shows the user's profile, the selected drone and the app version, and sends taps on its rows to
 * login, store rating, settings, the about page, drone selection and sharing. Login data lives in
 * the LoginInstanceManager singleton. initView draws the cached user and asks the view model to
 * refresh it from the server, and the observers in setObserve redraw the header when that refresh
 * or the login state changes. Drone selection runs through the view model's droneResponse, one
 * lazily created SelectDroneDialog, and a SelectDrone event that writes the choice to
 * DroneSelectManager.
 */
package com.weather.lowaltitude.toc.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.zaldenex.kantian.login.OneKeyLogin;
import com.weather.lowaltitude.toc.BuildConfig;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.ViewMode.MainVM;
import com.weather.lowaltitude.toc.base.BaseFragmentV2;
import com.weather.lowaltitude.toc.bean.DroneResponse;
import com.weather.lowaltitude.toc.bean.DroneSelectManager;
import com.weather.lowaltitude.toc.bean.SelectDrone;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.databinding.FragmentMineBinding;
import com.weather.lowaltitude.toc.dialog.SelectDroneDialog;
import com.weather.lowaltitude.toc.dialog.WeChatShareDialog;
import com.weather.lowaltitude.toc.ui.LoginActivity;
import com.weather.lowaltitude.toc.ui.SettingActivtiy;
import com.weather.lowaltitude.toc.ui.WebActivityV2;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.NetworkMgsUtils;
import com.weather.lowaltitude.toc.utils.ShareUtils;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragmentV2<FragmentMineBinding, MainVM> {

    /**
     * Created on first need, by either the droneResponse observer or the drone row click, and then
     * reused. It keeps the drone response that was current when it was built, so later responses
     * do not rebuild it.
     */
    SelectDroneDialog mSelectDroneDialog = null;
    /**
     * Chosen in initView from BuildConfig.DEBUG and read by both share targets; it is empty until
     * initView has run.
     */
    String url = "";

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        //判断是否登录
        if (LoginInstanceManager.getInstance().isLogin()) {
            // Cached user info is drawn at once. The refreshed copy arrives later through the
            // userInfoResponseBean observer.
            UserBean userBean = LoginInstanceManager.getInstance().getUserInfo();//获取到用户信息
            setUserInfoView(userBean);
            viewModel.getUserLoginInfoV2(userBean.getUserId());//从服务器刷新用户信息
        }

        // The stored drone name replaces the default text only when it is non-empty, and the text
        // switches to the near-black #1A1A1A.
        if (!DroneSelectManager.getSelectDrone().isEmpty()) {
            binding.tvSelectDrone.setText(DroneSelectManager.getSelectDrone());
            binding.tvSelectDrone.setTextColor(Color.parseColor("#1A1A1A"));
        }

        binding.tvVersion.setText(String.format("当前版本v%s", BuildConfig.VERSION_NAME));
        // Debug builds share the test-server link and release builds share the production link.
        if (BuildConfig.DEBUG){
            url = "https://test.portal.example/test/download-airspace/";
        }else {
            url =  "https://www.portal.example/download-airspace/";
        }
    }

    private void setUserInfoView(UserBean userBean) {

        // A null or empty avatar URL falls back to the default header drawable, set as the
        // background; otherwise Glide loads the remote image into the same view.
        if (userBean.getHeadImgUrl() != null && !userBean.getHeadImgUrl().isEmpty()) {
            Glide.with(requireContext())
                    .load(userBean.getHeadImgUrl())
                    .into(binding.imgHead);
        } else {
            binding.imgHead.setBackgroundResource(R.mipmap.img_header_defalue);
        }

        binding.tvUserName.setText(userBean.getName());
        // Keeps characters 0–2 and 7–10 of the phone number and puts five asterisks in place of
        // 3–6; for example, "abcdefghijk" becomes "abc*****hijk". This needs a non-null phone of
        // at least 11 characters, because substring throws StringIndexOutOfBoundsException on
        // anything shorter.
        StringBuilder st = new StringBuilder();
        st.append(userBean.getPhone().substring(0,3))
                .append("*****")
                .append(userBean.getPhone().substring(7,11));
        binding.tvUserAcount.setText(st);
    }

    @Override
    protected void setObserve() {
        // A null response, or one with a null msg, is ignored. A user whose state is 1 is logged
        // out; any other state is stored back into LoginInstanceManager and redrawn.
        viewModel.userInfoResponseBean.observe(this, userInfoResponseBean -> {
            if (userInfoResponseBean != null && userInfoResponseBean.getMsg() != null) {
                UserBean userBean = userInfoResponseBean.getMsg();
                if (userBean.getState() == 1) {
                    LoginInstanceManager.getInstance().loginOut();//登出
                } else {
                    LoginInstanceManager.getInstance().setUserInfo(userBean);
                    setUserInfoView(userBean);
                }
            }
        });

        // Reacts to login changes made anywhere. On login it redraws from the stored user. On
        // logout it clears the image bitmap before setting the no-login background, so a
        // previously loaded avatar no longer covers that background.
        LoginInstanceManager.getInstance().loginState.observe(this, isLogin -> {
            if (isLogin) {
                UserBean userBean = LoginInstanceManager.getInstance().getUserInfo();//获取到用户信息
                setUserInfoView(userBean);
            } else {
                binding.imgHead.setImageBitmap(null);
                binding.imgHead.setBackgroundResource(R.mipmap.img_header_no_login);
                binding.tvUserName.setText("登录/注册");
                binding.tvUserAcount.setText("登录后享受更多功能");
            }
        });

        // Each non-null drone list shows the selection dialog. Because the dialog is created only
        // once, a later list arriving here shows the existing dialog with the data it was built
        // with.
        viewModel.droneResponse.observe(this, new Observer<DroneResponse>() {
            @Override
            public void onChanged(DroneResponse droneResponse) {
                // UI 更新逻辑
                if (droneResponse == null) {
                    return;
                }
                if (mSelectDroneDialog == null) {
                    mSelectDroneDialog = new SelectDroneDialog(requireContext(), viewModel.droneResponse.getValue());
                }

                mSelectDroneDialog.show();
            }
        });

    }

    @Override
    protected void setClick() {
        // Does nothing when already logged in. The one-key login UI is used only when the device
        // is not on Wi-Fi and mobile data is enabled; every other case opens LoginActivity.
        binding.relatUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginInstanceManager.getInstance().isLogin()) {
                    return;
                }

                if (!NetworkMgsUtils.isWifiByType(getContext()) && NetworkMgsUtils.getMobileDataEnabled(getContext())) {

                    OneKeyLogin.INSTANCE.startOneKeyLoginUI(requireActivity());

                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });

        binding.relatGuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens this package's store listing through the market: scheme. If no app
                    // handles it, startActivity throws, and the catch shows a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + requireActivity().getPackageName() + "&th_name=need_comment");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showShort(requireActivity(), "您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
            }
        });

        binding.relatSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivtiy.class);
                startActivity(intent);
            }
        });

        binding.relatAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivityV2.enter(getActivity(), "https://www.portal.example/about/index_airspace.html", "关于我们");
            }
        });

        // Logged-out users go to LoginActivity. When logged in, a tap with no cached list only
        // requests one, and the dialog then opens from the droneResponse observer; once a list is
        // cached, a tap shows the dialog directly.
        binding.relatDrone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先登录
                if (LoginInstanceManager.getInstance().isLogin()) {

                    if (viewModel.droneResponse.getValue() == null) {
                        getDroneList();
                    } else {
                        if (mSelectDroneDialog == null) {
                            mSelectDroneDialog = new SelectDroneDialog(requireContext(), viewModel.droneResponse.getValue());
                        }
                        mSelectDroneDialog.show();
                    }

                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.relatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Both share targets send the same url, strings
                // and launcher icon, differ only in the final argument (0 or 1), and dismiss the
                // dialog afterwards.
                WeChatShareDialog weChatShareDialog = new WeChatShareDialog(getContext());
                weChatShareDialog.setOnClickBottomListener(new WeChatShareDialog.OnClickBottomListener() {
                    @Override
                    public void onWeChatFriendsClick() {
                        ShareUtils.shareUrl(url, "让每一次飞行都精准掌控", "提供便捷即时精准气象服务，助力飞手科学决策、安全飞行", R.mipmap.ic_launcher, 0);
                        weChatShareDialog.dismiss();
                    }

                    @Override
                    public void onCircleOfFriendsClick() {
                        ShareUtils.shareUrl(url, "让每一次飞行都精准掌控", "提供便捷即时精准气象服务，助力飞手科学决策、安全飞行", R.mipmap.ic_launcher, 1);
                        weChatShareDialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick() {
                        weChatShareDialog.dismiss();
                    }
                }).show();
            }
        });
    }

    //获取无人机列表
    public void getDroneList() {
        // Nothing is returned; the result reaches the droneResponse observer set up in setObserve.
        viewModel.getDroneList();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it touches views. It saves the name in DroneSelectManager so
     * initView can restore it later, then refreshes and closes the dialog if one has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectDrone(SelectDrone drone) {
        String droneName = drone.getName();
        binding.tvSelectDrone.setText(droneName);
        DroneSelectManager.setSelectDrone(droneName);
        if(mSelectDroneDialog != null){
            mSelectDroneDialog.updateDroneAdapter();
            mSelectDroneDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGet(Integer type) {
        if (type == 1) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }
}
