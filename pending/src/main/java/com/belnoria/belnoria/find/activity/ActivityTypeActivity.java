/*
 * Hosts ActivityTypeView and relays runtime permission results to EasyPermissions. EasyPermissions
 * then calls back into onPermissionsGranted or onPermissionsDenied. Both callbacks call
 * startLocation on the view, passing whether permission was obtained.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.ActivityTypeView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ActivityTypeActivity extends ComBaseActivity<ActivityTypeView> implements EasyPermissions.PermissionCallbacks {
  @Override
  protected Class<ActivityTypeView> createView() {
    return ActivityTypeView.class;
  }

  @Override
  public String getActivityTitle() {
    return null;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Passing this activity as the receiver is what routes the result to the two callbacks below;
    // without this call neither callback would run.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
            grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    // Location starts with true only for request code 1000; grants for any other code are ignored.
    if (1000 == requestCode) {
      mBaseIovView.startLocation(true);
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Unlike the grant path, a denial for any request code calls startLocation(false).
    mBaseIovView.startLocation(false);
  }
}
