// Stand-in for the closed Douyin (ByteDance) open SDK: only the members this app calls; no network, no Douyin app.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

/**
 * 抖音不能真的被调起：authorize/share 把一个失败结果以 Intent 发给本应用的
 * {包名}.douyinapi.DouYinEntryActivity，那里的 handleIntent 再把它交给 IApiEventHandler。
 */
class DouYinOpenApiImpl implements DouYinOpenApi {
    static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    static final String ENTRY_ACTIVITY = "douyinapi.DouYinEntryActivity";
    static final String EXTRA_TYPE = "_bytedance_params_type";
    static final String EXTRA_ERROR_CODE = "_bytedance_params_error_code";
    static final String EXTRA_ERROR_MSG = "_bytedance_params_error_msg";
    static final String EXTRA_STATE = "_bytedance_params_state";

    private final Activity activity;
    private final DouYinOpenConfig config;

    DouYinOpenApiImpl(Activity activity, DouYinOpenConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public boolean isAppInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isAppSupportShare() {
        return isAppInstalled();
    }

    @Override
    public boolean isAppSupportShareToPublish() {
        return false;
    }

    @Override
    public boolean authorize(Authorization.Request request) {
        return sendFailure(BaseResp.TYPE_AUTH_RESPONSE, request.state);
    }

    @Override
    public boolean share(Share.Request request) {
        return sendFailure(BaseResp.TYPE_SHARE_RESPONSE, request.mState);
    }

    private boolean sendFailure(int type, String state) {
        Intent intent = new Intent();
        intent.setClassName(activity, activity.getPackageName() + "." + ENTRY_ACTIVITY);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ERROR_CODE, BaseResp.ERROR_UNKNOWN);
        intent.putExtra(EXTRA_ERROR_MSG, config == null ? "DouYinOpenApiFactory.init() was not called" : "douyin app is not available");
        intent.putExtra(EXTRA_STATE, state);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return false;
    }

    @Override
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        BaseResp resp;
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (type == BaseResp.TYPE_AUTH_RESPONSE) {
            resp = new Authorization.Response();
        } else if (type == BaseResp.TYPE_SHARE_RESPONSE) {
            resp = new Share.Response();
        } else if (type == BaseResp.TYPE_CONTACT_RESPONSE) {
            resp = new ShareToContact.Response();
        } else if (type == BaseResp.TYPE_RECORD_RESPONSE) {
            resp = new OpenRecord.Response();
        } else {
            handler.onErrorIntent(intent);
            return false;
        }
        resp.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, BaseResp.ERROR_UNKNOWN);
        resp.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
    }
}
