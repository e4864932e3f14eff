/*
 * Phone-number login screen; when a WeChat code comes in the intent, it serves instead to bind a
 * phone number. Exactly 11 characters in the phone field enable the get-code button. Both that
 * button and WeChat login go ahead only if the agreement box is ticked or the user agrees in a
 * dialog. The code request is posted through the view model. A reply with status 0 opens the
 * verification screen with the phone number and the WeChat code. Any true value on the shared
 * loginState closes this screen.
 */
package com.weather.lowaltitude.toc.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.ViewMode.LoginVM;
import com.weather.lowaltitude.toc.base.BaseActivityV2;
import com.weather.lowaltitude.toc.bean.SSOLoginSendSmsBean;
import com.weather.lowaltitude.toc.databinding.ActivityLoginV2Binding;
import com.weather.lowaltitude.toc.dialog.AgreeXYDialog;
import com.weather.lowaltitude.toc.utils.Constants;
import com.weather.lowaltitude.toc.utils.LoginInstanceManager;
import com.weather.lowaltitude.toc.utils.TextClickableUtil;
import com.weather.lowaltitude.toc.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivityV2<ActivityLoginV2Binding, LoginVM> {

    private String wxCode;           // 微信登陆返回的CODE
    private String openid;
    private String consumerType;
    @Override
    protected void initView() {
        setTheme(R.style.AppTheme);
        // 取得传过来的数据 code ,openid ,
        wxCode = getIntent().getStringExtra("wxCode");
        // openid and consumerType are read from the same intent as wxCode.
        openid = getIntent().getStringExtra("openid");
        consumerType = getIntent().getStringExtra("consumerType");
        // A non-empty wxCode only changes the title here; the rest of the flow is the same, and
        // the code is passed on to the verification screen.
        if(wxCode!=null&&!wxCode.isEmpty())
        {binding.title.setText("绑定手机号");

        }



        // Hides the whole WeChat entry, its label and button, when the package lookup fails.
        if(!isWeChatInstalled())
        {
            binding.tvOtherLogin.setVisibility(View.GONE);
            binding.imgWechatLogin.setVisibility(View.GONE);
        }

        // Sets the starting state by the same 11-character rule as the text watcher, which only
        // runs when the text changes.
        binding.btnGetCheckCode.setEnabled(binding.editAcount.getText().length()==11);

        String end = binding.tvXieyi.getText().toString();
        // The tapped span's text is matched against the two bracketed titles; each match opens the
        // matching document in WebActivityV2, and any other span does nothing.
        TextClickableUtil.setClickableText(this, binding.tvXieyi,end, Color.parseColor("#00CD76"), new TextClickableUtil.OnTextClickListener(){
            @Override
            public void onTextClick(String text,String tag)
            {
              switch (text)
              {
                  case "《用户协议》":
                  {
                      WebActivityV2.enter(LoginActivity.this,"https://app.example/agreement/yhxy_airspace.html","用户协议");
                  }
                  break;
                  case "《隐私政策》":
                  {
                      WebActivityV2.enter(LoginActivity.this,"https://app.example/agreement/yszc_airspace.html","隐私政策");
                  }
                  break;

              }
            }

        });
    }

    @Override
    protected void setObserve() {
        // Closes this screen once login completes anywhere that sets loginState, including after
        // the verification screen.
        LoginInstanceManager.getInstance().loginState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    LoginActivity.this.finish();
                }
            }
        });
        viewModel.smsCode.observe(this, new Observer<SSOLoginSendSmsBean>() {
            @Override
            public void onChanged(SSOLoginSendSmsBean ssoLoginSendSmsBean) {
                // Ends the loading state started in getVerificationCode. A null reply means the
                // request failed, status 0 means the code was sent, and any other status shows the
                // server's message.
                hideLoading();
                if(ssoLoginSendSmsBean==null){
                    ToastUtil.showShort(LoginActivity.this,"获取短信验证码失败");
                }else{
                    if(ssoLoginSendSmsBean.getStatus() == 0)
                    {
                        Intent intent = new Intent(LoginActivity.this,VerificationCodeActivity.class);
                        // May be null on a plain phone login; the verification screen gets the
                        // same extra either way.
                        intent.putExtra("wxCode",wxCode);
                        intent.putExtra("phone", binding.editAcount.getText().toString());
                        startActivity(intent);
                    }else {

                        ToastUtil.showShort(LoginActivity.this,ssoLoginSendSmsBean.getMessage());
                    }

                }
            }
        });
    }

    @Override
    protected void setClick() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });
        binding.editAcount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled at exactly 11 characters: 10 keeps it disabled, 11 enables it, and any
                // other length disables it.
                binding.btnGetCheckCode.setEnabled(s.length() == 11);
                if(s.length()>0)
                {
                    binding.imgCancleNum.setVisibility(View.VISIBLE);
                }else {
                    binding.imgCancleNum.setVisibility(View.GONE);
                }
            }
        });
        binding.imgCancleNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editAcount.setText("");
            }
        });

        binding.btnGetCheckCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the ticked box, the dialog asks for consent, and its agree callback runs
                // the same request.
                if(binding.checkbox.isChecked()) {

                    getVerificationCode();
                }else {
                    new AgreeXYDialog(LoginActivity.this, new AgreeXYDialog.AgreeListener() {
                        @Override
                        public void agreeXy() {
                            getVerificationCode();
                        }
                    }).show();
                }
            }
        });
        binding.imgWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(binding.checkbox.isChecked())
              {

                  weChatLogin();
              }else {
                  new AgreeXYDialog(LoginActivity.this, new AgreeXYDialog.AgreeListener() {
                      @Override
                      public void agreeXy() {
                          weChatLogin();
                      }
                  }).show();
              }
            }
        });
    }



    /**
     * Sends a JSON body holding the field's phone text and type 3 to sendSmsCode. The loading
     * indicator shown here is hidden by the smsCode observer.
     */
    private void getVerificationCode() {

        showLoading();
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("phone",binding.editAcount.getText().toString());
            paramsObj.put("type",3);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),paramsObj.toString());
        viewModel.sendSmsCode(requestBody);

    }

    /**
     * Does nothing if the package is missing. Otherwise it sends an auth request with user-info
     * scope and a fixed state string through Constants.wx_api, and finishes this screen right away
     * without waiting for the reply.
     */
    private void weChatLogin()
    {
        if(isWeChatInstalled()){
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            Constants.wx_api.sendReq(req);//发出请求
            LoginActivity.this.finish();
        }


    }
    /**
     * Looks up the "com.tencent.mm" package; NameNotFoundException means it is not installed and
     * gives false.
     */
    private boolean isWeChatInstalled() {
        PackageManager packageManager = getPackageManager();
        try {
            // 检查微信是否安装
            PackageInfo packageInfo = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            // 如果包名不存在，则表示微信未安装
            return false;
        }
    }
}
