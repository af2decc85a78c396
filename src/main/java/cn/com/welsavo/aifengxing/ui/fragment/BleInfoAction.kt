/*
 * Fetches Bluetooth info for the home fragment behind a wait dialog, then picks the next step.
 * BlueToothManager.getBleInfo takes two callbacks, and each first dismisses the dialog. The first
 * callback goes straight to the OpenBleAction. The second acts only when its flag is true: with a
 * network connection, the car's device type decides, and without one it also falls back to
 * OpenBleAction.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.ui.activity.BAgreeWebActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.DialogUtils
import com.tencent.cloud.iov.util.NetworkUtils
import com.dravovio.rxbus.RxBus
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Keeps no state of its own; each invoke reads the fragment's current type, activity and context.
 */
internal class BleInfoAction(private val fragment: HomeFragment, private val openBle: OpenBleAction) : () -> Unit {
    override fun invoke() {
        DialogUtils.showWaitDialog(fragment.activity,"")
        BlueToothManager.getBleInfo(fragment.type, {
            DialogUtils.dismissWaitDialog(fragment.activity)
            openBle.invoke()
        }, {
            DialogUtils.dismissWaitDialog(fragment.activity)
            // A false flag ends with the dialog dismissed and nothing else.
            if (it) {
                RxBus.post("PrintLog", "未签订蓝牙协议，去签订蓝牙协议")
                if(NetworkUtils.isConnected(fragment.context)) {
                    // Any type other than 1, 2 or 3 does nothing further.
                    when (AiFXUtils.getBType(UserManager.defaultCar?.deviceList)) {
                        1 -> {
                            fragment.showBluetoothAlert()
                        }

                        2 -> {
                            // needRefresh is cleared before the agreement page opens, and its
                            // result returns to the fragment under CommentActivity.REQUEST_CODE.
                            fragment.needRefresh = false
                            fragment.startActivityForResult(
                                AnkoInternals.createIntent(
                                    fragment.activity!!,
                                    BAgreeWebActivity::class.java,
                                    emptyArray()
                                ), (CommentActivity.REQUEST_CODE)
                            )
                        }
                        // Type 3 opens the same agreement page as type 2.
                        3 -> {
                            fragment.needRefresh = false
                            fragment.startActivityForResult(
                                AnkoInternals.createIntent(
                                    fragment.activity!!,
                                    BAgreeWebActivity::class.java,
                                    emptyArray()
                                ), (CommentActivity.REQUEST_CODE)
                            )
                        }
                    }
                }else{
                    // Without a network, the agreement step is skipped and the normal open path
                    // runs instead.
                    DialogUtils.dismissWaitDialog(fragment.activity)
                    openBle.invoke()
                }
            }
        })
    }}
