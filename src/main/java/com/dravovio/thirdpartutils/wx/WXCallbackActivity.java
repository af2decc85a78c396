/*
 * Receives WeChat SDK callbacks in an Activity. On creation and on each new intent it ensures the
 * SDK handle exists, then passes the intent to ThirdPartUtils with itself as handler. Each
 * response is forwarded to onWxCallBack and the activity closes.
 */
package com.dravovio.thirdpartutils.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dravovio.thirdpartutils.ThirdPartUtils;

public abstract class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed because wxHandleIntent returns quietly when the handle is null, for example after
        // destroy.
        ThirdPartUtils.init(getApplicationContext());
        ThirdPartUtils.wxHandleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent rather than the one that created the
        // activity.
        setIntent(intent);
        ThirdPartUtils.init(getApplicationContext());
        ThirdPartUtils.wxHandleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.w("TAG4", "dbg onResp: " + resp.errStr);
        ThirdPartUtils.onWxCallBack(resp);
        // The activity finishes after each response, so it stays open only while a reply is being
        // handled.
        finish();
    }
}
