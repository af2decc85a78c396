/*
 * Lets the user unbind an exclusive-use car by requesting an SMS verification code, entering an
 * unbind explanation and submitting both with the car's id. The view model drives the flow: its
 * countdown LiveData controls the code button, and its result LiveData triggers the confirmation
 * dialog. An SMS receiver registered in onCreate fills the code field automatically and is
 * unregistered in onDestroy. After a successful unbind, Bluetooth state is cleared, other screens
 * are notified over RxBus, the key manager logs out, and the app restarts at the main tab in a
 * fresh task.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import android.view.View

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.receiver.SmsReceiver
import cn.com.welsavo.aifengxing.receiver.registerSmsReceiver
import cn.com.welsavo.aifengxing.receiver.unregisterSmsReceiver
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.UnbindViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel

import com.quariria.key.QuaririaSecureKeyManager
import com.dravovio.rxbus.RxBus

import kotlinx.android.synthetic.main.activity_unbind_special_car.*

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.sdk19.listeners.textChangedListener
import org.jetbrains.anko.toast

/*专属车型解绑*/
class UnbindSpecialCarActivity : BaseActivity() {
    /**
     * Unsynchronized lazy init is enough because the view model is only touched from UI callbacks
     * on the main thread.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(UnbindViewModel::class.java) }
    /**
     * Assigned in setUpVerifyCode during onCreate, so onDestroy can rely on it being initialized.
     */
    private lateinit var smsReceiver: SmsReceiver
    /**
     * Read from the "BEAN" extra on first access, which is the unbind click or the result
     * callback.
     */
    private val carBean: CarBean by lazy { intent.getParcelableExtra<CarBean>("BEAN") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unbind_special_car)
        setUpTitle()
        setUpContentHint()
        setUpVerifyCode()
        setUpUnbindEvent()
    }

    override fun onDestroy() {
        unregisterSmsReceiver(smsReceiver)
        super.onDestroy()
    }

    /*标题栏设置*/
    private fun setUpTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.apply {
            addCenterTitle(R.string.unbind_car)
            addImgView(3, R.drawable.back).click { finish() }
        }
    }

    /*解绑内容的提示语设置*/
    private fun setUpContentHint() {
        etUnbindContent.hint = Html.fromHtml(
            "<font color='RED'>*</font> " + getString(R.string.click_input_unbind_info)
        )

        etUnbindContent.textChangedListener {
            onTextChanged { s, _, _, _ ->
                if (s != null) {
                    // The tip shows only while the field is empty and hides once any text is
                    // typed.
                    tvUnbindContentTip.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /*设置验证码发送和结果监听*/
    private fun setUpVerifyCode() {
        btnUnbindCode.click {
            // The tracking code depends on whether the button currently reads the re-send label,
            // which separates a first request from a repeat.
            val eventCode =
                if (btnUnbindCode.text.toString() == getText(R.string.re_send)) "008021002B" else "008021001B"
            eventId(eventCode)

            DialogUtils.showWaitDialog(this, "")
            // Throws if the logged-in user has no username.
            vm.getVerifyCode(UserManager.userBean.username!!)
        }
        vm.countDownLD.observe(this, Observer<Int> {
            // Each countdown emission closes the wait dialog, including every tick.
            DialogUtils.dismissWaitDialog(this)
            when (it) {
                VerifyCodeViewModel.START_COUNT_DOWN -> {
                    toast(R.string.verify_code_send_success)
                    btnUnbindCode.isEnabled = false
                }
                // Both the resend signal and a count of 0 re-enable the button for another
                // request.
                VerifyCodeViewModel.RESEND_VERIFY_CODE, 0 -> {
                    btnUnbindCode.isEnabled = true
                    btnUnbindCode.setText(R.string.re_send)
                }
                else -> {
                    // Any other value is taken as the seconds left and shown on the disabled
                    // button.
                    btnUnbindCode.text = it.toString()
                }
            }
        })

        smsReceiver = registerSmsReceiver {
            // Codes captured from incoming SMS overwrite whatever the user typed.
            etUnbindSpecialCode.setText(it)
        }
    }


    /*专属用车解绑点击事件*/
    private fun setUpUnbindEvent() {
        btnUnbindSpecial.click {
            eventId("008021003B")
            val verifyCode = etUnbindSpecialCode.text.toString()
            // The code is checked before the explanation, so with both empty only the code prompt
            // appears and no request is sent.
            if (verifyCode.isEmpty()) {
                toast("请输入验证码")
                return@click
            }

            val content = etUnbindContent.text.toString()
            if (content.isEmpty()) {
                toast("请输入解绑说明")
                return@click
            }

            DialogUtils.showWaitDialog(this, "")
            vm.unbindSpecialCar(carBean.id, content, verifyCode)
        }

        vm.resultLD.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)

            // Only a true result shows the dialog; false or null just closes the wait dialog.
            if (it == true) {
                BlueToothManager.clean()
                // Shows the last six VIN characters, e.g. a 17-character VIN gives substring(11,
                // 17), so the VIN must be non-null with at least six characters.
                AppDialog(this).title("你的爱车车架号后6位${carBean.vin!!.substring(carBean.vin!!.length - 6, carBean.vin!!.length)}在${BusinessUtils.getTimeStr(System.currentTimeMillis())}完成实名制解绑,有疑问请联系客服400-555-0199进行处理")
                    .confirmButton("我知道了") {
                        // Listeners receive the deleted car before logout and the task reset,
                        // which clears the back stack so no screen shows the unbound car.
                        RxBus.post(BusConstant.CAR_LIST_DELETED, carBean)
                        QuaririaSecureKeyManager.logout()
                        ScreenUtils.hideSoftKeyboard(window)
                        startActivity(intentFor<MainTabActivity>().newTask().clearTask())
                    }
                    .show()
            }
        })
    }
}
