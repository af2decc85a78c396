/*
 * Hides the pairing-code panel once pairing completes. Each view lookup uses safe calls, so
 * nothing happens when the fragment has no view.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.RelativeLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.ui.widget.control.BluetoothLoading
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

class PairCompletedRunnable(val listener: HomeVehicleConnectListener) : Runnable {
    override fun run() {
        listener.fragment.view?.findViewById<RelativeLayout>(R.id.pairCode_r)?.gone()
        // While isRemoteControl is true the loaders stay up; the command-result runnables hide
        // them instead.
        if (!listener.fragment.isRemoteControl) {
            listener.fragment.view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.hideLoading()
            listener.fragment.view?.findViewById<BluetoothLoading>(R.id.bluetoothLoading)?.hideLoading()
        }


    }
}
