/*
 * Handles WeChat payment results the same way as the other payment entry activity, but logs the
 * error string instead of the code. Incoming intents from onCreate and onNewIntent go to
 * ThirdPartUtils.getWxApi(), which reports through onResp. onResp hands the response to
 * ThirdPartUtils.onWxCallBack and then finishes.
 */
package com.brimenia.aifx.debug.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dravovio.thirdpartutils.ThirdPartUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            ThirdPartUtils.getWxApi().handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the latest delivery.
        setIntent(intent);
        try {
            ThirdPartUtils.getWxApi().handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.w("WxPay", "devlog receive2:" + baseResp.errStr);
        ThirdPartUtils.onWxCallBack(baseResp);
        // The only call that closes the activity, run after the result is forwarded.
        finish();
    }
}
