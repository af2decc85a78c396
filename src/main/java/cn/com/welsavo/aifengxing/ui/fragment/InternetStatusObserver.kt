/*
 * Observes the vehicle internet-link result and, for the default car, updates the fragment's
 * vehicle-network UI and caches the outcome per VIN in internetStatMap. The link counts as
 * available only when internetStatus is OPENED and internetType is SUCCEED, and a missing data
 * block counts as unavailable.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import androidx.lifecycle.Observer
import android.util.Log
import android.widget.RelativeLayout

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.IsOpenLinkBean

internal class InternetStatusObserver<T>(val fragment: HomeFragment) : Observer<IsOpenLinkBean> {
    override fun onChanged(t: IsOpenLinkBean) {
        if (t != null) {
            val internetTypeAvilable = t.data?.internetStatus == "OPENED" && t.data?.internetType == "SUCCEED"
            Log.w(fragment.TAG, "yangcs internetStatus ${t.data?.internetStatus},${t.data?.internetType}")
            val vin = UserManager.defaultCar?.vin
            // Without a default car VIN nothing is updated, not even the UI.
            if (vin != null) {
                fragment.checkOutVehicleNetUI(internetTypeAvilable)
                fragment.internetStatMap[vin] = internetTypeAvilable
                // Only an available link queues NotOpenVehicleRunnable on the not_open_vehicle
                // layout, so it runs later on the UI thread, not inside this callback.
                if (internetTypeAvilable) {
                    fragment.view!!.findViewById<RelativeLayout>(R.id.not_open_vehicle)
                            .post(NotOpenVehicleRunnable(this))
                }
            }
        }
    }
}
