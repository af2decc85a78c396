/*
 * Applies the outcome of a car-status query to a HomeFragment's home screen, and is invoked as a
 * Boolean callback. It always ends the pull-to-refresh and the wait dialog first. Only on success
 * does it read shared state from UserManager and HomeViewModel to set the warning button, the
 * charge chip and the fuel or battery, range and total-mileage tiles. For any device type other
 * than 1, the tile values first pass through a connection check that can replace them with "--"
 * and raise a Bluetooth prompt.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.widget.CarImageView
import cn.com.welsavo.aifengxing.ui.widget.CarStateIconView
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar
import cn.com.welsavo.aifengxing.ui.widget.OilRelativeLayout
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.StringUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class CarStatusCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Runs for both outcomes, so a failed query still stops the spinner and closes the wait
        // dialog; view?. skips the call if the fragment's view is already gone.
        fragment.view?.findViewById<SmartRefreshLayout>(R.id.refreshHome)
            ?.finishRefresh()
        DialogUtils.dismissWaitDialog(fragment.context)
        if (result) {
            val vin = UserManager.defaultCar?.vin
            if (vin != null) {
                // The map holds untyped values per VIN. Only a stored true refreshes the control
                // icons, so a missing entry, null or false skips the refresh.
                val networkAvailable = fragment.internetStatMap[vin] as Boolean?
                if (networkAvailable == true) {
                    fragment.updateControlLayerIcons()
                }
            }
            // While a warning is active, the button shows only for cars whose isAuth is exactly
            // "AUTH", and the warn status is queried on every successful callback.
            if (HomeViewModel.warning) {
                if (UserManager.defaultCar?.isAuth == "AUTH") {
                    fragment.requireView().findViewById<CarStatusBar>(R.id.btnWarn).show()
                } else {
                    fragment.requireView().findViewById<CarStatusBar>(R.id.btnWarn).gone()
                }
                fragment.queryWarnStatus(0)
            } else {
                fragment.requireView().findViewById<CarStatusBar>(R.id.btnWarn).gone()
                // Without a warning the status is still queried, but only once; clearing
                // firstQueryWarning afterwards stops later callbacks from repeating the query.
                if (fragment.firstQueryWarning) {
                    fragment.queryWarnStatus(0)
                    fragment.firstQueryWarning = false
                }
            }
            // The chip is visible only for EVs. The if expression sets the label and click handler
            // and then yields VISIBLE, so non-EV cars get GONE and no new handler.
            fragment.requireView().findViewById<TextView>(R.id.tvCharge).apply {
                visibility = if (HomeViewModel.isEv) {
                    if (HomeViewModel.isCharing) {
                        fragment.requireView().findViewById<TextView>(R.id.tvCharge).text = "充电中"
                    } else {
                        fragment.requireView().findViewById<TextView>(R.id.tvCharge).text = "充电中心"
                    }
                    // The listener is set again on every successful callback. A tap opens charging
                    // only when the car is connected, the app is authorised or in demo mode, and
                    // Bluetooth is ready; if any check fails, nothing happens.
                    click {
                        HomeViewModel.isConnected { connected ->
                            if (connected) {
                                if (fragment.checkAppAuth() || UserManager.isDemo()) {
                                    if (HomeViewModel.isBluetoothReady()) {
                                        fragment.openChargeActivity()
                                    }
                                }
                            }
                        }
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            fragment.requireView().findViewById<CarStateIconView>(R.id.oil_cost)
                .setSubTitle(if (HomeViewModel.isEv) "剩余电量" else "剩余油量")
            // These are vars because the connection callback may overwrite them with "--" before
            // they reach the tiles.
            var oil = StringUtils.toIntString(HomeViewModel.oil)
            var mile = HomeViewModel.enduranceMile
            var totalMile = HomeViewModel.totalMile
            val bType = AiFXUtils.getBType(UserManager.defaultCar?.deviceList)
            // For any device type but 1, the tiles are filled inside isConnected, so what they
            // show depends on the Bluetooth state; type 1 fills them without that check.
            if (bType != 1) {
                HomeViewModel.isConnected {
                    if (!AiFXUtils.isBleInitEnable() || !it) {
                        oil = "--"
                        mile = "--"
                        totalMile = "--"
                        // Prompts only if no Bluetooth info dialog is already showing and the car
                        // is a smart car. When both checks fail, the phone-Bluetooth message is
                        // the one shown.
                        if (!DialogUtils.bleInfoDialogIsShowing() && AiFXUtils.isSmartCar()) {
                            if (!AiFXUtils.isBleInitEnable()) {
                                fragment.deviceInfo1Dialog("手机蓝牙未开启，无法控制车机")
                            } else if (!it) {
                                fragment.deviceInfo1Dialog("车机蓝牙未连接，无法控制车机")
                            }

                        }
                    }
                    // These lookups use view?. so that a callback arriving after the view is
                    // destroyed just skips the refresh instead of throwing.
                    fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)?.let {
                        it.refresh()
                    }
                    fragment.view?.findViewById<OilRelativeLayout>(R.id.orlCarStatus)?.let {
                        it.refresh()
                    }
                    fragment.view?.findViewById<CarStateIconView>(R.id.oil_cost)
                        ?.setTitle(oil)
                    fragment.view?.findViewById<CarStateIconView>(R.id.distance_left)
                        ?.setTitle(mile)
                    fragment.view?.findViewById<CarStateIconView>(R.id.distance_total)
                        ?.setTitle(totalMile)
                    fragment.view?.findViewById<CarImageView>(R.id.carImage)?.let {
                        it.refresh()
                    }


                    Log.w(
                        fragment.TAG,
                        "tester car oil1:${oil} mile:${mile} totalMile:${totalMile}"
                    )
                }

            } else {
                // Fills the same widgets with the ViewModel values unchanged, with no connection
                // check and no "--" placeholder.
                fragment.view?.findViewById<CarStatusBar>(R.id.csbHome)?.let {
                    it.refresh()
                }
                fragment.view?.findViewById<OilRelativeLayout>(R.id.orlCarStatus)?.let {
                    it.refresh()
                }
                fragment.view?.findViewById<CarStateIconView>(R.id.oil_cost)?.setTitle(oil)
                fragment.view?.findViewById<CarStateIconView>(R.id.distance_left)
                    ?.setTitle(mile)
                fragment.view?.findViewById<CarStateIconView>(R.id.distance_total)
                    ?.setTitle(totalMile)
                fragment.view?.findViewById<CarImageView>(R.id.carImage)?.let {
                    it.refresh()
                }
                Log.w(fragment.TAG, "tester car oil1:${oil} mile:${mile} totalMile:${totalMile}")
            }
        }
    }
}
