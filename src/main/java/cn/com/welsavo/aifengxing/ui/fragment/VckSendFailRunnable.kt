/*
 * Handles a command that could not be sent, on the UI thread. It shows a toast and logs the
 * exception and its error code. It then abandons any up or down sequence by resetting both
 * progress counters, and clears isRemoteControl before hiding both loaders.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.BlutToothErrorBean
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.utils.L
import com.quariria.key.exception.QuaririaException

class VckSendFailRunnable(val listener: VckCommandListener, val e: QuaririaException) : Runnable {
    override fun run() {
        listener.fragment.toast("远控发送失败")
        L.i("车控指令发送失败：$e")
        val errBean = BlutToothErrorBean(e.errorCode.toString(),e.errorMsg.toString(),"cmd")
        L.i(e.errorCode.toString())
        // Each branch sets 0, so a counter of 0, 1 or 2 ends at 0; any other value is left as is.
        when (listener.fragment.tempUpProgress) {
            0 -> {
                listener.fragment.tempUpProgress = 0
            }
            1 -> {
                listener.fragment.tempUpProgress = 0
            }
            2 -> {
                listener.fragment.tempUpProgress = 0
            }

        }

        when (listener.fragment.tempDownProgress) {
            0 -> {
                listener.fragment.tempDownProgress = 0
            }
            1 -> {
                listener.fragment.tempDownProgress = 0
            }
            2 -> {
                listener.fragment.tempDownProgress = 0
            }

        }
        // Unlike the success path, the loaders close here at any stage, since no follow-up will be
        // sent.
        listener.fragment.isRemoteControl = false
        listener.fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.hideLoading()
        listener.fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)?.hideLoading()
    }
}
