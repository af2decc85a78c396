/*
 * Wraps EasyPermissions to check and request camera and location runtime permissions for
 * activities and fragments, and adds a generic check-then-request helper. The camera and
 * foreground location request methods first ask whether a permission was permanently denied. If
 * so, they show an AppSettingsDialog that leads the user to the app settings. Otherwise they issue
 * a themed PermissionRequest with request code 1, whose result reaches the caller's permission
 * callbacks. Location checks combine the permission grant with whether the GPS or network provider
 * is on, and isSettingsPermissionRequest lets callers tell a result from the settings dialog apart
 * from ordinary request results.
 */
package com.tencent.cloud.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.R;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import java.util.Arrays;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public final class PermissionUtils {

    private static final String TAG = "PermissionUtils";
    /**
     * Shared by the camera, location and background location requests; checkPermission sends the
     * caller's own code instead, so result handlers must compare against whichever code was used.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final String[] PERMISSION_CAMERA = {android.Manifest.permission.CAMERA};
    /**
     * Coarse and fine are checked as a pair: hasPermissions is true only when every entry in the
     * array is granted.
     */
    private static final String[] PERMISSION_LOCATION = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    public static boolean hasCameraPermissions(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSION_CAMERA);
    }

    public static void requestCameraPermissions(Fragment fragment) {
        // Once a permission is permanently denied the system prompt no longer appears, so the only
        // route left is the app settings screen, whose result returns under AppSettingsDialog's
        // default request code.
        if (EasyPermissions.somePermissionPermanentlyDenied(fragment,
                Arrays.asList(PERMISSION_CAMERA))) {
            new AppSettingsDialog.Builder(fragment)
                    .setTitle(R.string.permission_title)
                    .setRationale(R.string.permission_rationale_camera_setting)
                    .setPositiveButton(R.string.setup)
                    .setThemeResId(R.style.dialog_permission_style)
                    .build().show();
        } else {
            // EasyPermissions may show the rationale text before the system prompt; the outcome
            // arrives in the fragment's permission callbacks with code 1.
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(fragment, PERMISSION_REQUEST_CODE, PERMISSION_CAMERA)
                            .setRationale(R.string.permission_rationale_camera)
                            .setPositiveButtonText(R.string.setup)
                            .setTheme(R.style.dialog_permission_style)
                            .build());
        }
    }

    /**
     * Activity counterpart of the fragment overload, with the same texts and style, delivering
     * results to the activity's callbacks.
     */
    public static void requestCameraPermissions(Activity activity) {
        if (EasyPermissions.somePermissionPermanentlyDenied(activity,
                Arrays.asList(PERMISSION_CAMERA))) {
            new AppSettingsDialog.Builder(activity)
                    .setThemeResId(R.style.dialog_permission_style)
                    .setTitle(R.string.permission_title)
                    .setRationale(R.string.permission_rationale_camera_setting)
                    .setPositiveButton(R.string.setup)
                    .build().show();
        } else {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(activity,
                            PERMISSION_REQUEST_CODE, PERMISSION_CAMERA)
                            .setRationale(R.string.permission_rationale_camera)
                            .setTheme(R.style.dialog_permission_style)
                            .setPositiveButtonText(R.string.setup)
                            .build());
        }
    }

    /**
     * Three outcomes: a missing permission starts a request, a granted permission with both
     * providers off shows a tip dialog, and a granted permission with a provider on does nothing.
     */
    public static void checkLocationPermissions(Activity activity) {
        if (!EasyPermissions.hasPermissions(activity, PERMISSION_LOCATION)) {
            requestLocationPermissions(activity);
        } else {
            if (!isLocServiceEnable(activity)) {
                // The dialog is shown on whichever activity ActivityStackManager reports as top,
                // while the settings screen is started from the given activity.
                new ComTipDialog(ActivityStackManager.getInstance().getTopActivity())
                        .setTitleText("提示").setContentText("系统定位服务已关闭，请打开定位服务!")
                        .setLeftBtnText("取消")
                        .setRightBtnText("设置")
                        .setOnBtnClickListener(() -> {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            activity.startActivity(intent);
                        })
                        .show();
            }
        }
    }

    /**
     * True only when both location permissions are granted and at least one location provider is
     * enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSION_LOCATION)
                && isLocServiceEnable(context);
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough; for example, GPS off with network on still returns true.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }

    public static void requestLocationPermissions(Activity activity) {
        requestLocationPermissions(activity, R.style.dialog_permission_style);
    }

    public static void requestLocationPermissions(Activity activity, int themeResId) {
        // If either location permission is permanently denied, the settings dialog appears instead
        // of a new system prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity,
                Arrays.asList(PERMISSION_LOCATION))) {
            new AppSettingsDialog.Builder(activity)
                    .setThemeResId(themeResId)
                    .setTitle(R.string.permission_title)
                    .setRationale(R.string.permission_rationale_location_setting)
                    .setPositiveButton(R.string.setup)
                    .build().show();
        } else {
            LogUtils.i(TAG, "requestMapPermission: 请求定位权限");
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(activity,
                            PERMISSION_REQUEST_CODE, PERMISSION_LOCATION)
                            .setTheme(R.style.dialog_permission_style)
                            .setRationale(R.string.permission_rationale_location)
                            .setPositiveButtonText(R.string.setup)
                            .build());
        }
    }

    public static void requestBackgroundLocationPermissions(Activity activity) {
        // Background location is requested separately only on API 29 and above and only once
        // foreground location is held; in every other case, including older versions, the
        // foreground location request runs instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && EasyPermissions.hasPermissions(activity, PERMISSION_LOCATION)) {
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(activity, PERMISSION_REQUEST_CODE,
                            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            .setTheme(R.style.dialog_permission_style)
                            .setRationale(R.string.permission_rationale_location)
                            .setPositiveButtonText(R.string.setup)
                            .build());
        } else {
            requestLocationPermissions(activity, R.style.dialog_permission_style);
        }
    }

    /**
     * Chooses the check by the app's declared target SDK: at API 23 or above it uses the context's
     * own check, and below that it uses the support PermissionChecker.
     */
    public static boolean checkSelfPermissionGranted(Context context, String permission) {
        boolean result = false;
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, targetSdkVersion stays 0, so the PermissionChecker
            // branch is taken.
            e.printStackTrace();
        }

        if (targetSdkVersion >= Build.VERSION_CODES.M) {
            result = context.checkSelfPermission(permission)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            result = PermissionChecker.checkSelfPermission(context, permission)
                    == PermissionChecker.PERMISSION_GRANTED;
        }
        return result;
    }

    /**
     * Returns true at once when every permission is held; otherwise it starts a request with the
     * caller's code and returns false, so the caller must continue in its result callback rather
     * than act on the return value.
     */
    public static boolean checkPermission(Activity activity, int requestCode,
                                          String...permissions) {
        boolean hasPermission = EasyPermissions.hasPermissions(activity, permissions);
        if (hasPermission) {
            return true;
        } else {
            // Arrays.toString joins all names into one string, e.g. "[android.permission.CAMERA,
            // android.permission.ACCESS_FINE_LOCATION]", so the substring tests see every name at
            // once; here LOCATION matches first and the location rationale is used.
            int tips = getPermissionTips(Arrays.toString(permissions));
            String rationale = ResourcesUtils.getString(tips);
            EasyPermissions.requestPermissions(new PermissionRequest
                    .Builder(activity, requestCode, permissions)
                    .setRationale(rationale)
                    .setTheme(R.style.dialog_permission_style)
                    .setPositiveButtonText(R.string.setup)
                    .build());
            return false;
        }
    }

    /**
     * Tests LOCATION, then CAMERA, then STORAGE, and the first match picks the text; names
     * containing none of these keep the generic rationale.
     */
    private static @StringRes int getPermissionTips(String permissionNames) {
        @StringRes int rationale = R.string.permission_rationale;
        if (permissionNames.contains("LOCATION")) {
            rationale = R.string.permission_rationale_location;
        } else if (permissionNames.contains("CAMERA")) {
            rationale = R.string.permission_rationale_camera;
        } else if (permissionNames.contains("STORAGE")) {
            rationale = R.string.permission_rationale_storage_all;
        }
        return rationale;
    }

    /**
     * True when the result comes from the settings screen opened by an AppSettingsDialog, which
     * uses the library's default code rather than 1.
     */
    public static boolean isSettingsPermissionRequest(int requestCode) {
        return AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE == requestCode;
    }
}
