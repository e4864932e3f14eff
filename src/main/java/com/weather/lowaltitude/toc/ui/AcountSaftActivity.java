/*
 * Account security screen: shows the bound phone number and WeChat binding, and offers logout,
 * phone change, account cancellation and WeChat unbinding. On start it asks the view model for
 * fresh user info keyed by the cached user id. The user-info observer writes the result back into
 * LoginInstanceManager and the userBean field, then fills the views. Logout and unbind go through
 * the view model, and their observers act only on status 0: logout clears the login and closes the
 * page, while unbind re-fetches user info. A false login state closes the page.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.weather.lowaltitude.toc.ViewMode.MainVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.EmptyResponseBean;
import com.weather.lowaltitude.toc.bean.LoginOutRespone;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.bean.UserInfoResponseBean;
import com.weather.lowaltitude.toc.databinding.ActivityAcountSaftBinding;
import com.weather.lowaltitude.toc.dialog.UnBindWechatDialog;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.StatusBarUtil;
import com.weather.lowaltitude.toc.utils.ToastUtil;

// 账号安全模块
public class AcountSaftActivity extends BaseActivityV2<ActivityAcountSaftBinding, MainVM> {
    /**
     * Last phone number shown, which is passed to the change-phone screen. It stays empty until
     * user info or a login event arrives.
     */
    String phone = "";
    /**
     * Set from the cache in getLoginUserInfo, then replaced by the server copy. The third-party
     * account click reads its openid.
     */
    UserBean userBean = null;

    @Override
    protected void initView() {
        binding.layoutTitle.tvTitle.setText("账号安全");
        getLoginUserInfo();
    }

    @Override
    protected void setObserve() {
        LoginInstanceManager.getInstance().loginState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true login state only refreshes the phone number from the cache. The WeChat
                // label waits for the user-info response.
                if (aBoolean) {//登录成功时 获取个人信息
                    UserBean userBean = LoginInstanceManager.getInstance().getUserInfo();
                    phone = userBean.getPhone();
                    binding.tvPhoneNum.setText(phone);
                } else {//退出登录时 退出当前页面
                    finish();
                }
            }
        });
        viewModel.loginOutRespone.observe(this, new Observer<LoginOutRespone>() {
            @Override
            public void onChanged(LoginOutRespone userBeanV2) {
                if (userBeanV2 == null) {
                    return;
                }

                // Only status 0 clears the local login and closes the page. Any other status
                // leaves the page as it is and shows no message.
                if (userBeanV2.getStatus() == 0) {
                    LoginInstanceManager.getInstance().loginOut();
                    finish();
                }
            }
        });
        viewModel.emptyResponseUnbind.observe(this, new Observer<EmptyResponseBean>() {
            @Override
            public void onChanged(EmptyResponseBean messageBean) {
                if (messageBean == null) {
                    return;
                }

                // On success, user info is re-fetched so the WeChat label turns to unbound. The
                // success toast uses getMsg, while the failure toast uses getMessage.
                if (messageBean.getStatus() == 0) {
                    getLoginUserInfo();
                    ToastUtil.showShort(AcountSaftActivity.this, messageBean.getMsg());

                } else {
                    ToastUtil.showShort(AcountSaftActivity.this, messageBean.getMessage());
                }
            }
        });
        // 用户信息返回后刷新页面
        viewModel.userInfoResponseBean.observe(this, new Observer<UserInfoResponseBean>() {
            @Override
            public void onChanged(UserInfoResponseBean userInfoResponseBean) {
                // A null response or a missing user payload is ignored, and the views keep their
                // current values.
                if (userInfoResponseBean == null || userInfoResponseBean.getMsg() == null) {
                    return;
                }
                userBean = userInfoResponseBean.getMsg();
                LoginInstanceManager.getInstance().setUserInfo(userBean);
                phone = userBean.getPhone();
                // A null or empty openid counts as unbound. Otherwise the user's name is shown as
                // the WeChat name.
                if (userBean.getOpenid() == null || userBean.getOpenid().isEmpty()) {
                    binding.tvWeChatName.setText("未绑定");
                } else {
                    binding.tvWeChatName.setText(userBean.getName());
                }
                binding.tvPhoneNum.setText(phone);
            }
        });
    }

    /**
     * Reads the cached user, so a logged-in user must exist. The response arrives through the
     * userInfoResponseBean observer, not as a return value.
     */
    private void getLoginUserInfo() {
        userBean = LoginInstanceManager.getInstance().getUserInfo();
        viewModel.getUserLoginInfoV2(userBean.getUserId());
    }

    @Override
    protected void setClick() {
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOutLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout sends the device IMEI along with the user id. The screen closes only when
                // the logout observer sees status 0.
                UserBean userBean = LoginInstanceManager.getInstance().getUserInfo();
                viewModel.loginOut(LoginInstanceManager.getInstance().getImei(), userBean.getUserId());
            }
        });
        binding.relatUpdatePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到更换手机号页面
                Intent intent = new Intent(AcountSaftActivity.this, ChangePhoneNumberActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        });
        binding.relatAcountDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到账号注销页面
                Intent intent = new Intent(AcountSaftActivity.this, CancelAccountActivity.class);
                startActivity(intent);
            }
        });
        // Acts only when an openid is bound; with none, the click does nothing. The dialog's agree
        // path reads the openid from the cache, not from this field.
        binding.relatOtherAcount.setOnClickListener(v -> {
            // 第三方账号
            if (userBean.getOpenid() != null && !userBean.getOpenid().isEmpty()) {
                // 解绑第三方账号
                new UnBindWechatDialog(this, new UnBindWechatDialog.AgreeListener() {
                    @Override
                    public void agreeXy() {
                        UserBean userBean = LoginInstanceManager.getInstance().getUserInfo();
                        viewModel.unbingWechat(userBean.getOpenid());
                    }

                    @Override
                    public void noAgreeXy() {
                    }
                }).show();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The light status bar style is re-applied on every focus change, whether focus is gained
        // or lost.
        StatusBarUtil.setLightStatusBar(this, true);
    }
}
