/*
 * Permission result for the camera branch of PicSelectorHelper$7. On grant it starts capture
 * through the helper and, if a listener exists, passes it the helper's take-photo Uri; on refusal
 * it shows a settings dialog saying camera permission is needed.
 */
package com.tencent.cloud.iov.base.picSelector;

import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

class PicSelectorHelper$7$1 implements RxPermissionsManager.PermissionCallback {
    final PicSelectorHelper$7 clickListener;

    PicSelectorHelper$7$1(PicSelectorHelper$7 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPermissionsGranted() {
        clickListener.helper.onStartTakePhoto(clickListener.activity, clickListener.takePhotoRequest);
        // The null check guards only the Uri hand-off; capture has already started even without a
        // listener.
        if(clickListener.onPicSelectedListener != null) {
            clickListener.onPicSelectedListener.handleHigherVersion(clickListener.helper.getTakePhotoUri());
        }
    }
    @Override
    public void onPermissionRejected(List<String> rejectedPerms) {
        new AppSettingsDialog.Builder(clickListener.activity).setTitle("权限说明").setRationale("拍照需要您的相机权限，请到系统设置界面开启对应权限！").build().show();
    }
}
