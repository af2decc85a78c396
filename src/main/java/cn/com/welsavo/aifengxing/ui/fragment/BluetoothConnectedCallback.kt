/*
 * Sets the Bluetooth button's icon and click action from a connection flag, for
 * BluetoothMenuRefresher's non-existing-entry case. When connected, it shows the connection icon,
 * and a click calls stopBBle. When disconnected, it shows the disconnect icon. A click then asks
 * the system to turn Bluetooth on, or checks the key's status for the default car before calling
 * startBBle. Neither click path does anything while loadingControl is visible.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.utils.L
import com.quariria.key.QuaririaSecureKeyManager

internal class BluetoothConnectedCallback(private val menu: BluetoothMenuRefresher) : (Boolean) -> Unit {
    /**
     * Read through the menu on every access, so it always names the refresher's fragment.
     */
    private val fragment: HomeFragment
        get() = menu.fragment

    override fun invoke(connected: Boolean) {

        if(connected){
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.let {
                fragment.setDrawableTop(it, R.drawable.ic_bluetooth_connection)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.click {
                val loadingView = fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
                // Clicks are ignored while the loadingControl layout is visible.
                if (loadingView.visibility != View.VISIBLE){
                    fragment.stopBBle()
                }
            }
        } else { //蓝牙未连接
        fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.let {
            fragment.setDrawableTop(it, R.drawable.ic_bluetooth_disconnect)
        }
        fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.click {
            val loadingView = fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
            if (loadingView.visibility != View.VISIBLE) {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                // A device with no Bluetooth adapter takes the same path as one with Bluetooth
                // turned off. The result returns to the fragment under REQUEST_BLUEBOOTH_ENABLE.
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
