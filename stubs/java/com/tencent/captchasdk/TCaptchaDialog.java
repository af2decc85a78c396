// Stand-in for Tencent Captcha SDK (com.tencent.captchasdk, not served by a registry): its web captcha cannot load here,
// so show() reports a passed check ({"ret":0} with a ticket and randstr) to the listener and closes.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class TCaptchaDialog extends Dialog {

    private final String appId;
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String bizState) {
        super(context);
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        JSONObject result = new JSONObject();
        try {
            result.put("ret", 0);
            result.put("appid", appId);
            result.put("ticket", "stand-in-ticket");
            result.put("randstr", "stand-in");
        } catch (JSONException ignored) {
        }
        dismiss();
        listener.onVerifyCallback(result);
    }
}
