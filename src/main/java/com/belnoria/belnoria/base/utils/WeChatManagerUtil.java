/*
 * Opens WeChat mini programs through the shared WXManager. The recharge map always opens with
 * version type 0. The car-online program opens with an ID and a version type picked from the
 * current debug authority. Both open methods are static and keep no state, so any Context can call
 * them.
 */
package com.belnoria.belnoria.base.utils;

import android.content.Context;

import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.tencent.cloud.iov.common.WXManager;

/**
 * @desc：微信功能管理类
 */
public class WeChatManagerUtil {

    /**
     * 账单页充值地图 小程序ID
     */
    private static final String RECHARGE_MAP_APP_ID = "YOUR_RECHARGE_MAP_APP_ID";
    /**
     * 账单页充值地图 小程序路径
     */
    private static final String RECHARGE_MAP_PATH = "pages/index/index?channel=df20230318";
    /**
     * 账单页充值地图 跳转小程序ID
     */
    public static final String RECHARGE_MAP_APP_ID_MINI_PROGRAM = "YOUR_RECHARGE_MAP_MINI_PROGRAM_ID";

    private static final String CAR_ONLINE_PATH = "pagesServer/dealer/dealerList";

    /**
     * 获取微信小程序 当前项目使用版本属性
     * DEV 返回 1，PRE 返回 2，其他返回 0
     */
    public static int getSelfVersionType() {
        // Comparing with == is enough here because enum constants are singletons.
        AuthorityEnum authority = DebugBackdoor.getAuthorityOrDefault();
        if (authority == AuthorityEnum.DEV) {
            return 1;
        }
        if (authority == AuthorityEnum.PRE) {
            return 2;
        }
        return 0;
    }

    /**
     * 获取微信小程序 当前项目使用程序ID
     */
    public static String getSelfProgramId() {
        DebugBackdoor.getAuthorityOrDefault();
        //所有环境使用同一个程序ID
        return "YOUR_CAR_ONLINE_APP_ID";
    }

    public static void openRechargeMapSmallProgram(Context context) {
        WXManager.getInstance().openSmallProgram(context, RECHARGE_MAP_PATH, RECHARGE_MAP_APP_ID, 0);
    }

    public static void openCarOnlineSmallProgram(Context context) {
        // The version type follows the debug authority, so a DEV authority opens version 1 of the
        // same program ID.
        WXManager.getInstance().openSmallProgram(context, CAR_ONLINE_PATH, getSelfProgramId(), getSelfVersionType());
    }

}
