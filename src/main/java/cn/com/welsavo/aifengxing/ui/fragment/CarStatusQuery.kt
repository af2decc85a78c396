package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

/**
 * Asks the car's reported state again once its key 2.0 connection has settled (HomeFragment.setMenuEnd)
 * and shows it through CarStatusRefresher: isOil refreshes only the fuel gauge and the readings, else
 * the status bar and the car picture too. An electric car's charge entry opens the charging centre
 * (ChargeCenterLauncher).
 */
internal class CarStatusQuery(val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(isOil: Boolean) {
        HomeViewModel.getCarStatus { ok ->
            if (!ok || fragment.view == null) return@getCarStatus
            if (HomeViewModel.isEv) {
                fragment.view?.findViewById<TextView>(R.id.tvCharge)?.click(block = ChargeCenterLauncher(this))
            }
            CarStatusRefresher(
                this,
                StringUtils.toIntString(HomeViewModel.oil),
                HomeViewModel.enduranceMile,
                HomeViewModel.totalMile
            )(isOil)
        }
    }
}
