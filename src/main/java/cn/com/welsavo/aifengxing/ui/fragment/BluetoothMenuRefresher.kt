/*
 * Refreshes the home fragment's Bluetooth button from HomeViewModel.b_bluetoothMenuStatus. The
 * button is hidden only when the entry does not exist and AiFXUtils.getBType returns 1 for the
 * default car's device list. When the button shows, HomeViewModel.isConnected gets a callback that
 * sets the icon and click action. A non-existing entry gets BluetoothConnectedCallback and an
 * enabled entry gets BluetoothConnectionCallback. A disabled entry skips the connection query and
 * gets a fixed icon with BluetoothUnauthorizedClick.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

internal class BluetoothMenuRefresher(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        with(HomeViewModel.b_bluetoothMenuStatus) {
            when {
                !existing -> {
                    // With no default car, the safe call hands getBType a null device list.
                    if (AiFXUtils.getBType(UserManager.defaultCar?.deviceList) !=1){
                        fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.show()
                        HomeViewModel.isConnected(BluetoothConnectedCallback(this@BluetoothMenuRefresher))

                    }else{
                        fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.gone()
                    }

                }
                else -> {
                    fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.show()
                    when {
                        enable -> {
                            HomeViewModel.isConnected(BluetoothConnectionCallback(this@BluetoothMenuRefresher))
                        }
                        else -> {
                            // No connection lookup here: a disabled entry looks the same whether
                            // connected or not.
                            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.let {
                                fragment.setDrawableTop(it, R.drawable.ic_bluetooth_off_disable)
                            }
                            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.click {
                                BluetoothUnauthorizedClick(this@BluetoothMenuRefresher)(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
