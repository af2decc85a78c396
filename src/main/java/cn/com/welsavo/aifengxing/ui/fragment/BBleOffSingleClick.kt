/*
 * Start handler for the single remote button, installed by BBleOffSetup when singleBlueMenu is
 * true; it follows the same steps as BBleOffButtonClick. A tap is dropped while the loading
 * overlay shows. With the adapter present and enabled, it checks the vehicle status before calling
 * startBBle. Otherwise it launches the system enable-Bluetooth request.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.utils.L
import com.quariria.key.QuaririaSecureKeyManager

/**
 * 开启蓝牙
 */
internal class BBleOffSingleClick(private val setup: BBleOffSetup) : ((LinearLayout) -> Unit) {
    override fun invoke(it: LinearLayout) {
        // requireView throws if the fragment has lost its view by the time the tap arrives.
        val controlLoadingLayout =
            setup.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
        if (controlLoadingLayout.visibility == View.VISIBLE) {
            return
        }
        //开启蓝牙
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A null adapter, meaning no Bluetooth hardware, falls to the else branch, the same as a
        // disabled adapter.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            val status =
                QuaririaSecureKeyManager.getVehicleConnectionStatus(UserManager.defaultCar?.vin ?: "")
            //3001：正连接中，提示稍后重试
            if (status == 3001) {
                // A status of 3001 ends the tap here, so startBBle is not called again while the
                // vehicle status is 3001.
                L.showShort(setup.fragment.activity, "蓝牙正在连接中，请稍后重试...")
                return
            }
            setup.fragment.startBBle() //开始连接
        } else {
            // The result is delivered to the fragment's onActivityResult with
            // REQUEST_BLUEBOOTH_ENABLE as the request code.
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            setup.fragment.startActivityForResult(enableBtIntent, setup.fragment.REQUEST_BLUEBOOTH_ENABLE)
        }
    }
}
