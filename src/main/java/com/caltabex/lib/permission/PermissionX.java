package com.caltabex.lib.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import permission.request.PermissionRequestFactory;

public class PermissionX {

    /**
     * 返回指定权限是否被授予
     */
    public static boolean isGranted(Context context, String permission) {
        // True only for PERMISSION_GRANTED; any other result, including denied, gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 返回通知权限是否已经打开
     */
    public static boolean areNotificationsEnabled(Context context) {
        // Reflects the app-level notification switch; per-channel settings are not checked here.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Overloads let a request start from an activity or a fragment; each call builds a new
     * factory.
     */
    public static PermissionRequestFactory init(FragmentActivity activity){
        return new PermissionRequestFactory(activity);
    }

    public static PermissionRequestFactory init(Fragment fragment){
        return new PermissionRequestFactory(fragment);
    }
}
