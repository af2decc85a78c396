/*
 * Runs a three-step phone number change: confirm a code sent to the current number, type a new
 * 11-digit number, then confirm a code sent to that new number, after which the change is
 * submitted and the user is logged out. The three pages built in initViewPager sit in a pager that
 * cannot be swiped. switch_ moves between the pages and keeps pos in step with them, and the
 * resend button handler and sendPhone both choose their behaviour from pos. Requests go through
 * ChangePhoneVM callbacks. A successful send starts a 60-second countdown on the resend button,
 * and showContent switches between the error label and the info label.
 */
package cn.com.welsavo.aifengxing.ui.activity.setting.changephone

import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.extensions.isPhone
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.codeComplete
import cn.com.welsavo.aifengxing.extensions.addLeftText
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.hideKeyboard
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.OperationDialog
import cn.com.welsavo.aifengxing.ui.fragment.pin.ViewPagerAdapter
import cn.com.welsavo.aifengxing.ui.widget.viewpager.ViewPagerScroller
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.jakewharton.rxbinding2.widget.textChanges
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.android.synthetic.main.activity_change_phone.*
import kotlinx.android.synthetic.main.edit_text.view.*
import kotlinx.android.synthetic.main.pin_view.view.*

class ChangePhoneActivity : BaseActivity() {
    // Format string with a placeholder for the remaining seconds; it is loaded in onCreate before
    // the first countdown can use it.
    private lateinit var countString: String
    // Pager pages indexed by step: 0 is the old-number code, 1 is the new-number input, 2 is the
    // new-number code.
    private lateinit var views: Array<View>
    // Current step; only switch_ writes it, and sendPhone and the resend handler branch on it.
    private var pos = 0
    // Holds the running countdown so that stopCount can cancel it when the flow moves to step 1.
    private var disposable: Disposable? = null
    // Assigned by the step-1 text watcher once the input reaches 11 characters; the resend button
    // stays disabled in step 1 until then, so the handler does not read it earlier.
    internal lateinit var newPhone: String
    internal lateinit var oldPhone: String
    private val changePhoneViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(ChangePhoneVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone)
        setStatisticsId("01203P")
        // The account username is used as the current phone number; the !! requires a logged-in
        // user with a username.
        oldPhone = UserManager.userBean.username!!
        countString = getString(R.string.login_verify_count)
        initTitle()
        initViewPager()
        // What a tap does depends on the step: step 0 resends to the old number, step 1 validates
        // the new number before its first send, and step 2 resends to the new number.
        tvChangePhoneResend.click {
            when (pos) {
                0 -> {
                    sendPhone(oldPhone)
                }
                1 -> when {
                    // Invalid number: warn, then add a one-shot key listener so the next DEL
                    // clears the whole field; the listener removes itself after any key.
                    !newPhone.isPhone() -> {
                        toast(R.string.valid_phone)
                        val editText = views[1].editText
                        editText.setOnKeyListener { _, i, _ ->
                            if (i == KeyEvent.KEYCODE_DEL)
                                editText.text.clear()
                            editText.setOnKeyListener(null)
                            false
                        }
                    }
                    // Same handling when the new number equals the current one.
                    newPhone == oldPhone -> {
                        toast("当前号码与原手机号相同")
                        val editText = views[1].editText
                        editText.setOnKeyListener { _, i, _ ->
                            if (i == KeyEvent.KEYCODE_DEL)
                                editText.text.clear()
                            editText.setOnKeyListener(null)
                            false
                        }
                    }
                    else -> sendPhone(newPhone)
                }
                else -> {
                    sendPhone(newPhone)
                }
            }
        }
        // Sends the first code to the current number as soon as the screen opens; pos is still 0,
        // so sendPhone only starts the countdown.
        sendPhone(oldPhone)
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addLeftText(R.string.cancel).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.change_phone)
    }

    private fun initViewPager() {
        val context: Context = this
        // Paging happens only through switch_, because scrolling is disabled. The offscreen limit
        // of 3 keeps all three pages alive, so their listeners and typed text survive page
        // changes.
        ViewPagerScroller(context).initViewPagerScroll(vpChangePhone)
        vpChangePhone.setOffscreenPageLimit(3)
        vpChangePhone.setScrollable(false)
        // The three zeros only supply indices 0 to 2; their values are ignored.
        views = arrayOf(0, 0, 0).mapIndexed { index, _ ->
            when (index) {
            //输入验证码
                0 -> {
                    LayoutInflater.from(context).inflate(R.layout.pin_view, null, false).apply {
                        pinCode.setFigures(6)
                        pinCode.setDisplayChar("")
                        // When six digits are in, the code is checked against the old number.
                        // Success moves to step 1. Failure shows the error and adds a one-shot DEL
                        // handler that clears the code and restores the "sent to" message.
                        pinCode.codeComplete { code ->
                            changePhoneViewModel.checkVerifyCode(oldPhone, code) { success, _ ->
                                if (success) {
                                    switch_(1)
                                } else {
                                    showContent(getString(R.string.error_verify_code), true)
                                    pinCode.setOnKeyListener { _, i, _ ->
                                        if (i == KeyEvent.KEYCODE_DEL) {
                                            pinCode.text.clear()
                                            showContent(String.format(getString(R.string.send2phone), oldPhone), false)
                                        }
                                        pinCode.setOnKeyListener(null)
                                        false
                                    }
                                }
                            }
                        }
                    }
                }
            //输入新手机号码
                1 -> {
                    LayoutInflater.from(context).inflate(R.layout.edit_text, null, false).apply {
                        // skipInitialValue ignores the current (empty) text emitted on subscribe.
                        // Each edit enables the button only at exactly 11 characters, for example
                        // 11 digits, and stores the number; the format check happens on tap.
                        editText.textChanges().skipInitialValue().subscribeBy(onNext = {
                            if (it.length == 11) {
                                newPhone = it.toString()
                                tvChangePhoneResend.isEnabled = true
                            } else tvChangePhoneResend.isEnabled = false
                        })
                    }
                }
                else -> {
                    //输入新手机号验证码
                    LayoutInflater.from(context).inflate(R.layout.pin_view, null, false).apply {
                        pinCode.setFigures(6)
                        pinCode.setDisplayChar("")
                        // A complete code submits the old number, the new number and the code. On
                        // success it hides the keyboard, shows a non-cancelable dialog for 2000 ms
                        // and then logs out. A failed result does nothing here.
                        pinCode.codeComplete { code ->
                            changePhoneViewModel.changePhone(oldPhone, newPhone, code) {
                                if (it) {
                                    pinCode.hideKeyboard()
                                    OperationDialog(this@ChangePhoneActivity).successUnCancel("手机号修改成功", 2000) {
                                        UserManager.logout()
                                    }
                                }
                            }
                        }
                        // Unlike step 0, this DEL listener stays installed, so every DEL clears
                        // the whole code and resets the message.
                        pinCode.setOnKeyListener { _, i, _ ->
                            if (i == KeyEvent.KEYCODE_DEL) {
                                pinCode.text.clear()
                                showContent(String.format(getString(R.string.send2phone), newPhone), false)
                            }
                            false
                        }
                    }
                }
            }
        }.toTypedArray()
        vpChangePhone.adapter = ViewPagerAdapter(views)
    }

    private fun startCount() {
        tvChangePhoneResend.isEnabled = false
        // Emits 1 to 60 once per second, starting at once, mapped to 59 down to 0. The first tick
        // shows 59, and the tick at 0 re-enables the button with the resend label. bindUntilEvent
        // ends the stream at DESTROY.
        disposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .map { count -> 60 - count }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeBy(onNext = {
                    if (it > 0) {
                        tvChangePhoneResend.text = String.format(countString, it)
                    } else {
                        tvChangePhoneResend.isEnabled = true
                        tvChangePhoneResend.text = getString(R.string.re_send)
                    }
                })
    }

    // Only cancels the ticks; switch_ resets the button text and state itself.
    private fun stopCount() {
        disposable?.dispose()
    }

    private fun sendPhone(phone: String) {
        // The event id depends on whether the label currently reads the resend text, which happens
        // after a countdown ends or a send fails.
        eventId(if (tvChangePhoneResend.text.toString() == getString(R.string.re_send)) "0120302B" else "0120301B")
        changePhoneViewModel.sendVerifyCode(phone) { success, _ ->
            if (success) {
                showContent(String.format(getString(R.string.send2phone), phone), false)
                // In step 1 the first successful send to the new number also advances to step 2;
                // steps 0 and 2 only restart the countdown.
                when (pos) {
                    0 -> {
                        startCount()
                    }
                    1 -> {
                        startCount()
                        switch_(2)
                    }
                    2 -> {
                        startCount()
                    }
                }
            } else {
                // A failed send re-enables the button right away with the resend label so the user
                // can retry.
                showContent(getString(R.string.code_send_error), true)
                tvChangePhoneResend.isEnabled = true
                tvChangePhoneResend.text = getString(R.string.re_send)
            }
        }
    }

    // Stores pos before paging so later callbacks see the new step. Entering step 1 cancels the
    // countdown, hides the info label and resets the button to a disabled send label until 11
    // characters are typed.
    internal fun switch_(pos: Int) {
        this.pos = pos
        vpChangePhone.setCurrentItem(pos, true)
        when (pos) {
            0 -> {
                tvChangePhoneName.text = getString(R.string.input_verify_code)
            }
            1 -> {
                stopCount()
                tvChangePhone.hide()
                tvChangePhoneName.text = getString(R.string.input_new_phone)
                tvChangePhoneResend.text = getString(R.string.send_verify_code)
                tvChangePhoneResend.isEnabled = false
            }
            2 -> {
                tvChangePhoneName.text = getString(R.string.input_verify_code)
            }
        }
    }

    // In error mode the info label is left as it is; in normal mode the error label is hidden and
    // the info label is shown with the content.
    internal fun showContent(content: String, error: Boolean) {
        if (error) {
            tvChangePhoneError.show()
            tvChangePhoneError.text = content
        } else {
            tvChangePhoneError.hide()
            tvChangePhone.show()
            tvChangePhone.text = content
        }
    }
}
