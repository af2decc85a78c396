/*
 * Receives WeChat payment results. onCreate and onNewIntent both pass their intent to the shared
 * API object from ThirdPartUtils, which reports back through this handler. onResp logs the error
 * code, forwards the response to ThirdPartUtils and closes the activity.
 */
package cn.com.welsavo.aifengxing.wxapi;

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
        // Stores the new intent so later getIntent calls see it rather than the intent that first
        // started the activity.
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
        Log.w("WxPay", "devlog receive:" + baseResp.errCode);
        ThirdPartUtils.onWxCallBack(baseResp);
        // Closes the activity once the result has been forwarded; this is the only place the
        // activity finishes itself.
        finish();
    }
}
