/*
 * Handles a failed vehicle Bluetooth connection on the UI side. It logs the SDK error over RxBus,
 * clears the global connecting flag, flags the fragment for refresh and publishes OPEN_FAILED to
 * its status LiveData. It also drops the cached car status and resets the menu. When the error
 * message is the fixed Bluetooth-off text, it also shows a dialog whose confirm button opens the
 * system Bluetooth settings.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.content.Intent
import android.provider.Settings
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.bean.BlutToothErrorBean
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import com.quariria.key.exception.QuaririaException
import com.dravovio.rxbus.RxBus

class ConnectFailRunnable(val listener: HomeVehicleConnectListener, val exception: QuaririaException) : Runnable {
    override fun run() {
        RxBus.post("PrintLog", "车辆连接失败:${exception.errorMsg}")

        AppEngine.isBlueConnecting = false
        listener.fragment.needRefresh = true
        listener.fragment.isConnected = true
        // postValue hands the status to observers on the main thread later, not during this call.
        listener.fragment.bleTStatus.postValue(BleStatus.OPEN_FAILED)
        // Only an exact string match on the error message triggers the dialog; other failures just
        // update state.
        if (exception.errorMsg == "未开启蓝牙") {
            AppDialog(listener.fragment.activity)
                .centerTitle()
                .title(exception.errorMsg)
                .confirmButton("去开启") {
                    listener.fragment.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }.show()
        }
        val errBean =
            BlutToothErrorBean(exception.errorCode.toString(), exception.errorMsg.toString(), "connect")
        UserManager.carStatusInfo = null
        listener.fragment.setMenuEnd()
        listener.fragment.showNoConnect = false
    }
}
