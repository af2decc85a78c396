/*
 * Lets the user edit one field of a car record, chosen by the TYPE intent extra: nickname,
 * insurance phone, emergency contact or license plate. The CarBean arrives under the BEAN extra.
 * onCreate reads both extras, then initImpl picks an Impl holding the title, the hint, a submit
 * lambda that sends the edited text through CommonInputViewModel, and an update lambda that writes
 * it back into the bean. Confirm shows a wait dialog and runs submit; when carInfoUpdateLD reports
 * true, update runs, the bean is posted on RxBus under CAR_INFO_UPDATED and the screen closes. For
 * plates, a grid of province buttons supplies a prefix that is joined to the typed part with a
 * hyphen.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.hideSoftKeyboard
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.viewmodel.CommonInputViewModel

import com.dravovio.pressable.PressableTextView
import com.dravovio.pressable.PressableUtils
import com.dravovio.rxbus.RxBus

import kotlinx.android.synthetic.main.activity_common_input.*

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.childrenSequence
import org.jetbrains.anko.dip
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk19.listeners.textChangedListener

import kotlin.LazyThreadSafetyMode

class CommonInputActivity : BaseActivity(), View.OnClickListener {

    /**
     * Values of the TYPE extra; any value other than 1 to 3 falls into the else branch of every
     * when below, so it is treated as a plate.
     */
    companion object {
        const val TYPE_CAR_NICKNAME = 1
        const val TYPE_INSURANCE_PHONE = 2
        const val TYPE_EMERGENCY_CONTACT = 3
        const val TYPE_LICENSE_PLATE = 4
    }

    /**
     * Assigned once in initImpl, which must run before initViews reads title and hint from it.
     */
    private lateinit var impl: Impl

    private val vm: CommonInputViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(CommonInputViewModel::class.java)
    }

    private var type = TYPE_CAR_NICKNAME

    private lateinit var btn_back: TextView
    private lateinit var btn_confirm: TextView
    /**
     * Only assigned in initProvince, so only the plate screen may touch it; other types leave it
     * uninitialized.
     */
    internal lateinit var girdLayout: GridLayout

    private lateinit var bean: CarBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras must be read before initImpl, because the Impl lambdas and the branch choice
        // depend on bean and type.
        bean = intent.getParcelableExtra<CarBean>("BEAN")
        type = intent.getIntExtra("TYPE", TYPE_CAR_NICKNAME)

        setContentView(R.layout.activity_common_input)
        ScreenUtils.statusBarCompat(window, false)
        initImpl()
        initViews()

        // The statistics id is picked per type; unknown types share the plate id.
        setStatisticsId(when (type) {
            TYPE_CAR_NICKNAME -> "0080202P"
            TYPE_INSURANCE_PHONE -> "0080208P"
            TYPE_EMERGENCY_CONTACT -> "0080209P"
            else -> "0080203P"
        })
    }

    private fun initImpl() {
        // The submit lambdas read et when confirm is pressed, not when the Impl is built. The
        // plate branch sends and stores the province text, a hyphen and the typed text, so the
        // request and the bean get the same string.
        impl = when (type) {
            TYPE_CAR_NICKNAME -> Impl(title = "车辆昵称", text = bean.nickName, hint = "给它一个特别的昵称~( 20 字以内)", submit = {
                vm.updateCarNickname(bean.id, et.text.toString())
            }, update = {
                bean.nickName = it
            })
            TYPE_INSURANCE_PHONE -> Impl(title = "保险公司电话", text = bean.insurancePhone, hint = "请输入保险公司联系电话", submit = {
                vm.updateCarInsurancePhone(bean.id, et.text.toString())
            }, update = {
                bean.insurancePhone = it
            })
            // Emergency contact is updated by bean.ownerId, while the other fields use id or
            // vehicleId.
            TYPE_EMERGENCY_CONTACT -> Impl(title = "紧急联系人", text = bean.emergencyContact, hint = "请输入紧急联系人手机号", submit = {
                vm.updateCarEmergencyContact(bean.ownerId, et.text.toString())
            }, update = {
                bean.emergencyContact = it
            })
            else -> Impl(title = "车牌", text = bean.licensePlate, hint = "请输入后 6 位", submit = {
                vm.updateCarLicensePlate(bean.vehicleId, btn_province.text.toString() + '-' + et.text.toString())
            }, update = {
                bean.licensePlate = btn_province.text.toString() + '-' + it
            })
        }
    }

    private fun initViews() {
        titleBar.addCenterTitle(0, impl.title)
        btn_back = titleBar.addTextView(Gravity.LEFT, "取消").onClick(this)
        btn_confirm = titleBar.addTextView(Gravity.RIGHT, "确定").onClick(this)
        titleBar.setCenter()

        // A 20-character limit applies to every type; for plates, initProvince replaces it with 7
        // because it runs later in this method.
        et.filters = arrayOf(InputFilter.LengthFilter(20))
        // Runs after every edit, so the confirm button always reflects the current text.
        et.textChangedListener {
            afterTextChanged {
                checkConfirm(it!!)
            }
        }

        // The wait dialog is dismissed on any result. Only true applies the edit locally, notifies
        // other screens and closes; otherwise the screen stays open with the user's text intact.
        vm.carInfoUpdateLD.observe(this, Observer<Boolean> {
            DialogUtils.dismissWaitDialog(this)
            if (it == true) {
                impl.update(et.text.toString())
                RxBus.post(BusConstant.CAR_INFO_UPDATED, bean)
                finish()
            }
        })

        et.hint = impl.hint
        when (type) {
            TYPE_CAR_NICKNAME -> {
                ScreenUtils.showSoftKeyboard(et)
            }
            TYPE_INSURANCE_PHONE -> {
                et.inputType = InputType.TYPE_CLASS_NUMBER
                ScreenUtils.showSoftKeyboard(et)
            }
            TYPE_EMERGENCY_CONTACT -> {
                et.inputType = InputType.TYPE_CLASS_NUMBER
                ScreenUtils.showSoftKeyboard(et)
            }
            else -> {
                // Plate entry opens with the province grid visible and no hint; the keyboard
                // appears only after a province is picked.
                initProvince()
                girdLayout.show()
                et.hint = ""
            }
        }
        // Sets the initial button state, so empty text starts with confirm disabled and half
        // transparent.
        checkConfirm(et.text)
    }

    /**
     * Plates need 6 or 7 characters and a province other than the placeholder compared here. For
     * example, 6 characters with a province picked gives len 6 and enables confirm, while 5
     * characters forces len 0. Other types only need non-empty text.
     */
    internal fun checkConfirm(it: Editable) {
        val len = if (type == TYPE_LICENSE_PLATE && (it.length !in 6..7 || btn_province.text == "省")) {
            0
        } else {
            it.length
        }
        if (len != 0) {
            btn_confirm.isEnabled = true
            btn_confirm.alpha = 1f
        } else {
            btn_confirm.isEnabled = false
            btn_confirm.alpha = 0.5f
        }
    }

    // Builds the province picker grid used for the license plate prefix
    private fun initProvince() {
        // Reuses the end drawable from the layout, resized to 7.5 by 5 dp and set back on the
        // button.
        val arrow = btn_province.compoundDrawablesRelative[2]
        arrow.setBounds(0, 0, dip(7.5f), dip(5f))
        btn_province.setCompoundDrawablesRelative(null, null, arrow, null)
        btn_province.onClick(this)
        btn_province.show()
        line.show()
        // The allowed characters come from the digits_number string resource.
        et.keyListener = DigitsKeyListener.getInstance(resources.getString(R.string.digits_number))
        et.filters = arrayOf(InputFilter.LengthFilter(7))
        val list = listOf("京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖"
                , "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕"
                , "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼", "使")
        // The grid is added to layout_root, hidden, and pinned to the bottom; initViews shows it
        // afterwards.
        girdLayout = layout_root.gridLayout {
            hide()
            layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            setPadding(paddingLeft, paddingTop, paddingRight, dip(10))
            backgroundColor = 0xff303745.toInt()

            // Eight columns for 32 entries give four rows.
            columnCount = 8

            val colorItemSelected = 0xffffffff.toInt()
            val colorBgItemUnselect = 0xff3b445a.toInt()
            val colorItemUnselected = 0xffbdc3d2.toInt()
            val listener = View.OnClickListener { v: View ->
                btn_province.textColor = 0xffffffff.toInt()
                // indexOfChild maps the tapped view back to list because the items are added in
                // list order and nothing else is added to the grid.
                btn_province.text = list[indexOfChild(v)]
                checkConfirm(et.text)
                // Every item is recolored, so exactly one shows the selected blue background and
                // the rest revert.
                childrenSequence().forEach { view: View ->
                    view as TextView
                    val bgDrawable = view.background as GradientDrawable
                    if (v == view) {
                        view.textColor = colorItemSelected
                        bgDrawable.setColor(colorRes(R.color.blue))
                    } else {
                        view.textColor = colorItemUnselected
                        bgDrawable.setColor(colorBgItemUnselect)
                    }
                }
                hide()
                ScreenUtils.showSoftKeyboard(et)
            }

            list.forEach {
                val item = PressableTextView(this@CommonInputActivity).apply {
                    text = it
                    textSize = 24f
                    textColor = colorItemUnselected
                    gravity = Gravity.CENTER
                    background = GradientDrawable().apply {
                        setColor(colorBgItemUnselect)
                        cornerRadius = dip(4).toFloat()
                    }
                    onClick(listener)
                    PressableUtils.setPressableDrawable(this, this@gridLayout.colorRes(R.color.default_black_pressed_color))
                }
                addView(item, GridLayout.LayoutParams().apply {
                    width = dip(36)
                    height = dip(56)
                    // Spreads the free width over nine gaps. For example, with a 1080 px screen
                    // and a 108 px item width, (1080 - 864) / 9 gives a 24 px start margin.
                    setMarginStart((ScreenUtils.getScreenWidth() - width * 8) / 9)
                    topMargin = dip(10)
                })
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks are dropped whenever ClickFilter.filter() returns null.
        if (ClickFilter.filter() == null) return
        when (v) {
            btn_back -> {
                bindCancelEventId()
                finish()
            }
            // This button only gets this listener in initProvince, so this branch only runs on the
            // plate screen, where girdLayout exists.
            btn_province -> {
                girdLayout.show()
                hideSoftKeyboard()
            }
            btn_confirm -> {
                bindConfirmEventId()
                DialogUtils.showWaitDialog(this, null)
                // The wait dialog stays up until the carInfoUpdateLD observer dismisses it.
                impl.submit()
            }
        }
    }

    private fun bindCancelEventId() {
        eventId(when (type) {
            TYPE_CAR_NICKNAME -> "008020201B"
            TYPE_INSURANCE_PHONE -> "008020801B"
            TYPE_EMERGENCY_CONTACT -> "008020901B"
            else -> "008020301B"
        })
    }

    private fun bindConfirmEventId() {
        eventId(when (type) {
            TYPE_CAR_NICKNAME -> "008020202B"
            TYPE_INSURANCE_PHONE -> "008020802B"
            TYPE_EMERGENCY_CONTACT -> "008020902B"
            else -> "008020302B"
        })
    }

    /**
     * Bundles the per-type title, current text and hint with the two actions: submit sends the
     * edit, and update applies it to the bean after the view model reports success.
     */
    private class Impl(val title: String, val text: String?, val hint: String, val submit: () -> Unit, val update: (String) -> Unit)
}
