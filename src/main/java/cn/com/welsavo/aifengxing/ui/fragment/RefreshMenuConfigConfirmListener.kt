/*
 * Runs the close-all action after the user confirms the dialog, either deferring to the PIN flow
 * or starting a remote close. The status bar is first switched to a closing tip, and each later
 * path that gives up or is dismissed resets it. The Bluetooth-control label shown in
 * current_type_tv chooses the path: Bluetooth close needs a live vehicle connection, and otherwise
 * the network RemoteCloseDialog is used.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.BlueToothRemoteCloseDialog
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.RemoteCloseDialog
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar
import cn.com.welsavo.aifengxing.utils.DialogUtils

import com.quariria.key.QuaririaSecureKeyManager

internal class RefreshMenuConfigConfirmListener(private val listener: RefreshMenuConfigClickListener): Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        listener.fragment.apply {
            // On first PIN use, the close is handed to RefreshMenuConfigPinCallback and nothing
            // else in this method runs.
            if (firstUsePin) {
                usePin(RefreshMenuConfigPinCallback(this))
            }else{
                when(PinStatus.SUCCEED){
                    PinStatus.SUCCEED -> {
                        eventId("00202B")
                        // The closing tip is shown before branching, so the pending action is
                        // visible; the failure and dismissal paths below call resetUI to undo it.
                        view?.findViewById<CarStatusBar>(R.id.csbHome)
                            ?.setContentTip(R.string.remote_closing)
                        if (view?.findViewById<TextView>(R.id.current_type_tv)?.text == "蓝牙车控"){
                            val vin = UserManager.defaultCar?.vin ?:""
                            // Any connection status other than 0 aborts with a not-connected
                            // toast, and the return leaves invoke so no dialog opens.
                            if (QuaririaSecureKeyManager.getVehicleConnectionStatus(vin) != 0) {
                                toast("车辆还未连接")
                                view?.findViewById<CarStatusBar>(R.id.csbHome)
                                    ?.resetUI()
                                return
                            } else {
                                BlueToothRemoteCloseDialog(context, onFinish = RefreshMenuConfigEmptyCallback) {
                               view?.findViewById<CarStatusBar>(R.id.csbHome)
                                   ?.resetUI()
                                }.show()
                            }
                        }else{
                            // On finish, the wait dialog is shown and needRefreshCarStatus is
                            // cleared before queryEndTime runs; dismissing the dialog resets the
                            // status bar.
                            RemoteCloseDialog(context, onFinish = {
                                DialogUtils.showWaitDialog(context, null)
                                needRefreshCarStatus = false
                                Log.w(TAG, "yangcs refreshMenuConfig:112")
                                queryEndTime()
                            }, onDismiss = {
                                view?.findViewById<CarStatusBar>(R.id.csbHome)?.resetUI()
                            }).show()
                        }
                    }
                    else -> {
                        view?.findViewById<CarStatusBar>(R.id.csbHome)?.resetUI()
                    }
                }
            }
        }


    }
}
