/*
 * Reacts to a Boolean from PositionMapActivity. On true it reveals the ll_svt row and sets a click
 * handler on switch_svt that asks for confirmation in an AppDialog; false changes nothing.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import androidx.lifecycle.Observer
import android.widget.LinearLayout
import android.widget.Switch
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils

internal class CarPanelObserver<T>(private val activity: PositionMapActivity) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        b?.let { svtOpen ->
            if (svtOpen) {
                //开启
                activity.findViewById<LinearLayout>(R.id.ll_svt).show()
                // A new handler replaces the old one on each true value. svtOpen is true in this
                // branch, so the dialog shows the first text.
                activity.findViewById<Switch>(R.id.switch_svt).click {
                    AppDialog(activity)
                        .title(if (svtOpen) "你好，关闭被盗跟踪将不能查看车辆位置，确认关闭?" else "你好，车辆熄火后，可通过被盗跟踪功能查看车辆位置。长期使用会导致电量消耗过多，确认使用?")
                        .cancelButton("否") {
                            // The switch flips itself before its click handler runs, so cancelling
                            // puts it back to checked.
                            activity.findViewById<Switch>(R.id.switch_svt).isChecked = true
                        }
                        .confirmButton("是") {
                            DialogUtils.showWaitDialog(activity, null)
                            activity.vm.setSvtStatus(false, activity.bean.vin!!)
                        }
                        .show()
                }
            }
        }
    }
}
