/*
 * Refreshes the fragment's btnBlueTooth button from the current BLE status and the view model's
 * two menu states, bluetoothMenuStatus and b_bluetoothMenuStatus. A BlueToothManager status that
 * is non-null and not DEFAULT skips all of this: the button is left as it is, and the fragment is
 * notified only on OPEN_SUCCEED. Otherwise, the existing and enable flags of the two menu states,
 * together with AiFXUtils.getBType of the default car's devices, decide whether the button is
 * shown or hidden, which drawable it carries and which click handler it gets. Several branches
 * leave that choice to a HomeViewModel.isConnected callback. Every inline click handler does
 * nothing while the loadingControl layout is visible.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.quariria.key.QuaririaSecureKeyManager

/**
 * Implements () -> Unit, so an instance can be passed wherever a plain no-argument callback is
 * expected; it holds only the fragment and keeps no state between calls.
 */
class RefreshRemoteMenuAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val value = BlueToothManager.bleStatus.value
        Log.w(fragment.TAG, "yangcs refreshBluetooth111: $value")
        // Null and DEFAULT both fall through to the menu logic below. OPEN_SUCCEED calls
        // onBluetoothV1Connected and returns, and any other status returns without touching the
        // button.
        if (value != null && value != BleStatus.DEFAULT) {
            if (value == BleStatus.OPEN_SUCCEED) {
                fragment.onBluetoothV1Connected()
            }
            return
        }
        // bluetoothMenuStatus does not exist here, so the b_bluetoothMenuStatus state alone
        // decides the button.
        if (!HomeViewModel.bluetoothMenuStatus.existing) {
            val bBluetoothMenuStatus = HomeViewModel.b_bluetoothMenuStatus
            if (!bBluetoothMenuStatus.existing) {
                // With no b_ menu either, a device type other than 1 shows the button and hands
                // drawable and click setup to RefreshRemoteMenuConnectedChanged once isConnected
                // reports; type 1 hides the button.
                if (AiFXUtils.getBType(UserManager.defaultCar?.deviceList) != 1) {
                    fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.show()
                    HomeViewModel.isConnected(RefreshRemoteMenuConnectedChanged(RefreshRemoteMenuListener(fragment)))
                } else {
                    fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.gone()
                }
            } else {
                fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.show()
                // A b_ menu that exists but is disabled keeps the button visible with the disabled
                // icon and a click that goes to RefreshRemoteMenuDeniedClick; returning skips the
                // connection query.
                if (!bBluetoothMenuStatus.enable) {
                    fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                        ?.let { view -> fragment.setDrawableTop(view, R.drawable.ic_bluetooth_off_disable) }
                    fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                        ?.click(RefreshRemoteMenuDeniedClick(RefreshRemoteMenuListener(fragment)))
                    return
                }
                // For an enabled b_ menu, RefreshRemoteMenuBluetoothChanged sets the drawable and
                // click from the connection result.
                HomeViewModel.isConnected(RefreshRemoteMenuBluetoothChanged(RefreshRemoteMenuListener(fragment)))
            }
        } else {
            // From here on bluetoothMenuStatus exists, so the button is always shown before any
            // branch picks its icon.
            fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.show()
            if (HomeViewModel.b_bluetoothMenuStatus.existing) {
                // When both menus exist, the connection result chooses between two setups: a red
                // connected icon whose click stops the link through stopBBle, or a closed icon
                // whose click tries to start it through startBBle.
                HomeViewModel.isConnected {
                    Log.w(fragment.TAG, "yangcs refreshBluetooth 2.0: $it")
                    if (it) {
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                            ?.let { view -> fragment.setDrawableTop(view, R.drawable.ic_bluetooth_on_red) }
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                            // Taps are ignored while the loadingControl layout is visible; the
                            // same guard wraps every inline click handler in this method.
                            if (fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl).visibility != View.VISIBLE) {
                                fragment.stopBBle()
                            }
                        }
                    } else {
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                            ?.let { view -> fragment.setDrawableTop(view, R.drawable.bluetooth_btn_close_select) }
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                            if (fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl).visibility != View.VISIBLE) {
                                val bluetoothAdapter: BluetoothAdapter? =
                                    BluetoothAdapter.getDefaultAdapter()
                                // If the adapter is missing or switched off, the click sends the
                                // system enable-Bluetooth request instead of trying to connect;
                                // the result comes back to the fragment under
                                // REQUEST_BLUEBOOTH_ENABLE.
                                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                                    val vin = UserManager.defaultCar?.vin ?: ""
                                    val status =
                                        QuaririaSecureKeyManager.getVehicleConnectionStatus(vin)
                                    // Status 3001 only shows a toast and ends the click without
                                    // starting anything; every other status goes on to startBBle.
                                    if (status == 3001) { // 蓝牙连接中
                                        L.showShort(fragment.activity, "蓝牙正在连接中，请稍后重试...")
                                        return@click
                                    }
                                    fragment.startBBle()
                                } else {
                                    val intent =
                                        Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                                    fragment.startActivityForResult(
                                        intent,
                                        fragment.REQUEST_BLUEBOOTH_ENABLE
                                    )
                                }
                            }
                        }
                    }

                }
            } else if (AiFXUtils.getBType(UserManager.defaultCar?.deviceList) != 1) {
                // When only bluetoothMenuStatus exists and the device type is not 1, the flow
                // matches the one above with the same startBBle and stopBBle actions, but uses the
                // connection and disconnect icons instead.
                HomeViewModel.isConnected {
                    if (it) {
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                            ?.let { view -> fragment.setDrawableTop(view, R.drawable.ic_bluetooth_connection) }
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                            if (fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl).visibility != View.VISIBLE) {
                                fragment.stopBBle()
                            }
                        }
                    } else {
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                            ?.let { view -> fragment.setDrawableTop(view, R.drawable.ic_bluetooth_disconnect) }
                        fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                            if (fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl).visibility != View.VISIBLE) {
                                val bluetoothAdapter: BluetoothAdapter? =
                                    BluetoothAdapter.getDefaultAdapter()
                                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                                    val vin = UserManager.defaultCar?.vin ?: ""
                                    val status =
                                        QuaririaSecureKeyManager.getVehicleConnectionStatus(vin)
                                    if (status == 3001) { // 蓝牙连接中
                                        L.showShort(fragment.activity, "蓝牙正在连接中，请稍后重试...")
                                        return@click
                                    }
                                    fragment.startBBle()
                                } else {
                                    val intent =
                                        Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                                    fragment.startActivityForResult(
                                        intent,
                                        fragment.REQUEST_BLUEBOOTH_ENABLE
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // For device type 1 with only bluetoothMenuStatus, no connection query is made,
                // and the enable flag alone decides the button.
                val bluetoothMenuStatus = HomeViewModel.bluetoothMenuStatus
                fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.show()
                // A disabled menu gets the disabled icon and RefreshRemoteMenuDeniedClickAlt, then
                // the method returns.
                if (!bluetoothMenuStatus.enable) {
                    fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                        ?.let { view -> fragment.setDrawableTop(view, R.drawable.ic_bluetooth_off_disable) }
                    fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                        ?.click(RefreshRemoteMenuDeniedClickAlt(RefreshRemoteMenuListener(fragment)))
                    return
                }
                fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)
                    ?.let { view -> fragment.setDrawableTop(view, R.drawable.bluetooth_btn_close_select) }
                // Unlike the branches above, this click neither checks the Bluetooth adapter nor
                // asks to enable it; after the 3001 check it calls startBle rather than startBBle.
                fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                    if (fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl).visibility != View.VISIBLE) {
                        val vin = UserManager.defaultCar?.vin ?: ""
                        val status = QuaririaSecureKeyManager.getVehicleConnectionStatus(vin)
                        if (status == 3001) { // 蓝牙连接中
                            L.showShort(fragment.activity, "蓝牙正在连接中，请稍后重试...")
                            return@click
                        }
                        fragment.startBle()
                    }
                }
            }

        }
    }

}
