/*
 * Starts the Bluetooth connection flow for the home fragment, choosing the route by the default
 * car's device type. When firstUsePin is set, only the PIN prompt runs here. Otherwise, type 1
 * connects through BlueToothManager. Types 2 and 3 run the same secure-key steps: they initialize
 * if the key manager reports a nonzero status, else ask whether the digital key needs enabling.
 * Depending on the answer, they open the activation page or connect once the adapter is on and the
 * vehicle status is 1. If the adapter is off, a dialog leads to system Bluetooth settings.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings
import android.util.Log
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.home.BlueToothActiveActivity
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.ui.bluetooth.TestUser
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Reads all state fresh from the fragment and UserManager on each call, so it can be invoked
 * repeatedly.
 */
internal class OpenBleAction(private val owner: HomeFragment) : () -> Unit {
    override fun invoke() {
        val fragment = owner
        // When firstUsePin is set, the PIN prompt runs first and OpenBlePinCallback connects on success.
        if (firstUsePin) {
            fragment.usePin(OpenBlePinCallback(fragment))
        } else {
            var usePinType: PinStatus = PinStatus.SUCCEED

            Log.w(fragment.TAG, "jdoe openBle:" + usePinType)
            when (usePinType) {
                PinStatus.SUCCEED -> {
                    // getBType receives the default car's device list, which may be null; any
                    // result other than 1, 2 or 3 does nothing.
                    when (AiFXUtils.getBType(UserManager.defaultCar?.deviceList)) {
                        1 -> {
                            // Type 1 skips the initialization, activation and adapter checks that
                            // types 2 and 3 perform.
                            BlueToothManager.startConnect(fragment.activity!!)
                        }

                        2 -> {
                            // Any nonzero initialization status leads to initialization instead of
                            // connecting.
                            if (QuaririaSecureKeyManager.getInitializationStatus() != 0) {

                                // While isIniting is true the user only sees a please-wait toast
                                // and nothing new is started.
                                if(fragment.isIniting){
                                    fragment.toast("正在进行初始化，请稍后再试")
                                }else {
                                    // Receives account name, account id, the VIN (empty with no
                                    // default car) and a possibly null BLE MAC address, before the
                                    // fragment requests Bluetooth permissions.
                                    TestUser.init(
                                        UserManager.userBean.username.toString(),
                                        UserManager.userBean.accountId.toString(),
                                        UserManager.defaultCar?.vin ?: "",
                                        UserManager.bleInfo?.bleMacAddress
                                    )
                                    fragment.requestBlueToothPremissionEn()
                                }
                            } else {
                                // Nothing below runs until this callback is invoked with the
                                // enable decision.
                                HomeViewModel.isNeedenableDigitalKey() { isNeedEnable ->
                                    if (isNeedEnable) {
                                        RxBus.post("PrintLog", "蓝牙未激活，去点击激活")
                                        // needRefresh is cleared before leaving for activation;
                                        // the result returns under CommentActivity.REQUEST_CODE.
                                        fragment.needRefresh = false
                                        fragment.startActivityForResult(
                                            Intent(
                                                fragment.requireContext(),
                                                BlueToothActiveActivity::class.java
                                            ),
                                            (CommentActivity.REQUEST_CODE)
                                        )
                                    } else {

                                        // Searching is posted before the adapter check, which is
                                        // why the settings dialog resets the status to DEFAULT.
                                        fragment.bleTStatus.postValue(BleStatus.OPEN_SEARCHING)
                                        fragment.needRefresh = false

                                        // A null adapter and a disabled adapter both lead to the
                                        // settings dialog.
                                        if (fragment.blueadapter != null && fragment.blueadapter!!.isEnabled) {
                                            fragment.needRefresh = false
                                            val vin = UserManager.defaultCar?.vin ?: ""
                                            // Only status 1 triggers connectBlueTooth; any other
                                            // value leaves the status at OPEN_SEARCHING with no
                                            // connect call.
                                            if (QuaririaSecureKeyManager.getVehicleConnectionStatus(
                                                    vin
                                                ) == 1) {
                                                HomeViewModel.connectBlueTooth()
                                            }
                                        } else {
                                            AppDialog(
                                                fragment.activity
                                            ).centerTitle()
                                                .title("蓝牙未开启")
                                                .confirmButton("去开启") {
                                                    // Undoes the OPEN_SEARCHING state and hides both
                                                    // loaders before the user leaves for system
                                                    // settings.
                                                    fragment.bleTStatus.postValue(BleStatus.DEFAULT)

                                                    fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)
                                                        ?.hideLoading()
                                                    fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)
                                                        ?.hideLoading()
                                                    fragment.startActivity(
                                                        Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                                    )
                                                }.show()

                                        }
                                    }
                                }
                            }
                        }

                        // Type 3 repeats the type 2 steps, so a change to one usually needs
                        // mirroring in the other.
                        3 -> {
                            if (QuaririaSecureKeyManager.getInitializationStatus() != 0) {
                                if(fragment.isIniting){
                                    fragment.toast("正在进行初始化，请稍后再试")
                                }else {
                                    TestUser.init(
                                        UserManager.userBean.username.toString(),
                                        UserManager.userBean.accountId.toString(),
                                        UserManager.defaultCar?.vin ?: "",
                                        UserManager.bleInfo?.bleMacAddress
                                    )
                                    fragment.requestBlueToothPremissionEn()
                                }
                            } else {
                                // Same decision as type 2; the activation intent below is built
                                // with AnkoInternals instead of the Intent constructor.
                                HomeViewModel.isNeedenableDigitalKey { isNeedEnable ->
                                    if (isNeedEnable) {
                                        RxBus.post("PrintLog", "蓝牙未激活，去点击激活")
                                        fragment.needRefresh = false
                                        fragment.startActivityForResult(
                                            AnkoInternals.createIntent(
                                                fragment.activity!!,
                                                BlueToothActiveActivity::class.java,
                                                emptyArray()
                                            ), (CommentActivity.REQUEST_CODE)
                                        )
                                    } else {

                                        // Posted before the adapter check, as in type 2, and reset
                                        // to DEFAULT if the user goes to settings.
                                        fragment.bleTStatus.postValue(BleStatus.OPEN_SEARCHING)
                                        fragment.needRefresh = false

                                        if (fragment.blueadapter != null && fragment.blueadapter!!.isEnabled) {
                                            fragment.needRefresh = false
                                            val vin = UserManager.defaultCar?.vin ?: ""
                                            // As in type 2, the VIN falls back to empty and only
                                            // status 1 leads to a connect call.
                                            if (QuaririaSecureKeyManager.getVehicleConnectionStatus(
                                                    vin
                                                ) == 1) {
                                                HomeViewModel.connectBlueTooth()
                                            }
                                        } else {
                                            AppDialog(
                                                fragment.activity
                                            ).centerTitle()
                                                .title("蓝牙未开启")
                                                .confirmButton("去开启") {
                                                    // Resets the status and hides both loaders before
                                                    // opening system Bluetooth settings.
                                                    fragment.bleTStatus.postValue(BleStatus.DEFAULT)

                                                    fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)
                                                        ?.hideLoading()
                                                    fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)
                                                        ?.hideLoading()
                                                    fragment.startActivity(
                                                        Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                                    )
                                                }.show()

                                        }

                                    }

                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
