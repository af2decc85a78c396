/*
 * Bridges vehicle-command SDK callbacks to the home fragment. Execute success, execute failure and
 * send failure are each posted to the UI thread as their own runnable, which reaches the fragment
 * through this listener. Send success and executing only log a line over RxBus.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import com.quariria.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.key.exception.QuaririaException
import com.quariria.key.listener.VehicleCommandListener
import com.dravovio.rxbus.RxBus

class VckCommandListener(val fragment: HomeFragment) : VehicleCommandListener {
    override fun onExecuteSuccess(response: QuaririaVehicleCommandResponse) {
        // runOnUiThread runs the runnable at once when already on the main thread and otherwise
        // queues it. With no activity the result is dropped.
        fragment?.activity?.runOnUiThread(VckExecuteSuccessRunnable(this))
    }

    override fun onExecuteFail(response: QuaririaVehicleCommandResponse, e: QuaririaException) {
        fragment?.activity?.runOnUiThread(VckExecuteFailRunnable(this,e))

    }

    override fun onSendSuccess(vckCommandBean: QuaririaVehicleCommandResponse) {
        RxBus.post("PrintLog", "车控指令发送成功")
    }

    override fun onSendFail(response: QuaririaVehicleCommandResponse, e: QuaririaException) {
        fragment?.activity?.runOnUiThread(VckSendFailRunnable(this,e))
    }

    override fun onExecuting(response: QuaririaVehicleCommandResponse) {
        RxBus.post("PrintLog", "车控指令执行中...")
    }
}
