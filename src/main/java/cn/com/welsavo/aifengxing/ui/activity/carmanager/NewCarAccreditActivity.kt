/*
 * Lets the owner grant another person access to one car, passed in as a CarBean, choosing which
 * functions they may use and for how long. The grantable functions for the car's VIN arrive
 * through canAccreditFuncListLD and become toggle buttons in a remote grid and a bluetooth grid.
 * Clicks on them, and on the duration buttons, fill the shared state (tboxFuncIds,
 * bluetoothFuncIds, expiryTime, accreditExpiryTime, accreditExpiryTimeStr), which checkConfirm
 * reads each time to enable the confirm button. After PIN entry, a normal car goes through
 * vm.setupAccredit. A dealer test-drive car (vm.isDealerTestDrive) uses hour-based durations and a
 * name field, calls vm.TSPAccredit, and, once setupAccreditLD reports success, follows up with
 * vm.centerAccredit, whose result arrives on centerSetupAccreditLD. Every success path posts
 * CAR_INFO_UPDATED and restarts MainTabActivity in a cleared task.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.bean.CanAcrreditBean
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.FuncBean
import cn.com.welsavo.aifengxing.bean.TestTSPAccreditData
import cn.com.welsavo.aifengxing.bean.CenterAccreditData
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.dialog.DateToMinuteDialog
import cn.com.welsavo.aifengxing.ui.dialog.OperationDialog
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.CarAccreditViewModel

import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.dravovio.rxbus.RxBus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.activity_new_car_accredit.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk19.listeners.textChangedListener
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

/**
 * @Description: 新车授权页面
 */

