/*
 * Storage-permission callback for PicSelectorHelper$3. On grant it passes the listener's
 * maxSelectNum and BaseImageAdapter to openAlbum. On denial it shows a settings dialog that uses
 * the storage rationale string resource.
 */
package com.tencent.cloud.iov.base.picSelector;

import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

class PicSelectorHelper$3$2 implements RxPermissionsManager.PermissionCallback {
    final PicSelectorHelper$3 outer;
    PicSelectorHelper$3$2(PicSelectorHelper$3 outer) {
        this.outer = outer;
    }

       @Override
       public void onPermissionsGranted() {
           outer.helper.openAlbum(outer.activity, outer.maxSelectNum, outer.adapter);
       }
       @Override
       public void onPermissionRejected(List<String> deniedPermissions) {
           new AppSettingsDialog.Builder(outer.activity).setTitle("权限说明")
                   .setRationale(R.string.permission_rationale_storage_setting).build().show();
       }
}
