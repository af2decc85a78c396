/*
 * Starts opening the Bluetooth key from the home fragment. On first PIN use it hands off to the
 * PIN dialog with a BBlePinCheck callback; otherwise it runs the same steps inline. Those steps
 * send the user to BlueToothActiveActivity when HomeViewModel says the digital key needs enabling.
 * Otherwise they mark the fragment as searching and either connect or offer the system Bluetooth
 * settings.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings
import android.util.Log

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.ui.activity.home.BlueToothActiveActivity
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus

import org.jetbrains.anko.support.v4.startActivityForResult

class BBleCheck(var homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        checkPinAndOpen()
    }

    fun checkPinAndOpen() {
        // Returning here matters: BBlePinCheck repeats the steps below once the PIN result
        // arrives, so falling through would run them twice.
        if (firstUsePin) {
            homeFragment.usePin(BBlePinCheck(this))
            return
        }
        // The status is fixed at SUCCEED here, so the check below passes whenever firstUsePin is
        // false.
        val status = PinStatus.SUCCEED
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
                    //Android代码：调用isEnabled()方法如果返回true说明蓝牙是打开状态 false是关闭状态
                    val isOpenBle = homeFragment.blueadapter?.isEnabled
                    // Comparing with true also covers a null blueadapter, which leads to the
                    // settings dialog instead of a connection attempt.
                    if (isOpenBle == true)
                    {
                        homeFragment.needRefresh=false
                        // Without a default car the VIN is an empty string; only a returned status
                        // of 1 starts the connection, and other values do nothing here.
                        val status =
                            QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin?:"")
                        if (status==1){
                            HomeViewModel.connectBlueTooth()
                        }
                    }else{
                        AppDialog(homeFragment.activity)
                            .centerTitle()
                            .title("蓝牙未开启")
                            .confirmButton("去开启"){
                                // Undoes the OPEN_SEARCHING state posted above and hides both
                                // loading widgets before leaving for the settings screen.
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
