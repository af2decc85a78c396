// Stand-in for Tencent Captcha SDK (com.tencent.captchasdk, not served by a registry): the verify result callback.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject jsonObject);
}
