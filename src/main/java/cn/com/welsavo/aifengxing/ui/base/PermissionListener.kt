package cn.com.welsavo.aifengxing.ui.base

/**
 * The answer to a permission request of BasePermissionActivity: all granted (hadRequest tells
 * whether the user was asked), some denied, some denied for good.
 */
interface PermissionListener {
    fun onPermissionAllConfirmed(hadRequest: Boolean)

    fun onPermissionDenied(deniedPermissions: ArrayList<String>)

    fun onPermissionDeniedForever(deniedForeverPermissions: ArrayList<String>)
}
