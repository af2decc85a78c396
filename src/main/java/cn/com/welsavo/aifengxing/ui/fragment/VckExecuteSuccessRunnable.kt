/*
 * Handles a successful command execution on the UI thread. It stamps the response time, uploads a
 * bluetooth command record through positionMapVM, and then advances two independent two-step
 * sequences held in the fragment's tempUpProgress and tempDownProgress counters. A counter at 1
 * moves to 2 and sends its follow-up command; at 2 it hides the loaders and returns to 0.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import com.dravovio.rxbus.RxBus

class VckExecuteSuccessRunnable(val listener: VckCommandListener) : Runnable {
    override fun run() {
        // Set before the upload, so the record carries both sendTime and this response time as
        // millisecond strings.
        listener.fragment.responseTime = System.currentTimeMillis()
        val model = listener.fragment.positionMapVM
        // A missing VIN or command name is uploaded as an empty string rather than skipped.
        model.uploadCommand(
            UserManager.defaultCar?.vin ?: "",
            "VEHICLE",
            listener.fragment.blueToothCmd ?: "",
            listener.fragment.sendTime.toString() + "",
            listener.fragment.responseTime.toString() + "",
            "CMD_SUCCEED",
            "", "bluetooth"
        )
        // With both counters at 0 this was a single command, so the loaders close now and both
        // when blocks leave the counters at 0.
        if (listener.fragment.tempDownProgress == 0 && listener.fragment.tempUpProgress == 0) {
            listener.fragment.isRemoteControl = false
            listener.fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.hideLoading()
            listener.fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)?.hideLoading()
            RxBus.post("PrintLog", "车控指令执行成功")
        }
        // Progress 1 sends the follow-up command, progress 2 ends the sequence
        when (listener.fragment.tempUpProgress) {
            0 -> {
                listener.fragment.tempUpProgress = 0
            }
            // Moving to 2 before sending means the follow-up's own success lands in the stage-2
            // branch below.
            1 -> {
                listener.fragment.tempUpProgress = 2
                listener.fragment.blueToothCmd = "00113"
                listener.fragment.sendTLVCommand("08020020")
            }
            // Final stage: close the loaders only now, so they stay up across both commands.
            // Resetting to 0 ends the sequence.
            2 -> {
                listener.fragment.isRemoteControl = false
                listener.fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.hideLoading()
                listener.fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)?.hideLoading()
                RxBus.post("PrintLog", "车控指令执行成功")
                listener.fragment.tempUpProgress = 0
            }

        }

        // Mirrors the up sequence with its own follow-up payload. If both counters were nonzero,
        // both blocks would act in one call.
        when (listener.fragment.tempDownProgress) {
            0 -> {
                listener.fragment.tempDownProgress = 0
            }
            1 -> {
                listener.fragment.tempDownProgress = 2
                listener.fragment.blueToothCmd = "00113"
                listener.fragment.sendTLVCommand("08020012")
            }
            2 -> {
                listener.fragment.isRemoteControl = false
                listener.fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.hideLoading()
                listener.fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)?.hideLoading()
                RxBus.post("PrintLog", "车控指令执行成功")
                listener.fragment.tempDownProgress = 0
            }

        }
    }

}
