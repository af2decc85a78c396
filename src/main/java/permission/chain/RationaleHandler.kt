/*
 * Shows a dialog through the permission request for its chain task with the flag true, unlike
 * ForwardToSettingsHandler.
 */
package permission.chain

import permissionchain.ChainTask
import permissionchain.PermissionRequest
import permissionui.BaseDialog

class RationaleHandler(val pb: PermissionRequest, val chainTask: ChainTask) {

    fun showRationaleDialog(dialog: BaseDialog) {
        pb.showDialog(chainTask, true, dialog)
    }
}
