/*
 * Shows a company details form (name, address, code and two type pickers) filled from an AuthData
 * passed in the intent, and sends that AuthData on to AuthCompanyInfoActivity. Fields that arrive
 * with a value are shown masked, unless in edit mode, and locked. Empty fields stay editable, and
 * typing in them writes back into authData. The title bar's Next text is enabled only while all
 * five fields have text. A tappable phone number in the tip places a call, asking for the
 * CALL_PHONE permission first if needed.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth.company

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addText
import cn.com.welsavo.aifengxing.extensions.call
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.ItemPairWheelPickerDialog
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_auth_enterprise.*
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.intentFor

class AuthEnterpriseActivity : BaseActivity() {

    /**
     * Read from the intent on first use. NONE skips synchronization, so this must only be touched
     * from one thread.
     */
    private val authData: AuthData by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<AuthData>("auth_data")
    }

    /**
     * Set in initTitle. initInfo subscribes to it and sets its click handler, so it must be
     * assigned first.
     */
    private lateinit var viewNextStep: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_enterprise)
        // Must run before initInfo: reading the lateinit viewNextStep before initTitle assigns it
        // would throw UninitializedPropertyAccessException.
        initTitle()
        initInfo()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addCenterTitle(R.string.real_name_auth)
        // The left title text acts as a back button: it logs an event and closes this screen.
        titleBar.addText(Gravity.LEFT, R.string.previous_step).click {
            eventId("006020102B")
            finish()
        }
        titleBar.backgroundColorResource = R.color.main_bg_dark
        viewNextStep = titleBar.addText(Gravity.RIGHT, R.string.next_step)
    }

    private fun initInfo() {
        val permissions = RxPermissions(this)
        val phoneNumber = getString(R.string.call_phone_number);
        val tip = getString(R.string.tip_auth_personal)
        // The span covers the joining space plus the number. With a 10-character tip and an
        // 11-digit number it runs from 10 to 22, the full 22-character string.
        val span = SpannableString("$tip $phoneNumber")
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View?) {
                eventId("006020106B")
                // If the permission is already granted the call is placed at once. Otherwise the
                // call is made from the permission request's result callback on the main thread.
                if (permissions.isGranted(Manifest.permission.CALL_PHONE)) {
                    call(phoneNumber)
                } else {
                    permissions.request(Manifest.permission.CALL_PHONE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy {
                            it?.let { call(phoneNumber) }
                        }
                }
            }

            // Drops the default link underline and recolours the number white.
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
                ds?.color = color(R.color.white)
            }
        }, tip.length, tip.length + phoneNumber.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvCompanyPhone.text = span
        // Without LinkMovementMethod the ClickableSpan gets no taps. The transparent highlight
        // hides the press highlight.
        tvCompanyPhone.movementMethod = LinkMovementMethod.getInstance()
        tvCompanyPhone.highlightColor = Color.TRANSPARENT

        // combineLatest emits only once each of the five fields has emitted. textChanges emits the
        // current text on subscribe, so the Next state is worked out at once. Later, any field
        // change re-checks all five fields.
        val observableAllInput = Observable.combineLatest(
            RxTextView.textChanges(etCompanyName),
            RxTextView.textChanges(etCompanyAddress),
            RxTextView.textChanges(etCompanyCode),
            RxTextView.textChanges(etCompanyType),
            RxTextView.textChanges(etCompanyTypeLine),
            Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean> { nameInput, addressInput, codeInput, typeInput, typeLineInput ->
                nameInput.isNotEmpty() && addressInput.isNotEmpty() && codeInput.isNotEmpty() && typeInput.isNotEmpty() && typeLineInput.isNotEmpty()
            }
        )
            .observeOn(AndroidSchedulers.mainThread())

        observableAllInput.subscribeBy {
            viewNextStep.isEnabled = it
        }

        // Snapshot of the incoming values, which decide below which fields are locked and which
        // are editable.
        var name = authData.name
        var address = authData.address
        val number = authData.number
        var type = authData.companyType
        var typeLine = authData.industryType

        // In edit mode, or when a field starts empty, typing in name and code writes straight back
        // into authData. These listeners are added before setText below, so that setText also
        // writes the shown value back. In edit mode that value is the unmasked original.
        if (authData.editMode || TextUtils.isEmpty(name)) {
            etCompanyName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.toString()?.let { authData.name = it }
                }

            })
        }
        if (authData.editMode || TextUtils.isEmpty(number)) {
            etCompanyCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.toString()?.let { authData.number = it }
                }

            })
        }

        // Name example, not in edit mode: "ABCDEFG" shows as "A****FG" and cannot be changed. If
        // the name is empty, the user types it and the listener above stores it.
        if (TextUtils.isEmpty(name)) {
            etCompanyName.isEnabled = true
            lineName.show()
        } else {
            etCompanyName.setText(if (authData.editMode) name else hide2to5(name!!))
            etCompanyName.isEnabled = false
            lineName.hide()
        }

        // The address listener is added only in the empty branch, so a prefilled address is never
        // written back from the field.
        if (TextUtils.isEmpty(address)) {
            etCompanyAddress.isEnabled = true
            lineAddress.show()
            etCompanyAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.toString()?.let { authData.address = it }
                }

            })
        } else {
            val companyName = if (authData.editMode) address else hide2to5(address!!)
            etCompanyAddress.setText(companyName)
            etCompanyAddress.isEnabled = false
            lineAddress.hide()
        }

        // Same rule as the name: a prefilled code is masked unless in edit mode and then locked.
        // An empty code is typed in and stored through the listener above.
        if (TextUtils.isEmpty(number)) {
            etCompanyCode.isEnabled = true
            lineCode.show()
        } else {
            etCompanyCode.setText(if (authData.editMode) number else hide2to5(number!!))
            etCompanyCode.isEnabled = false
            lineCode.hide()
        }

        // When convert yields null the field stays blank. That keeps Next disabled until a type is
        // picked.
        CompanyType.convert(type)?.let {
            etCompanyType.setText(it.showName)
            lineType.show()
        }


        IndustryType.convert(typeLine)?.let {
            etCompanyTypeLine.setText(it.showName)
            lineTypeLine.show()
        }

        // The picker pairs each index with its showName. The chosen index is then looked up in
        // values() again, so the list order and values() order must match. The enum name, not the
        // shown text, is what gets stored.
        etCompanyType.click {
            val items = ArrayList<Pair<Int, Any>>()
            CompanyType.values().forEachIndexed { index, companyType -> items.add(index to companyType.showName) }
            ItemPairWheelPickerDialog(this, items) {
                etCompanyType.setText(it.second.toString())
                authData.companyType = CompanyType.values()[it.first].name
            }.show()
        }

        // Same pattern as the company type, for the industry type.
        etCompanyTypeLine.click {
            val items = ArrayList<Pair<Int, Any>>()
            IndustryType.values().forEachIndexed { index, companyType -> items.add(index to companyType.showName) }
            ItemPairWheelPickerDialog(this, items) {
                etCompanyTypeLine.setText(it.second.toString())
                authData.industryType = IndustryType.values()[it.first].name
            }.show()
        }

        // Passes on the authData, including any edits and picks, under the same "auth_data" key
        // this screen reads.
        viewNextStep.click {
            eventId("006020101B")
            startActivity(
                intentFor<AuthCompanyInfoActivity>(
                    "auth_data" to authData
                )
            )
        }

    }

    // Masks characters 2 to 5; short texts keep only their first character
    private fun hide2to5(text: String): String {
        // "abc" becomes "a****" and "abcdefg" becomes "a****fg". Callers pass only non-empty text,
        // because first() throws on an empty string.
        return if (text.length <= 5) {
            "${text.first()}****"
        } else {
            text.replaceRange(1 until 5, "****")
        }
    }

    // Masks characters 5 to 8 of texts longer than five characters
    private fun hide5to8(text: String): String {
        // "abcdefg" (7 characters) becomes "abcd****". "abcdefghij" becomes "abcd****ij". Text of
        // five characters or fewer comes back unchanged.
        val length = text.length
        if (length > 5) {
            return if (length <= 8) {
                text.replaceRange(4 until length, "****")
            } else {
                text.replaceRange(4 until 8, "****")
            }
        }
        return text
    }

}