class NewCarAccreditActivity : BaseActivity(), View.OnClickListener {
    private val TAG = "NewCarAccredit"
    private lateinit var bean: CarBean
    /**
     * Created on first use with no locking, which is enough because it is only touched from UI
     * callbacks; ViewModelProviders returns the instance scoped to this activity.
     */
    private val vm: CarAccreditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(CarAccreditViewModel::class.java)
    }
    private val operationDialog by lazy(LazyThreadSafetyMode.NONE) { OperationDialog(this) }

    /**
     * The notNull delegate throws IllegalStateException if this is read before initViews assigns
     * it, so initViews must run before initFuncItems builds the grid.
     */
    private var itemWidth: Int by Delegates.notNull()

    private val mConfirmColor by lazy { resources.getColor(R.color.text_black) }

    /**
     * Preset duration in hours: 4, 24 or -1 (the "永久" button) for normal cars, and 1, 2 or 4 for
     * test-drive cars. It is 0 when a custom end time was picked, and isTimeChosed then relies on
     * accreditExpiryTime instead.
     */
    private var expiryTime: Int = 0
    /**
     * Epoch milliseconds of a custom end time picked in a dialog, and 0 while none has been
     * picked.
     */
    private var accreditExpiryTime: Long = 0
    /**
     * End time as text for the view model. It is rebuilt in several places with different
     * patterns, and the last writer before a request wins.
     */
    private var accreditExpiryTimeStr = ""


    private var accreditUserPhone = ""
    private var accreditUserName = ""
    private var tboxFuncIds = ArrayList<Int>()         /* 远程服务 ID*/
    private var bluetoothFuncIds = ArrayList<Int>()    /* 蓝牙服务 ID */
    private lateinit var btn_confirm: TextView
    /**
     * Holds the bluetooth function named "蓝牙钥匙". It is kept out of the bluetooth grid and toggled
     * by btn_bluetooth instead.
     */
    private var tempBlueTooth: FuncBean? = null
    /**
     * Only read in the failure branch of the setupAccreditLD observer, where any value other than
     * false suppresses the failure dialog.
     */
    var centerRequest: Boolean? = false

    /**
     * Three chosen/unchosen background pairs: the first for the duration buttons, the second for
     * the function grid items, the third for the bluetooth key button. All are loaded in
     * initViews.
     */
    var bgChosed: Drawable? = null
    var bgUnChosed: Drawable? = null
    var bgChosed2: Drawable? = null
    var bgUnChosed2: Drawable? = null
    var bgChosed3: Drawable? = null
    var bgUnChosed3: Drawable? = null

    /**
     * The four duration buttons, filled in initTimeItems; choseTime highlights one of them and
     * resets the other three.
     */
    private lateinit var timeButtons: ArrayList<TextView>

    @SuppressLint("LongLogTag")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching Intent must carry the car under the key "BEAN".
        bean = intent.getParcelableExtra("BEAN")
        setContentView(R.layout.activity_new_car_accredit)
        ScreenUtils.statusBarCompat(window, true)
        // Must run after setContentView so the synthetic view exists, and before initViews, whose
        // checkConfirm call writes to this lateinit field.
        btn_confirm = confirm
        btn_confirm.setOnClickListener(this)
        initViews()


        // The !! throws if null is ever posted. On true the car is marked accredited; on false
        // only a failure dialog may appear.
        vm.setupAccreditLD.observe(this, Observer {
            if (it!!) {
                bean.accreditStatus = "SUCCEED"
                Log.w("dev-bean.accreditUserName:", accreditUserName.toString())

                // For a test-drive car this success is the first of two steps; no dialog is shown
                // here, because the centerSetupAccreditLD observer finishes the flow.
                if (vm.isDealerTestDrive) {

                    vm.accreditUserName = accreditUserName
                    accreditExpiryTimeStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(
                            accreditExpiryTime
                        ).replace(
                            "GMT",
                            ""
                        )
                    // Carries the same fields, in the same order, as the TestTSPAccreditData sent
                    // from the confirm click, including the same two function-id lists.
                    val data = CenterAccreditData(
                        UserManager.userBean.accountId.toString(),
                        UserManager.userBean.username!!,
                        UserManager.userBean.username!!,
                        accreditUserPhone,
                        accreditUserName,
                        vm.dealerTestDriveData.dealerType.toString(),
                        vm.dealerTestDriveData.dealerId.toString(),
                        vm.dealerTestDriveData.dealerName.toString(),
                        vm.dealerTestDriveData.dealerAdress.toString(),
                        vm.dealerTestDriveData.status.toString(),
                        bean.vin.toString(),
                        bean.strainName.toString(),
                        tboxFuncIds,
                        bluetoothFuncIds
                    )
                    vm.centerAccredit(expiryTime.toString(), accreditExpiryTimeStr, data)
                    // Set after the request is made; this bean is the one the
                    // centerSetupAccreditLD observer later posts on the bus.
                    bean.accreditUserName = accreditUserPhone
                    bean.accreditExpiryTime = accreditExpiryTime.toString()


                } else {
                    bean.accreditUserName = accreditUserPhone
                    bean.accreditExpiryTime = accreditExpiryTime.toString()
                    RxBus.post(BusConstant.CAR_INFO_UPDATED, bean)
                    // Shows the success dialog with a 2000 close delay, then relaunches
                    // MainTabActivity. NEW_TASK together with CLEAR_TASK removes this screen and
                    // everything beneath it from the back stack.
                    operationDialog.success("车辆授权已成功", 2000) {
                        val intent = intentFor<MainTabActivity>()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }


            } else {
                if (centerRequest == false) {
                    operationDialog.failed("授权失败，请重试", closeDelay = 2000)
                }
            }
        })

        // Dismisses the wait dialog opened at the end of initViews, builds both grids (a null list
        // is treated as empty), then shows or hides the sections.
        vm.canAccreditFuncListLD.observe(this, Observer {
            DialogUtils.dismissWaitDialog(this)
            it?.run {
                initFuncItems(tbox ?: ArrayList())
                initBFuncItems(bluetooth ?: ArrayList())
                updateAccreditLayout(this)
            }
        })
        // bean.vin must be non-null here, or !! throws before the request is sent.
        vm.getCanAccreditFuncList(bean.vin!!)
        // Both outcomes count as a completed grant and navigate home. false only adds a toast
        // warning that syncing the car info failed, which may affect the test-drive report, and
        // that the user should contact the dealer.
        vm.centerSetupAccreditLD.observe(this, Observer {
            it?.run {
                if (this) {
                    RxBus.post(BusConstant.CAR_INFO_UPDATED, bean)
                    operationDialog.success("车辆授权已成功", 2000) {
                        val intent = intentFor<MainTabActivity>()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }

                } else {
                    RxBus.post(BusConstant.CAR_INFO_UPDATED, bean)
                    val toast = Toast.makeText(this@NewCarAccreditActivity,"同步车辆信息失败，可能会影响您的试驾报告生成，请联系经销商处理！", Toast.LENGTH_SHORT)
                    toast.show()
                    operationDialog.success("车辆授权已成功", 2000) {
                        val intent = intentFor<MainTabActivity>()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
            }
        })
        // Registered before vm.dealerTestDrive starts the test-drive check below, so the
        // relabelling observer is in place when the answer arrives.
        setupTestDriveCarUIObserver()
        setStatisticsId("0080205P")
        back.click {
            finish()
        }

        // 判断是否为试驾车
        vm.dealerTestDrive(bean.vin.toString())

    }


    /**
     * When the car turns out to be a test-drive car, shows the name field, relabels the presets to
     * 1h/2h/4h and selects 1 hour. For example, 1 * 60 * 60 * 1000 = 3,600,000 ms is added to now.
     * btn_hour stays highlighted from initTimeItems, so the highlight still matches expiryTime 1.
     */
    private fun setupTestDriveCarUIObserver() {
        vm.dealerTestDriveLD.observe(this, Observer {
            it?.run {
                if (this) {
                    Log.w(TAG, "dev: this is a test drive car, update ui;")
                    et_name.show()
                    btn_hour.setText("1h")
                    btn_day.setText("2h")
                    btn_forever.setText("4h")
                    expiryTime = 1
                    val expiryTimel: Long = Date().time + expiryTime * 60 * 60 * 1000
                    accreditExpiryTimeStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(
                            expiryTimel
                        )
                }
            }
        })
    }


    private fun initViews() {
        // Splits the screen width, minus 80dp, into three columns; each item also gets a 20dp left
        // margin. Example: a 1080px screen at density 3 gives dip(80) = 240 and (1080 - 240) / 3 =
        // 280px per item.
        itemWidth = (ScreenUtils.getScreenWidth() - dip(80)) / 3
        bgChosed = resources.getDrawable(R.drawable.chosed_accredit)
        bgUnChosed = resources.getDrawable(R.drawable.un_chosed_accredit)
        bgChosed2 = resources.getDrawable(R.drawable.chosed_accredit2)
        bgUnChosed2 = resources.getDrawable(R.drawable.un_chosed_accredit2)
        bgChosed3 = resources.getDrawable(R.drawable.chosed_accredit3)
        bgUnChosed3 = resources.getDrawable(R.drawable.un_chosed_accredit3)

        // With both id lists empty and no phone yet, this first call leaves the confirm button
        // disabled.
        checkConfirm()

        // Every edit stores the current text and re-evaluates the confirm button, so the button
        // follows the phone length live.
        et_phone.textChangedListener {
            afterTextChanged {
                accreditUserPhone = it!!.toString()
                checkConfirm()
            }
        }
        et_name.textChangedListener {
            afterTextChanged {
                accreditUserName = it!!.toString()
                checkConfirm()
            }
        }


        // Recolors the last four characters of the label. The label text needs at least four
        // characters, or the span start becomes negative and setSpan throws.
        val customText = SpannableString(tv_pin_functions.text)
        customText.setSpan(
            ForegroundColorSpan(0x80171821.toInt()),
            customText.length - 4,
            customText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_pin_functions.text = customText

        val customText2 = SpannableString(tv_pin_times.text)
        customText2.setSpan(
            ForegroundColorSpan(0x80171821.toInt()),
            customText2.length - 4,
            customText2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_pin_times.text = customText2

        // Sets the default duration before the wait dialog is shown; canAccreditFuncListLD's
        // observer closes that dialog.
        initTimeItems()
        DialogUtils.showWaitDialog(this,null)
    }


    /**
     * Appends one Anko TextView per remote function into the grid. Inside the loop, bean is the
     * FuncBean and shadows the activity's car field.
     */
    private fun initFuncItems(funcList: List<FuncBean>) {
        layout_functions.apply {
            funcList.forEach { bean ->
                textView {
                    textSize = 14f
                    textColor = 0xFFBDC3D2.toInt()
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    layoutParams = GridLayout.LayoutParams().apply {
                        width = itemWidth
                        height = context.dip(32)
                        leftMargin = context.dip(20)
                        topMargin = context.dip(12)
                        bottomMargin = context.dip(8)
                    }
                    horizontalPadding = context.dip(5)
                    // Every item starts unselected, matching tboxFuncIds, which starts empty.
                    backgroundDrawable = bgUnChosed2

                    ViewUtils.adjustTextSize(this, 14)
                    text = bean.funcName
                    onClick {
                        // The statistics event fires on every click, both when an item is selected
                        // and when it is deselected.
                        bindFunEvent(bean.id)
                        //事件绑定
                        if (tboxFuncIds.contains(bean.id)) {
                            // Kotlin's MutableList.remove(element) removes by value, so this drops
                            // the id itself, not the entry at that index.
                            tboxFuncIds.remove(bean.id)
                            (it as TextView).textColor = 0xFFBDC3D2.toInt()
                            (it as TextView).backgroundDrawable = bgUnChosed2
                        } else {
                            tboxFuncIds.add(bean.id)

                            (it as TextView).textColor = 0xFFFFFFFF.toInt()
                            (it as TextView).backgroundDrawable = bgChosed2
                        }
                        // Re-evaluated after every toggle, because an empty list in both grids
                        // disables confirm.
                        checkConfirm()
                    }
                }
            }
        }
    }

    /**
     * Works like initFuncItems but fills the bluetooth grid and bluetoothFuncIds. The "蓝牙钥匙" entry
     * is skipped here and only stored in tempBlueTooth.
     */
    private fun initBFuncItems(funcList: List<FuncBean>) {


        val itemWidth2 = (ScreenUtils.getScreenWidth() - dip(80)) / 3
        layout_b_functions.apply {
            funcList.forEach { bean ->
                if (bean.funcName == "蓝牙钥匙") {
                    tempBlueTooth = bean
                } else {
                    textView {
                        textSize = 14f
                        textColor = 0xFFBDC3D2.toInt()
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        layoutParams = GridLayout.LayoutParams().apply {
                            width = itemWidth2
                            height = context.dip(32)
                            leftMargin = context.dip(20)
                            topMargin = context.dip(12)
                            bottomMargin = context.dip(8)
                        }
                        horizontalPadding = context.dip(5)
                        ViewUtils.adjustTextSize(this, 14)
                        backgroundDrawable = bgUnChosed2
                        text = bean.funcName


                        onClick {
                            //事件绑定
                            bindFunEvent(bean.id)

                            if (bluetoothFuncIds.contains(bean.id)) {
                                bluetoothFuncIds.remove(bean.id)
                                (it as TextView).textColor = 0xFFBDC3D2.toInt()
                                // Set on the receiver TextView itself, which is the same view that
                                // was clicked.
                                backgroundDrawable = bgUnChosed2
                            } else {
                                bluetoothFuncIds.add(bean.id)
                                (it as TextView).textColor = 0xFFFFFFFF.toInt()
                                backgroundDrawable = bgChosed2
                            }
                            checkConfirm()
                        }
                    }
                }

            }
        }
    }


    /**
     * Maps function ids 1 to 6 to fixed statistics event codes. A null id, or any other value,
     * falls through with no code assigned, and eventId is still called.
     */
    private fun bindFunEvent(funcCode: Int?) {
        var string = ""
        if (funcCode != null) {
            when (funcCode) {
                6 -> {
                    string = "008020509B"
                }

                5 -> {
                    string = "008020508B"
                }

                3 -> {
                    string = "008020507B"
                }

                2 -> {
                    string = "008020506B"
                }

                4 -> {
                    string = "008020505B"
                }

                1 -> {
                    string = "008020504B"
                }
            }
        }
        eventId(this, string)
    }


    /**
     * Sets up the bluetooth key toggle and the four duration buttons, then selects the first
     * preset.
     */
    private fun initTimeItems() {

        btn_bluetooth.setOnClickListener {
            // Toggles tempBlueTooth's id in the same bluetoothFuncIds list the bluetooth grid
            // uses, so both are sent together.
            if (bluetoothFuncIds.contains(tempBlueTooth?.id)) {
                tempBlueTooth?.id?.let { bluetoothFuncIds.remove(it) }
                btn_bluetooth.textColor = 0xFFBDC3D2.toInt()
                btn_bluetooth.backgroundDrawable = bgUnChosed3
            } else {
                tempBlueTooth?.id?.let { bluetoothFuncIds.add(it) }
                btn_bluetooth.textColor = 0xFFFFFFFF.toInt()
                btn_bluetooth.backgroundDrawable = bgChosed3
            }
            checkConfirm()
        }

        timeButtons = arrayListOf(
            btn_hour, btn_day,
            btn_forever, btn_custom
        )

        // The dealerTestDriveLD observer also relabels these buttons, so they read as hours
        // whether the test-drive flag is known before or after this runs.
        if (vm.isDealerTestDrive) {
            btn_hour.setText("1h")
            btn_day.setText("2h")
            btn_forever.setText("4h")
        } else {
            btn_hour.setText("4小时")
            btn_day.setText("24小时")
            btn_forever.setText("永久")

        }

        // Preset so that a time counts as chosen even if the ClickFilter gate in onClick drops the
        // simulated click below.
        expiryTime = 4
        btn_hour.setOnClickListener(this)
        btn_day.setOnClickListener(this)
        btn_forever.setOnClickListener(this)
        btn_custom.setOnClickListener(this)
        // Goes through onClick as if tapped: it logs the event, sets expiryTime again (4, or 1 for
        // test drive) and highlights btn_hour.
        onClick(btn_hour)


    }

    /**
     * Three cases. Remote list only: only the remote grid shows. Both lists: both grids show, each
     * heading only if its list is non-empty, and the key button only if a "蓝牙钥匙" entry exists.
     * Bluetooth list only: only the bluetooth grid shows. If both lists are null, no visibility
     * changes.
     */
    private fun updateAccreditLayout(bean: CanAcrreditBean) {
        if (bean.tbox != null && bean.bluetooth == null) {
            l_layout_functions.show()
            l_layout_b_functions.gone()
            bluetooth_tv.gone()
            key_bluetooth.gone()
            remote_tv.gone()
        } else if (bean.tbox != null && bean.bluetooth != null) {
            var keyBluetooth = false
            bean.bluetooth!!.forEach {
                if (it.funcName == "蓝牙钥匙") {
                    keyBluetooth = true
                    // return@forEach only skips to the next element; the loop keeps running, which
                    // leaves keyBluetooth unchanged once it is true.
                    return@forEach
                }
            }
            l_layout_functions.show()
            l_layout_b_functions.show()

            if (bean.tbox!!.size > 0) {
                remote_tv.show()
            } else {
                remote_tv.gone()
            }

            if (bean.bluetooth!!.size > 0) {
                bluetooth_tv.show()
            } else {
                bluetooth_tv.gone()
            }
            if (keyBluetooth) {
                key_bluetooth.show()
            } else {
                key_bluetooth.gone()
            }


        }
        // Its condition cannot hold together with either branch above, so using a separate if
        // gives the same result as an else-if.
        if (bean.tbox == null && bean.bluetooth != null) {
            l_layout_functions.gone()
            l_layout_b_functions.show()

            bluetooth_tv.show()
            remote_tv.gone()
            key_bluetooth.gone()

        }

    }

    /**
     * Enabled when at least one function is chosen in either list, the phone has exactly 11
     * characters, and a duration is set.
     */
    private fun checkConfirm() {
        if ((isFunctionChosed() || isBFunctionChosed()) &&
            et_phone.length() == 11 && isTimeChosed()
        ) {


            btn_confirm.isEnabled = true
            btn_confirm.textColor = mConfirmColor
        } else {
            btn_confirm.isEnabled = false
            btn_confirm.textColor = 0xFFBDC3D2.toInt()
        }
        // For test-drive cars the result above is replaced: the enabled state and color depend
        // only on whether the name field has text.
        if (vm.isDealerTestDrive) {
            btn_confirm.isEnabled = et_name.text.length > 0
            btn_confirm.textColor =
                if (et_name.text.isNotEmpty()) mConfirmColor else 0xFFBDC3D2.toInt()
        }

    }

    /**
     * -1 (the unlimited preset) counts as chosen. A custom time leaves expiryTime at 0, so
     * accreditExpiryTime decides.
     */
    private fun isTimeChosed(): Boolean =
        (expiryTime != 0 || accreditExpiryTime != 0L)


    private fun isFunctionChosed(): Boolean {
        return !tboxFuncIds.isEmpty()
    }

    private fun isBFunctionChosed(): Boolean {
        return !bluetoothFuncIds.isEmpty()
    }


    /**
     * Only changes the highlight. Callers must set expiryTime or accreditExpiryTime themselves
     * before calling it, since checkConfirm runs at the end.
     */
    private fun choseTime(v: View) {
        timeButtons.forEach {
            if (v == it) {
                it.textColor = 0xFFFFFFFF.toInt()
                it.backgroundDrawable = bgChosed
            } else {
                it.textColor = 0xFFBDC3D2.toInt()
                it.backgroundDrawable = bgUnChosed
            }
        }
        checkConfirm()
    }


    override fun onClick(v: View) {

        // When ClickFilter.filter() returns null, the click is dropped entirely, with no event
        // logged and no state changed.
        if (ClickFilter.filter() == null) {

            return

        }

        when (v.id) {
            R.id.btn_back -> {
                eventId(this, "008020502B")
                finish()
            }
            R.id.btn_custom -> {
                // The test-drive picker only allows times from now up to now plus 4 * 3,600,000 =
                // 14,400,000 ms, which is four hours.
                if (vm.isDealerTestDrive) {
                    val minLimited = System.currentTimeMillis()
                    val maxLimited = minLimited + 4 * 3600000

                    CardDatePickerDialog.builder(this)
                        .setTitle("请选择授权截止时间")
                        .setWrapSelectorWheel(false)
                        .setMinTime(minLimited)
                        .setMaxTime(maxLimited)
                        .showDateLabel(true)
                        .showFocusDateInfo(true)
                        .setOnChoose {
                            // expiryTime 0 marks a custom time. accreditExpiryTimeStr is not built
                            // here; the confirm click formats it from accreditExpiryTime.
                            expiryTime = 0
                            accreditExpiryTime = it
                            choseTime(btn_custom)
                            btn_custom.textSize = 12f
                            btn_custom.text = conversionTime(it, "yyyy-MM-dd HH:mm")
                        }
                        .build()
                        .show()
                } else {

                    // The dialog hands back text in "yyyy-MM-dd HH:mm", which is parsed in the
                    // default time zone into epoch milliseconds. Text that does not match makes
                    // parse throw ParseException.
                    DateToMinuteDialog(this, "请选择授权截止时间") {
                        eventId(this, "008020513B")
                        expiryTime = 0
                        accreditExpiryTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).parse(
                                it
                            ).time
                        // Formats as date 'T' time with milliseconds and a time-zone field, then
                        // removes any "GMT" text that the zone field produces.
                        accreditExpiryTimeStr =
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSzzz",
                                Locale.CHINESE
                            ).format(
                                accreditExpiryTime
                            ).replace(
                                "GMT",
                                ""
                            )
                        choseTime(btn_custom)
                        btn_custom.textSize = 12f
                        btn_custom.text = it
                    }.show()
                }


            }
            // Test-drive: 2 hours, so 7,200,000 ms is added to now for the string. Normal: 24
            // hours, with the string left as it was.
            R.id.btn_day -> {
                eventId(this, "008020511B")
                if (vm.isDealerTestDrive) {
                    btn_day.setText("2h")
                    expiryTime = 2

                    // expiryTime * 60 * 60 * 1000 is Int arithmetic; the largest preset here, 4,
                    // gives 14,400,000, well within Int range.
                    val expiryTimel: Long = Date().time + expiryTime * 60 * 60 * 1000
                    accreditExpiryTimeStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(
                            expiryTimel
                        )
                } else {
                    btn_day.setText("24小时")
                    expiryTime = 24
                }


                choseTime(v)

            }

            // Test-drive: 4 hours. Normal: -1, which the view model receives as the unlimited
            // duration.
            R.id.btn_forever -> {
                eventId(this, "008020512B")
                if (vm.isDealerTestDrive) {
                    btn_forever.setText("4h")
                    expiryTime = 4
                    val expiryTimel: Long = Date().time + expiryTime * 60 * 60 * 1000
                    accreditExpiryTimeStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(
                            expiryTimel
                        )
                } else {
                    btn_forever.setText("永久")
                    expiryTime = -1
                }
                choseTime(v)


            }
            // Test-drive: 1 hour. Normal: 4 hours, the same default that initTimeItems presets.
            R.id.btn_hour -> {
                eventId(this, "008020510B")
                if (vm.isDealerTestDrive) {
                    btn_hour.setText("1h")
                    expiryTime = 1
                    val expiryTimel: Long = Date().time + expiryTime * 60 * 60 * 1000
                    accreditExpiryTimeStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(
                            expiryTimel
                        )
                } else {
                    btn_hour.setText("4小时")
                    expiryTime = 4
                }
                choseTime(v)
            }

            else -> {
                eventId(this, "008020503B")
                usePin {
                    if (it == PinStatus.SUCCEED) {
                        operationDialog.loading("车辆授权中…")

                        if (vm.isDealerTestDrive) {
                            Log.w("dev_vin授权", bean.vin)
                            // Overwrites the hour-preset string built earlier with one formatted
                            // from accreditExpiryTime, in the same ISO-like form as the normal
                            // custom dialog.
                            accreditExpiryTimeStr =
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSSzzz",
                                    Locale.CHINESE
                                ).format(
                                    accreditExpiryTime
                                ).replace(
                                    "GMT",
                                    ""
                                )
                            val data = TestTSPAccreditData(
                                UserManager.userBean.accountId.toString(),
                                UserManager.userBean.username!!,
                                UserManager.userBean.username!!,
                                accreditUserPhone,
                                accreditUserName,
                                vm.dealerTestDriveData.dealerType.toString(),
                                vm.dealerTestDriveData.dealerId.toString(),
                                vm.dealerTestDriveData.dealerName.toString(),
                                vm.dealerTestDriveData.dealerAdress.toString(),
                                vm.dealerTestDriveData.status.toString(),
                                bean.vin.toString(),
                                bean.strainName.toString(),
                                tboxFuncIds,
                                bluetoothFuncIds
                            )
                            // Sends expiryTime as a String, while setupAccredit below takes the
                            // Int. The result is reported through setupAccreditLD, whose observer
                            // then calls centerAccredit.
                            vm.TSPAccredit(
                                expiryTime.toString(),
                                accreditExpiryTimeStr,
                                data
                            )
                        } else {
                            // Sends the current accreditExpiryTimeStr, which is the one last built
                            // by the custom date dialog, or its initial value if none was picked.
                            vm.setupAccredit(
                                expiryTime,
                                accreditExpiryTimeStr,
                                UserManager.userBean.accountId,
                                accreditUserPhone,
                                UserManager.userBean.username!!,
                                bean.vin!!,
                                tboxFuncIds,
                                bluetoothFuncIds
                            )
                        }


                    } else {
                        Log.w(TAG, "dev pin error")
                    }
                }
            }


        }
    }


    /**
     * Uses Android's DateFormat pattern letters on epoch milliseconds in the default time zone;
     * used for the custom button's label.
     */
    private fun conversionTime(time: Long, format: String = "yyyy-MM-dd HH:mm"): String {
        return DateFormat.format(format, time).toString()
    }


}
