/*
 * Entry activity for WeChat OpenSDK payment callbacks, fed through the API object from WXManager
 * both on creation and on each new intent. When a response has type 5, it forwards the response to
 * the CALTABEX SDK, posts an Intent on RxBus with action PAY_ACTION and the error code in the
 * "state" extra, and closes itself. Requests are ignored, and a response of any other type posts
 * nothing and does not call finish.
 */
package com.brimenia.aifx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltabex.sdk.h5.api.CALTABEX;
import com.caltabex.sdk.h5.bean.SDKCallBackType;
import com.brimenia.aifx.R;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike WXEntryActivity, this activity shows its own layout while the response is
        // handled.
        setContentView(R.layout.activity_pay_entry);
        try {
            Intent intent = getIntent();
            WXManager.getInstance().getApi(this).handleIntent(intent, this);
        } catch (Exception e) {
            // A failure here is only logged, so no onResp runs for this intent.
            LogUtils.e(e.toString());
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the intent that reused this instance.
        setIntent(intent);
        WXManager.getInstance().getApi(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 5) {
            // CALTABEX is notified before the broadcast, whatever the error code.
            CALTABEX.sdkCallBack(this, SDKCallBackType.WXResp, resp);
            // All three branches post the same Intent and then finish; only the log text differs,
            // so subscribers must read "state" (0, -2 or any other code) to tell the outcomes
            // apart.
            if (resp.errCode == 0) {
                LogUtils.e("WX wxapi 支付成功");
                Intent intent = new Intent();
                intent.setAction("PAY_ACTION");
                intent.putExtra("state", resp.errCode);
                RxBus.getInstance().post(intent);
                finish();
            } else if (resp.errCode == -2) {
                LogUtils.e("WX wxapi 取消支付");
                Intent intent = new Intent();
                intent.setAction("PAY_ACTION");
                intent.putExtra("state", resp.errCode);
                RxBus.getInstance().post(intent);
                finish();
            } else {
                LogUtils.e("WX wxapi 支付失败");
                Intent intent = new Intent();
                intent.setAction("PAY_ACTION");
                intent.putExtra("state", resp.errCode);
                RxBus.getInstance().post(intent);
                finish();
            }
        }
    }
}
