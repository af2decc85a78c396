/*
 * Drives an operation-code reset in three steps: an SMS code sent to the logged-in user's phone is
 * checked, then a new code is entered twice and saved. Three pin_view pages sit in a pager that
 * the user cannot swipe. Page 0's input goes to VerifyCodeViewModel, and its LiveData result moves
 * the pager to page 1. Pages 1 and 2 are compared before PinViewModel.setupPin runs. After each
 * successful send, the resend button counts down until the activity is destroyed, and an SMS
 * receiver fills page 0 until verification passes.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.resetpin

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addLeftText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.codeListen
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.hideKeyboard
import cn.com.welsavo.aifengxing.receiver.SmsReceiver
import cn.com.welsavo.aifengxing.receiver.registerSmsReceiver
import cn.com.welsavo.aifengxing.receiver.unregisterSmsReceiver
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.OperationDialog
import cn.com.welsavo.aifengxing.ui.fragment.pin.ViewPagerAdapter
import cn.com.welsavo.aifengxing.ui.widget.vcedittext.VerificationCodeEditText
import cn.com.welsavo.aifengxing.ui.widget.viewpager.ViewPagerScroller
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.PinViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_reset_pin.*
import java.util.concurrent.TimeUnit

/**
 * 修改操作码
 */
class ResetPinActivity : BaseActivity() {

