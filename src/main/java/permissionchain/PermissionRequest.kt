package permissionchain

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.chain.ForwardToSettingsHandler
import permission.chain.RationaleHandler
import permissionui.BaseDialog

/**
 * 一次权限请求：运行时申请普通权限，被拒时按设置的回调显示说明弹窗或去设置弹窗，最后回调结果
 */
class PermissionRequest(
    private val activity: FragmentActivity?,
    private val fragment: Fragment?,
    private val normalPermissions: MutableSet<String>,
    private val specialPermissions: MutableSet<String>
) : ChainTask {

    private var explainReasonCallback: ((RationaleHandler, List<String>) -> Unit)? = null
    private var forwardToSettingsCallback: ((ForwardToSettingsHandler, List<String>) -> Unit)? = null
    private var requestCallback: ((Boolean, List<String>, List<String>) -> Unit)? = null
    private var explained = false

    private val host: FragmentActivity get() = activity ?: fragment!!.requireActivity()

    fun onExplainRequestReason(callback: (RationaleHandler, List<String>) -> Unit): PermissionRequest {
        explainReasonCallback = callback
        return this
    }

    fun onForwardToSettings(callback: (ForwardToSettingsHandler, List<String>) -> Unit): PermissionRequest {
        forwardToSettingsCallback = callback
        return this
    }

    fun request(callback: (Boolean, List<String>, List<String>) -> Unit) {
        requestCallback = callback
        requestAgain(normalPermissions.filter { !isGranted(it) })
    }

    override fun requestAgain(permissions: List<String>) {
        if (permissions.isEmpty()) {
            onResult()
            return
        }
        val fm = host.supportFragmentManager
        val requester = InvisibleFragment()
        requester.onResult = {
            fm.beginTransaction().remove(requester).commitNowAllowingStateLoss()
            onResult()
        }
        requester.permissions = permissions.toTypedArray()
        fm.beginTransaction().add(requester, TAG).commitNowAllowingStateLoss()
    }

    private fun onResult() {
        val denied = (normalPermissions + specialPermissions).filter { !isGranted(it) }
        if (denied.isEmpty()) {
            finish()
            return
        }
        val rationale = denied.filter { host.shouldShowRequestPermissionRationale(it) }
        val explain = explainReasonCallback
        val forward = forwardToSettingsCallback
        if (!explained && explain != null && rationale.isNotEmpty()) {
            explained = true
            explain(RationaleHandler(this, this), rationale)
        } else if (forward != null) {
            forwardToSettingsCallback = null
            forward(ForwardToSettingsHandler(this, this), denied)
        } else {
            finish()
        }
    }

    /**
     * @param showReasonOrGoSettings true 为说明弹窗（确认后再次请求），false 为去设置弹窗
     */
    fun showDialog(chainTask: ChainTask, showReasonOrGoSettings: Boolean, dialog: BaseDialog) {
        dialog.show()
        dialog.getSureView().setOnClickListener {
            dialog.dismiss()
            if (showReasonOrGoSettings) {
                chainTask.requestAgain((dialog.getPermissions() ?: emptyList<String>()).map { it.toString() })
            } else {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", host.packageName, null)
                host.startActivity(intent)
                chainTask.finish()
            }
        }
        dialog.getCancelView()?.setOnClickListener {
            dialog.dismiss()
            chainTask.finish()
        }
    }

    override fun finish() {
        val all = normalPermissions + specialPermissions
        val granted = all.filter { isGranted(it) }
        val denied = all.filter { !isGranted(it) }
        requestCallback?.invoke(denied.isEmpty(), granted, denied)
        requestCallback = null
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED

    /** 承接运行时权限申请结果的无界面 Fragment */
    class InvisibleFragment : Fragment() {
        var permissions: Array<String> = arrayOf()
        var onResult: (() -> Unit)? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onResult?.invoke()
        }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permissions)
        }
    }

    companion object {
        private const val TAG = "PermissionRequestFragment"
    }
}
