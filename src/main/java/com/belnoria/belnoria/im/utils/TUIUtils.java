/*
 * Static helpers for the chat module: they open chat screens by name through TUICore, check
 * whether the device language is Chinese, and read the app's own version code.
 */
package com.belnoria.belnoria.im.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.belnoria.belnoria.im.helper.TUICore;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.Locale;

public class TUIUtils {

    public static final String TAG = TUIUtils.class.getSimpleName();

    /**
     * 使用 SDK，可根据功能模块 ID 唤起 SDK 功能对外页面
     *
     * @param componentName 功能模块 ID
     * @param param         页面的输入参数
     */
    public static void startActivity(String componentName, Bundle param) {
        TUICore.startActivity(componentName, param);
    }


    /**
     * Puts the chat id, name and type into a Bundle and picks the screen by type; a chatType other
     * than 1 or 2 builds the bundle but opens nothing.
     */
    public static void startChat(String id, String name, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", id);
        bundle.putString("chatName", name);
        bundle.putInt("chatType", chatType);
        // 1：单聊，2：群聊
        if (chatType == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (chatType == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    /**
     * 判断系统语言是否是中文，是返回true，否则false
     *
     */
    public static boolean isZh(Context context) {
        Locale locale;
        // Before API 24 (N) the configuration has only the single locale field; from N on, the
        // first entry of the locale list is the primary one.
        if (TUIBuild.getVersionInt() < Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().locale;
        } else {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }
        String language = locale.getLanguage();
        // getLanguage gives a lowercase code, so zh_CN and zh_TW both give "zh" and return true,
        // while "en" returns false.
        if (language.endsWith("zh")) {
            return true;
        } else {
            return false;
        }
    }

    public static int getCurrentVersionCode(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.d(TAG, "getCurrentVersionCode exception= " + e);
        }
        return 0;
    }
}
