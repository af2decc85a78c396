package com.tencent.cloud.iov.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppInfoUtils {

    public static String getPackageName() {
        return UtilServices.getContext().getPackageName();
    }

    public static String getAppName() {
        Context context = UtilServices.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Activity 在清单中的 label，未设置或找不到时返回空串
     */
    public static String getLabelName(String activityClassName) {
        Context context = UtilServices.getContext();
        try {
            PackageManager pm = context.getPackageManager();
            CharSequence label = pm.getActivityInfo(new ComponentName(context, activityClassName), 0).loadLabel(pm);
            return label == null ? "" : label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
