/*
 * Runs a three-page PIN reset flow: it sends an SMS code to the current user's phone, checks that
 * code, then takes a new PIN twice and submits it through the PIN view model. The two verify-code
 * observers and the page listeners advance the pager and set the title, content text and resend
 * button. State shared across callbacks is the views array, firstPin and the SMS receiver.
 * setUpViewPager must run before the receiver is registered and before onResume or onDismiss,
 * because all of them index into views.
 */
package cn.com.welsavo.aifengxing.ui.fragment.pin

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.codeListen
import cn.com.welsavo.aifengxing.extensions.hidInput
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.inflate
import cn.com.welsavo.aifengxing.extensions.showInput
import cn.com.welsavo.aifengxing.receiver.SmsReceiver
import cn.com.welsavo.aifengxing.receiver.registerSmsReceiver
import cn.com.welsavo.aifengxing.receiver.unregisterSmsReceiver
import cn.com.welsavo.aifengxing.ui.widget.vcedittext.VerificationCodeEditText
import cn.com.welsavo.aifengxing.ui.widget.viewpager.ControlScrollViewPager
import cn.com.welsavo.aifengxing.ui.widget.viewpager.ViewPagerScroller
import cn.com.welsavo.aifengxing.viewmodel.PinViewModel
import cn.com.welsavo.aifengxing.viewmodel.VerifyCodeViewModel

