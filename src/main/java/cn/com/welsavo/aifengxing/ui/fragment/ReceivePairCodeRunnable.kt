/*
 * Shows the given pairing code: logs it over RxBus, makes the pairing panel visible and writes the
 * code after a fixed label into its text view. A missing fragment view makes both UI steps no-ops.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.show
import com.dravovio.rxbus.RxBus

class ReceivePairCodeRunnable(val listener: HomeVehicleConnectListener, val pairCode: String) : Runnable {
    override fun run() {
        RxBus.post("PrintLog", "配对码$pairCode")
        listener.fragment.view?.findViewById<RelativeLayout>(R.id.pairCode_r)?.show()
        listener.fragment.view?.findViewById<TextView>(R.id.pairCode_t)?.text = "配对码：$pairCode"
    }
}
