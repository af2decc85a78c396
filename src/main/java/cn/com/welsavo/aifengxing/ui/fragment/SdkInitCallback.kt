/*
 * Receives the outcome of app SDK initialisation. Either outcome clears the fragment's isIniting
 * flag. Success then asks HomeViewModel whether the digital key needs activation, and failure
 * briefly shows the error message.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.bluetooth.AppInitManager
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class SdkInitCallback(private val fragment: HomeFragment) : AppInitManager.Callback {

    override fun onSuccess() {
        fragment.isIniting = false
        HomeViewModel.isNeedenableDigitalKey(DigitalKeyEnabledHandler(fragment))
    }

    override fun onFail(errorMsg: String?) {
        fragment.isIniting = false
        errorMsg?.let { L.showShort(fragment.activity!!, it) }
    }
}
