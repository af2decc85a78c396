package com.brimenia.aifx.utils;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.brimenia.aifx.BuildConfig;
import com.brimenia.aifx.crash.TXCrashService;
import com.caltabex.sdk.h5.api.CALTABEX;
import com.caltabex.sdk.h5.bean.SDKEnvType;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.belnoria.belnoria.base.constant.ApiConst;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.im.PushManager;
import com.tencent.cloud.iov.common.DouYinShareUtil;
import com.tencent.cloud.iov.common.KwaiAuthUtil;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;

/**
 * 三方SDK初始化，用户同意隐私协议后调用
 */
public class InitUtils {

    public static void initCrashService(Application application) {
        TXCrashService.init(application);
    }

    public static void initPush(Application application) {
        PushManager.getInstance().initIMListener(application);
        // 登录后用当前环境的IM SDKAppID登录IM
        AuthorityEnum authority = DebugBackdoor.getAuthorityOrDefault();
        LoginManager.getInstance().imLogin(application, authority == AuthorityEnum.DEV ? BuildConfig.IM_SDKAPPID_DEV
                : authority == AuthorityEnum.PRE ? BuildConfig.IM_SDKAppID_PRE : BuildConfig.IM_SDKAppID_PRD);
    }

    /**
     * 企点运营统计，key随当前环境
     */
    public static void initQDAnalytics(Application application) {
        AuthorityEnum authority = DebugBackdoor.getAuthorityOrDefault();
        String key = authority == AuthorityEnum.DEV ? BuildConfig.QD_ANALYTICS_DEV_KEY
                : authority == AuthorityEnum.PRE ? BuildConfig.QD_ANALYTICS_UAT_KEY : BuildConfig.QD_ANALYTICS_PRD_KEY;
        QDAnalyticsUtils.initQdAnalyticsConfig(application, key, ApiConst.getCommonUrl());
        QDAnalyticsUtils.initDeviceId(Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * 百度移动统计SDK不在本工程内
     */
    public static void initBaiduMtj(Context context) {
        LogUtils.d("InitUtils", "Baidu Mtj is not part of this build");
    }

    /**
     * 加油H5 SDK：环境随当前服务器环境
     */
    public static void initCALTABEX() {
        AuthorityEnum authority = DebugBackdoor.getAuthorityOrDefault();
        CALTABEX.setSDKEnv(authority == AuthorityEnum.DEV ? SDKEnvType.ST
                : authority == AuthorityEnum.PRE ? SDKEnvType.UAT : SDKEnvType.PRD);
    }

    public static void initDouYin(Context context) {
        DouYinShareUtil.init(context);
    }

    public static void initKuaiShou() {
        KwaiAuthUtil.getInstance(UtilServices.getContext());
    }
}
