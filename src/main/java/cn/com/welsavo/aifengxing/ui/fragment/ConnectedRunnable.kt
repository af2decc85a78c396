/*
 * Applies a successful vehicle connection to the home fragment. It records a BLUETOOTH_OPEN report
 * event, sets the refresh and connected flags, publishes OPEN_SUCCEED and clears the global
 * connecting flag before resetting the menu.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import com.dravovio.rxbus.RxBus

class ConnectedRunnable(val listener: HomeVehicleConnectListener) : Runnable {
    override fun run() {
        listener.fragment.reportViewModel.record("BLUETOOTH_OPEN")
        listener.fragment.showNoConnect = false
        listener.fragment.needRefresh = true
        AppEngine.isNeedStopBluetooth = true
        RxBus.post("PrintLog", "连接车辆成功")
        listener.fragment.bleTStatus.postValue(BleStatus.OPEN_SUCCEED)
        listener.fragment.isConnected = true
        AppEngine.isBlueConnecting = false
        listener.fragment.setMenuEnd()

        // BlueToothManager is told of the success only after all fragment and global state is
        // updated.
        BlueToothManager.bluetoothSuccess()
    }
}
