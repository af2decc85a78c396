/*
 * Checks runtime permissions and requests only the ones not yet granted. Results go to the
 * listener passed with the check, or to the activity's own PermissionListener methods when no
 * listener is given. A full grant calls onPermissionAllConfirmed, with hadRequest telling whether
 * a system prompt was shown. Any refusal calls onPermissionDenied, and permissions that can no
 * longer be asked for are also passed to onPermissionDeniedForever. The default handlers do
 * nothing on success and show a toast on denial.
 */
package cn.com.welsavo.aifengxing.ui.base

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.com.welsavo.aifengxing.utils.ToastUtils

abstract class BasePermissionActivity : BaseActivity(), PermissionListener {

    /**
     * Marks requests made by checkPermissionsAndRequest; results with any other code are ignored.
     */
    private val requestPermissionCode = 27
    /**
     * Holds a single listener that each check overwrites; when null, the activity's own overrides
     * receive the results.
     */
    private var mPermissionListener: PermissionListener? = null

    fun checkPermissionsAndRequest(permissions: Array<String>, listener: PermissionListener? = null) {
        // A second call before the first result arrives replaces the listener, so the pending
        // result is delivered to the newer one.
        mPermissionListener = listener
        val deniedList = ArrayList<String>()
        for (permission in permissions) {
            // Only permissions not yet granted are collected; for example, with CAMERA granted and
            // a location permission not granted, only the location permission is requested.
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, permission)) {
                //未同意
                deniedList.add(permission)
            }
        }
        @Suppress("LocalVariableName")
        if (deniedList.isNotEmpty()) {
            val permission_request_Array = deniedList.toTypedArray()
            //需要询问
            //申请权限
            ActivityCompat.requestPermissions(this, permission_request_Array, requestPermissionCode)
        } else {
            //直接成功
            mPermissionListener?.onPermissionAllConfirmed(false)
                    ?: onPermissionAllConfirmed(false)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            requestPermissionCode -> {
                val deniedPermissions = ArrayList<String>()
                val deniedForeverPermissions = ArrayList<String>()
                // grantResults matches permissions by position, so both arrays are read with the
                // same index.
                permissions.forEachIndexed { index, permission ->
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        deniedPermissions.add(permissions[index])
                        // After a denial, a false rationale result means the system will not
                        // prompt again, for example after "don't ask again".
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            //拒绝了，且不再询问
                            deniedForeverPermissions.add(permission)
                        }
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    //直接成功
                    mPermissionListener?.onPermissionAllConfirmed(true)
                            ?: onPermissionAllConfirmed(true)
                } else {
                    //拒绝了权限
                    mPermissionListener?.onPermissionDenied(deniedPermissions)
                            ?: onPermissionDenied(deniedPermissions)
                    // Called after onPermissionDenied, with a subset of the denied list.
                    if (deniedForeverPermissions.isNotEmpty()) {
                        //禁止了权限
                        mPermissionListener?.onPermissionDeniedForever(deniedForeverPermissions)
                                ?: onPermissionDeniedForever(deniedForeverPermissions)
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to continue after the grant.
     */
    override fun onPermissionAllConfirmed(hadRequest: Boolean) {
    }

    /**
     * Shows the same toast as onPermissionDeniedForever, so a permanent denial produces two
     * identical toasts.
     */
    override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
        ToastUtils.show("您需要打开相关权限才能使用")
    }

    override fun onPermissionDeniedForever(deniedForeverPermissions: ArrayList<String>) {
        ToastUtils.show("您需要打开相关权限才能使用")
    }
}
