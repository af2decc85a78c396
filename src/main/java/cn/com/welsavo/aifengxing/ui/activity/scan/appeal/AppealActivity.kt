/*
 * Collects an appeal from the vehicle's previous owner: name, ID number, ID type and appeal
 * reason. Two wheel-picker dialogs write the picked label onto their button and map it to the
 * codes held in reason, idType and idTypeName. An RxJava combineLatest over the four fields' text
 * enables the title bar's next-step item only when none is empty. Pressing that item passes idType
 * and an AuthData, built from the fields and the "vin" intent extra, to UploadImgActivity.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.appeal

import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.addLeftText
import cn.com.welsavo.aifengxing.extensions.addRightText
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthData
import cn.com.welsavo.aifengxing.ui.activity.scan.uploadimg.UploadImgActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.ItemWheelPickerDialog
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.activity_appeal.*
import org.jetbrains.anko.startActivity
import android.view.View

class AppealActivity : BaseActivity() {
    /**
     * Assigned in initTitle from the right-hand title item, so the combined text stream can switch
     * its enabled state.
     */
    private lateinit var tvNextStep: View
    var idTypeName: String? = null
    /**
     * Keeps 100 until an ID type is picked, and is sent as the upload_img_type extra.
     */
    var idType: Int = 100

    /**
     * Set only in the reason picker callback; as a lateinit property, reading it before any pick
     * throws UninitializedPropertyAccessException.
     */
    lateinit var reason: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appeal)

        // initTitle subscribes to the text of btnIdType and btnAppealReason, which the pickers
        // wired up in initChooseReason fill in later.
        initTitle()
        initChooseReason()
    }

    /**
     * 选择原因
     */
    private fun initChooseReason() {
        val list = ArrayList<CharSequence>().apply {
            add("报废")
            add("过户")
            add("二手车交易")
            add("其他")
        }
        btnAppealReason.click {
            val dialog = ItemWheelPickerDialog(this@AppealActivity) { reasonStr ->
                it.text = reasonStr.toString()
                // The match is on the exact strings in list, so a label changed there but not here
                // is sent as OTHER.
                reason = when (reasonStr) {
                    "报废" -> "WRITE_OFF"
                    "过户" -> "ASSIGNED"
                    "二手车交易" -> "DEAL"
                    else -> "OTHER"
                }
            }
            dialog.initData(list).show()
        }

        val idTypeList = ArrayList<CharSequence>().apply {
            add("居民身份证")
            add("警官证")
            add("军官证")
            add("护照")
            add("港澳居民来往内地通行证")
            add("台湾居民来往内地通行证")
            add("其他")
        }

        btnIdType.click {
            val dialog = ItemWheelPickerDialog(this@AppealActivity) { reasonStr ->
                it.text = reasonStr.toString()
                // Several labels share one code while idTypeName still tells them apart; for
                // example, a passport pick gives idType 28 and idTypeName PASSPORT.
                idType = when (reasonStr) {
                    "居民身份证" -> 27
                    "警官证", "军官证", "护照" -> 28
                    "港澳居民来往内地通行证", "台湾居民来往内地通行证" -> 27
                    else -> 29
                }

                // Like idType, this is keyed on the display strings of idTypeList. Any unmatched entry
                // maps to OTHERLICENCE.
                idTypeName = when (reasonStr) {
                    "居民身份证" -> "ID_CARD"
                    "警官证" -> "POLICEPAPER"
                    "军官证" -> "PLA"
                    "护照" -> "PASSPORT"
                    "港澳居民来往内地通行证" -> "HKIDCARD"
                    "台湾居民来往内地通行证" -> "TAIBAOZHENG"
                    else -> "OTHERLICENCE"
                }
            }
            dialog.initData(idTypeList).show()
        }
    }

    private fun initTitle() {
        ScreenUtils.statusBarCompat(window, false)
        titleBar.addLeftText(R.string.cancel).click {
            finish()
        }
        titleBar.addCenterTitle(R.string.appeal_old_owner)
        tvNextStep = titleBar.addRightText(R.string.next_step).click {
            eventId("006020301B")
            // The fields, picks and vin extra are read when the item is clicked, so the latest
            // values are sent.
            startActivity<UploadImgActivity>("upload_img_type" to idType,
                "upload_data" to AuthData(vin = intent.getStringExtra("vin"),
                    name = etAppealName.text.toString(),
                    number = etAppealIdNumber.text.toString(),
                    type = reason,
                    idType = idTypeName
                ))
        }

        val nameChanges = etAppealName.textChanges()
        val idTypeChanges = btnIdType.textChanges()
        val idNumberChanges = etAppealIdNumber.textChanges()
        val reasonChanges = btnAppealReason.textChanges()

        // Next step is enabled only when all four fields are filled in
        Observable.combineLatest(nameChanges,
                idTypeChanges,
                idNumberChanges,
                reasonChanges,
                Function4 { t1: CharSequence, t2: CharSequence, t3: CharSequence, t4: CharSequence ->
                    t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty() && t4.isNotEmpty()
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    tvNextStep.isEnabled = it
                })
    }
}
