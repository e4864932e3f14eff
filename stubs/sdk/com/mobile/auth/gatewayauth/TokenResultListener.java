// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth, a sign-in service
// not served here: receives the JSON answers of PhoneNumberAuthHelper (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
