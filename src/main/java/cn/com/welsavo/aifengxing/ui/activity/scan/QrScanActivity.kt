/*
 * Hosts a QrScanFragment in flQrScan and inherits the camera permission handling from
 * QrScanBaseActivity. The companion constants name the scan modes and the intent extra key.
 * onCreate starts the fragment in TYPE_FIRST_ADD_CAR mode.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.fragment.QrScanFragment
import cn.com.welsavo.aifengxing.utils.ScreenUtils

class QrScanActivity : QrScanBaseActivity() {
    companion object {
        const val TYPE_FIRST_ADD_CAR = 0
        const val TYPE_SCAN_LOGIN = 1
        const val TYPE_ADD_CAR = 2
        const val TYPE_ADD_CAR_NEW_PAGE = 3
        const val EXTRA_SCAN_TYPE = "scan_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrscan)
        ScreenUtils.statusBarCompat(this.window, true)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flQrScan, QrScanFragment.newInstance(TYPE_FIRST_ADD_CAR)).commit()
        }
    }
}
