/*
 * Provides a (Boolean) -> Unit callback that takes the home fragment out of its searching state
 * and opens the system Bluetooth settings. These are the same steps the dialogs in BBleCheck and
 * BBlePinCheck run on confirm.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

class BleSettingsLambda(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        fragment.bleTStatus.postValue(BleStatus.DEFAULT)
        fragment.view?.findViewById<ControlLoadingLayout?>(R.id.loadingControl)
            ?.hideLoading()
        fragment.view?.findViewById<BluetoothLoading?>(R.id.bluetoothLoading)
            ?.hideLoading()
        fragment.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}
