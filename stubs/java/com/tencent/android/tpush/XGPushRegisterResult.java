// Stand-in for the closed Tencent XG push SDK (not served): a registration's result, the device's push token.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private String token;

    public String getToken() {
        return token;
    }
}
