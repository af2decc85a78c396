/*
 * Hosts ActivityTypeView and forwards runtime permission results to EasyPermissions.
 * EasyPermissions then calls back onPermissionsGranted or onPermissionsDenied, and those callbacks
 * tell the view whether to start location.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.activity.ActivityTypeView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ActivityTypeActivity extends ComBaseActivity<ActivityTypeView>
        implements EasyPermissions.PermissionCallbacks {

    @Override
    protected Class<ActivityTypeView> createView() {
        return ActivityTypeView.class;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions needs the raw result arrays to dispatch to this class's
        // PermissionCallbacks; without this line neither callback below would fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 1000: location permission request
        if (1000 == requestCode) {
            mBaseIovView.startLocation(true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial for any request code calls startLocation(false), whereas a grant starts
        // location only for request code 1000.
        mBaseIovView.startLocation(false);
    }

    @Override
    public String getActivityTitle() {
        return null;
    }
}