import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class PinResetFragment : BasePinFragment() {
    /**
     * Created on first use without synchronization, so first access must come from one thread;
     * every use here is in lifecycle or UI callbacks.
     */
    private val verifyCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(VerifyCodeViewModel::class.java)
    }
    private val pinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(PinViewModel::class.java)
    }

    /**
     * Read once from UserManager on first use; the !! throws if no username is set, and later
     * changes to the user are not seen.
     */
    private val phone by lazy(LazyThreadSafetyMode.NONE) {
        UserManager.userBean.username!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container.inflate(R.layout.fragment_pin_reset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvPRTitle).setText(R.string.reset_pin)
        initCode()
        setUpViewPager()
        // Registered after setUpViewPager because the callback writes the received code into page
        // 0's field.
        smsReceiver = activity?.registerSmsReceiver {
            views[0].findViewById<VerificationCodeEditText>(R.id.pinCode).setText(it)
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so the receiver registered in onViewCreated does not outlive
        // the view.
        activity?.let {
            it.unregisterSmsReceiver(smsReceiver)
        }
        super.onDestroyView()
    }

    private fun initCode() {
        val countString = getString(R.string.login_verify_count)
        // 60 second countdown on the resend button
        val startCount = {
            requireView().findViewById<TextView>(R.id.btnPR).isEnabled = false
            val observable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                    .map { 60 - it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            observable.subscribeBy(onNext = {
                if (it > 0) {
                    // intervalRange(1, 60) emits 1..60, mapped to 59..0, so the button shows 59
                    // down to 1 a second apart. The final 0, after 59 s, re-enables it. The
                    // DESTROY_VIEW binding stops emissions before requireView could fail.
                    requireView().findViewById<TextView>(R.id.btnPR).text = String.format(countString, it)
                } else {
                    requireView().findViewById<TextView>(R.id.btnPR).isEnabled = true
                    requireView().findViewById<TextView>(R.id.btnPR).text = getString(R.string.re_send)
                }
            })
        }

        // Null results are ignored. On failure the button is re-enabled at once so the user can
        // retry, since it is only disabled inside startCount.
        verifyCodeViewModel.sendVerifyResult.observe(this, Observer { b ->
            b?.let {
                if (it) {
                    requireView().findViewById<TextView>(R.id.tvPRContent).text = String.format(getString(R.string.send2phone), phone)
                    startCount()
                } else {
                    requireView().findViewById<TextView>(R.id.tvPRContent).text = getString(R.string.code_send_error)
                    requireView().findViewById<TextView>(R.id.btnPR).isEnabled = true
                    requireView().findViewById<TextView>(R.id.btnPR).text = getString(R.string.re_send)
                }
            }
        })

        // A correct code moves to page 1 and hides the resend button for the rest of the flow. A
        // wrong code stays on page 0 with an error.
        verifyCodeViewModel.checkVerifyResult.observe(this, Observer { b ->
            b?.let {
                if (it) {
                    requireView().findViewById<ControlScrollViewPager>(R.id.vpPR).setCurrentItem(1, true)
                    requireView().findViewById<TextView>(R.id.tvPRTitle).setText(R.string.plz_input_4_numbers)
                    requireView().findViewById<TextView>(R.id.tvPRContent).text = getString(R.string.tips_pin_set)
                    requireView().findViewById<TextView>(R.id.btnPR).hide()
                } else {
                    requireView().findViewById<TextView>(R.id.tvPRContent).text = getString(R.string.error_verify_code)
                }
            }
        })

        requireView().findViewById<TextView>(R.id.btnPR).click {
            sendCode()
        }
        // The first code is sent as soon as the view is set up; later sends come only from the
        // button.
        sendCode()
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    private fun setContent(normal: Boolean, text: Int) {
        setContent(normal, getString(text))
    }

    private fun setContent(normal: Boolean, text: String) {
        // Normal text is gray_dark and errors are red. Every content change through here resets
        // the colour.
        requireView().findViewById<TextView>(R.id.tvPRContent).setTextColor(color(if (normal) R.color.gray_dark else R.color.red))
        requireView().findViewById<TextView>(R.id.tvPRContent).text = text
    }

    private fun sendCode() {
        // After a countdown ends or a send fails, the button text equals re_send, so the first
        // event id is logged. Otherwise, such as on the initial send, the second id is used.
        eventId(if (requireView().findViewById<TextView>(R.id.btnPR).text.toString() == getString(R.string.re_send)) "002030102B" else "002030101B")
        verifyCodeViewModel.sendVerifyCode(phone, eventType)
    }

    /**
     * The same type is passed to both sendVerifyCode and checkVerifyCode.
     */
    private val eventType = "UPDATE_PIN"
    /**
     * Set when page 1 completes and read on page 2. Page 2 is reached only through setCurrentItem
     * after page 1, because swiping is disabled.
     */
    private lateinit var firstPin: String

    private var smsReceiver: SmsReceiver? = null

    // Pages: 0 = SMS verification code, 1 = new PIN, 2 = PIN confirmation
    private fun setUpViewPager() {
        // Swiping is turned off, so pages change only through the setCurrentItem calls in the
        // observers and listeners.
        ViewPagerScroller(activity).initViewPagerScroll(requireView().findViewById<ControlScrollViewPager>(R.id.vpPR))
        val vp: ControlScrollViewPager = requireView().findViewById<ControlScrollViewPager>(R.id.vpPR)
        // With three pages, a limit of 3 keeps every page attached, so entered text survives page
        // changes.
        vp.offscreenPageLimit = 3
        requireView().findViewById<ControlScrollViewPager>(R.id.vpPR).setScrollable(false)
        views = Array(3) { i ->
            val pinView = LayoutInflater.from(context).inflate(R.layout.pin_view, null, false)
            if (i == 0) {
                // Only the verification page takes six figures with an empty display char; pages 1
                // and 2 keep the widget's defaults.
                pinView.findViewById<VerificationCodeEditText>(R.id.pinCode).setFigures(6)
                pinView.findViewById<VerificationCodeEditText>(R.id.pinCode).setDisplayChar("")
            }
            pinView.findViewById<VerificationCodeEditText>(R.id.pinCode).codeListen(onComplete = {
                when (i) {
                    0 -> {
                        verifyCodeViewModel.checkVerifyCode(phone, eventType, it)
                    }
                    1 -> {
                        firstPin = it
                        requireView().findViewById<TextView>(R.id.tvPRTitle).setText(R.string.plz_input_4_numbers_again)
                        requireView().findViewById<ControlScrollViewPager>(R.id.vpPR).setCurrentItem(2, true)
                    }
                    2 -> {
                        // Matching PINs are submitted and the result goes to pinDialog. On a
                        // mismatch, the flow returns to page 1 with a red message, and both PIN
                        // fields are cleared so the user enters both again.
                        if (firstPin == it) {
                            pinViewModel.setupPin(firstPin, onSuccess = { pinDialog.onSuccess(firstPin) }, onFailed = { pinDialog.onFailed() })
                        } else {
                            setContent(false, "两次输入不一致，请重新输入")
                            requireView().findViewById<TextView>(R.id.tvPRTitle).setText(R.string.plz_input_4_numbers)
                            requireView().findViewById<ControlScrollViewPager>(R.id.vpPR).setCurrentItem(1, true)
                            views[1].findViewById<VerificationCodeEditText>(R.id.pinCode).setText("")
                            views[2].findViewById<VerificationCodeEditText>(R.id.pinCode).setText("")
                        }
                    }
                }
            }, onChanged = {
                if (it != null && it.isNotEmpty()) {
                    // Any non-empty input restores the normal gray tip, which clears a red
                    // mismatch or error message.
                    setContent(true, R.string.tips_pin_set)
                }
            })
            pinView
        }
        vp.adapter = ViewPagerAdapter(views)
    }

    private lateinit var views: Array<out View>

    override fun onResume() {
        super.onResume()
        val vp: ControlScrollViewPager = requireView().findViewById<ControlScrollViewPager>(R.id.vpPR)
        // Shows the keyboard for whichever page is displayed when the fragment resumes.
        views[vp.currentItem].findViewById<VerificationCodeEditText>(R.id.pinCode).showInput()
    }

    override fun onDismiss(dialog: DialogInterface?) {
        val vp: ControlScrollViewPager = requireView().findViewById<ControlScrollViewPager>(R.id.vpPR)
        // The keyboard is hidden for the current page before the dialog is dismissed.
        views[vp.currentItem].findViewById<VerificationCodeEditText>(R.id.pinCode).hidInput()
        super.onDismiss(dialog)
    }
}
