/*
 * Decides what the home screen does about Bluetooth and the digital key once the caller reports
 * whether initialization is needed. With needInit true it fetches Bluetooth info for
 * fragment.type, and on success, or on a failed fetch while offline, it sets up TestUser from the
 * logged-in user and default car and requests Bluetooth permission unless fragment.isIniting is
 * set. Online, a failed fetch instead closes the wait dialog and may show the agreement alert.
 * With needInit false it first asks HomeViewModel whether the digital key must be enabled, then
 * either fetches again with a key-enabling path or tries a direct connect.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.ui.bluetooth.TestUser
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.dravovio.rxbus.RxBus

internal class PrepareBluetoothCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(needInit: Boolean) {
        if (needInit) {
            Log.w(fragment.TAG, "yangcs bluetooth need Initialization")

            // The first lambda handles a successful fetch; the second receives needLogIn and
            // handles the case where the info is not obtained.
            BlueToothManager.getBleInfo(fragment.type, {
                //获取成功
                if (!fragment.isIniting) {
                    // The string templates turn a null username or accountId into the text null
                    // instead of failing, and a missing default car gives an empty VIN.
                    val username = "${UserManager.userBean.username}"
                    val accountId = "${UserManager.userBean.accountId}"
                    val vin = UserManager.defaultCar?.vin ?: ""
                    TestUser.init(username, accountId, vin, UserManager.bleInfo?.bleMacAddress)
                    fragment.requestBlueToothPremission()
                }
            }, { needLogIn ->
                Log.w(fragment.TAG, "yangcs bluetooth not Agreement")

                // Offline, the failed fetch takes the same path as success: TestUser setup and the
                // permission request, still guarded by isIniting.
                if (!NetworkUtils.isConnected(fragment.context)) {
                    if (!fragment.isIniting) {
                        val username = "${UserManager.userBean.username}"
                        val accountId = "${UserManager.userBean.accountId}"
                        val vin = UserManager.defaultCar?.vin ?: ""
                        TestUser.init(username, accountId, vin, UserManager.bleInfo?.bleMacAddress)
                        fragment.requestBlueToothPremission()
                    }
                } else {
                    // Online, the wait dialog is closed, and only when needLogIn is set is the
                    // agreement message posted on the PrintLog bus.
                    DialogUtils.dismissWaitDialog(fragment.activity)
                    if (needLogIn) {
                        RxBus.post("PrintLog", "未签订蓝牙协议，去签订蓝牙协议")
                        // Connectivity is checked again, and the alert appears only if getBType of
                        // the car's device list returns 1.
                        if (NetworkUtils.isConnected(fragment.context) && AiFXUtils.getBType(UserManager.defaultCar?.deviceList) == 1) {
                            fragment.showBBluetoothAlert()
                        }
                    }
                }
            })

            // Runs right after getBleInfo returns, not from its callbacks.
            fragment.refreshMenuConfig()
        } else {
            // The answer arrives through a callback; b true means the key must be enabled first.
            HomeViewModel.isNeedenableDigitalKey(object : (Boolean) -> Unit {
                override fun invoke(b: Boolean) {
                    if (b) {
                        // The success lambda is empty here, so only the failure lambda does work
                        // on this path.
                        BlueToothManager.getBleInfo(fragment.type, {
                            //获取成功

                        }, { needLogIn ->

                            if (!NetworkUtils.isConnected(fragment.context)) {
                                // needRefresh is cleared before asking to enable the key and set
                                // back to true only if enabling reports false.
                                fragment.needRefresh = false
                                HomeViewModel.enableDigitalKey(object : (Boolean) -> Unit {
                                    override fun invoke(postkey: Boolean) {
                                        if (postkey) {
                                            // A reconnect needs the adapter to exist and be on,
                                            // the fragment to mark itself connected, and the
                                            // secure key manager to report status 1 for the
                                            // default VIN. isConnected is reset to false first, so
                                            // a repeat call skips this until something sets it
                                            // again.
                                            if (null != fragment.blueadapter && fragment.blueadapter!!.isEnabled) {
                                                //主动连接蓝牙
                                                fragment.needRefresh = false
                                                if (fragment.isConnected) {
                                                    fragment.isConnected = false
                                                    if (QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin ?: "") == 1) {
                                                        HomeViewModel.connectBlueTooth()
                                                    }
                                                }
                                            }
                                        } else {
                                            fragment.needRefresh = true

                                        }
                                    }
                                })
                            } else {
                                // Same online handling as in the needInit branch.
                                DialogUtils.dismissWaitDialog(fragment.activity)
                                if (needLogIn) {
                                    RxBus.post("PrintLog", "未签订蓝牙协议，去签订蓝牙协议")
                                    if (NetworkUtils.isConnected(fragment.context) && AiFXUtils.getBType(UserManager.defaultCar?.deviceList) == 1) {
                                        fragment.showBBluetoothAlert()
                                    }
                                }
                            }
                        })
                        fragment.refreshMenuConfig()

                    } else {
                        // Key enabling is not needed here; status 0 for the default VIN skips the
                        // connect attempt, and any other value goes on to the adapter checks.
                        if (QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin
                                        ?: "") != 0) {
                            // Copied into a local so the null check smart-casts the adapter for
                            // the isEnabled read.
                            val blueadapter = fragment.blueadapter
                            if (null != blueadapter && blueadapter.isEnabled) {
                                //主动连接蓝牙
                                fragment.needRefresh = false
                                if (fragment.isConnected) {
                                    // The flag is cleared before the status test, so a status
                                    // other than 0 or 1 still resets it without connecting.
                                    fragment.isConnected = false
                                    if (QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin
                                                    ?: "") == 1) {
                                        HomeViewModel.connectBlueTooth()
                                    }
                                }
                            }
                        }

                        fragment.refreshMenuConfig()
                    }
                }

            })

        }
    }
}
