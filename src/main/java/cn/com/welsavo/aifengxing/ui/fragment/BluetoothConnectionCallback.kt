/*
 * Handles connected and disconnected the same way as BluetoothConnectedCallback, for an existing,
 * enabled Bluetooth entry, but with other icons and a warning log when connected. When connected,
 * it shows ic_bluetooth_on_red, and a click calls stopBBle. When disconnected, it shows
 * bluetooth_btn_close_select. A click then requests Bluetooth through the system dialog or, if
 * Bluetooth is already on, queries QuaririaSecureKeyManager with the default car's VIN and calls
 * startBBle unless the status is 3001. Every click does nothing while loadingControl is visible.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.utils.L
import com.quariria.key.QuaririaSecureKeyManager

internal class BluetoothConnectionCallback(private val menu: BluetoothMenuRefresher) : (Boolean) -> Unit {
    private val fragment: HomeFragment
        get() = menu.fragment

    override fun invoke(connected: Boolean) {

        if(connected){
            // Only reached when connected is true, so the logged message always ends in true.
            Log.w(fragment.TAG, "jdoe refreshBBluetooth 2.00:" + connected)

            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.let {
                fragment.setDrawableTop(it, R.drawable.ic_bluetooth_on_red)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.click {
                val loadingView = fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
                if (loadingView.visibility != View.VISIBLE){
                    fragment.stopBBle()
                }
            }

        } else {
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.let {
                fragment.setDrawableTop(it, R.drawable.bluetooth_btn_close_select)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.click {
                val loadingView = fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
                if (loadingView.visibility != View.VISIBLE) {
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled){
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        fragment.startActivityForResult(enableBtIntent, fragment.REQUEST_BLUEBOOTH_ENABLE)
                    }else{
                        var key:Int
                        key = QuaririaSecureKeyManager.getVehicleConnectionStatus(
                            UserManager.defaultCar?.vin ?: ""
                        )
                        // 3001: the key is still connecting to the vehicle
                        if(key==3001){
                            // The message tells the user Bluetooth is still connecting and to
                            // retry later, and startBBle is not called.
                            L.showShort(fragment.activity, "蓝牙正在连接中，请稍后重试...")

                        }else{
                            fragment.startBBle()
                        }

                    }
                }
            }
        }

    }


}