    /**
     * Both view models are created on first use; NONE skips locking, so they must only be touched
     * from the main thread.
     */
    private val verifyCodeViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(VerifyCodeViewModel::class.java) }
    private val pinViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(PinViewModel::class.java) }
    /**
     * Holds the three pages: index 0 takes the SMS code, 1 the new code, 2 its confirmation. It is
     * filled in setUpViewPager.
     */
    private lateinit var views: Array<View>
    /**
     * Set when page 1 is complete and read on page 2, which is only reached after page 1 has set
     * it.
     */
    private lateinit var firstPin: String
    /**
     * Throws if the stored username is null, on first use by sendCode during onCreate.
     */
    private val phone by lazy(LazyThreadSafetyMode.NONE) { UserManager.userBean.username!! }
    private val eventType = "UPDATE_PIN"
    private lateinit var smsReceiver: SmsReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pin)
        setStatisticsId("")

        initTitle()
        initCode()
        setUpViewPager()

        // Registered after setUpViewPager because the callback writes into views[0].
        smsReceiver = registerSmsReceiver { code ->
            views[0].findViewById<VerificationCodeEditText>(R.id.pinCode).setText(code)
        }
    }

    override fun onDestroy() {
        // Also runs when the receiver was already unregistered after a successful verification.
        unregisterSmsReceiver(smsReceiver)
        super.onDestroy()
    }
    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, true)

        titleBar.addLeftText(R.string.cancel)
            .click {
                finish()
            }

        titleBar.addCenterTitle(R.string.reset_pin)
    }

    private fun initCode() {
        // 设置验证码按钮倒计时
        val countString = getString(R.string.login_verify_count)
        // intervalRange emits 1 to 60, the first at once and then once a second; map turns these
        // into 59 down to 0. So the button shows 59…1 and is re-enabled with the resend text on
        // the final 0, about 59 seconds after sending.
        val startCount = {

            btnPR.isEnabled = false
            Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .map { 60 - it }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<Long>(ActivityEvent.DESTROY))
                .subscribeBy(
                    onNext = {
                        if (it > 0) {
                            btnPR.text = String.format(countString, it)
                        } else {
                            btnPR.isEnabled = true
                            btnPR.text = getString(R.string.re_send)
                        }
                    }
                )
        }

        // A null value is ignored. True starts the countdown, and false re-enables the button at
        // once so the user can retry.
        verifyCodeViewModel.sendVerifyResult.observe(this, Observer { result ->
            if (result != null) {
                if (result) {
                    tvPRContent.text = String.format(getString(R.string.send2phone), phone)
                    // 发送成功
                    startCount.invoke()
                } else {
                    // 发送失败了
                    tvPRContent.text = getString(R.string.code_send_error)
                    btnPR.isEnabled = true
                    btnPR.text = getString(R.string.re_send)
                }
            }
        })

        // On success, SMS auto-fill stops and the user moves to the first entry page. On failure,
        // the error shows in red and the pager stays on page 0.
        verifyCodeViewModel.checkVerifyResult.observe(this, Observer { result ->

            if (result != null) {
                if (result) {
                    unregisterSmsReceiver(smsReceiver)
                    // 校验通过
                    vpPR.setCurrentItem(1, true)
                    tvPRTitle.setText(R.string.plz_input_4_numbers)
                    setContent(true,R.string.tips_pin_set)
                    btnPR.hide()
                } else {
                    setContent(false,R.string.error_verify_code)
                }
            }
        })

        btnPR.click {
            // The event id depends on whether the button currently shows the resend text, telling
            // a resend apart from a first send.
            eventId(if (btnPR.text.toString() == getString(R.string.re_send)) "0120402B" else "0120401B")
            sendCode()
        }

        // A code is requested once as soon as the screen opens.
        sendCode()

    }

    /**
     * Normal text is shown in dark gray and errors in red.
     */
    private fun setContent(normal: Boolean, @StringRes textId: Int) {
        val text = getString(textId)
        setContent(normal,text)
    }
    private fun setContent(normal: Boolean, text: String) {
        tvPRContent.setTextColor(color(if (normal) R.color.gray_dark else R.color.red))
        tvPRContent.text = text
    }

    private fun sendCode() {
        verifyCodeViewModel.sendVerifyCode(phone, eventType)
    }

    private fun setUpViewPager() {
        // The custom scroller, three retained pages and disabled swiping mean only the code below
        // changes pages.
        ViewPagerScroller(this).initViewPagerScroll(vpPR)
        vpPR.offscreenPageLimit = 3
        vpPR.setScrollable(false)
        views = Array(3) { i ->

            val view = LayoutInflater.from(this).inflate(R.layout.pin_view, null, false)

            if (i == 0) {
                // Only the SMS page is set to six figures; the PIN pages keep the widget's own
                // settings.
                view.findViewById<VerificationCodeEditText>(R.id.pinCode).setFigures(6)
                view.findViewById<VerificationCodeEditText>(R.id.pinCode).setDisplayChar("")
            }

            // The first callback runs on a finished entry and is routed by page index. The second
            // resets the hint to normal whenever non-empty text arrives, which clears an earlier
            // red error.
            view.findViewById<VerificationCodeEditText>(R.id.pinCode).codeListen({
                when (i) {
                    0 -> verifyCodeViewModel.checkVerifyCode(phone, eventType, it)

                    1 -> {
                        firstPin = it
                        tvPRTitle.setText(R.string.plz_input_4_numbers_again)
                        vpPR.setCurrentItem(2, true)
                    }
                    2 -> {
                        if (firstPin == it) {
                            // On success, the new code is stored in UserManager, the keyboard is
                            // hidden, and a two-second success dialog closes the screen. The
                            // failure callback does nothing.
                            pinViewModel.setupPin(firstPin, {
                                UserManager.pin = it
                                view.findViewById<VerificationCodeEditText>(R.id.pinCode).hideKeyboard()
                                OperationDialog(this)
                                    .success("操作码重置成功",2000){
                                        finish()
                                    }
                            }, {})
                        } else {
                            // On a mismatch, both entry pages are cleared and the user goes back
                            // to page 1, so firstPin is set again.
                            setContent(false,"两次输入不一致，请重新输入")
                            tvPRTitle.setText(R.string.plz_input_4_numbers)
                            vpPR.setCurrentItem(1, true)
                            views[1].findViewById<VerificationCodeEditText>(R.id.pinCode).setText("")
                            views[2].findViewById<VerificationCodeEditText>(R.id.pinCode).setText("")
                        }
                    }
                }
            }, {
                if (it != null && it.isNotEmpty()) {
                    setContent(true,R.string.tips_pin_set)
                }
            })
            view
        }

        // The adapter receives the pages in index order, which the setCurrentItem calls above rely
        // on.
        vpPR.adapter = ViewPagerAdapter(views)
    }


}
