// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth, a sign-in service
// not served here: clicks on the SDK's own auth-page controls. The stand-in shows no auth page, so
// nothing calls it.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
