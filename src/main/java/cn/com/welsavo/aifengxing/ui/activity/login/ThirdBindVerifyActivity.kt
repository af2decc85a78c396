/*
 * Runs the SMS-code check that must pass before a third-party account bound to a phone number is
 * unbound. onCreate reads the phone from the intent and wires two paths. The send button asks
 * VerifyCodeViewModel for a code and starts a countdown once sending is confirmed. The confirm
 * button passes the typed code to LoginViewModel.unbindThirdData. An SMS receiver registered in
 * onCreate fills the code field automatically and is released in onDestroy.
 */
package cn.com.welsavo.aifengxing.ui.activity.login

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.receiver.SmsReceiver
import cn.com.welsavo.aifengxing.receiver.registerSmsReceiver
import cn.com.welsavo.aifengxing.receiver.unregisterSmsReceiver
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.viewmodel.LoginViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel

import com.tencent.stat.StatService
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dravovio.rxbus.RxBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_login_safety_verify.*

class ThirdBindVerifyActivity:BaseActivity(){
    private val tag = "ThirdBindActivity"
    private var phone = ""
    private var isUnBind = false
    private val loginViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(LoginViewModel::class.java) }
    private val verifyCodeViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(VerifyCodeViewModel::class.java) }
    // Assigned in onCreate and read in onDestroy, so registration must stay in onCreate.
    private lateinit var smsReceiver: SmsReceiver

    companion object {
        const val PHONE = "phone"
        const val ISUNBIND = "isUnBind"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_safety_verify)
        phone = intent.getStringExtra(PHONE)
        isUnBind=intent.getBooleanExtra(ISUNBIND,false)
        // Both init calls only attach listeners; nothing is sent until the user taps the send
        // button.
        initCount(phone)
        initVerifyCode(phone)
        smsReceiver = registerSmsReceiver { verifyCode ->
            etLoginCode.setText(verifyCode)
        }
    }

    private fun initCount(phone:String) {
        fun startCount() {
            // The button stays disabled for the whole countdown, which blocks repeat sends until
            // the value reaches 0.
            btnLoginSendCode.isEnabled = false
            // Emits 1..60 one second apart, the first with no delay, so the map gives 59, 58, ...
            // 0. The label shows 59 at once and the button re-enables about 59 seconds later.
            Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .map { 60 - it }
                .compose(this@ThirdBindVerifyActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    if (it > 0) {
                        btnLoginSendCode.text = String.format(getString(R.string.login_verify_count_simple), it)
                    } else {
                        btnLoginSendCode.isEnabled = true
                        btnLoginSendCode.text = getString(R.string.re_send)
                    }
                }
        }

        // The click does not disable the button itself; disabling happens only in startCount after
        // a successful send.
        btnLoginSendCode.click {
            eventId("0010103B")
            verifyCodeViewModel.sendVerifyCode(phone, "AUTH_UNBIND")
        }

        verifyCodeViewModel.sendVerifyResult.observe(this, Observer {
            if (it!!) {//成功才倒计时
                Toast.makeText(this@ThirdBindVerifyActivity, R.string.verify_code_send_success, Toast.LENGTH_SHORT).show()
                startCount()
            } else {
                // A failed send leaves the button usable so the user can retry.
                btnLoginSendCode.isEnabled = true
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSmsReceiver(smsReceiver)
    }

    private fun initVerifyCode(phone:String) {
        btnVerifyConfirm.click {
            verifyCode(phone, etLoginCode.text.toString())
        }
    }

    private fun verifyCode(phone: String, code: String) {
        // Both callbacks below dismiss this dialog before finishing.
        DialogUtils.showWaitDialog(this, "")
        loginViewModel.unbindThirdData(phone, code,{
            DialogUtils.dismissWaitDialog(this)
            Toast.makeText(this, "解绑成功", Toast.LENGTH_SHORT).show()
            // Tells RxBus subscribers listening for "UnBind" that unbinding succeeded, before this
            // screen closes.
            RxBus.post("UnBind", 0)
            finish()
        }, {
            DialogUtils.dismissWaitDialog(this)
            Log.w(tag,"unbindThirdData errorcode:$it")
            // A failed unbind is only logged, and the screen closes without showing the user a
            // message.
            finish()
        })
    }

    override fun onBackPressed() {
        // Back only leaves the screen when the dialog's confirm button is pressed; cancel keeps
        // the user here.
        AppDialog(this)
            .title(R.string.tips_send_code)
            .centerTitle()
            .confirmButton { super.onBackPressed()}
            .cancelButton()
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Begins page tracking with the same label that onPause uses to end it, so the pair stays
        // matched.
        StatService.trackBeginPage(this, "快速登录-获取验证码")
    }

    override fun onPause() {
        super.onPause()
        StatService.trackEndPage(this, "快速登录-获取验证码")
    }
}
