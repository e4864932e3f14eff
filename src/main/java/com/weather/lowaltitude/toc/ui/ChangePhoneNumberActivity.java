/*
 * First step of changing the phone number, which verifies the current number passed in the "phone"
 * extra. Tapping the get-code label starts a 60-second countdown and asks LoginVM to send a code
 * to that number. Confirming sends a six-character code for checking. A successful check stops the
 * countdown and opens ChangePhoneNumberNextActivity with the old number, and with the response's
 * getMsg value as "id". Failed sends and checks show the server message as a toast, and the screen
 * closes when the shared login state turns false.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.weather.lowaltitude.toc.ViewMode.LoginVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.ChangePhoneResponseBean;
import com.weather.lowaltitude.toc.bean.EmptyResponseBean;
import com.weather.lowaltitude.toc.databinding.ActivityChangePhoneNumberBinding;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.ToastUtil;

public class ChangePhoneNumberActivity extends BaseActivityV2<ActivityChangePhoneNumberBinding, LoginVM> {
    /**
     * Set once in initView from the intent, and null there if the extra is absent.
     */
    String phone="";
    private CountDownTimer countDownTimer;
    /**
     * Starting length of each countdown. It is never reduced, so every run lasts the full 60
     * seconds.
     */
    private long timeLeftInMillis = 60000; // 60 秒
    /**
     * Guards against overlapping code requests: true from startTimer until onFinish or a
     * successful check clears it.
     */
    private boolean timerRunning;

    @Override
    protected void initView() {
        phone=getIntent().getStringExtra("phone");
        binding.tvPhone.setText(phone);
        binding.layoutTitle.tvTitle.setText("修改手机号");
        currentView();
    }

    @Override
    protected void setObserve() {
        // Shared login LiveData from LoginInstanceManager, so a logout elsewhere can close this
        // screen.
        LoginInstanceManager.getInstance().loginState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    finish();
                }
            }
        });
        viewModel.emptyResponseBean.observe(this, new Observer<EmptyResponseBean>() {
            @Override
            public void onChanged(EmptyResponseBean emptyResponseBean) {
                // Only error statuses are reported; status 0 means the code was sent and needs no
                // message.
                if (emptyResponseBean != null) {
                    if (emptyResponseBean.getStatus() != 0) {
                        ToastUtil.showShort(ChangePhoneNumberActivity.this, emptyResponseBean.getMessage());
                    }
                }
            }
        });

        viewModel.changePhoneResponseBean.observe(this, new Observer<ChangePhoneResponseBean>() {
            @Override
            public void onChanged(ChangePhoneResponseBean changePhoneResponseBean) {
                // A null bean is treated as a failed request.
                if (changePhoneResponseBean == null) {
                    ToastUtil.showShort(ChangePhoneNumberActivity.this, "请求失败");
                } else {
                    if (changePhoneResponseBean.getStatus() != 0) {
                        ToastUtil.showShort(ChangePhoneNumberActivity.this, changePhoneResponseBean.getMessage());
                    } else {
                        // Stopping the timer and resetting the label lets the user request a fresh
                        // code if they come back to this screen.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        timerRunning = false;
                        binding.tvGetCode.setText("获取验证码");
                        Intent intent = new Intent(ChangePhoneNumberActivity.this, ChangePhoneNumberNextActivity.class);
                        intent.putExtra("phone", phone);
                        // The response's msg value is passed on as "id", which the next step sends
                        // with each of its requests.
                        intent.putExtra("id", changePhoneResponseBean.getMsg());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void currentView() {
        binding.tvSurePhone.setText("验证手机号");
        binding.tvDesc.setText("验证手机号");
        binding.tvNotice.setText("为了您的账户安全需要验证您现在的手机号");
        binding.tvPhoneState.setText("当前手机号");
    }

    @Override
    protected void setClick() {
        binding.etPws.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
            }
        });
        binding.layoutTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a countdown runs, so at most one code is requested per 60
                // seconds.
                if (timerRunning) {
                    return;
                }
             // The timer starts before the request, so even a failed send locks the label for the
             // full minute.
             startTimer();
             viewModel.getOldPhoneCode(phone);
            }
        });
        binding.tvSurePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here and the content is left to the server: for
                // example "12345" is rejected locally, while "abcdef" is sent.
                if (binding.etPws.getText().length() != 6) {
                    ToastUtil.showShort(ChangePhoneNumberActivity.this, "验证码不正确");
                    return;
                }
                viewModel.checkOldPhoneCode(phone, binding.etPws.getText().toString());
            }
        });
    }


    private void startTimer() {
        if (!timerRunning) {
            // Ticks once a second. Seconds are truncated, so 59,999 ms left shows as 59.
            countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int seconds = (int) (millisUntilFinished / 1000);
                    binding.tvGetCode.setText(String.format("%ds后重新发送", seconds));
                    // The prompt text comes back only when a tick reports 0 seconds; onFinish
                    // leaves the label as it is.
                    if (seconds==0) {
                        binding.tvGetCode.setText("获取验证码");
                    }
                }

                @Override
                public void onFinish() {
                    // Clears the flag, which allows another code request.
                    timerRunning = false;
                }
            }.start();
            // Set right after start() so the guard above blocks creating a second timer.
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
