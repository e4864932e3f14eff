/*
 * Runs the SMS-code step of phone login. It starts a 60-second resend countdown on entry, sends
 * the code as soon as six digits are typed, and closes once the shared login state turns true. The
 * wxCode extra alone decides between login and bind. Both replies are handled the same way: status
 * 0 logs in through LoginInstanceManager, anything else clears the field and shows the error
 * dialog. Requests go through the LoginVM view model, whose LiveData results drive the observers
 * here, and each observer hides the loading view that the request step showed.
 */
package com.weather.lowaltitude.toc.ui;

import static com.zaldenex.kantian.login.RequestBodyJsonKt.getRequestBodyJson;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.weather.lowaltitude.toc.ViewMode.LoginVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.BindMobilePhoneNewBean;
import com.weather.lowaltitude.toc.bean.SSOLoginSendSmsBean;
import com.weather.lowaltitude.toc.bean.UserCodeLoginPhoneNum;
import com.weather.lowaltitude.toc.databinding.ActivityVerificationCodeBinding;
import com.weather.lowaltitude.toc.dialog.VerificationCodeErrorDialog;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Takes the six-digit SMS code sent to "phone" and logs in with it. With a "wxCode" extra the phone
 * is bound to that WeChat login instead. The code can be sent again once the countdown ends.
 */
public class VerificationCodeActivity extends BaseActivityV2<ActivityVerificationCodeBinding, LoginVM> {
    private String phone;
    private String wxCode;
    private CountDownTimer countDownTimer;

    @Override
    protected void initView() {
        // Both extras are read once here and reused by every later request.
        phone = getIntent().getStringExtra("phone");
        wxCode = getIntent().getStringExtra("wxCode");
        binding.tvVerificationDesc.setText("验证码已发送至 " + phone);
        startTimer();
    }

    @Override
    protected void setObserve() {
        // Finishes on any true value of the shared login state, not only after replies handled on
        // this screen.
        LoginInstanceManager.getInstance().loginState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
        viewModel.userCodeLoginPhoneNum.observe(this, new Observer<UserCodeLoginPhoneNum>() {
            @Override
            public void onChanged(UserCodeLoginPhoneNum bean) {
                hideLoading();
                if (bean != null && bean.getStatus() == 0) {
                    // On status 0 the reply's token, message and session id go to
                    // LoginInstanceManager; a null reply counts as a wrong code.
                    LoginInstanceManager.getInstance().loginIn(bean.getAccessToken(), bean.getMsg(), bean.getSessionId());
                } else {
                    showCodeError();
                }
            }
        });
        viewModel.bindMobilePhoneNewBean.observe(this, new Observer<BindMobilePhoneNewBean>() {
            @Override
            public void onChanged(BindMobilePhoneNewBean bean) {
                hideLoading();
                // Same handling as phone login, so a failed bind also clears the field and shows
                // the code error.
                if (bean != null && bean.getStatus() == 0) {
                    LoginInstanceManager.getInstance().loginIn(bean.getAccessToken(), bean.getMsg(), bean.getSessionId());
                } else {
                    showCodeError();
                }
            }
        });
        viewModel.smsCode.observe(this, new Observer<SSOLoginSendSmsBean>() {
            @Override
            public void onChanged(SSOLoginSendSmsBean bean) {
                hideLoading();
                // A null reply means the send failed outright; a non-zero status shows the
                // server's own message, and status 0 shows nothing.
                if (bean == null) {
                    ToastUtil.showShort(VerificationCodeActivity.this, "获取短信验证码失败");
                } else if (bean.getStatus() != 0) {
                    ToastUtil.showShort(VerificationCodeActivity.this, bean.getMessage());
                }
            }
        });
    }

    @Override
    protected void setClick() {
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that leaves exactly six characters, so clearing and retyping
                // a code sends it again, while shorter input sends nothing.
                if (s.length() == 6) {
                    login(s.toString());
                }
            }
        });
        binding.tvRestry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                JSONObject params = new JSONObject();
                try {
                    params.put("phone", phone);
                    params.put("type", 3);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                viewModel.sendSmsCode(getRequestBodyJson(params));
                // The countdown restarts as soon as the request is sent, before its reply arrives.
                startTimer();
            }
        });
    }

    private void login(String code) {
        showLoading();
        JSONObject params = new JSONObject();
        try {
            params.put("phone", phone);
            params.put("code", code);
            params.put("imei", LoginInstanceManager.getInstance().getImei());
            // wxCode goes into the body only when present, and the same test picks the call below,
            // so the body and the endpoint always agree.
            if (wxCode != null && !wxCode.isEmpty()) {
                params.put("wxCode", wxCode);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if (wxCode != null && !wxCode.isEmpty()) {
            viewModel.bindPhoneNum(getRequestBodyJson(params));
        } else {
            viewModel.phoneNumLogin(getRequestBodyJson(params));
        }
    }

    private void showCodeError() {
        // Clearing the field means the next six digits typed start a fresh attempt.
        binding.pinView.setText("");
        new VerificationCodeErrorDialog(this).show();
    }

    /**
     * 60 s before the code can be sent again.
     */
    private void startTimer() {
        binding.tvRestry.setVisibility(View.GONE);
        binding.relatTimeDown.setVisibility(View.VISIBLE);
        // Counts 60000 ms in 1000 ms ticks, and the label shows whole seconds left, e.g. 59500 ms
        // left shows "59s后重新发送".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTimeDown.setText(String.format("%ds后重新发送", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the count ends, the resend link takes the place of the countdown row.
                binding.relatTimeDown.setVisibility(View.GONE);
                binding.tvRestry.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
