package cn.com.welsavo.aifengxing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.LockStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The car tab (爱车): the default car's name and plate, and its last reported state (doors,
 * fuel range, total mileage) from the car status query, refreshed by pulling down and each time the
 * tab is shown. Written minimally from its callers (MainTabActivity) and HomeViewModel: the remote
 * control menu, the Bluetooth key and the warnings of the full car home (the helper classes in this
 * package) are not joined yet.
 */
class HomeFragment : BaseFragment() {

    val TAG = "HomeFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("002P")
        view.findViewById<SmartRefreshLayout>(R.id.refreshHome).setOnRefreshListener { refreshCarStatus() }
        showCar()
    }

    override fun onShow() {
        showCar()
        refreshCarStatus()
    }

    private fun showCar() {
        val view = view ?: return
        val car = UserManager.defaultCar
        view.findViewById<TextView>(R.id.tvHomeCarName).text = car?.carName ?: getString(R.string.old_home_no_car)
        view.findViewById<TextView>(R.id.tvHomeCarPlate).text = car?.licensePlate ?: ""
    }

    private fun refreshCarStatus() {
        val refresh = view?.findViewById<SmartRefreshLayout>(R.id.refreshHome)
        if (UserManager.defaultCar == null) {
            refresh?.finishRefresh()
            return
        }
        HomeViewModel.getCarStatus { ok ->
            refresh?.finishRefresh()
            if (ok) showStatus()
        }
    }

    private fun showStatus() {
        val view = view ?: return
        view.findViewById<TextView>(R.id.tvHomeLock).text = getString(
            if (HomeViewModel.lockStatus == LockStatus.LOCKED) R.string.old_home_locked else R.string.old_home_unlocked
        )
        view.findViewById<TextView>(R.id.tvHomeEndurance).text = getString(R.string.old_home_endurance, HomeViewModel.enduranceMile)
        view.findViewById<TextView>(R.id.tvHomeTotalMile).text = getString(R.string.old_home_total_mile, HomeViewModel.totalMile)
    }
}
