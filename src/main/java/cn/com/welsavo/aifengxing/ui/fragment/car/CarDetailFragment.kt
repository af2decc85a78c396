/*
 * Shows the detail page for one car received as a parcelable argument, and sets which rows, labels
 * and bottom action button appear from the car's authType, authStatus and device list.
 * onViewCreated reads the bean, draws it through updateUI and observes LiveData from
 * CarDetailViewModel and PositionMapViewModel; each result answers one of the fragment's own
 * calls: getLoginVehAccount, getAccreditedFuncList, setDefaultVeh, deleteAuthInfo, getSvtStatus
 * and setSvtStatus. updateUI passes work to handleAuth, handleAccredit or handleAppeal, which hide
 * or show row groups and pick a bottom-button action through updateBtn. onClick handles every
 * registered row and button by view id, drops filtered clicks and blocks most edits in experience
 * mode. RxBus events for an updated car or a head-unit logout redraw the page or reload the login
 * account.
 */
package cn.com.welsavo.aifengxing.ui.fragment.car

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.CarAppearance
import cn.com.welsavo.aifengxing.app.Environment
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.UserBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.hide
import cn.com.welsavo.aifengxing.extensions.logi
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.extensions.textOrHide
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.ui.activity.WebActivity
import cn.com.welsavo.aifengxing.ui.activity.blue.BlueRTCActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarAccreditDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CarHuActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.CommonInputActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.NewCarAccreditActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.UnbindCarActivity
import cn.com.welsavo.aifengxing.ui.activity.carmanager.UnbindSpecialCarActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanNewPageActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.appeal.AppealActivity
import cn.com.welsavo.aifengxing.ui.activity.scan.auth.AuthActivity
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ToastUtils
import cn.com.welsavo.aifengxing.viewmodel.CarDetailViewModel
import cn.com.welsavo.aifengxing.viewmodel.PositionMapViewModel

import com.dravovio.pressable.PressableRelativeLayout
import com.dravovio.pressable.PressableTextView
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils

import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.textColorResource

/**
 * Must be built through newInstance, because onViewCreated unwraps the BEAN argument with !! and
 * throws when it is absent.
 */
class CarDetailFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set from the arguments in onViewCreated and replaced by CAR_INFO_UPDATED events. The
     * HU_LOGOUT handler reads it, so an access before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carBean: CarBean
    /**
     * Last head-unit login result from carLoginLD. It stays null until that LiveData emits, and it
     * is passed to CarHuActivity as it is, even when null.
     */
    private var loginBean: UserBean? = null
    /**
     * Filled in onAttach when the host context implements the interface. It is only called after a
     * successful delete.
     */
    var onRefreshCarListListener: OnRefreshCarListListener? = null
    /**
     * Local copy of the svt state. getSvtLD sets it, and it flips only when setSvtLD reports
     * success. It restores the Switch after the Switch toggles itself on a cancelled or failed
     * request.
     */
    private var svtOpened = false
    /**
     * updateUI passes the VIN to Appearance and shows the drawable at index 1 of the returned ids
     * as the car picture.
     */
    private val carAppearance = CarAppearance()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     * The ViewModel is scoped to this fragment.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this)[CarDetailViewModel::class.java]
    }

    /**
     * Second fragment-scoped ViewModel; it serves only the svt switch through getSvtLD and
     * setSvtLD.
     */
    private val svtVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this)[PositionMapViewModel::class.java]
    }

    /**
     * Each of these four strings is both the bottom button's text and its tag. onClick compares
     * v.tag with them to choose delete, unbind, auth or re-add, so editing one string changes the
     * label and the branch together.
     */
    private val typeDelete = "从列表中移除"
    private val typeUnbind = "解绑车辆"
    private val typeAuth = "实名认证"
    private val typeReAddCar = "重新添加车辆"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the held bean with the pushed one and redraws the whole page, so values edited
        // in the input screens show without a reload. bindLifecycle ties the subscription to this
        // fragment.
        RxBus.observe(BusConstant.CAR_INFO_UPDATED, CarBean::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe {
            this.carBean = it
            updateUI()
        }
        RxBus.observe(BusConstant.HU_LOGOUT, String::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe {
            // After a head-unit logout, the login account for this VIN is requested again; the
            // answer comes back through carLoginLD and relabels tv_car_hu.
            vm.getLoginVehAccount(carBean.vin!!)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Takes the listener only when the host implements it; otherwise any listener already
        // assigned stays.
        if (context is OnRefreshCarListListener) {
            onRefreshCarListListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_car_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("00802P")
        // carBean must be set before updateUI, which reads it at once; a missing BEAN extra throws
        // here.
        carBean = arguments?.getParcelable("BEAN")!!
        logi(carBean)
        updateUI()
        // The head-unit row becomes clickable only once a login result arrives. The label is
        // worked out from that result: null gives the default text; accountId above 0, e.g. 5,
        // gives the logged-in text; 0 or below gives null, which textOrDefault also turns into the
        // default. textOrDefault also registers the row's parent for clicks again.
        vm.carLoginLD.observe(viewLifecycleOwner, Observer {
            view.findViewById<PressableRelativeLayout>(R.id.pr_car_hu).isClickable = true
            loginBean = it
            view.findViewById<TextView>(R.id.tv_car_hu).textOrDefault(
                    if (it == null) "未登录" else if (it.accountId > 0) "已登录" else null
                    , "未登录")
        })
        vm.deleteAuthInfoLD.observe(viewLifecycleOwner, Observer {
            // Closes the wait dialog shown before deleteAuthInfo. On true, the observer broadcasts
            // CAR_LIST_DELETED with this bean and asks the host to reload its list. On false, only
            // the dialog closes.
            DialogUtils.dismissWaitDialog(context)
            if (it!!) {
                ToastUtils.show("删除成功")
                RxBus.post(BusConstant.CAR_LIST_DELETED, carBean)
                onRefreshCarListListener?.onRefreshCarList()
            }
        })
        vm.setDefaultVehLD.observe(viewLifecycleOwner, Observer {
            DialogUtils.dismissWaitDialog(context)
            if (it!!) {
                ToastUtils.show("设置成功")
                // The bean is marked default before updateUI, so checkDefaultCar disables the
                // button and shows the default label. The bean is then stored as
                // UserManager.defaultCar.
                carBean.isDefault = true
                updateUI()
                UserManager.defaultCar = carBean
            }
        })
        vm.accreditedFuncListLD.observe(viewLifecycleOwner, Observer {
            // Closes the wait dialog shown in handleAccredit. Two name lists are then built:
            // remote (Tbox) functions and bluetooth functions. The separator is added before every
            // item after the first, so names A, B, C give "A、B、C". A null or empty list hides both
            // the list text and its heading.
            DialogUtils.dismissWaitDialog(context)
            if (it?.accreditTboxFuncList != null) {
                if (it.accreditTboxFuncList!!.isNotEmpty()) {
                    val sb = StringBuilder()
                    it.accreditTboxFuncList!!.forEachIndexed { index, it ->
                        if (index != 0) {
                            sb.append("、")
                        }
                        sb.append(it.funcName)
                    }
                    // The builder can only be empty when every funcName is an empty string,
                    // because no separator is written before the first item.
                    if (sb.isEmpty()) {
                        view.findViewById<TextView>(R.id.tv_functions).gone()
                        view.findViewById<TextView>(R.id.tv_pin_functions).gone()
                    } else {
                        view.findViewById<TextView>(R.id.tv_functions).show()
                        view.findViewById<TextView>(R.id.tv_pin_functions).show()
                        view.findViewById<TextView>(R.id.tv_functions).text = sb.toString()
                    }
                } else {
                    view.findViewById<TextView>(R.id.tv_functions).gone()
                    view.findViewById<TextView>(R.id.tv_pin_functions).gone()
                }
            } else {
                view.findViewById<TextView>(R.id.tv_functions).gone()
                view.findViewById<TextView>(R.id.tv_pin_functions).gone()
            }
            if (it?.accreditBluetoothFuncList != null) {
                // Same steps as the remote list, applied to the bluetooth list and its two views.
                if (it.accreditBluetoothFuncList!!.isNotEmpty()) {
                    val sb = StringBuilder()
                    it.accreditBluetoothFuncList!!.forEachIndexed { index, it ->
                        if (index != 0) {
                            sb.append("、")
                        }
                        sb.append(it.funcName)
                    }
                    if (sb.isEmpty()) {
                        view.findViewById<TextView>(R.id.tv_b_functions).gone()
                        view.findViewById<TextView>(R.id.tv_b_pin_functions).gone()

                    } else {
                        view.findViewById<TextView>(R.id.tv_b_functions).show()
                        view.findViewById<TextView>(R.id.tv_b_pin_functions).show()
                        view.findViewById<TextView>(R.id.tv_b_functions).text = sb.toString()
                    }
                } else {
                    view.findViewById<TextView>(R.id.tv_b_functions).gone()
                    view.findViewById<TextView>(R.id.tv_b_pin_functions).gone()
                }
            } else {
                view.findViewById<TextView>(R.id.tv_b_functions).gone()
                view.findViewById<TextView>(R.id.tv_b_pin_functions).gone()
            }
            // Headings are renamed by which lists stayed visible. Remote only: the remote heading
            // gets the general "authorized functions" title. Bluetooth only: the bluetooth heading
            // gets it. Both: they become "remote control" and "bluetooth control". Neither: no
            // text changes.
            if (view.findViewById<TextView>(R.id.tv_pin_functions).visibility == View.VISIBLE && view.findViewById<TextView>(R.id.tv_b_pin_functions).visibility != View.VISIBLE) {
                view.findViewById<TextView>(R.id.tv_pin_functions).text = "被授权功能"
            }
            if (view.findViewById<TextView>(R.id.tv_pin_functions).visibility != View.VISIBLE && view.findViewById<TextView>(R.id.tv_b_pin_functions).visibility == View.VISIBLE) {
                view.findViewById<TextView>(R.id.tv_b_pin_functions).text = "被授权功能"
            }
            if (view.findViewById<TextView>(R.id.tv_pin_functions).visibility == View.VISIBLE && view.findViewById<TextView>(R.id.tv_b_pin_functions).visibility == View.VISIBLE) {
                view.findViewById<TextView>(R.id.tv_pin_functions).text = "远程控制"
                view.findViewById<TextView>(R.id.tv_b_pin_functions).text = "蓝牙控制"
            }

        })
        svtVM.getSvtLD.observe(viewLifecycleOwner, Observer {
            // A null result is ignored and leaves the switch as it was. The switch becomes
            // clickable only once the current state is known, and the tip shows only while svt is
            // on.
            it?.let {
                view.findViewById<Switch>(R.id.switch_svt_car).isClickable = true
                view.findViewById<Switch>(R.id.switch_svt_car).isChecked = it
                svtOpened = it
                view.findViewById<TextView>(R.id.tv_svt_tip).visibility = if (it) View.VISIBLE else View.GONE
            }
        })
        svtVM.setSvtLD.observe(viewLifecycleOwner, Observer {
            // The Switch already toggled itself on tap. Success therefore only flips svtOpened to
            // match and shows a toast. Failure sets the Switch back to svtOpened. A null result
            // only closes the dialog.
            DialogUtils.dismissWaitDialog(context)
            it?.let {
                if (it) {
                    svtOpened = !svtOpened
                    view.findViewById<TextView>(R.id.tv_svt_tip).visibility = if (svtOpened) View.VISIBLE else View.GONE
                    if (svtOpened) {
                        toast("开启成功")
                    } else {
                        toast("关闭成功")
                    }
                } else {
                    view.findViewById<Switch>(R.id.switch_svt_car).isChecked = svtOpened
                }
            }
        })
    }

    /**
     * Redraws everything derived from carBean and needs view to be non-null. It runs on first view
     * creation, after a CAR_INFO_UPDATED event and after setting the default car. The steps run in
     * order: header, default button, authType branch, then device-type rows. The device rows come
     * last, so they override visibility set by the branches; for example, ll_car_svt hidden by
     * handleAppeal is shown again for types 1 and 3.
     */
    private fun updateUI() {
        // In experience mode the title is model and colour on two lines. Otherwise it is carName,
        // with a second colour line only when colorName is non-empty.
        view!!.findViewById<TextView>(R.id.tv_car_name).text = if (AppEngine.experienceMode) {
            carBean.modelName + "\n" + carBean.colorName
        } else {
            carBean.carName + if (carBean.colorName.isNullOrEmpty()) "" else "\n${carBean.colorName}"
        }

        view!!.findViewById<TextView>(R.id.tv_vin).text = carBean.vin

        var ids = carAppearance.Appearance(carBean.vin, true)
        view!!.findViewById<ImageView>(R.id.cardfimg).scaleType = ImageView.ScaleType.CENTER_CROP
        view!!.findViewById<ImageView>(R.id.cardfimg).setImageResource(ids[1])
        // Passing click = false keeps the engine row's parent without a listener; a missing engine
        // number shows "--".
        view!!.findViewById<TextView>(R.id.tv_engine_num).textOrDefault(carBean.engineNumber, "--", false)
        checkDefaultCar()

        // authType values other than these three leave the status rows as the layout defines them.
        when (carBean.authType) {
            "AUTH" -> {
                handleAuth()
            }
            "ACCREDIT" -> {
                handleAccredit()
            }
            "APPEAL" -> {
                handleAppeal()
            }
        }
        L.i("bluetoothCalibrateSwitch" + BlueToothManager.bluetoothCalibrateSwitch)
        // Branches on the type that getBType returns for deviceList; a result other than 1, 2 or 3
        // skips this block. Type 1 keeps the head-unit and svt rows and hides the bluetooth lists
        // and RTC entries. Type 2 hides the head-unit and svt rows and shows the bluetooth lists.
        // Type 3 shows both.
        when (AiFXUtils.getBType(carBean.deviceList)) {
            1 -> {
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_hu).show()
                view!!.findViewById<LinearLayout>(R.id.ll_car_svt).show()
                view!!.findViewById<TextView>(R.id.tv_b_functions).show()
                view!!.findViewById<TextView>(R.id.tv_b_pin_functions).show()

                view!!.findViewById<TextView>(R.id.tv_b_pin_functions).gone()
                view!!.findViewById<TextView>(R.id.tv_b_functions).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.go_blue_rtc).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.blue_rtc_switch).gone()


            }
            2 -> {
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_hu).gone()
                view!!.findViewById<LinearLayout>(R.id.ll_car_svt).gone()

                view!!.findViewById<TextView>(R.id.tv_b_functions).gone()
                view!!.findViewById<TextView>(R.id.tv_b_pin_functions).gone()
                view!!.findViewById<TextView>(R.id.tv_b_pin_functions).show()
                view!!.findViewById<TextView>(R.id.tv_b_functions).show()
                // The RTC entry and its switch appear only when bluetoothCalibrate is the string
                // "1"; any other value, including null, hides both.
                if (BlueToothManager.bluetoothCalibrate == "1") {
                    view!!.findViewById<PressableRelativeLayout>(R.id.blue_rtc_switch).show()
                    view!!.findViewById<PressableRelativeLayout>(R.id.go_blue_rtc).show()
                    view!!.findViewById<PressableRelativeLayout>(R.id.go_blue_rtc).show().onClick(this)
                    view!!.findViewById<Switch>(R.id.rtc_switch).isChecked = BlueToothManager.bluetoothCalibrateSwitch == "0"
                } else {
                    view!!.findViewById<PressableRelativeLayout>(R.id.blue_rtc_switch).gone()
                    view!!.findViewById<PressableRelativeLayout>(R.id.go_blue_rtc).gone()
                }
            }
            3 -> {
                // Same as type 2 for the bluetooth and RTC parts, but the head-unit and svt rows
                // stay visible.
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_hu).show()
                view!!.findViewById<LinearLayout>(R.id.ll_car_svt).show()

                view!!.findViewById<TextView>(R.id.tv_b_functions).show()
                view!!.findViewById<TextView>(R.id.tv_b_pin_functions).show()

                view!!.findViewById<TextView>(R.id.tv_b_pin_functions).show()
                view!!.findViewById<TextView>(R.id.tv_b_functions).show()

                if (BlueToothManager.bluetoothCalibrate == "1") {
                    view!!.findViewById<PressableRelativeLayout>(R.id.blue_rtc_switch).show()
                    view!!.findViewById<PressableRelativeLayout>(R.id.go_blue_rtc).show()
                    view!!.findViewById<PressableRelativeLayout>(R.id.go_blue_rtc).show().onClick(this)
                    view!!.findViewById<Switch>(R.id.rtc_switch).isChecked = BlueToothManager.bluetoothCalibrateSwitch == "0"
                } else {
                    view!!.findViewById<PressableRelativeLayout>(R.id.blue_rtc_switch).gone()
                    view!!.findViewById<PressableRelativeLayout>(R.id.go_blue_rtc).gone()
                }
            }
        }

        // checked state corresponds to calibrate switch value "0"
        view!!.findViewById<Switch>(R.id.rtc_switch).setOnCheckedChangeListener { _, isChecked ->
            BlueToothManager.bluetoothCalibrateSwitch = if (isChecked) "0" else "1"
        }
    }

    private fun checkDefaultCar() {
        // The default button appears only for a successful AUTH or ACCREDIT car while UserManager
        // counts more than one available car. With one car it is hidden.
        if (carBean.authStatus == "SUCCEED" && (carBean.authType == "AUTH" || carBean.authType == "ACCREDIT") && UserManager.getAvailableCarCount() > 1) {
            view!!.findViewById<TextView>(R.id.btn_set_default).show()
            if (carBean.isDefault) {
                (view!!.findViewById<TextView>(R.id.btn_set_default).background as GradientDrawable).alpha = 0
                view!!.findViewById<TextView>(R.id.btn_set_default).text = "默认车辆"
                view!!.findViewById<TextView>(R.id.btn_set_default).isEnabled = false
            } else {
                (view!!.findViewById<TextView>(R.id.btn_set_default).background as GradientDrawable).alpha = 255
                view!!.findViewById<TextView>(R.id.btn_set_default).text = "设置默认车辆"
                view!!.findViewById<TextView>(R.id.btn_set_default).isEnabled = true
                view!!.findViewById<TextView>(R.id.btn_set_default).onClick(this)
            }
        } else {
            view!!.findViewById<TextView>(R.id.btn_set_default).hide()
        }
    }

    // 实名认证/实名认证车辆详情
    private fun handleAuth() {
        // Only SUCCEED, INREVIEW and FAILED change the rows; any other authStatus leaves them as
        // they are.
        when (carBean.authStatus) {
            "SUCCEED" -> {
                // In experience mode the head-unit label is set ahead of time, since a login
                // result is not relied on.
                if (AppEngine.experienceMode) view!!.findViewById<TextView>(R.id.tv_car_hu).textOrDefault("未登录")
                view!!.findViewById<RelativeLayout>(R.id.pr_accredit).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).gone()

                // A verified car gets a clickable history row, a visible and enabled svt switch,
                // and a request for the current svt state; getSvtLD makes the switch clickable
                // afterwards.
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_history).show().onClick(this)
                view!!.findViewById<LinearLayout>(R.id.ll_car_svt).show()
                view!!.findViewById<Switch>(R.id.switch_svt_car).onClick(this)
                view!!.findViewById<Switch>(R.id.switch_svt_car).isEnabled = true
                svtVM.getSvtStatus(carBean.vin!!)
                // A special car hides the dealer, authentication and insurance rows and shows its
                // special name.
                if (carBean.isSpecialCar) {
                    view!!.findViewById<TextView>(R.id.tv_special_car).show().text = carBean.getSpecialName()
                    view!!.findViewById<RelativeLayout>(R.id.rl_dealer).gone()
                    view!!.findViewById<PressableRelativeLayout>(R.id.pr_authentication).gone()
                    view!!.findViewById<PressableRelativeLayout>(R.id.pr_insurance_phone).gone()
                    view!!.findViewById<TextView>(R.id.tv_car_num).textOrDefault(carBean.licensePlate, "未设置")
                    view!!.findViewById<TextView>(R.id.tv_car_nickname).textOrDefault(carBean.nickName, "未设置")
                    ownerGroup(View.GONE)
                    view!!.findViewById<TextView>(R.id.tv_accredit_status).textOrDefault(
                            if ("SUCCEED" == carBean.accreditStatus) "已授权" else null,
                            "未授权")
                    // Login state is requested here; carLoginLD fills tv_car_hu and enables the
                    // head-unit row.
                    vm.getLoginVehAccount(carBean.vin!!)
                    view!!.findViewById<TextView>(R.id.tv_emergency_contact).textOrDefault(carBean.emergencyContact, "未设置")
                    // A verified car offers unbind. dip turns 20 dp into pixels for the button's
                    // top margin.
                    updateBtn(typeUnbind, context!!.dip(20), context!!.colorRes(R.color.red))

                } else {
                    view!!.findViewById<TextView>(R.id.tv_dealer).textOrDefault(carBean.dealerName, "--", false)
                    // 实名认证状态
                    view!!.findViewById<TextView>(R.id.tv_authentication_status).parent.let {
                        (it as ViewGroup).isEnabled = false
                        // With the parent disabled and the text greyed by textAndNoClick, the
                        // verified status row cannot be tapped.
                        view!!.findViewById<TextView>(R.id.tv_authentication_status).textAndNoClick("已认证")
                    }
                    view!!.findViewById<TextView>(R.id.tv_authentication_desc).gone()

                    // 车辆信息
                    view!!.findViewById<TextView>(R.id.tv_car_nickname).textOrDefault(carBean.nickName, "未设置")
                    view!!.findViewById<TextView>(R.id.tv_car_num).textOrDefault(carBean.licensePlate, "未设置")
                    view!!.findViewById<TextView>(R.id.tv_insurance_phone).textOrDefault(carBean.insurancePhone, "未设置")
                    view!!.findViewById<TextView>(R.id.tv_accredit_status).textOrDefault(
                            if ("SUCCEED" == carBean.accreditStatus) "已授权" else null,
                            "未授权")
                    vm.getLoginVehAccount(carBean.vin!!)
                    view!!.findViewById<TextView>(R.id.tv_emergency_contact).textOrDefault(carBean.emergencyContact, "未设置")
                    ownerGroup(View.GONE)
                    updateBtn(typeUnbind, context!!.dip(20), context!!.colorRes(R.color.red))
                }

            }
            "INREVIEW" -> {
                // While the request is in review, every editable group is hidden and
                // updateBtn(null) removes the action button.
                view!!.findViewById<LinearLayout>(R.id.ll_car_svt).gone()
                view!!.findViewById<RelativeLayout>(R.id.pr_accredit).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_history).gone()
                // 经销商名称
                view!!.findViewById<TextView>(R.id.tv_dealer).textOrDefault(carBean.dealerName, "--", false)
                // 实名认证状态
                view!!.findViewById<TextView>(R.id.tv_authentication_status).textColorResource = R.color.white
                view!!.findViewById<TextView>(R.id.tv_authentication_status).text = "审核中..."

                view!!.findViewById<TextView>(R.id.tv_authentication_desc).gone()

                ownerGroup(View.GONE)
                carGroup(View.GONE)
                authGroup(View.GONE)
                updateBtn(null)
            }
            "FAILED" -> {
                // On failure, the authentication row stays clickable so jumpToAuth can restart the
                // process. The description shows only when present, and a delete button appears
                // with a larger top margin.
                view!!.findViewById<LinearLayout>(R.id.ll_car_svt).gone()
                view!!.findViewById<RelativeLayout>(R.id.pr_accredit).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_history).gone()
                view!!.findViewById<TextView>(R.id.tv_dealer).textOrDefault(carBean.dealerName, "--", false)

                view!!.findViewById<PressableRelativeLayout>(R.id.pr_authentication).onClick(this)
                // 实名认证状态
                view!!.findViewById<TextView>(R.id.tv_authentication_status).textColorResource = R.color.red
                view!!.findViewById<TextView>(R.id.tv_authentication_status).text = "认证失败"
                view!!.findViewById<TextView>(R.id.tv_authentication_desc).textOrHide(carBean.description, View.GONE)


                ownerGroup(View.GONE)
                carGroup(View.GONE)
                authGroup(View.GONE)
                updateBtn(typeDelete, context!!.dip(100), context!!.colorRes(R.color.red))
            }
        }
    }

    private fun handleAccredit() {
        // For a car accredited to this user, the dealer row is hidden and the history row is
        // clickable. The svt row is visible, but its switch is disabled so it only displays the
        // state.
        view!!.findViewById<TextView>(R.id.tv_dealer).parent.let {
            (it as ViewGroup).gone()
        }
        view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_history).show().onClick(this)
        view!!.findViewById<LinearLayout>(R.id.ll_car_svt).show()
        view!!.findViewById<Switch>(R.id.switch_svt_car).isEnabled = false
        when (carBean.authStatus) {
            "SUCCEED" -> {
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_authentication).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).gone()
                // 授权信息
                view!!.findViewById<TextView>(R.id.tv_invalid).gone()
                // accreditExpiryTime is parsed with toLong, so here it must be a non-null digit
                // string.
                view!!.findViewById<TextView>(R.id.tv_expire_time).text = BusinessUtils.getExpireTimeStr(carBean.accreditExpiryTime!!.toLong())
                // 用户信息
                view!!.findViewById<TextView>(R.id.tv_owner_name).textOrDefault(carBean.ownerName, "--")
                // Characters 3 to 6 are masked, e.g. "12345678901" becomes "123****8901"; the
                // account needs at least 7 characters for replaceRange.
                view!!.findViewById<TextView>(R.id.tv_owner_account).textOrDefault(carBean.accreditUserName?.replaceRange(3, 7, "****")
                        ?.toString(), "--")
                // 车辆信息
                view!!.findViewById<TextView>(R.id.tv_car_nickname).textAndNoClick(if (carBean.nickName.isNullOrEmpty()) "未设置" else carBean.nickName)
                // textAndNoClick greys the value and hides the end arrow, and no click listener is
                // added, so nickname and plate are read-only for accredited cars.
                view!!.findViewById<TextView>(R.id.tv_car_num).textAndNoClick(if (carBean.licensePlate.isNullOrEmpty()) "未设置" else carBean.licensePlate)

                authGroup(View.GONE)
                updateBtn(null)
                // The function list is fetched only when the accredit itself succeeded. The wait
                // dialog shown here is closed in the accreditedFuncListLD observer.
                if ("SUCCEED" == carBean.accreditStatus) {
                    DialogUtils.showWaitDialog(context, null)
                    vm.getAccreditedFuncList(UserManager.userBean.username, carBean.vin!!)
                }
            }
            "FAILED" -> {
                // A failed accredit shows the invalid marker and a delete button, and fetches no
                // function list.
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_authentication).gone()
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).gone()
                // 授权信息
                view!!.findViewById<TextView>(R.id.tv_invalid).show()
                // 用户信息
                view!!.findViewById<TextView>(R.id.tv_owner_name).textOrDefault(carBean.ownerName, "--")
                view!!.findViewById<TextView>(R.id.tv_owner_account).textOrDefault(carBean.accreditUserName?.replaceRange(3, 7, "****")
                        ?.toString(), "--")
                // 车辆信息
                view!!.findViewById<TextView>(R.id.tv_car_nickname).textAndNoClick(if (carBean.nickName.isNullOrEmpty()) "未设置" else carBean.nickName)
                view!!.findViewById<TextView>(R.id.tv_car_num).textAndNoClick(if (carBean.licensePlate.isNullOrEmpty()) "未设置" else carBean.licensePlate)

                authGroup(View.GONE)
                updateBtn(typeDelete, context!!.dip(20), context!!.colorRes(R.color.red))
            }
        }

        // Runs for every authStatus, so the disabled switch still reflects the server state.
        svtVM.getSvtStatus(carBean.vin!!)
    }

    private fun handleAppeal() {
        // Every appeal case first hides the svt, history, accredit, authentication, dealer, owner,
        // car and auth rows, then branches on authStatus.
        view!!.findViewById<LinearLayout>(R.id.ll_car_svt).gone()
        view!!.findViewById<PressableRelativeLayout>(R.id.pr_car_history).gone()

        view!!.findViewById<RelativeLayout>(R.id.pr_accredit).gone()
        view!!.findViewById<PressableRelativeLayout>(R.id.pr_authentication).gone()

        view!!.findViewById<TextView>(R.id.tv_dealer).parent.let {
            (it as ViewGroup).gone()
        }
        ownerGroup(View.GONE)
        carGroup(View.GONE)
        authGroup(View.GONE)
        when (carBean.authStatus) {
            "SUCCEED" -> {
                // A successful appeal leaves only the hint in the appeal row and offers a button
                // that leads to authentication.
                onlyShowAppealHint()
                updateBtn(typeAuth, context!!.dip(30), 0xFF3B445A.toInt())
            }
            "INREVIEW" -> {
                // 申诉状态
                view!!.findViewById<TextView>(R.id.tv_appeal_status).textColorResource = R.color.white
                view!!.findViewById<TextView>(R.id.tv_appeal_status).text = "审核中..."
                view!!.findViewById<TextView>(R.id.tv_appeal_desc).gone()
                updateBtn(null)
            }
            "FAILED" -> {
                // The appeal row becomes clickable. For FAILED, onClick opens AppealActivity; for
                // DISABLED below, the same row leads to reAddCar.
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).onClick(this)
                // 申诉状态
                view!!.findViewById<TextView>(R.id.tv_appeal_status).textColorResource = R.color.red
                view!!.findViewById<TextView>(R.id.tv_appeal_status).text = "申请失败"
                view!!.findViewById<TextView>(R.id.tv_appeal_desc).textOrHide(carBean.description, View.GONE)
                updateBtn(typeDelete, context!!.dip(154), context!!.colorRes(R.color.red))
            }
            "DISABLED" -> {
                // A disabled appeal offers a re-add button that opens the scan page.
                view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).onClick(this)
                // 申诉状态
                view!!.findViewById<TextView>(R.id.tv_appeal_status).textColorResource = R.color.red
                view!!.findViewById<TextView>(R.id.tv_appeal_status).text = "申请失效"
                view!!.findViewById<TextView>(R.id.tv_appeal_desc).textOrHide(carBean.description, View.GONE)
                updateBtn(typeReAddCar, context!!.dip(154), 0xFF3B445A.toInt())
            }
        }
    }

    private fun onlyShowAppealHint() {
        // Clears the row background and hides every child except the last. With 4 children,
        // indices 0..2 are hidden and index 3 is shown. With one child the range 0..-1 is empty
        // and only that child shows.
        view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).setBackgroundColor(0)
        for (index in 0..view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).childCount - 2) {
            view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).getChildAt(index).gone()
        }
        view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).getChildAt(view!!.findViewById<PressableRelativeLayout>(R.id.pr_appeal).childCount - 1).show()
    }

    private fun openHistory() {
        startActivity(Intent(context, WebActivity::class.java).apply {
            putExtra("EXTRA_TITLE", "操作历史")
            // Experience mode loads a fixed demo page. Otherwise the URL is H5_HOST plus
            // "ctrHistory/" and the VIN.
            putExtra("EXTRA_URL", if (AppEngine.experienceMode) "http://demo-tsp.example:8200/#/mock/new/ctrHis" else Environment.H5_HOST + "ctrHistory/" + carBean.vin)
            putExtra("BEAN", carBean)
        })
    }

    private fun ownerGroup(v: Int) {
        // Sets visibility on the parent rows rather than on the TextViews, so each label, value
        // and arrow change together. v is a View visibility constant such as View.GONE.
        view!!.findViewById<TextView>(R.id.tv_owner_name).parent.let {
            (it as ViewGroup).visibility = v
        }
        view!!.findViewById<TextView>(R.id.tv_owner_account).parent.let {
            (it as ViewGroup).visibility = v
        }
    }

    private fun carGroup(v: Int) {
        // Same parent-row toggling for the nickname and plate rows.
        view!!.findViewById<TextView>(R.id.tv_car_nickname).parent.let {
            (it as ViewGroup).visibility = v
        }
        view!!.findViewById<TextView>(R.id.tv_car_num).parent.let {
            (it as ViewGroup).visibility = v
        }
    }

    private fun authGroup(v: Int) {
        // Same parent-row toggling for the insurance, accredit-status, head-unit and
        // emergency-contact rows.
        view!!.findViewById<TextView>(R.id.tv_insurance_phone).parent.let {
            (it as ViewGroup).visibility = v
        }
        view!!.findViewById<TextView>(R.id.tv_accredit_status).parent.let {
            (it as ViewGroup).visibility = v
        }
        view!!.findViewById<TextView>(R.id.tv_car_hu).parent.let {
            (it as ViewGroup).visibility = v
        }
        view!!.findViewById<TextView>(R.id.tv_emergency_contact).parent.let {
            (it as ViewGroup).visibility = v
        }
    }

    override fun onClick(v: View) {
        // When ClickFilter.filter() returns null, the click is dropped before any id is checked.
        ClickFilter.filter() ?: return
        when (v.id) {
            R.id.btn_set_default -> {
                eventId("0080201B")
                DialogUtils.showWaitDialog(context, null)
                // Needs the username to be non-null; setDefaultVehLD closes the wait dialog and
                // updates the page.
                vm.setDefaultVeh(carBean.vehicleId, UserManager.userBean.username!!)
            }
            R.id.pr_authentication -> {
                jumpToAuth()
            }
            R.id.pr_appeal -> {
                // An appeal row is only clickable for FAILED or DISABLED, so the else branch
                // covers DISABLED.
                if ("FAILED" == carBean.authStatus) {
                    startActivity<AppealActivity>("vin" to carBean.vin)
                } else {
                    reAddCar()
                }
            }
            R.id.pr_car_nickname -> {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return
                }
                eventId("0080202P")
                startActivity<CommonInputActivity>(
                    "BEAN" to carBean,
                    "TYPE" to CommonInputActivity.TYPE_CAR_NICKNAME
                )
            }
            R.id.pr_car_num -> {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return
                }
                startActivity<CommonInputActivity>(
                    "BEAN" to carBean,
                    "TYPE" to CommonInputActivity.TYPE_LICENSE_PLATE
                )
            }
            R.id.pr_car_hu -> {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return
                }
                // loginBean can still be null here if carLoginLD has not emitted; it is passed as
                // it is.
                startActivity<CarHuActivity>("BEAN" to loginBean, "vin" to carBean.vin)
            }
            R.id.pr_emergency_contact -> {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return
                }
                startActivity<CommonInputActivity>(
                    "BEAN" to carBean,
                    "TYPE" to CommonInputActivity.TYPE_EMERGENCY_CONTACT
                )
            }
            R.id.pr_insurance_phone -> {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return
                }
                startActivity<CommonInputActivity>(
                    "BEAN" to carBean,
                    "TYPE" to CommonInputActivity.TYPE_INSURANCE_PHONE
                )
            }
            R.id.btn -> {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return
                }
                // The action is chosen by the tag that updateBtn set, not by the visible text.
                if (v.tag == typeAuth) {
                    jumpToAuth()
                } else if (v.tag == typeReAddCar) {
                    reAddCar()
                } else if (v.tag == typeDelete) {
                    // Deletion asks for confirmation first; the wait dialog opened on "yes" is
                    // closed in the deleteAuthInfoLD observer.
                    createDialog("是否确定从列表中删除?").cancelButton("否")
                        .confirmButton("是") {
                            DialogUtils.showWaitDialog(context, null)
                            vm.deleteAuthInfo(carBean.id, carBean.authType!!)
                        }.show()
                } else if (v.tag == typeUnbind) {
                    // Special cars go to a separate unbind screen.
                    if (carBean.isSpecialCar) startActivity<UnbindSpecialCarActivity>("BEAN" to carBean)
                    else startActivity<UnbindCarActivity>("BEAN" to carBean)
                }
            }
            R.id.pr_accredit_status -> {
                if (AppEngine.experienceMode) {
                    showCannotUse()
                    return
                }
                // A granted accredit opens its detail page; any other accreditStatus opens the
                // page for creating a new accredit.
                if ("SUCCEED" == carBean.accreditStatus) {
                    startActivity<CarAccreditDetailActivity>("BEAN" to carBean)
                } else {
                    startActivity<NewCarAccreditActivity>("BEAN" to carBean)
                }
            }
            R.id.pr_car_history -> {
                openHistory()
            }
            R.id.switch_svt_car -> {
                // In experience mode nothing is sent. The dialog text follows the Switch's state
                // after the tap, "no" reverts the Switch and tip, and "yes" only shows a toast.
                eventId("0080207B")
                if (AppEngine.experienceMode) {
                    AppDialog(context).title(if (!view!!.findViewById<Switch>(R.id.switch_svt_car).isChecked) "你好，关闭被盗跟踪将不能查看车辆位置，确认关闭?" else "你好，车辆熄火后，可通过被盗跟踪功能查看车辆位置。长期使用会导致电量消耗过多，确认使用?")
                        .cancelButton("否") {
                            // isChecked is the state after the tap, so the tip is set for the
                            // reverted state before the Switch is flipped back.
                            if (view!!.findViewById<Switch>(R.id.switch_svt_car).isChecked) {
                                view!!.findViewById<TextView>(R.id.tv_svt_tip).gone()
                            } else {
                                view!!.findViewById<TextView>(R.id.tv_svt_tip).show()
                            }
                            view!!.findViewById<Switch>(R.id.switch_svt_car).isChecked = !view!!.findViewById<Switch>(R.id.switch_svt_car).isChecked
                        }
                        .confirmButton("是") {
                            if (view!!.findViewById<Switch>(R.id.switch_svt_car).isChecked) {
                                toast("开启成功")
                                view!!.findViewById<TextView>(R.id.tv_svt_tip).show()
                            } else {
                                toast("关闭成功")
                                view!!.findViewById<TextView>(R.id.tv_svt_tip).gone()
                            }
                        }.show()
                    return
                }
                // Outside experience mode the wording follows svtOpened. "No" puts the Switch back
                // to svtOpened, and "yes" requests the opposite of svtOpened; setSvtLD then
                // confirms the change or reverts it.
                AppDialog(context).title(if (svtOpened) "你好，关闭被盗跟踪将不能查看车辆位置，确认关闭?" else "你好，车辆熄火后，可通过被盗跟踪功能查看车辆位置。长期使用会导致电量消耗过多，确认使用?").cancelButton("否") {
                    view!!.findViewById<Switch>(R.id.switch_svt_car).isChecked = svtOpened
                }.confirmButton("是") {
                    DialogUtils.showWaitDialog(context, null)
                    svtVM.setSvtStatus(!svtOpened, carBean.vin!!)
                }.show()
            }
            R.id.go_blue_rtc -> {
                // Reachable only after updateUI registered go_blue_rtc, which happens when
                // bluetoothCalibrate is "1".
                startActivity<BlueRTCActivity>()
            }
        }
    }

    private fun jumpToAuth() {
        // Experience mode shows the cannot-use notice instead of opening authentication.
        if (AppEngine.experienceMode) {
            showCannotUse()
            return
        }
        startActivity<AuthActivity>("vin" to carBean.vin)
    }

    private fun reAddCar() {
        // Re-adding a car starts from the QR scan page.
        startActivity<QrScanNewPageActivity>()
    }

    /**
     * A null or empty str falls back to defaultText; e.g. nickName "" with default "未设置" shows the
     * default. With click true, the parent row is registered, so onClick receives the parent's id,
     * not the TextView's.
     */
    private fun TextView.textOrDefault(str: String?, defaultText: String? = null, click: Boolean = true) {
        text = if (str.isNullOrEmpty()) defaultText else str
        if (click) {
            parent.let {
                (it as ViewGroup).onClick(this@CarDetailFragment)
            }
        }
    }

    /**
     * Greys the text and makes the end compound drawable, index 2, transparent. The layout must
     * give the view an end drawable for mutate() to have a target.
     */
    private fun TextView.textAndNoClick(str: String?) {
        text = str
        textColorResource = R.color.half_white
        compoundDrawablesRelative[2].mutate().alpha = 0
    }

    /**
     * A null type hides the button. Otherwise the button gets the top margin in pixels, the
     * background colour, the tag and text, and this fragment as click listener. The defaults of 0
     * mean no margin and a transparent colour.
     */
    private fun updateBtn(type: String?, topMargin: Int = 0, bgColor: Int = 0) {
        if (type == null) {
            view!!.findViewById<PressableTextView>(R.id.btn).gone()
        } else {
            (view!!.findViewById<PressableTextView>(R.id.btn).layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin
            (view!!.findViewById<PressableTextView>(R.id.btn).background as GradientDrawable).setColor(bgColor)
            // onClick reads the tag, so tag and text are kept equal to the same type constant.
            view!!.findViewById<PressableTextView>(R.id.btn).show().tag = type
            view!!.findViewById<PressableTextView>(R.id.btn).text = type
            view!!.findViewById<PressableTextView>(R.id.btn).onClick(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(carBean: CarBean) = CarDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BEAN", carBean)
            }
        }
    }
}
