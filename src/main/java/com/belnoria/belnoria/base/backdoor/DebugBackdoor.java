/*
 * Holds the app's debug switch and the chosen server environment as static state backed by shared
 * preferences. At class load the saved debug flag is read, and the default environment is resolved
 * from a saved constant name or, if none is saved, from the build config's default index.
 * setAuthority stores a new choice in memory and in preferences, but the default stays fixed for
 * the process, so a switch only becomes the default on the next launch. getAuthorityOrDefault and
 * getH5Uri prefer the in-memory choice and fall back to that default.
 */
package com.belnoria.belnoria.base.backdoor;

import android.text.TextUtils;
import android.util.Log;

import com.belnoria.belnoria.base.AppConfigUtils;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

/**
 * 后门管理
 */
public class DebugBackdoor {

    private static final String KEY_DEBUG_MODE = "debug_mode";

    /**
     * Holds an AuthorityEnum constant name such as "PRE"; setAuthority writes it, and it is read
     * only at class load.
     */
    private static final String KEY_DEBUG_AUTHORITY = "debug_authority";

    /**
     * This initializer runs before the static block below, which re-reads the saved flag at class
     * load, falling back to the build config's isSupportSwitchAuthority() when none is saved.
     */
    private static boolean sIsDebugMode = TXSharedPreferencesUtils.getSharedPreferences().getBoolean(KEY_DEBUG_MODE, true);

    /**
     * 记录选择的 APP 的环境
     */
    private static AuthorityEnum sAuthority = null;

    /**
     * 默认服务器
     */
    private static final AuthorityEnum DEFAULT_AUTHORITY;

    static {
        sIsDebugMode = TXSharedPreferencesUtils.getSharedPreferences()
                .getBoolean(KEY_DEBUG_MODE, AppConfigUtils.getInstance().isSupportSwitchAuthority());
        // Runs after the flag is read. A saved name that matches no constant makes valueOf throw
        // here, which fails class initialization.
        DEFAULT_AUTHORITY = resolveLocalAuthority();
        LogUtils.d("static initializer: sIsDebugMode = " + sIsDebugMode);
        Log.i("DebugBackdoor", "static initializer: sIsDebugMode = " + sIsDebugMode);
    }

    public static String getConfigInfo() {
        // Outside debug mode the info is hidden and an empty string is returned.
        if (!sIsDebugMode) return "";
        StringBuilder builder = new StringBuilder();
        builder.append("版本名称：App ").append(AppConfigUtils.getInstance().getVersionName())
                .append("\n版本名称：").append(AppConfigUtils.getInstance().getVersionCode())
                .append("\n对应版本：").append(AppConfigUtils.getInstance().isDebug() ? "debug" : "release")
                .append("\n编译时间：").append(AppConfigUtils.getInstance().getBuildTime());
        builder.append("\n默认服务器：")
                .append(DEFAULT_AUTHORITY != null ? DEFAULT_AUTHORITY.name : "未知")
                .append("\n").append(DEFAULT_AUTHORITY != null ? DEFAULT_AUTHORITY.host : "");
        // sAuthority is only set by setAuthority within this process, so right after a restart
        // this section shows 未知 even though the saved choice is now the default.
        builder.append("\n修改后服务器：")
                .append(sAuthority != null ? sAuthority.name : "未知")
                .append("\n").append(sAuthority != null ? sAuthority.host : "");

        return builder.toString();
    }

    private static AuthorityEnum resolveLocalAuthority() {
        String authorityName = TXSharedPreferencesUtils.getValue(KEY_DEBUG_AUTHORITY);
        Log.i("DebugBackdoor", "static initializer: authorityName = " + authorityName);
        if (!TextUtils.isEmpty(authorityName)) {
            return AuthorityEnum.valueOf(AuthorityEnum.class, authorityName);
        }

        Log.i("DebugBackdoor", "static initializer: getDefaultAuthorityIndex = " + AppConfigUtils.getInstance().getDefaultAuthorityIndex());
        // Index 0 gives DEV, 1 gives PRE and 2 gives PRODUCT; any other value, such as 5, also
        // gives DEV.
        switch (AppConfigUtils.getInstance().getDefaultAuthorityIndex()) {
            case 0:
                return AuthorityEnum.DEV;
            case 1:
                return AuthorityEnum.PRE;
            case 2:
                return AuthorityEnum.PRODUCT;
            default:
                return AuthorityEnum.DEV;
        }
    }

    public static boolean isDebugMode() {
        LogUtils.d("isDebugMode() sIsDebugMode= " + sIsDebugMode);
        return sIsDebugMode;
    }


    /**
     * 设置开关状态
     */
    public static void setDebugMode(boolean isDebugMode) {
        LogUtils.d("setDebugMode() sIsDebugMode= " + sIsDebugMode + ", isDebugMode=" + isDebugMode);
        DebugBackdoor.sIsDebugMode = isDebugMode;
        // commit() writes synchronously, so the new flag is stored before this method returns.
        TXSharedPreferencesUtils.getSharedPreferences().edit().putBoolean(KEY_DEBUG_MODE, isDebugMode).commit();
    }

    public static void setAuthority(AuthorityEnum authority) {
        DebugBackdoor.sAuthority = authority;
        // toString on a constant that does not override it returns its name, the same string
        // valueOf reads back at the next class load; a null authority throws here.
        TXSharedPreferencesUtils.setValueImmediately(KEY_DEBUG_AUTHORITY, authority.toString());
    }

    public static String getH5Uri() {
        return getAuthorityOrDefault().h5Uri;
    }

    public static AuthorityEnum getAuthority() {
        return sAuthority;
    }

    public static AuthorityEnum getAuthorityOrDefault() {
        return null == sAuthority ? DEFAULT_AUTHORITY : sAuthority;
    }

    public static boolean supportSwitchAuthority() {
        return sIsDebugMode;
    }
}
