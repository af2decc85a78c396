/*
 * Handles a failed vehicle command on the listener's fragment. It logs the error code and message
 * through RxBus and L. It then shows failure toasts based on the fragment's pending up and down
 * progress counters and resets those counters. It clears isRemoteControl and hides both loading
 * views, then stamps responseTime. Finally it reports the failure through
 * positionMapVM.uploadCommand, with the stored command, send time and the exception text.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.BlutToothErrorBean
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.utils.L
import com.quariria.key.exception.QuaririaException
import com.dravovio.rxbus.RxBus

/**
 * Runs once per failure; every change lands on the fragment reached through the listener.
 */
private class ExecuteFailTask(private val listener: VckCommandListener, private val e: QuaririaException) : Runnable {
    override fun run() {
        RxBus.post("PrintErrorLog", BlutToothErrorBean(e.errorCode.toString(), e.errorMsg.toString(), "cmd"))
        L.i(e.errorCode.toString())

        // When both counters are 0 this is the only toast; otherwise the blocks below toast for
        // each counter at 1 or 2, so up 1 and down 2 give two toasts.
        if (listener.fragment.tempDownProgress == 0 && listener.fragment.tempUpProgress == 0) {
            listener.fragment.toast("远控执行失败")
        }
        // Values 0 to 2 all end at 0; any other value is left unchanged.
        when (listener.fragment.tempUpProgress) {
            0 -> {
                listener.fragment.tempUpProgress = 0
            }
            1 -> {
                listener.fragment.toast("远控执行失败")
                listener.fragment.tempUpProgress = 0
            }
            2 -> {
                listener.fragment.toast("远控执行失败")
                listener.fragment.tempUpProgress = 0
            }
        }
        when (listener.fragment.tempDownProgress) {
            0 -> {
                listener.fragment.tempDownProgress = 0
            }
            1 -> {
                listener.fragment.toast("远控执行失败")
                listener.fragment.tempDownProgress = 0
            }
            2 -> {
                listener.fragment.toast("远控执行失败")
                listener.fragment.tempDownProgress = 0
            }
        }
        // Cleared whatever the counters held.
        listener.fragment.isRemoteControl = false

        // With no fragment view the safe calls skip hiding the loaders.
        listener.fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)
                ?.hideLoading()
        listener.fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)
                ?.hideLoading()

        // Set before the upload so the report carries both sendTime and this failure time; an
        // empty VIN or command is sent when none is stored.
        listener.fragment.responseTime = System.currentTimeMillis()
        RxBus.post("PrintLog", e.errorMsg.toString())

        //下发结果--失败状态
        listener.fragment.positionMapVM
                .uploadCommand(
                        UserManager.defaultCar?.vin ?: "",
                        "VEHICLE",
                        listener.fragment.blueToothCmd ?: "",
                        "" + listener.fragment.sendTime,
                        "" + listener.fragment.responseTime,
                        "CMD_LIUQI_OPERATION_FAILED",
                        "车控指令执行失败：${e}",
                        "bluetooth"
                ) }
}
