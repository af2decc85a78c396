/*
 * Storage-permission callback for PicSelectorHelper$4 that branches on the button id captured at
 * click time. For album ids it reports PICTURE and opens the album with the listener's
 * maxSelectNum. For video ids it reports VIDEO and opens a separate VIDEO helper that allows one
 * item. Other ids do nothing. On denial it shows a settings dialog.
 */
package com.tencent.cloud.iov.base.picSelector;

import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

class PicSelectorHelper$4$1 implements RxPermissionsManager.PermissionCallback {
   /**
    * Captured at click time, because the branch on the button runs only after permission is
    * granted.
    */
   final int id;
   final   PicSelectorHelper$4 outer;
    PicSelectorHelper$4$1(PicSelectorHelper$4 outer, int id) {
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
            // Set before openAlbum so the adapter's limit equals the count requested from the
            // album.
            outer.adapter.setSelectMax(outer.maxSelectNum);
            outer.helper.openAlbum(outer.activity,outer.maxSelectNum , outer.adapter);
        } else if (R.id.btn_video == id) {
            //选择视频：
            if (outer.onSelectType != null) {
             outer.onSelectType.onSelectType(PicSelectorHelper.SelectorType.VIDEO);
            }
            // Video allows one item, so the adapter limit is set to match before the new helper
            // opens the album.
            outer.adapter.setSelectMax(1);
            new PicSelectorHelper(PicSelectorHelper.SelectorType.VIDEO)
                    .setJumpLimit(true)
                    .openAlbum(outer.activity,1 , outer.adapter, 1, 90);
        }
       }
       @Override
       public void onPermissionRejected(List<String> deniedPermissions) {
           new AppSettingsDialog.Builder(outer.activity).setTitle("权限说明")
                   .setRationale(R.string.permission_rationale_storage_setting).build().show();
       }
}
