/*
 * Collects the contact person's name, certificate type and certificate number for enterprise
 * real-name authentication, then passes the shared AuthData on to the image upload screen. That
 * AuthData from the intent is the only state: the text watchers copy edits into it, the picker
 * writes the chosen type's enum name, and the next-step button reads it. initTitle runs before
 * initInfo, so the enable check is already subscribed when the prefilled text arrives.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.auth.company

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.isIdNumber
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.activity.scan.uploadimg.UploadImgActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.ItemPairWheelPickerDialog
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_auth_company_info.*
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.startActivity

/**
 * 实名认证(企业用户)-信息提交页面
 */
class AuthCompanyInfoActivity : BaseActivity() {
    /**
     * Read lazily from the "auth_data" extra and changed in place, so every later screen gets the
     * edited values.
     */
    private val authData: AuthData by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<AuthData>("auth_data") }

    private lateinit var viewNextStep: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_company_info)
        initTitle()
        initInfo()
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addCenterTitle(R.string.real_name_auth)
        titleBar.addText(3, R.string.previous_step).click {
            eventId("006020102B")
            finish()
        }
        titleBar.backgroundColorResource = R.color.main_bg_dark
        // Kept in a field so that the combineLatest subscription below can enable or disable it.
        viewNextStep = titleBar.addText(5, R.string.next_step).click {
            eventId("006020101B")
            // The format check applies only when the type is ID_CARD; any other certificate type
            // goes ahead whatever its number looks like.
            if (!(authData.peopleType == "ID_CARD" && !authData.peopleNumber.isIdNumber())) {
                startActivity<UploadImgActivity>("upload_img_type" to 1, "upload_data" to authData)
            } else {
                toast("请检查身份证格式是否正确")
            }
        }

        // textChanges emits the current text on subscribe, so this fires at once; the button is
        // enabled only while all three fields are non-empty, e.g. name "A", empty type, number "1"
        // gives false.
        Observable.combineLatest(
                etCompanyPName.textChanges(),
                etCompanyPType.textChanges(),
                etCompanyPNumber.textChanges(),
                Function3<CharSequence, CharSequence, CharSequence, Boolean> { t1, t2, t3 -> t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty() }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            viewNextStep.isEnabled = it
                        }
                )

    }

    private fun initInfo() {
        etCompanyPName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps authData.peopleName equal to the field. The type field has no watcher
                // because its stored value is an enum name, not the shown text.
                s?.toString()?.let { authData.peopleName = it }
            }
        })
        etCompanyPNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let { authData.peopleNumber = it }
            }
        })

        // Prefills the fields; setText also triggers the watchers and textChanges, so the button
        // state follows.
        authData.peopleName?.let { etCompanyPName.setText(it) }
        // If convert returns null, the type field stays empty and peopleType keeps its raw value.
        CertificateType.convert(authData.peopleType)?.let {
            authData.peopleType = it.name
            etCompanyPType.setText(it.showName)
        }
        authData.peopleNumber?.let { etCompanyPNumber.setText(it) }

        // Pairs each position with its display name; the position is later used as an index into
        // CertificateType.values().
        val select = arrayListOf<Pair<Int, Any>>()
        CertificateType.values().forEachIndexed { index, certificateType ->
            select.add(index to certificateType.showName)
        }
        etCompanyPType.click { button ->
            ItemPairWheelPickerDialog(
                    this,
                    select
            ) { item ->
                item.apply {
                    // Works only because select was built from values() in that same order.
                    authData.peopleType = CertificateType.values()[first].name
                    button.setText(second.toString())
                }

            }.show()
        }
    }
}
