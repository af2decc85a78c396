/*
 * Handles the status returned by the PIN dialog that BBleCheck opens on first PIN use, and carries
 * on with the key opening only when the status is SUCCEED. Its steps match the second half of
 * BBleCheck.checkPinAndOpen: a digital key that needs enabling leads to BlueToothActiveActivity.
 * Otherwise the fragment is marked as searching and either connects or offers the Bluetooth
 * settings. Any other status only produces the log line.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings
import android.util.Log

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.ui.activity.home.BlueToothActiveActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus

import org.jetbrains.anko.support.v4.startActivityForResult

// Receives the result of the PIN dialog and then opens the Bluetooth key
class BBlePinCheck(var openBBle: BBleCheck) : (PinStatus) -> Unit {
    override fun invoke(status: PinStatus) {
        // The fragment is read from the BBleCheck this callback was built with, so both act on the
        // same HomeFragment.
        val homeFragment = openBBle.homeFragment
        Log.w(homeFragment.TAG, "devlog openBBle: $status")
        if (status == PinStatus.SUCCEED) {
            HomeViewModel.isNeedenableDigitalKey() { nedd->
                if (nedd) {
                    RxBus.post("PrintLog","蓝牙未激活，去激活")
                    homeFragment.needRefresh=false
                    homeFragment.startActivityForResult<BlueToothActiveActivity>(CommentActivity.REQUEST_CODE)
                } else {
                    homeFragment.bleTStatus.postValue(BleStatus.OPEN_SEARCHING)
                    homeFragment.needRefresh=false
                    // A null blueadapter gives null here, which fails the == true test and leads
                    // to the settings dialog.
                    val isOpenBle = homeFragment.blueadapter?.isEnabled
                    if (isOpenBle == true)
                    {
                        homeFragment.needRefresh=false
                        val connectionStatus =
                            QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin?:"")
                        if (connectionStatus==1){
                            HomeViewModel.connectBlueTooth()
                        }
                    }else{
                        AppDialog(homeFragment.activity)
                            .centerTitle()
                            .title("蓝牙未开启")
                            .confirmButton("去开启"){
                                // Resets the state posted as OPEN_SEARCHING above and hides both
                                // loading widgets before sending the user to the system Bluetooth
                                // settings.
                                homeFragment.bleTStatus.postValue(BleStatus.DEFAULT)
                                homeFragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.hideLoading()
                                homeFragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)?.hideLoading()
                                homeFragment.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                            }
                            .show()
                    }
                }
            }
        }
    }
}
