/*
 * Confirms a scanned QR-code login. The text passed in through EXTRA_LOGIN_TEXT is read once in
 * onCreate and sent to loginVehicle as a JSON body when the confirm view is clicked. The result is
 * handled on the main thread, and on success a toast is shown and MainTabActivity starts as a
 * fresh task. The cancel view only closes the page.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

import android.content.Intent
import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_sacn_login.*
import okhttp3.MediaType
import okhttp3.RequestBody
import org.jetbrains.anko.intentFor

/**
 * 二维码登录页
 */
class ScanLoginActivity : BaseActivity() {
    companion object {
        const val EXTRA_LOGIN_TEXT = "login_text"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sacn_login)
        ScreenUtils.statusBarCompat(window, false)
        val loginText = intent.getStringExtra(EXTRA_LOGIN_TEXT)
        ptvScanLogin.click {
            eventId("0060101B")
            // The extra's text becomes the raw request body, and no JSON is built here.
            ApiImpl.apiService.loginVehicle(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginText))
                    .observeOn(AndroidSchedulers.mainThread())
                    .apiSingleObserver {
                        onApiSuccess { _ ->
                            toast(getString(R.string.login_success))
                            // NEW_TASK with CLEAR_TASK drops this page and the rest of the old
                            // back stack.
                            startActivity(intentFor<MainTabActivity>().apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            })
                        }
                    }

        }
        ptvScanLoginCancel.click {
            eventId("0060102B")
            finish()
        }
        setStatisticsId("00601P")
    }
}
