/*
 * Turns the Boolean passed to this function-type callback into the next Bluetooth step on the home
 * fragment. True opens the activation screen. False marks the search as started, then either
 * starts a connection or asks the user to turn Bluetooth on. It reads and writes the fragment's
 * needRefresh flag, bleTStatus live data and blueadapter. OpenBlePinCallback repeats the same
 * steps.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.ui.activity.home.BlueToothActiveActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus

import org.jetbrains.anko.support.v4.startActivityForResult

/**
 * 打开蓝牙回调
 */
internal class OpenBleBluetoothCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            RxBus.post("PrintLog", "蓝牙未激活，去点击激活")
            fragment.needRefresh = false
            // True clears needRefresh and opens BlueToothActiveActivity under
            // CommentActivity.REQUEST_CODE, so its result comes back to the fragment under that
            // code.
            fragment.startActivityForResult<BlueToothActiveActivity>(
                CommentActivity.REQUEST_CODE
            )
        } else {
            // OPEN_SEARCHING is posted before the adapter is checked, so the searching state shows
            // even when Bluetooth turns out to be off; the dialog's confirm action sets it back to
            // DEFAULT.
            fragment.bleTStatus.postValue(BleStatus.OPEN_SEARCHING)
            fragment.needRefresh = false
            // A null adapter fails this check because null == true is false, so it gets the dialog
            // too.
            if (fragment.blueadapter?.isEnabled == true) {
                fragment.needRefresh = false
                // A connection starts only when the key manager reports 1 for the default car's
                // VIN, with an empty VIN passed when there is no default car; any other value
                // leaves the searching state without a connect call.
                if (QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin ?: "") == 1) {
                    HomeViewModel.connectBlueTooth()
                }
            } else {
                AppDialog(fragment.activity)
                    .centerTitle()
                    .title("蓝牙未开启")
                    .confirmButton("去开启") {
                        fragment.bleTStatus.postValue(BleStatus.DEFAULT)
                        val loadingControl = fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)
                        loadingControl?.hideLoading()
                        val bluetoothView =
                            fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)
                        bluetoothView?.hideLoading()
                        fragment.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                    }
                    .show()
            }
        }
    }

}
