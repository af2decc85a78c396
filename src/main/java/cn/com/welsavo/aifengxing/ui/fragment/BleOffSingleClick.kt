/*
 * Start handler for the single remote button, installed by BleOffSetup. A visible loading overlay
 * blocks the tap. A vehicle status of 3001 returns early, and any other status calls startBle.
 */
package cn.com.welsavo.aifengxing.ui.fragment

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
internal class BleOffSingleClick(private val setup: BleOffSetup) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        val controlLoadingLayout =
            setup.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
        if (controlLoadingLayout.visibility == View.VISIBLE) {
            return
        }
        // No adapter check precedes this, unlike BBleOffSingleClick, so no enable-Bluetooth
        // request is ever made from here.
        val status = QuaririaSecureKeyManager.getVehicleConnectionStatus(
            UserManager.defaultCar?.vin ?: ""
        )
        //3001：正连接中，提示稍后重试
        if (status == 3001) {
            // Returning here keeps startBle from being called while the status is 3001.
            L.showShort(setup.fragment.activity, "蓝牙正在连接中，请稍后重试...")
            return
        }
        setup.fragment.startBle() //开始连接
    }

}
