/*
 * Shows a verification-code error notice that ignores touches outside it, so it closes through its
 * OK button or the back key.
 */
package com.weather.lowaltitude.toc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weather.lowaltitude.toc.R;

/**
 * @description 验证码错误的提示框
 */
public class VerificationCodeErrorDialog extends Dialog {
    public VerificationCodeErrorDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_verification_code_error);
       TextView btnOk=findViewById(R.id.btn_ok);
       setCanceledOnTouchOutside(false);
       btnOk.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               dismiss();
           }
       });
    }
}
