/*
 * Acts on whether the digital key still needs activation, and posts a bus log message on both
 * paths. If activation is needed, it opens the Bluetooth activation screen for a result. If not,
 * and Bluetooth is enabled, it may start connecting to the default car. That connection depends on
 * flags it reads and changes on the shared HomeFragment.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.activity.home.BlueToothActiveActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.CommentActivity
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus
import org.jetbrains.anko.internals.AnkoInternals

internal class DigitalKeyEnabledEnHandler(private val fragment: HomeFragment) :
    (Boolean) -> Unit {

    override fun invoke(needActivate: Boolean) {
        if (needActivate) { //未激活
            //跳转蓝牙激活界面
            RxBus.post("PrintLog", "未激活，进行激活")
            // The result comes back to the fragment under CommentActivity.REQUEST_CODE.
            fragment.startActivityForResult(
                AnkoInternals.createIntent(
                    fragment.activity!!,
                    BlueToothActiveActivity::class.java,
                    emptyArray<Pair<String, Any?>>()
                ),
                CommentActivity.REQUEST_CODE
            )
        } else {
            RxBus.post("PrintLog", "已激活，进行连接车辆")
            if (fragment.blueadapter?.isEnabled == true) {
                // needRefresh is cleared whenever Bluetooth is on, even if no connection follows.
                fragment.needRefresh = false
                if (fragment.isConnected) {
                    // Clearing isConnected first means a repeat call does nothing until the flag
                    // is set again.
                    fragment.isConnected = false
                    // With no default car, an empty VIN is still passed to the status query.
                    val vin: String = UserManager.defaultCar?.vin ?: ""
                    val status = QuaririaSecureKeyManager.getVehicleConnectionStatus(vin)
                    // Only status 1 shows searching and connects. Any other value leaves the flags
                    // changed but connects nothing.
                    if (status == 1) {
                        Log.w(fragment.TAG, "hujw onSuccess1111:")
                        fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)
                            ?.onSearching()
                        HomeViewModel.connectBlueTooth()
                    }
                }
            }
        }
    }
}
