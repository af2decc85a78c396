package cn.com.welsavo.aifengxing.ui.activity.scan

import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.fragment.QrScanFragment
import cn.com.welsavo.aifengxing.utils.ScreenUtils

/**
 * 登陆扫码
 */
class QrScanLoginActivity : QrScanBaseActivity() {

    /**
     * Scan type codes handed to QrScanFragment.newInstance; keep them distinct, since
     * QrScanNewPageActivity also reads TYPE_ADD_CAR_NEW_PAGE from here.
     */
    companion object {
        const val TYPE_FIRST_ADD_CAR = 0
        const val TYPE_SCAN_LOGIN = 1
        const val TYPE_ADD_CAR = 2
        const val EXTRA_SCAN_TYPE = "scan_type"
        const val TYPE_ADD_CAR_NEW_PAGE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrscan)
        ScreenUtils.statusBarCompat(window, false)
        // The layout must be set first so the flQrScan container exists. A recreated screen gets
        // its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.flQrScan, QrScanFragment.newInstance(TYPE_SCAN_LOGIN)
            ).commit()
        }
    }

}
