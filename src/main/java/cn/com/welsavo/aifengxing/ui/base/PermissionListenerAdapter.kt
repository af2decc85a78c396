package cn.com.welsavo.aifengxing.ui.base

import cn.com.welsavo.aifengxing.utils.ToastUtils

/**
 * A PermissionListener that shows deniedTip when a permission is denied (once or for good); the
 * caller overrides what runs once all are granted.
 */
abstract class PermissionListenerAdapter(private val deniedTip: String) : PermissionListener {

    override fun onPermissionAllConfirmed(hadRequest: Boolean) {
    }

    override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
        ToastUtils.show(deniedTip)
    }

    override fun onPermissionDeniedForever(deniedForeverPermissions: ArrayList<String>) {
        ToastUtils.show(deniedTip)
    }
}
