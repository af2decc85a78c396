/*
 * Entry activity for WeChat OpenSDK callbacks: on creation and on every new intent it hands the
 * intent to the API object from WXManager, which calls back onReq or onResp. onReq only logs and
 * closes the activity. onResp sends the response out as RxBus events, namely a generic share
 * result every time, share-success events when their conditions hold, auth results to WXManager,
 * and mini-program results as a pay-success event that can also be forwarded to the CALTABEX SDK.
 * It then closes the activity.
 */
package com.brimenia.aifx.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.caltabex.sdk.h5.api.CALTABEX;
import com.caltabex.sdk.h5.bean.SDKCallBackType;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.common.model.BuyCarOrderPaySuccessEvent;
import com.tencent.cloud.iov.common.model.ShareSuccessEvent;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            WXManager.getInstance().getApi(this).handleIntent(intent, this);
        } catch (Exception e) {
            // If handleIntent throws, the stack trace is printed and neither onReq nor onResp runs
            // for this intent.
            e.printStackTrace();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent when an existing instance is
        // reused.
        setIntent(intent);
        WXManager.getInstance().getApi(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("wechat onReq : " + baseReq);
        finish();
    }

    /**
     * 微信分享结果回调
     */
    @Override
    public void onResp(BaseResp baseResp) {

        LogUtils.d("wechat onResp : errCode:" + baseResp.errCode
                + ",errStr:" + baseResp.errStr
                + ",openId:" + baseResp.openId
                + ",transaction:" + baseResp.transaction
                + " , getType : " + baseResp.getType());

        // This is posted for every response before any type check, so subscribers also receive
        // error and cancel codes.
        RxBus.getInstance().post(new WXManager.ShareResult(baseResp.errCode, baseResp.errStr, baseResp.transaction));
        // 微信分享回调 分享成功
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && ShareUtil.isHasCopy()) {
            // An ERR_OK response without ShareUtil.isHasCopy() posts no share_wechat event.
            RxBus.getInstance().post(new ShareSuccessEvent("share_wechat"));
        }
        //小程序分享成功回调
        if (!TextUtils.isEmpty(baseResp.transaction) && baseResp.transaction.contains("miniProgram")) {
            // This check ignores errCode, so a transaction containing "miniProgram" posts a share
            // success even when errCode is not ERR_OK.
            RxBus.getInstance().post(new ShareSuccessEvent("miniProgram"));
        }

        //微信登录回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            WXManager.getInstance().handleWXAuthResult(baseResp);
        }

        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast is valid only because of the type check above; the pay-success event is
            // posted for every mini-program response, whatever extMsg holds.
            final String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            RxBus.getInstance().post(new BuyCarOrderPaySuccessEvent());
            // Only an extMsg containing ":caltabex/" is forwarded to the CALTABEX SDK.
            if (!TextUtils.isEmpty(extMsg) && extMsg.contains(":caltabex/")) {
                CALTABEX.sdkCallBack(this, SDKCallBackType.WXResp, baseResp);
            }

        }
        // Every onResp path ends here, so the activity closes after any response.
        finish();
    }
}
