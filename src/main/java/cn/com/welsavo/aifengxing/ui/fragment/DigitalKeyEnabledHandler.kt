/*
 * Reacts to whether the digital key needs activation once the SDK is ready. When it does, only a
 * bus log message is posted. Otherwise, with Bluetooth enabled, needRefresh is cleared. If
 * isConnected is also set, that flag is cleared and the key manager's status for the default car's
 * VIN is checked.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus

internal class DigitalKeyEnabledHandler(private val fragment: HomeFragment) : (Boolean) -> Unit {

    override fun invoke(needActivate: Boolean) {
        if (needActivate) { //未激活
            RxBus.post("PrintLog", "未激活，进行激活")
        } else {
            RxBus.post("PrintLog", "已激活，进行连接车辆")
            if (fragment.blueadapter?.isEnabled == true) {
                fragment.needRefresh = false
                if (fragment.isConnected) {
                    fragment.isConnected = false
                    val vin: String = UserManager.defaultCar?.vin ?: ""
                    val status = QuaririaSecureKeyManager.getVehicleConnectionStatus(vin)
                    // Status 1 is the only value that starts the search animation and the
                    // connection.
                    if (status == 1) {
                        Log.w(fragment.TAG, "hujw onSuccess:2222")
                        fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)
                            ?.onSearching()
                        HomeViewModel.connectBlueTooth()
                    }
                }
            }
        }
    }
}
