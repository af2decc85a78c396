/*
 * Connects the storage-permission check that selectUserIcon starts to the avatar album. When
 * permission is granted, the helper opens a single-image picker, and the chosen paths reach the
 * listener through UserIconSelectCallback. When permission is rejected, an app-settings dialog
 * with the storage rationale is shown and the listener is never called.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.app.Activity;

import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

class OpenAlbumPermissionCallback implements RxPermissionsManager.PermissionCallback {
    private final PicSelectorHelper helper;
    private final Activity activity;
    private final PicSelectorHelper.OnPicSelectedListener listener;

    OpenAlbumPermissionCallback(PicSelectorHelper helper, Activity activity,
            PicSelectorHelper.OnPicSelectedListener listener) {
        this.helper = helper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPermissionsGranted() {
        helper.onUserIconOpenAlbum(activity, new PicSelectorHelper.UserIconSelectCallback(listener));
    }

    @Override
    public void onPermissionRejected(List<String> permissions) {
        new AppSettingsDialog.Builder(activity).setTitle("权限说明")
                .setRationale(R.string.permission_rationale_storage_setting).build().show();
    }
}
