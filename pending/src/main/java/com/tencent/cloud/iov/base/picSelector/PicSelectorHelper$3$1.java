/*
 * Camera-permission callback for PicSelectorHelper$3. On grant it starts the camera with the
 * listener's requestCode. On denial it shows a settings dialog whose rationale is an inline string
 * rather than a resource.
 */
package com.tencent.cloud.iov.base.picSelector;

import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

class PicSelectorHelper$3$1 implements RxPermissionsManager.PermissionCallback {
   final PicSelectorHelper$3 outer;
    PicSelectorHelper$3$1(PicSelectorHelper$3 outer) {
        this.outer = outer;
    }

       @Override
       public void onPermissionsGranted() {
        outer.helper.onStartTakePhoto(outer.activity, outer.requestCode);
       }

       @Override
       public void onPermissionRejected(List<String> deniedPermissions) {
           new AppSettingsDialog.Builder(outer.activity).setTitle("权限说明")
                   .setRationale("拍照需要您的相机权限，请到系统设置界面开启对应权限！").build().show();
       }
}
