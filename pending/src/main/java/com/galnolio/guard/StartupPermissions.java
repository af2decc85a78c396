package com.galnolio.guard;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.LinkedList;
import java.util.List;

/**
 * 启动权限管理
 */
public class StartupPermissions {
    /**
     * Request code passed to requestPermissions; match it in onRequestPermissionsResult to
     * recognise this request.
     */
    static int PERMISSION_REQ_ID = 892746;
    /**
     * Used when the caller passes null or an empty array to requestMissingPermissions.
     */
    public static String[] REQUIRED_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    /**
     * 未授予使用情况统计权限时打开对应的设置页
     */
    public static void openUsageAccessSettings(Activity activity) {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), activity.getPackageName());
        // Any mode other than MODE_ALLOWED (0), including MODE_DEFAULT, opens the usage access
        // settings page.
        if (mode != 0) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            activity.startActivity(intent);
        }
    }

    /**
     * FirstLaunch 为 true 时直接引导，否则仅在首次启动时引导用户启用使用情况统计权限
     */
    public static void checkFirstLaunch(Activity activity, Boolean FirstLaunch) {
        // Unboxing a null FirstLaunch throws NullPointerException.
        if(FirstLaunch) {
            openUsageAccessSettings(activity);
        } else {
            // The flag lives in private preferences, so clearing app data makes the next launch
            // count as first again.
            SharedPreferences prefs = activity.getSharedPreferences("everisk_start_flag", Context.MODE_PRIVATE);
            Boolean isFirstRun = prefs.getBoolean("EVERISK_FIRST", true);
            // The flag is written before the settings page opens, so the prompt is shown at most
            // once even if the user backs out.
            if (isFirstRun) {
                // 第一次启动，标记已启动过
                prefs.edit().putBoolean("EVERISK_FIRST", false).apply();
                // 设置权限
                openUsageAccessSettings(activity);
            }
        }
    }
    /**
     * 请求所需权限，逐个请求所需权限（除去已被授权权限）
     * @param permissions 可选，自定义所需权限，为空时使用预设的权限
     */
    public static void requestMissingPermissions(Activity activity, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            permissions = REQUIRED_PERMISSIONS;
        }
        // 如果权限不完整，请求
        List<String> missingPermissions = new LinkedList<>();
        for (String permission : permissions) {
            // Activity.checkSelfPermission needs API 23; granted entries are dropped, but
            // duplicates in the input are kept.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        // Nothing is requested when all are granted, so no result callback arrives then.
        if (!missingPermissions.isEmpty()) {
            String[] missingArray = missingPermissions.toArray(new String[missingPermissions.size()]);
            activity.requestPermissions(missingArray, PERMISSION_REQ_ID);
        }
    }
}
