/*
 * Handles the Boolean from HomeViewModel.isNeedenableDigitalKey after a successful PIN. True opens
 * BlueToothActiveActivity for a result. False sets the status to OPEN_SEARCHING and, if the
 * phone's Bluetooth adapter is on, connects only when the key manager reports status 1 for the
 * default car's VIN. With the adapter off, it shows a dialog whose confirm runs
 * StartBBleSettingsConfirm.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.ui.activity.home.BlueToothActiveActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus
import org.jetbrains.anko.internals.AnkoInternals

class StartBBleDigitalKeyHandler(val outer:StartBBlePinCallback):(Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // HomeFragment is reached through StartBBlePinCallback and its StartBBleAction.
        val fragment = outer.outer.fragment
        if (it) {
            //跳转到开启蓝牙去。
            RxBus.post("PrintLog","蓝牙未激活，去激活")
            fragment.needRefresh = false
            // Needs the fragment attached, since activity!! throws otherwise. The result returns
            // under CommentActivity.REQUEST_CODE.
            fragment.startActivityForResult(
                AnkoInternals.createIntent(fragment.activity!!, BlueToothActiveActivity::class.java, emptyArray<Pair<String, Any?>>()),
                CommentActivity.REQUEST_CODE)
        } else {
            //判断系统开关
            fragment.bleTStatus.postValue(BleStatus.OPEN_SEARCHING)
            fragment.needRefresh = false
            // A null adapter counts as off and leads to the settings dialog.
            if (fragment.blueadapter?.isEnabled==true) {
                fragment.needRefresh = false
                val vin = UserManager.defaultCar?.vin ?: ""
                // Any status other than 1 leaves the state at OPEN_SEARCHING without connecting.
                if (QuaririaSecureKeyManager.getVehicleConnectionStatus(vin) == 1) {
                    HomeViewModel.connectBlueTooth()
                }
            } else {

                AppDialog(fragment.activity).centerTitle().title("蓝牙未开启").confirmButton("去开启", StartBBleSettingsConfirm(this)).show()
            }
        }
    }
}
