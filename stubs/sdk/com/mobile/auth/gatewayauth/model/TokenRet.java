// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth, a sign-in service
// not served here: the JSON answer {"code", "msg", "token"} handed to TokenResultListener.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
