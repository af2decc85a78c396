/*
 * Binds a phone number to a third-party account whose info arrives in the launch intent. The user
 * requests a code through VerifyCodeViewModel, and a successful send locks the send button behind
 * a 60-second countdown. The next button passes number, code and the stored info to
 * LoginViewModel.bindThirdData. Its three callbacks lead to the car-list fetch and then the main
 * tabs, to a web page, or to an error dialog chosen by the returned code.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.WxInfoItem
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.isPhone
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel

import com.jakewharton.rxbinding2.widget.textChanges
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dravovio.rxbus.RxUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.old_activity_bind_phone.*

import org.jetbrains.anko.intentFor

class BindPhoneActivity : BaseActivity(), View.OnClickListener {
    private val verifyCodeViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(VerifyCodeViewModel::class.java) }
    private val loginViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(LoginViewModel::class.java) }
    /**
     * Third-party info read from the "data" extra; it stays null when the extra is absent and is
     * forwarded as is to the bind request.
     */
    private var data: WxInfoItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_bind_phone)
        ScreenUtils.statusBarCompat(window, true)

        data = intent.getParcelableExtra<WxInfoItem>("data")

        // 统一添加固定头部标题栏目
        titleBar.addTextView(Gravity.START, R.string.back).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.bind_phone_number)

        btnBindSendCode.click(this, 1500)
        btnBindNext.click(this, 1500)
        initEdit()

        // Only a true result toasts, clears the experience-mode flag and starts the countdown;
        // either way the wait dialog shown in onClick is dismissed here.
        verifyCodeViewModel.sendVerifyResult.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)
            if (it!!) {
                toast(R.string.verify_code_send_success)
                AppEngine.experienceMode = false
                startCount()
            }
        })
        setStatisticsId("001P")
    }

    private fun initEdit() {
        etBindAccount.textChanges().`as`(RxUtils.bindLifecycle(this)).subscribe {
            // Enables sending at exactly 11 characters; onClick still checks isPhone before
            // requesting a code.
            btnBindSendCode.isEnabled = it.length == 11
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            btnBindSendCode -> {
                eventId("00101B")
                val account = etBindAccount.text.toString()
                if (account.isPhone()) {
                    DialogUtils.showWaitDialog(this, "")
                    // The result arrives later through sendVerifyResult, observed in onCreate.
                    verifyCodeViewModel.sendVerifyCode(account, "LOGIN_REGISTER")
                } else {
                    toast(R.string.valid_phone)
                }
            }

            btnBindNext -> {
                val account = etBindAccount.text.toString()
                val verifyCode = etBindCode.text.toString()
                verifyCode(account, verifyCode)
            }
        }
    }

    private fun verifyCode(account: String, verifyCode: String) {
        DialogUtils.showWaitDialog(this, "")
        // Written before the request, so it is stored whether the bind succeeds or not.
        PrefUtils.put("SHOW_MODIFY_NICK", "0")
        // On success the car list is loaded first, and only then is the wait dialog closed and
        // navigation done; the second callback opens NewWebTempActivity with the current username;
        // the third receives an error code.
        loginViewModel.bindThirdData(account,verifyCode,data,applicationContext,{
            loginViewModel.getCarList(account, {
                DialogUtils.dismissWaitDialog(this)
                eventId("0010101B")
                startActivity(intentFor<MainTabActivity>().apply {
                    // Together with CLEAR_TASK this makes MainTabActivity the root of a fresh
                    // task, so Back does not return to this screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            })
        },{
            DialogUtils.dismissWaitDialog(this)
            startActivity(Intent(this, NewWebTempActivity::class.java).apply {
                putExtra("mobilePhone", UserManager.userBean.username)
            })
        },{
            code ->
            eventId("0010102B")
            DialogUtils.dismissWaitDialog(this)
            // Codes 107, VERIFY_2003 and VERIFY_2005 share one message, 114 has its own, and any
            // other code becomes the dialog text itself.
            when (code) {
                "114" -> {
                    this.createDialog(R.string.tip_bind_phone)
                        .confirmButton(R.string.i_know)
                        .show()
                }
                "107", "VERIFY_2003", "VERIFY_2005" -> {
                    this.createDialog(R.string.error_verify_code1)
                        .confirmButton(R.string.i_know)
                        .show()
                }
                else -> {
                    this.createDialog(code)
                        .confirmButton(R.string.i_know)
                        .show()
                }
            }
        })
    }

    private fun startCount() {
        btnBindSendCode.isEnabled = false
        // Emits 1 to 60, the first at once, then one per second; 60 - it gives 59 down to 0, so
        // the label counts 59..1 and the button re-enables after 59 seconds. The DESTROY binding
        // stops the timer with the activity, and observeOn is needed because interval ticks off
        // the main thread.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .map { 60 - it }
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { time ->
                if (time > 0) {
                    btnBindSendCode.text = String.format(getString(R.string.login_verify_count), time)
                } else {
                    btnBindSendCode.isEnabled = true
                    btnBindSendCode.text = getString(R.string.re_send)
                }
            })
    }
}
