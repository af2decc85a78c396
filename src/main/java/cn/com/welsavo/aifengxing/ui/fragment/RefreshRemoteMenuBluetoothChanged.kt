/*
 * Updates the fragment's Bluetooth button when the Bluetooth state changes and rebinds its click
 * action to match. When the flag is true, the button shows the "on" icon and a click stops the
 * Bluetooth session through stopBBle. When it is false, the button shows the "closed" icon and a
 * click either asks the system to enable Bluetooth or starts the session. Both click paths do
 * nothing while the loadingControl layout is visible, so a command already in progress is not
 * overlapped.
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

internal class RefreshRemoteMenuBluetoothChanged(private val listener: RefreshRemoteMenuListener):
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        Log.w(listener.fragment.TAG, "yangcs refresh Bluetooth:$it")
        if (it) {
            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.let {
                listener.fragment.setDrawableTop(it, R.drawable.ic_bluetooth_on_red)
            }
            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                // requireView throws if the fragment's view is gone by click time, unlike the
                // null-tolerant view lookups above.
                val conLoading =
                    listener.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
                if (conLoading.visibility == View.VISIBLE) {
                    return@click
                }
                listener.fragment.stopBBle()
            }
        } else {
            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.let {
                listener.fragment.setDrawableTop(it, R.drawable.bluetooth_btn_close_select)
            }
            listener.fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                val conLoading =
                    listener.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
                if (conLoading.visibility == View.VISIBLE) {
                    return@click
                }

                val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // A null adapter and a disabled one both launch the system enable request, and the
                // answer returns to the fragment under REQUEST_BLUEBOOTH_ENABLE.
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled) {
                    val enableBtIntent =
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    listener.fragment.startActivityForResult(
                        enableBtIntent,
                        listener.fragment.REQUEST_BLUEBOOTH_ENABLE
                    );
                } else if (mBluetoothAdapter.isEnabled) {
                    // On that status, the user gets a short retry-later toast and the click
                    // returns without calling startBBle.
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
