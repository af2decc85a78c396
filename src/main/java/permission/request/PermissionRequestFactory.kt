/*
 * Sorts requested permissions into normal and special sets and wraps them, with the owning
 * activity or fragment, into a PermissionRequest. Membership in SpecialPermissions decides the
 * split, then background location and notification permissions move back to the normal set on
 * certain OS and target levels. Only one of activity or fragment is set, by whichever constructor
 * ran.
 */
package permission.request

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissionchain.PermissionRequest
import permissionui.SpecialPermissions

/**
 * 权限请求工厂
 *
 */
class PermissionRequestFactory {

    var fragment: Fragment? = null

    var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun createRequest(permissions: List<String>): PermissionRequest {
        val normalPermissions   = mutableSetOf<String>()
        val specialPermissions  = mutableSetOf<String>()
        val sdkInt              = Build.VERSION.SDK_INT
        // Target SDK comes from whichever host was given; a fragment must be attached, or
        // requireContext throws.
        val targetSdkVersion    = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }

        // The sets drop duplicates, so a repeated name is requested once.
        for (permission in permissions) {
            if (SpecialPermissions.getPermissions().contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }

        // Example: on API 30 with target 29 background location moves to the normal set; with
        // target 30 it stays special.
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            && (sdkInt == Build.VERSION_CODES.Q || (sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R))
        ) {
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        if (specialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) && sdkInt >= Build.VERSION_CODES.TIRAMISU
            && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
            normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        return PermissionRequest(activity, fragment, normalPermissions, specialPermissions)
    }

    fun createRequest(vararg permissions: String): PermissionRequest {
        return createRequest(permissions.toList())
    }

}
