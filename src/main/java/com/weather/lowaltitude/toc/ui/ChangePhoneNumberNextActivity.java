/*
 * Second step of changing the phone number, which takes a new number, sends it a code and confirms
 * it along with the "id" token from the first step. Both the get-code and confirm taps validate
 * the number with PhoneValidator before calling LoginVM. A successful code check shows a success
 * toast and calls the server's loginOut with the device IMEI and user id. When that also succeeds,
 * the local session is signed out, the Integer 1 is posted on the default EventBus and the screen
 * closes. Each stage of this chain is started by the previous LiveData result.
 */
package com.weather.lowaltitude.toc.ui;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.weather.lowaltitude.toc.ViewMode.LoginVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.EmptyResponseBean;
import com.weather.lowaltitude.toc.bean.LoginOutRespone;
import com.weather.lowaltitude.toc.bean.UserBean;
import com.weather.lowaltitude.toc.databinding.ActivityChangePhoneNumberNextBinding;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.PhoneValidator;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneNumberNextActivity extends BaseActivityV2<ActivityChangePhoneNumberNextBinding, LoginVM> {
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis = 60000; // 60 秒
    private boolean timerRunning;
    private String oldPhone="";
    /**
     * Token from the first step's check response, sent with both the get-code and confirm
     * requests.
     */
    private String id="";

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        oldPhone=getIntent().getStringExtra("phone");
        binding.layoutTitle.tvTitle.setText("修改手机号");
        currentView();
    }

    @Override
    protected void setObserve() {
        viewModel.emptyResponseBeanNext.observe(this, new Observer<EmptyResponseBean>() {
            @Override
            public void onChanged(EmptyResponseBean emptyResponseBean) {
                // Non-zero statuses show the server message; success stays silent.
                if (emptyResponseBean != null) {
                    if (emptyResponseBean.getStatus() != 0) {
                        ToastUtil.showShort(ChangePhoneNumberNextActivity.this, emptyResponseBean.getMessage());
                    }
                }
            }
        });
        viewModel.checkNewPhoneCode.observe(this, new Observer<EmptyResponseBean>() {
            @Override
            public void onChanged(EmptyResponseBean emptyResponseBean) {
                // A failed check produces no message in this observer; only status 0 moves on to
                // the server logout.
                if(emptyResponseBean!=null&&emptyResponseBean.getStatus()==0){
                    ToastUtil.showShort(ChangePhoneNumberNextActivity.this,"手机号修改成功");
                    // User info is read here, before the local loginOut further on runs.
                    UserBean info = LoginInstanceManager.getInstance().getUserInfo();
                    viewModel.loginOut(LoginInstanceManager.getInstance().getImei(),info.getUserId());
                }
            }
        });
        viewModel.loginOutRespone.observe(this, new Observer<LoginOutRespone>() {
            @Override
            public void onChanged(LoginOutRespone loginOutRespone) {
                // Local sign-out happens only after the server accepts the logout with status 0.
                if(loginOutRespone!=null&&loginOutRespone.getStatus()==0){
                    LoginInstanceManager.getInstance().loginOut();
                  // Any EventBus subscriber for Integer events receives the value 1.
                  EventBus.getDefault().post(1);
                  finish();
                }
            }
        });
    }

    private void currentView() {
        binding.tvSurePhone.setText("更换手机号");
        binding.tvDesc.setText("更换手机号");
        binding.tvNotice.setText("请输入你想要更换的手机号");
        binding.tvPhoneState.setText("新手机号");
    }

    @Override
    protected void setClick() {
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-request-per-countdown guard as the first step.
                if(timerRunning){
                    return;
                }
                String phone = binding.etPhone.getText().toString();
                // The number is checked before the timer starts, so an invalid number does not
                // lock the label for a minute.
                if(!PhoneValidator.isMobile(phone)){
                    ToastUtil.showShort(ChangePhoneNumberNextActivity.this,"请输入正确手机号码");
                    return;
                }
              startTimer();
              viewModel.getNewPhoneCode(phone,id);
            }
        });
        binding.tvSurePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString();
                if(!PhoneValidator.isMobile(phone)){
                    ToastUtil.showShort(ChangePhoneNumberNextActivity.this,"请输入正确手机号码");
                    return;
                }
                String code = binding.etPws.getText().toString();
                // Six characters is the only local rule for the code; any further checking is left
                // to the server.
                if(code.length()!=6){
                    ToastUtil.showShort(ChangePhoneNumberNextActivity.this,"请输入正确验证码");
                    return;
                }
                // The server gets the new number, the first step's token and the code together.
                viewModel.checkNewPhoneCode(phone,id,code);
            }
        });
    }

    private void startTimer() {
        if (!timerRunning) {
            // Ticks once a second with truncated seconds, so 59,999 ms left shows as 59.
            countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                  int seconds = (int) (millisUntilFinished / 1000);
                  binding.tvGetCode.setText(String.format("%ds后重新发送", seconds));
                  // The label text is reset only when a tick reports 0 seconds.
                  if (seconds==0) {
                      binding.tvGetCode.setText("获取验证码");
                  }
                }

                @Override
                public void onFinish() {
                    timerRunning = false;
                }
            }.start();
            // Set after start() so repeated taps cannot create a second timer.
            timerRunning = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
