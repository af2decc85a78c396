/*
 * Storage-permission callback for PicSelectorHelper$5 that acts on the tapped id. For the album it
 * reports PICTURE and opens the album through the outer helper with 0 and maxSelectNum. For video
 * it reports VIDEO and opens a new VIDEO helper with the jump limit set. Both deliver results to
 * the listener's OnPicSelectedListener. Other ids do nothing, and denial shows a settings dialog.
 */
package com.tencent.cloud.iov.base.picSelector;

import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

class PicSelectorHelper$5$1 implements RxPermissionsManager.PermissionCallback {
   final int id;
    final   PicSelectorHelper$5 outer;

   PicSelectorHelper$5$1(PicSelectorHelper$5 outer, int id) {
        this.outer = outer;
        this.id = id;
    }

       @Override
       public void onPermissionsGranted() {
           if (R.id.btn_photo_album == id) {
            //选择图片：
            if (outer.onSelectType != null) {
             outer.onSelectType.onSelectType(PicSelectorHelper.SelectorType.PICTURE);
            }
            // Unlike PicSelectorHelper$4$1 there is no adapter here, so no selection limit is
            // reset before the album opens.
            outer.helper.openAlbum(outer.activity, 0, outer.maxSelectNum, outer.onPicSelectedListener);
        } else if (R.id.btn_video == id) {
            //选择视频：
            if (outer.onSelectType != null) {
             outer.onSelectType.onSelectType(PicSelectorHelper.SelectorType.VIDEO);
            }
            new PicSelectorHelper(PicSelectorHelper.SelectorType.VIDEO)
                    .setJumpLimit(true)
                    .openAlbum(outer.activity,1 , outer.onPicSelectedListener, 1, 90, 100);
        }
       }
       @Override
       public void onPermissionRejected(List<String> deniedPermissions) {
           new AppSettingsDialog.Builder(outer.activity).setTitle("权限说明")
                   .setRationale(R.string.permission_rationale_storage_setting).build().show();
       }
}
