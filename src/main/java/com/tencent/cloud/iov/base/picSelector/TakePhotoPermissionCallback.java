/*
 * Connects the camera-permission check that selectUserIcon starts to the system camera. On grant,
 * the helper launches capture with the fixed request code 0x62, which the activity's
 * onActivityResult must match. On rejection, a settings dialog explains that camera permission is
 * needed.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.app.Activity;

import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

class TakePhotoPermissionCallback implements RxPermissionsManager.PermissionCallback {
    private final PicSelectorHelper helper;
    private final Activity activity;

    TakePhotoPermissionCallback(PicSelectorHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted() {
        helper.onStartTakePhoto(activity, 0x62);
    }

    @Override
    public void onPermissionRejected(List<String> permissions) {
        new AppSettingsDialog.Builder(activity).setTitle("权限说明")
                .setRationale("拍照需要您的相机权限，请到系统设置界面开启对应权限！").build().show();
    }
}
