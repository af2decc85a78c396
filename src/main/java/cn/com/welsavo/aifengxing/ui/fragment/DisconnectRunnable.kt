/*
 * Applies a vehicle disconnection to the home fragment. It records BLUETOOTH_CLOSE, sets the
 * global disconnectVehicle flag, clears isBlueConnecting and publishes OPEN_DISCONNECTED.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import com.dravovio.rxbus.RxBus

class DisconnectRunnable(val listener: HomeVehicleConnectListener) : Runnable {
    override fun run() {
        listener.fragment.reportViewModel.record("BLUETOOTH_CLOSE")
        listener.fragment.showNoConnect = false
        AppEngine.isBlueConnecting = false
        AppEngine.disconnectVehicle = true
        listener.fragment.needRefresh = true
        listener.fragment.isConnected = true
        RxBus.post("PrintLog", "车辆断开连接了")
        listener.fragment.bleTStatus.postValue(BleStatus.OPEN_DISCONNECTED)
        // The cached car status is dropped here, as on a connection failure.
        UserManager.carStatusInfo = null
        listener.fragment.setMenuEnd()
    }
}
