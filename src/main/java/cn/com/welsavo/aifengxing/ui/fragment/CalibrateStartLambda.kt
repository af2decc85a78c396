/*
 * A Boolean callback that opens BlueRTCActivity from the listener fragment's host activity with no
 * extras, whatever value it receives.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.activity.blue.BlueRTCActivity
import kotlin.Pair
import org.jetbrains.anko.internals.AnkoInternals

class CalibrateStartLambda(val listener: HomeVehicleConnectListener) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        // The !! throws if the fragment has no activity when the callback runs.
        AnkoInternals.internalStartActivity(
            listener.fragment.activity!!,
            BlueRTCActivity::class.java,
            arrayOf<Pair<String, Any?>>()
        )

    }
}
