/*
 * Shared base activity that sets screen orientation, styles the status bar and toolbar, and fans
 * runtime permission results out to its view and fragments. Permission results go through
 * EasyPermissions, which calls back onPermissionsGranted or onPermissionsDenied here. Those
 * callbacks then notify the attached BaseIovView and each top-level BaseIovFragment, except when a
 * pending phone call consumes a grant.
 */
package com.belnoria.belnoria.base.base;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.utils.CarAlertUtils;
import com.belnoria.belnoria.base.utils.CarLowPowerAlertUtils;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.iov.base.BaseIovFragment;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.lang.reflect.Method;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class ComBaseActivity<T extends BaseIovView> extends BaseIovActivity<T>
        implements EasyPermissions.PermissionCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // android 8.0 透明或悬浮主题的 activity 不固定屏幕方向，其余固定竖屏
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        SystemUiUtils.setStatusBarLightMode(this);

        CarAlertUtils.getInstance().checkCarAlert(false);
        CarLowPowerAlertUtils.getInstance().checkCarPowerAlert(false);
    }

    @Override
    protected void initTitle(IovToolbar mToolbar) {
        super.initTitle(mToolbar);
        // Runs after super.initTitle so this color replaces whatever the base class applied.
        mToolbar.setColorToolbar(getColor(R.color.text));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the result into granted and denied lists and invokes the matching
        // callback below on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // For the call request code, a number found in the cache under REQUEST_CODE_CALL_KEY is
        // removed before dialing so it is used only once. The return then skips notifying the view
        // and fragments. An empty or missing number falls through to the normal notification.
        if (requestCode == PermissionRequestCode.REQUEST_CODE_CALL) {
            String number = CacheUtils.getInstance().getStringCache(PermissionRequestCode.REQUEST_CODE_CALL_KEY);
            if (!TextUtils.isEmpty(number)) {
                CacheUtils.getInstance().removeFromCache(PermissionRequestCode.REQUEST_CODE_CALL_KEY);
                CallTelUtil.callTel(this, number);
                return;
            }
        }

        if (mBaseIovView != null) {
            mBaseIovView.onPermissionsGranted(requestCode, perms);
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            // Only fragments held directly by the support fragment manager are reached; their
            // child fragments are not iterated here.
            for (Fragment f : fragments) {
                if (f instanceof BaseIovFragment) {
                    ((BaseIovFragment) f).onPermissionsGranted(requestCode, perms);
                }
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (mBaseIovView != null) {
            mBaseIovView.onPermissionsDenied(requestCode, perms);
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment f : fragments) {
                if (f instanceof BaseIovFragment) {
                    ((BaseIovFragment) f).onPermissionsDenied(requestCode, perms);
                }
            }
        }
    }


    /**
     * Uses reflection to read the hidden Window styleable array and pass this activity's matching
     * theme attributes to the hidden static ActivityInfo.isTranslucentOrFloating. Any failure,
     * such as the field or method being unavailable, is logged and yields false, which makes
     * onCreate lock portrait.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }
}
