/*
 * Confirm action of the Bluetooth-off dialog. It resets the Bluetooth status to DEFAULT, hides
 * both loading views, then opens the system Bluetooth settings screen.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

class StartBBleSettingsConfirm(val outer:StartBBleDigitalKeyHandler):
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The fragment sits three links back: this handler, the PIN callback, then
        // StartBBleAction. The Boolean argument is not read.
        val fragment = outer.outer.outer.fragment
        fragment.bleTStatus.postValue(BleStatus.DEFAULT)
        fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.hideLoading()
        fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)?.hideLoading()
        fragment.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

}
