/*
 * Updates the Bluetooth button when the vehicle connection state changes: the flag picks the
 * connection or disconnect icon and rebinds the click. A click while connected calls stopBBle. A
 * click while disconnected requests Bluetooth enabling through the system intent, or calls
 * startBBle once the adapter is on. Clicks are ignored while the loadingControl layout is visible,
 * and the click logic matches RefreshRemoteMenuBluetoothChanged apart from the icons and the
 * missing log line.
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

internal class RefreshRemoteMenuConnectedChanged(private val listener: RefreshRemoteMenuListener) :
    (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.let {
                listener.fragment.setDrawableTop(it, R.drawable.ic_bluetooth_connection)
            }
            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                // requireView throws IllegalStateException if the view was destroyed before the
                // click arrives.
                val conLoading =
                    listener.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
                if (conLoading.visibility == View.VISIBLE) {
                    return@click
                }
                listener.fragment.stopBBle()
            }
        } else {
            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.let {
                listener.fragment.setDrawableTop(it, R.drawable.ic_bluetooth_disconnect)
            }

            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                val conLoading =
                    listener.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
                if (conLoading.visibility == View.VISIBLE) {
                    return@click
                }
                val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Covers both a device with no Bluetooth adapter and one with Bluetooth switched
                // off; the result comes back through REQUEST_BLUEBOOTH_ENABLE.
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled) {
                    val enableBtIntent =
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    listener.fragment.startActivityForResult(
                        enableBtIntent,
                        listener.fragment.REQUEST_BLUEBOOTH_ENABLE
                    );
                } else if (mBluetoothAdapter.isEnabled) {
                    // On status 3001, the user gets a short retry toast and startBBle is skipped
                    // until a later click.
                    val vin = UserManager.defaultCar?.vin ?: ""
                    // 3001: the vehicle connection is still in progress
                    if (QuaririaSecureKeyManager.getVehicleConnectionStatus(vin) == 3001) {
                        L.showShort(
                            listener.fragment.activity,
                            "蓝牙正在连接中，请稍后重试..."
                        )
                        return@click
                    }
                    listener.fragment.startBBle()
                }
            }
        }
    }
}
