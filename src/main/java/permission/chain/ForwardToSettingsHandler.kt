/*
 * Shows a dialog through the permission request for its chain task, passing false where
 * RationaleHandler passes true.
 */
package permission.chain

import permissionchain.ChainTask
import permissionchain.PermissionRequest
import permissionui.BaseDialog

class ForwardToSettingsHandler(val pb: PermissionRequest, val chainTask: ChainTask) {

    fun showForwardToSettingsDialog(dialog: BaseDialog) {
        pb.showDialog(chainTask, false, dialog)
    }
}
