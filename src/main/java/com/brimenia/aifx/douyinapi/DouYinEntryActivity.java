/*
 * Activity that the Douyin open SDK starts to deliver results back to the app. onCreate hands the
 * launching intent to the SDK, which then calls onReq, onResp or onErrorIntent on this same
 * instance. A successful authorization posts its auth code on RxBus as a DouYinAuthEvent for
 * subscribers elsewhere, while share, share-to-contact and record results are only logged. onResp
 * and onErrorIntent close the activity, but onReq only logs and leaves it open.
 */
package com.brimenia.aifx.douyinapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;
import com.belnoria.belnoria.base.event.DouYinAuthEvent;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;

/**
 * @des:抖音分享回调页
 */
public class DouYinEntryActivity extends AppCompatActivity implements IApiEventHandler {
    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册分享事件回调
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // The API object must exist before this call, because handleIntent parses the intent and
        // dispatches to this activity's callbacks.
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.i("抖音onReq" + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Authorization responses act only when the type is 2; any other type skips to finish()
        // with no effect.
        if (baseResp instanceof Authorization.Response) {
            //分享或者授权的响应
            if (baseResp.getType() == 2) {//授权
                Authorization.Response response = (Authorization.Response) baseResp;
                // On success the auth code goes out through RxBus and the granted permissions are
                // logged. On failure a toast is shown and the field is logged.
                if (response.isSuccess()) {
                    //授权成功，获取用户的权限
                    RxBus.getInstance().post(new DouYinAuthEvent(response.authCode));
                    LogUtils.i("授权成功，获得权限:" + response.grantedPermissions);
                } else {
                    //授权失败，失败原因
                    ToastUtils.showShort("授权失败");
                    LogUtils.i("授权失败:" + response.grantedPermissions);
                }
            }
        } else if (baseResp instanceof Share.Response) {//分享结果
            Share.Response response = (Share.Response) baseResp;
            LogUtils.e("抖音分享结果onResp：+errorCode=" + response.errorCode + " subErrorCode=" + response.subErrorCode + " errorMsg=" + response.errorMsg);
        } else if (baseResp instanceof ShareToContact.Response) {//分享到好友
            ShareToContact.Response response = (ShareToContact.Response) baseResp;
            LogUtils.e("抖音分享到好友结果onResp：+errorCode=" + response.errorCode + " errorMsg=" + response.errorMsg);
        } else if (baseResp instanceof OpenRecord.Response) {//摄页
            OpenRecord.Response response = (OpenRecord.Response) baseResp;
            LogUtils.e("抖音摄页结果onResp：+errorCode=" + response.errorCode + " errorMsg=" + response.errorMsg);
        }
        // Runs for every response, including types matched by no branch, so the activity always
        // closes after a result.
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        LogUtils.e("抖音Intent出错");
        // An intent the SDK cannot parse also closes the activity, so nothing is left on screen.
        finish();
    }
}
