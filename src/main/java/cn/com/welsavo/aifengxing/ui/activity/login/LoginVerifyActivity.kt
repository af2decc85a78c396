/*
 * Runs the login screen where the user enters an SMS code for a phone number passed in by the
 * launching Intent. onCreate reads the extras, wires the resend countdown and the confirm button,
 * and registers an SMS receiver that fills the code field. Confirming calls LoginViewModel with
 * the phone, the code and a car type, then reacts through three callbacks: one restarts at the
 * login screen, one opens the QR scanner, and one shows an error. Successful resend results start
 * a one-minute countdown tied to the activity's lifetime.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.hideKeyboard
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.receiver.SmsReceiver
import cn.com.welsavo.aifengxing.receiver.registerSmsReceiver
import cn.com.welsavo.aifengxing.receiver.unregisterSmsReceiver
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel

import com.tencent.stat.StatService
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_login_safety_verify.*

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class LoginVerifyActivity : BaseActivity() {

    private val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    private val verifyCodeViewModel : VerifyCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(VerifyCodeViewModel::class.java)
    }

    private lateinit var smsReceiver: SmsReceiver
    private lateinit var phone: String
    private var miniPhone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_safety_verify)
        initTitle()
        // The Intent must carry EXTRAS_PHONE, because both initCount and initVerifyCode capture
        // this value.
        phone = intent.getStringExtra(EXTRAS_PHONE)
        // A missing PHONE_TYPE extra defaults to false, which later selects the "TSP" car type.
        miniPhone = intent.getBooleanExtra(PHONE_TYPE,false)
        initCount(phone)
        initVerifyCode(phone)
        // Registered here and released in onDestroy, so the receiver lives exactly as long as the
        // activity.
        smsReceiver = registerSmsReceiver {
            etLoginCode.setText(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterSmsReceiver(smsReceiver)
    }

    /**
     * 登录注册
     */
    private fun initVerifyCode(phone: String) {
        btnVerifyConfirm.click {
            verifyCode(phone, etLoginCode.text.toString())
        }

    }


    /**
     * The wait dialog shown first is dismissed in each of the three callbacks, so every outcome
     * closes it.
     */
    private fun verifyCode(phone: String, verifyCode: String) {
        DialogUtils.showWaitDialog(this, "")
        // This preference is reset before every attempt, whatever the result.
        PrefUtils.put("SHOW_MODIFY_NICK", "0")
        val carType = if (miniPhone) "MINI" else "TSP"
        // The first callback ends the current task and restarts at LoginActivity, so Back cannot
        // return to this screen. The second callback opens QrScanActivity.
        loginViewModel.loginOrRegisterV2(phone, verifyCode, carType,{
            toast("已解决冲突,请重新登录。")
            etLoginCode.hideKeyboard()
            DialogUtils.dismissWaitDialog(this)
            val intent = intentFor<LoginActivity>()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        },{
            DialogUtils.dismissWaitDialog(this)
            startActivity<QrScanActivity>()
        }){
            eventId("0010102B")
            DialogUtils.dismissWaitDialog(this)
            // Only these two error codes produce a message; any other code only dismisses the
            // dialog.
            when(it){
                "VERIFY_2005" -> toast(getString(R.string.invalid_verify_code))
                "VERIFY_2003" -> toast(getString(R.string.error_verify_code))
            }
            // After a failed verification, the first delete key clears the whole code once
            etLoginCode.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    etLoginCode.text.clear()
                }
                // The listener removes itself on the first key event of any kind, so the clearing
                // happens at most once per failure.
                etLoginCode.setOnKeyListener(null)
                false
            }
        }

    }


    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        back_image.click {
            onBackPressed()
        }
    }





    private fun initCount(phone: String) {
        // intervalRange(1, 60, …) emits 1 to 60 once per second, which map turns into 59 down to
        // 0. The button shows 59…1 and is enabled again with the resend text at 0. bindUntilEvent
        // ends the stream when the activity is destroyed.
        val startCount = {
            btnLoginSendCode.isEnabled = false
            var count = Observable.intervalRange(1, COUNT_DURATION, 0, 1, TimeUnit.SECONDS)
                    .map { COUNT_DURATION - it }
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
            count.subscribeBy {
                if (it > 0) {
                    btnLoginSendCode.text = String.format(getString(R.string.login_verify_count_simple), it)
                } else {
                    btnLoginSendCode.isEnabled = true
                    btnLoginSendCode.text = getString(R.string.re_send)
                }
            }
        }

        btnLoginSendCode.click {
            eventId("0010103B")
            verifyCodeViewModel.sendVerifyCode(phone,"LOGIN_REGISTER")
        }

        // The countdown starts only after a true result. A false result enables the button again.
        // A null value makes `!!` throw.
        verifyCodeViewModel.sendVerifyResult.observe(this, Observer {
            if (it!!) {
                toast(R.string.verify_code_send_success)
                startCount()
            }else{
                btnLoginSendCode.isEnabled = true
            }
        })
    }

    /**
     * Back first shows a confirmation dialog, and only its confirm button performs the real back
     * navigation.
     */
    override fun onBackPressed() {
        AppDialog(this).title(R.string.tips_send_code)
                .centerTitle()
                .confirmButton { super.onBackPressed() }
                .cancelButton()
                .show()
    }

    override fun onResume() {
        super.onResume()
        // Page tracking begins here and ends in onPause under the same page name.
        StatService.trackBeginPage(this, "快速登录-获取验证码")
    }

    override fun onPause() {
        super.onPause()
        StatService.trackEndPage(this, "快速登录-获取验证码")
    }

    companion object {
        /**
         * Intent extra keys read in onCreate.
         */
        const val EXTRAS_PHONE = "phone"
        const val PHONE_TYPE = "phone_type"
    }
}
