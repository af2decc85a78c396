package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import com.quariria.key.exception.QuaririaException
import com.quariria.key.listener.VehicleConnectListener

/**
 * The car home's listener of its key 2.0 connection (set on QuaririaSecureKeyManager by HomeFragment):
 * each report of the SDK, which comes on the SDK's own thread, is shown on the main thread by its
 * runnable; a car asking for calibration offers the calibration page.
 */
class HomeVehicleConnectListener(val fragment: HomeFragment) : VehicleConnectListener() {

    override fun onConnected(vin: String) {
        fragment.activity?.runOnUiThread(ConnectedRunnable(this))
    }

    override fun onConnectFail(vin: String, exception: QuaririaException) {
        fragment.activity?.runOnUiThread(ConnectFailRunnable(this, exception))
    }

    override fun onDisconnected(vin: String) {
        fragment.activity?.runOnUiThread(DisconnectRunnable(this))
    }

    override fun onReceivePairCode(vin: String, pairCode: String) {
        fragment.activity?.runOnUiThread(ReceivePairCodeRunnable(this, pairCode))
    }

    override fun onPairCompleted(vin: String) {
        fragment.activity?.runOnUiThread(PairCompletedRunnable(this))
    }

    override fun onReceiveVehicleStatus(vin: String, statusInfo: ByteArray) {
        fragment.activity?.runOnUiThread(HomeFragmentVehicleStatusRunnable(fragment, statusInfo))
    }

    override fun onCalibrateRequest(vin: String) {
        fragment.activity?.runOnUiThread {
            fragment.createDialog("车辆请求蓝牙标定，是否前往标定")
                .cancelButton("取消", CalibrateRequestLambda)
                .confirmButton("确定", CalibrateStartLambda(this))
                .show()
        }
    }
}
