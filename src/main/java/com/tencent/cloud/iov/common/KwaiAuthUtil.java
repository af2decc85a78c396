/*
 * Wraps the Kuaishou (Kwai) SDKs for login authorization and for publishing a single picture or
 * video. getInstance is synchronized and creates one instance lazily. That instance initialises
 * KwaiAuthAPI with the application context and keeps one KwaiOpenAPI, configured to send users to
 * the market when the app is missing or too old and to launch with new-task and clear-task flags.
 * login goes through KwaiAuthAPI and reports to the caller's listener. The share methods go
 * through the kept KwaiOpenAPI and register a listener that logs the response and then removes
 * itself.
 */
package com.tencent.cloud.iov.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ToastUtils;
import com.kwai.auth.ILoginListener;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.auth.login.kwailogin.KwaiAuthRequest;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SinglePicturePublish;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.ArrayList;

/**
 * 快手授权登录
 *
 */

public class KwaiAuthUtil {

    /**
     * Looked up by isKwaiAppInstalled and returned by getKuaiShouPackage.
     */
    private static final String kwaiPackage = "com.smile.gifmaker";
    private IKwaiOpenAPI mKwaiOpenAPI;
    private static KwaiAuthUtil instance;

    /**
     * Only the first context ever passed builds the instance; contexts passed in later calls are
     * ignored.
     */
    public static synchronized KwaiAuthUtil getInstance(Context context) {
        if (instance == null) {
            instance = new KwaiAuthUtil(context);
        }
        return instance;
    }

    private KwaiAuthUtil(Context context) {
        // The application context is cast to Application because KwaiAuthAPI.init takes an
        // Application.
        KwaiAuthAPI.init((Application) context.getApplicationContext());
        mKwaiOpenAPI = new KwaiOpenAPI(context);

        // Sets market redirects for a missing or unsupported app, new-task plus clear-task launch
        // flags, and turns off the SDK's default loading view.
        OpenSdkConfig openSdkConfig = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true).setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
        mKwaiOpenAPI.setOpenSdkConfig(openSdkConfig);
    }

    public static boolean isKwaiAppInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the return means it is installed. The catch shows a toast and falls through to
            // false.
            pm.getPackageInfo(kwaiPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showShort("请先安装快手");
        }
        return false;
    }

    public void login(Activity activity, ILoginListener iLoginListener) {
        // A null or finishing activity makes login return without ever calling the listener.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        //启动用户授权
        KwaiAuthRequest request = new KwaiAuthRequest.Builder()
                .setState("state_str")
                .setRequiredScopes("user_info")
                .setAuthMode("code")
                .setLoginType(1)
                .setPlatformArray(new String[]{"kwai_app", "nebula_app"})
                .build();
        //KwaiAuthRequest   用于校验App和快手登录态。
        KwaiAuthAPI.getInstance().sendRequest(activity, request, iLoginListener);
    }

    /**
     * 分享 - 图片
     */
    public void shareImage(Activity activity, ArrayList<String> picPaths) {
        SinglePicturePublish.Req req = new SinglePicturePublish.Req();

        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        // 注意：设置transaction的值为SinglePicturePublish
        req.transaction = "SinglePicturePublish";
        String[] platformArray = {"kwai_app", "nebula_app"};
        req.setPlatformArray(platformArray);

        req.mediaInfo = new PostShareMediaInfo();
        ArrayList<String> strings = new ArrayList<>();
        // Only the first path is published, and an empty list throws IndexOutOfBoundsException.
        strings.add(picPaths.get(0));
        req.mediaInfo.mMultiMediaAssets = strings;
        // The listener removes itself after the first response it gets, so each share call
        // installs a one-shot listener before sendReq.
        mKwaiOpenAPI.addKwaiAPIEventListerer(singlePictureEditResp -> {
            LogUtils.i("快手分享单张图片: resp=" + GsonHelper.jsonString(singlePictureEditResp));
            mKwaiOpenAPI.removeKwaiAPIEventListerer();
        });
        // 通过调用sendReq完成单图发布
        mKwaiOpenAPI.sendReq(req, activity);
    }

    /**
     * 分享 - 视频
     */
    public void shareVideo(Activity activity, ArrayList<String> videoPaths) {
        SingleVideoPublish.Req req = new SingleVideoPublish.Req();

        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        // 注意：设置transaction的值为SingleVideoPublish
        req.transaction = "SingleVideoPublish";
        String[] platformArray = {"kwai_app", "nebula_app"};
        req.setPlatformArray(platformArray);

        req.mediaInfo = new PostShareMediaInfo();
        ArrayList<String> strings = new ArrayList<>();
        // The same single-element rule as shareImage applies: only the first video path is sent.
        strings.add(videoPaths.get(0));
        req.mediaInfo.mMultiMediaAssets = strings;
        // Same one-shot pattern as the picture share: the response is logged as JSON and then the
        // listener is detached.
        mKwaiOpenAPI.addKwaiAPIEventListerer(resp -> {
            LogUtils.i("快手分享单个视频: resp=" + GsonHelper.jsonString(resp));
            mKwaiOpenAPI.removeKwaiAPIEventListerer();
        });
        // 通过调用sendReq完成视频发布
        mKwaiOpenAPI.sendReq(req, activity);
    }

    public static String getKuaiShouPackage() {
        return kwaiPackage;
    }
}
