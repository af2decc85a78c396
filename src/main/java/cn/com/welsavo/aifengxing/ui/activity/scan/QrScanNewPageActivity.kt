/*
 * Hosts the QR scanner as its own screen for adding a car, reusing the shared scan layout and
 * QrScanFragment with the add-car-new-page type borrowed from QrScanLoginActivity's constants.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.fragment.QrScanFragment
import cn.com.welsavo.aifengxing.utils.ScreenUtils

/**
 * 添加车辆时扫码（单独界面）
 */
class QrScanNewPageActivity : QrScanBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrscan)
        ScreenUtils.statusBarCompat(window, false)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second scanner.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.flQrScan, QrScanFragment.newInstance(QrScanLoginActivity.TYPE_ADD_CAR_NEW_PAGE)
            ).commit()
        }
    }
}
