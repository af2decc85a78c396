/*
 * Handles the PIN result for closing the car. Any status other than SUCCEED only resets the home
 * status bar. On success it clears the first-use flag, records an event and shows the closing tip.
 * It then opens either the Bluetooth or the network close dialog, chosen by the control-mode label
 * text. Every reset calls resetUI on the csbHome bar, which is looked up afresh each time; if the
 * fragment has no view the lookup yields null and nothing changes.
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
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar
import cn.com.welsavo.aifengxing.utils.DialogUtils
import com.quariria.key.QuaririaSecureKeyManager

class RefreshMenuConfigPinCallback(private val fragment: HomeFragment) : (PinStatus) -> Unit {

    override fun invoke(it: PinStatus) {

        // The flag is cleared only on success, so a cancelled or failed PIN leaves firstUsePin as
        // it was.
        if (it == PinStatus.SUCCEED) {
            firstUsePin = false
        }
        when (it) {
            PinStatus.SUCCEED -> {
                fragment.eventId("00202B")
                val statusBar = fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)
                statusBar?.setContentTip(R.string.remote_closing)
                val current_type_tv = fragment.view?.findViewById<TextView>(R.id.current_type_tv)
                // If the label view is missing, the comparison is false and the network close
                // dialog is used.
                if (current_type_tv?.text == "蓝牙车控")
                {
                    var vin = UserManager.defaultCar?.vin ?: ""
                    val status: Int = QuaririaSecureKeyManager.getVehicleConnectionStatus(vin);
                    // Only status 0 opens the Bluetooth close dialog; any other value shows the
                    // not-connected toast and resets the bar at once.
                    if (status == 0) {
                        // 蓝牙车控关车
                        BlueToothRemoteCloseDialog(fragment.context, onFinish = RefreshMenuConfigEmptyCallback) {
                            val statusBar = fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)
                            statusBar?.resetUI()
                        }.show()
                    }
                    else
                    {
                        fragment.toast("车辆还未连接")
                        val statusBar = fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)
                        statusBar?.resetUI()
                    }
                }
                else
                {
                    // onFinish shows a wait dialog, clears needRefreshCarStatus and calls
                    // queryEndTime; the trailing lambda resets the bar.
                    val remoteCloseDialog =
                        RemoteCloseDialog(
                            fragment.context,
                            onFinish = {
                                DialogUtils.showWaitDialog(fragment.context, null)
                                fragment.needRefreshCarStatus = false
                                Log.w(fragment.TAG, "tracer refreshMenuConfig:112")
                                fragment.queryEndTime()
                            }
                        ) {

                            val statusBar = fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)
                            statusBar?.resetUI()

                        }
                    remoteCloseDialog.show()
                }

            }
            else -> {

                val statusBar = fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)
                statusBar?.resetUI()

            }
        }
    }

}
