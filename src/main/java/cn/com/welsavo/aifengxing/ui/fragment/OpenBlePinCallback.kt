/*
 * Acts on the outcome of a PIN step. Only SUCCEED leads to a connection path, chosen by the value
 * AiFXUtils.getBType returns for the default car's device list. Value 1 hands off to
 * BlueToothManager.startConnect. Values 2 and 3 run identical code: a setup path that initializes
 * TestUser and requests Bluetooth permission, or a HomeViewModel.isNeedenableDigitalKey check
 * whose callback follows the same activation, search or settings-dialog steps as
 * OpenBleBluetoothCallback. State is shared through the fragment's needRefresh, isIniting,
 * bleTStatus and blueadapter and the top-level firstUsePin flag.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings
import android.util.Log

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.home.BlueToothActiveActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.bluetooth.TestUser
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus

import org.jetbrains.anko.support.v4.startActivityForResult

/**
 * 打开pin回调
 */
internal class OpenBlePinCallback(private val fragment: HomeFragment) : (PinStatus) -> Unit {
    override fun invoke(status: PinStatus) {
        // firstUsePin is cleared only on SUCCEED; any other status leaves it unchanged.
        if (PinStatus.SUCCEED == status) {
            firstUsePin = false
        }
        // Every status, not only SUCCEED, is logged under the fragment's tag before the branch
        // below.
        Log.w(fragment.TAG, "devuser openBle:" + status)

        // Any status other than SUCCEED ends here with no connection attempt and no UI change.
        if (status == PinStatus.SUCCEED) {
            // A type other than 1, 2 or 3, including whatever is returned for a null device list,
            // matches no branch and does nothing.
            when (AiFXUtils.getBType(UserManager.defaultCar?.deviceList)) {
                1 -> {
                    BlueToothManager.startConnect(fragment.activity!!)
                }
                2 -> {
                    // Any non-zero initialization status takes the setup path; only 0 goes on to
                    // the digital-key check.
                    if (QuaririaSecureKeyManager.getInitializationStatus() != 0) {
                        // While isIniting is true, the user only gets a toast asking to retry
                        // later, so a second setup is not started.
                        if (fragment.isIniting) {
                            fragment.toast("正在进行初始化，请稍后再试")
                        } else {
                            // The inputs are the username, the account id, the default car's VIN
                            // (empty when there is none) and the stored BLE MAC address, which may
                            // be null.
                            TestUser.init(
                                UserManager.userBean.username.toString(),
                                UserManager.userBean.accountId.toString(),
                                UserManager.defaultCar?.vin ?: "",
                                UserManager.bleInfo?.bleMacAddress
                            )
                            // The permission request comes only after TestUser.init has been
                            // called.
                            fragment.requestBlueToothPremissionEn()
                        }
                    } else {
                        // The lambda below repeats OpenBleBluetoothCallback.invoke: true opens the
                        // activation screen, false starts the search.
                        HomeViewModel.isNeedenableDigitalKey {
                            if (it) {
                                RxBus.post("PrintLog", "蓝牙未激活，去点击激活")
                                fragment.needRefresh = false
                                fragment.startActivityForResult<BlueToothActiveActivity>(CommentActivity.REQUEST_CODE)
                            } else {
                                // The search state is posted before the adapter check; a null
                                // adapter counts as off and leads to the dialog.
                                fragment.bleTStatus.postValue(BleStatus.OPEN_SEARCHING)
                                fragment.needRefresh = false
                                if (fragment.blueadapter?.isEnabled == true) {
                                    fragment.needRefresh = false
                                    // A connection starts only when 1 is reported for the VIN; any
                                    // other value leaves the searching state in place.
                                    if (QuaririaSecureKeyManager.getVehicleConnectionStatus(
                                            UserManager.defaultCar?.vin ?: ""
                                        ) == 1
                                    ) {
                                        HomeViewModel.connectBlueTooth()
                                    }
                                } else {
                                    // The confirm action posts DEFAULT, hides both loading views
                                    // when the fragment still has a view, then opens the system
                                    // Bluetooth settings.
                                    AppDialog(fragment.activity)
                                        .centerTitle()
                                        .title("蓝牙未开启")
                                        .confirmButton("去开启") {
                                            fragment.bleTStatus.postValue(BleStatus.DEFAULT)
                                            val loadingControl =
                                                fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)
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
                }
                // Value 3 repeats branch 2 line for line, so a change to one must be copied to the
                // other to keep them in step.
                3 -> {
                    if (QuaririaSecureKeyManager.getInitializationStatus() != 0) {
                        if (fragment.isIniting) {
                            fragment.toast("正在进行初始化，请稍后再试")
                        } else {
                            // Same TestUser inputs as branch 2, with an empty VIN when there is no
                            // default car.
                            TestUser.init(
                                UserManager.userBean.username.toString(),
                                UserManager.userBean.accountId.toString(),
                                UserManager.defaultCar?.vin ?: "",
                                UserManager.bleInfo?.bleMacAddress
                            )
                            fragment.requestBlueToothPremissionEn()
                        }
                    } else {
                        // The callback result decides between activation and search, as in branch
                        // 2.
                        HomeViewModel.isNeedenableDigitalKey {
                            if (it) {
                                RxBus.post("PrintLog", "蓝牙未激活，去点击激活")
                                fragment.needRefresh = false
                                fragment.startActivityForResult<BlueToothActiveActivity>(CommentActivity.REQUEST_CODE)
                            } else {
                                fragment.bleTStatus.postValue(BleStatus.OPEN_SEARCHING)
                                fragment.needRefresh = false
                                if (fragment.blueadapter?.isEnabled == true) {
                                    fragment.needRefresh = false
                                    // The connect call again depends on the key manager reporting
                                    // 1 for the VIN.
                                    if (QuaririaSecureKeyManager.getVehicleConnectionStatus(
                                            UserManager.defaultCar?.vin ?: ""
                                        ) == 1
                                    ) {
                                        HomeViewModel.connectBlueTooth()
                                    }
                                } else {
                                    AppDialog(fragment.activity)
                                        .centerTitle()
                                        .title("蓝牙未开启")
                                        .confirmButton("去开启") {
                                            // Resetting to DEFAULT clears the searching state set
                                            // above before the user leaves for the settings
                                            // screen.
                                            fragment.bleTStatus.postValue(BleStatus.DEFAULT)
                                            val loadingControl =
                                                fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)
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
                }
            }
        }
    }
}
