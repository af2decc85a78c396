/*
 * Shows the personal real-name authentication step and forwards its data to UploadImgActivity
 * under "upload_img_type" and "upload_data". onCreate builds the title bar, then either shows the
 * stored details read-only or inflates one of two input forms, picked by AiFXUtils.getBType. In
 * the input forms, text watchers write edits straight into the shared authData object, and the
 * next-step button is enabled only while combined text streams say the form is complete. idType
 * holds the integer upload code, and it travels with authData when the next step is taken.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addText
import cn.com.welsavo.aifengxing.extensions.call
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.isIdNumber
import cn.com.welsavo.aifengxing.ui.activity.scan.uploadimg.UploadImgActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.ItemWheelPickerDialog
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.StringUtils

import com.jakewharton.rxbinding2.widget.RxTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dravovio.pressable.PressableTextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.activity_auth_personal.*

import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.startActivity

/**
 * Each init path inflates a different ViewStub, and onCreate calls only one of them, so only that
 * stub's views exist afterwards.
 */
class AuthPersonalActivity : BaseActivity() {

    /**
     * Assigned in initTitle, which must run before any init path, because each one attaches a
     * click handler to it.
     */
    private lateinit var viewNextStep: TextView

    //实名认证数据
    private val authData by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<AuthData>("auth_data") }

    //上传证件图片的类型
    private var idType = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_personal)

        initTitle()
        // In edit mode, getBType result 2 selects the form that accepts only resident ID cards; 1,
        // 3 and any other value select the general form.
        if (authData.editMode) {
            when (AiFXUtils.getBType(authData.deviceList)) {
                1 -> initInputInfo()
                2 -> initBInputInfo()
                3 -> initInputInfo()
                else -> initInputInfo()
            }
        } else {
            initInfo()
        }
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)

        //顶部
        titleBar.addCenterTitle(R.string.personal_real_name_auth)
        titleBar.addText(3, R.string.previous_step).click {
            eventId("006020102B")
            finish()
        }

        titleBar.setBackgroundColorResource(R.color.main_bg_dark)

        //下一步
        viewNextStep = titleBar.addText(5, R.string.next_step)
    }

    @SuppressLint("CheckResult")
    private fun initInfo() {
        // A ViewStub can be inflated only once, so this path must not run alongside another
        // inflate of the same stub.
        findViewById<ViewStub>(R.id.vsPersonalInfo).inflate()
        val personalName = findViewById<TextView>(R.id.tvPersonalName)
        personalName.text = StringUtils.getShowName(authData.name)
        val idTypeView = findViewById<TextView>(R.id.id_type)
        // Maps the stored type code to its display label; unknown or null codes show "其他".
        idTypeView.text = when (authData.idType){
            "ID_CARD" -> "居民身份证"
            "PASSPORT" -> "护照"
            "PLA" -> "军官证"
            "POLICEPAPER" -> "警官证"
            "HKIDCARD" -> "港澳居民来往内地通行证"
            "TAIBAOZHENG" -> "台湾居民来往大陆通行证"
            "OTHERLICENCE" -> "其他"
            else -> "其他"
        }

        // Collapses the seven type codes into three upload codes: ID_CARD, HKIDCARD and
        // TAIBAOZHENG give 100; PLA, POLICEPAPER and PASSPORT give 101; anything else gives 102.
        idType = when (authData.idType) {
            "ID_CARD", "HKIDCARD","TAIBAOZHENG" -> 100
            "PLA", "POLICEPAPER","PASSPORT" -> 101
            else -> 102
        }

        val personalIdNumber = findViewById<TextView>(R.id.tvPersonalIdNumber)
        personalIdNumber.text = getIdNumber(authData.number)

        val rxPermission = RxPermissions(this@AuthPersonalActivity)
        val number = getString(R.string.call_phone_number)
        val tip = getString(R.string.tip_auth_personal)
        // The span runs from tip.length to tip.length + number.length + 1, so it covers the
        // separating space plus the number. With a 10-character tip and an 8-digit number, indices
        // 10 to 19 are clickable.
        val ss = SpannableString(tip + " " + number)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View?) {
                eventId("006020106B")
                // Dials at once if CALL_PHONE is already granted; otherwise it requests the
                // permission and dials from the emitted result on the main thread.
                if (rxPermission.isGranted(Manifest.permission.CALL_PHONE)) {
                    call(number)
                } else {
                    rxPermission.request(Manifest.permission.CALL_PHONE)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = {
                                it?.let {
                                    call(number)
                                }
                            })
                }
            }

            // Removes the default link underline and draws the number in white.
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
                ds?.color = color(R.color.white)
            }
        }, tip.length, tip.length + number.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvPersonalPhone).apply {
            text = ss
            movementMethod = LinkMovementMethod.getInstance()
            // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent
            // highlight hides the tap highlight.
            highlightColor = Color.TRANSPARENT
        }

        // Read-only mode sends the idType derived above along with the unchanged authData.
        viewNextStep.click {
            eventId("006020101B")
            startActivity<UploadImgActivity>("upload_img_type" to idType,
                    "upload_data" to authData)
        }
    }

    /**
     * Masks the middle of numbers longer than 14 characters; shorter numbers come back unchanged,
     * and null gives an empty string.
     */
    private fun getIdNumber(idNumber: String?): String {
        if (idNumber == null) return ""
        var id = idNumber
        if (id.length > 14) {
            // The range 5..13 replaces nine characters with eight asterisks. An 18-character
            // number therefore becomes 17 characters: the first five, eight stars, then the last
            // four.
            id = id.replaceRange(5..13, "********")
        }
        return id
    }

    /**
     * General input form: name, a picked document type and a number, with no format check on the
     * number.
     */
    private fun initInputInfo() {
        findViewById<ViewStub>(R.id.vsPersonalInputInfo).inflate()

        //分别监听相应的输入框内容
        findViewById<EditText>(R.id.etPersonalName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Copies every edit into authData, so the object sent to the next screen carries the
            // typed values without a separate read at click time.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    authData.name = it.toString()
                }
            }
        })

        findViewById<EditText>(R.id.etPersonalIdNumber).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    authData.number = it.toString()
                }
            }
        })



        //输入完整后才可点击下一步
        val nameChanges = RxTextView.textChanges(findViewById<EditText>(R.id.etPersonalName))
        val idTypeChanges = RxTextView.textChanges(findViewById<PressableTextView>(R.id.btnIdType))
        val idNumberChanges = RxTextView.textChanges(findViewById<EditText>(R.id.etPersonalIdNumber))
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // as soon as this runs. It is then recomputed on every change to any of the three views.
        Observable.combineLatest(nameChanges, idTypeChanges, idNumberChanges, Function3<CharSequence, CharSequence, CharSequence, Boolean> { name, idType, idNumber ->
            name.isNotEmpty() && idType.isNotEmpty() && idNumber.isNotEmpty()
        }).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            viewNextStep.isEnabled = it
        })



        //下一步
        viewNextStep.click {
            startActivity<UploadImgActivity>("upload_img_type" to idType,
                    "upload_data" to authData)
        }
        // These labels must match the when branches below exactly; a label that matches none falls
        // to 102 and OTHERLICENCE.
        val list=arrayListOf<String>("居民身份证","警官证","军官证","护照","港澳居民来往内地通行证","台湾居民来往内地通行证","其他")
        findViewById<PressableTextView>(R.id.btnIdType).click { btnReason ->
            ItemWheelPickerDialog(this){ reasonStr ->
                btnReason.text = reasonStr.toString()

                // Uses the same three-way grouping as initInfo, but keyed by the label the user
                // picked rather than by the stored code.
                idType = when(reasonStr){
                    "居民身份证"-> 100
                    "警官证"-> 101
                    "军官证"-> 101
                    "护照"-> 101
                    "港澳居民来往内地通行证"-> 100
                    "台湾居民来往内地通行证"-> 100
                    else-> 102
                }

                // Stores the type code in authData so it reaches UploadImgActivity together with
                // the upload code.
                authData.idType = when(reasonStr){
                    "居民身份证"-> "ID_CARD"
                    "警官证"-> "POLICEPAPER"
                    "军官证"-> "PLA"
                    "护照"-> "PASSPORT"
                    "港澳居民来往内地通行证"-> "HKIDCARD"
                    "台湾居民来往内地通行证"-> "TAIBAOZHENG"
                    else-> "OTHERLICENCE"
                }
            }
                .initData(list)
                    .show()
        }
    }

    /**
     * Input form restricted to the resident ID card: no type picker, and the number must pass
     * isIdNumber.
     */
    private fun initBInputInfo() {
        findViewById<ViewStub>(R.id.vsBPersonalInputInfo).inflate()

        //分别监听相应的输入框内容
        findViewById<EditText>(R.id.etPersonalName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    authData.name = it.toString()
                }
            }
        })

        findViewById<EditText>(R.id.etPersonalIdNumber).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    authData.number = it.toString()
                }
            }
        })

        //输入完整且证件号有效后才可点击下一步
        val nameChanges = RxTextView.textChanges(findViewById<EditText>(R.id.etPersonalName))
        val idNumberChanges = RxTextView.textChanges(findViewById<EditText>(R.id.etPersonalIdNumber))
        val idNumberChangesAgain = RxTextView.textChanges(findViewById<EditText>(R.id.etPersonalIdNumber))
        // The third stream repeats the ID number stream and is ignored. The result requires a
        // non-empty name and a number that isIdNumber accepts.
        Observable.combineLatest(nameChanges, idNumberChanges, idNumberChangesAgain, Function3<CharSequence, CharSequence, CharSequence, Boolean> { name, idNumber, _ ->
            name.isNotEmpty() && idNumber.isNotEmpty() && idNumber.isIdNumber()
        }).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            viewNextStep.isEnabled = it
        })

        //下一步
        idType = 100
        // The document type is fixed here, so both the upload code (100) and the stored code match
        // a resident ID card without user input.
        authData.idType = "ID_CARD"
        // Unlike read-only mode, this path sends no event id before opening the upload screen.
        viewNextStep.click {
            startActivity<UploadImgActivity>("upload_img_type" to idType,
                    "upload_data" to authData)
        }
    }
}
