/*
 * Shows one car authorization granted to another account and lets the owner stop it. onCreate
 * reads the CarBean from the intent, and initViews sets which layouts are visible and asks the
 * view model for the granted function list. LiveData observers then fill in the avatar, expiry
 * time and function grids. Stopping runs onClick, then a confirm dialog, then a PIN check, then a
 * cancel request. The cancelAccreditLD and centerCancelAccreditLD observers clear the bean, post
 * CAR_INFO_UPDATED and restart MainTabActivity as a fresh task.
 */
package cn.com.welsavo.aifengxing.ui.activity.carmanager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.bean.AcrreditBean
import cn.com.welsavo.aifengxing.bean.CarBean
import cn.com.welsavo.aifengxing.bean.FuncBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.addBackButton
import cn.com.welsavo.aifengxing.extensions.addCenterTitle
import cn.com.welsavo.aifengxing.extensions.colorRes
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.home.MainTabActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.OperationDialog
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.dialog.usePin
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils
import cn.com.welsavo.aifengxing.viewmodel.CarAccreditViewModel
import cn.com.welsavo.aifengxing.app.UserManager

import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.rxbus.RxBus

import kotlinx.android.synthetic.main.activity_car_accredit_detail.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

class CarAccreditDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set from the "BEAN" extra at the top of onCreate; initViews and every observer read it, so
     * it must be assigned before them.
     */
    private lateinit var bean: CarBean
    /**
     * LazyThreadSafetyMode.NONE skips locking, so vm and operationDialog must only be touched from
     * the main thread.
     */
    internal val vm by lazy(LazyThreadSafetyMode.NONE) { ViewModelProviders.of(this).get(CarAccreditViewModel::class.java) }
    internal val operationDialog by lazy(LazyThreadSafetyMode.NONE) { OperationDialog(this) }
    /**
     * Holds the latest accreditedFuncListLD value; initBFuncItems reads it to pick cell styling,
     * which is why it is assigned before initBFuncItems is called.
     */
    private var accreditBean: AcrreditBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initViews, which uses deviceList, accreditUserName and vin from this bean.
        bean = intent.getParcelableExtra("BEAN")
        setContentView(R.layout.activity_car_accredit_detail)
        ScreenUtils.statusBarCompat(window, false)
        initViews()
        vm.cancelAccreditLD.observe(this, Observer {
            // The non-null assertion means a null emission on cancelAccreditLD throws instead of
            // being ignored.
            if (it!!) {
                bean.accreditStatus = ""
                hideRemoteControlView()
                RxBus.post(BusConstant.CAR_INFO_UPDATED, bean)
                // For a dealer test drive car, navigation waits for centerCancelAccreditLD. The
                // argument strings are built before accreditUserName is cleared below, so the call
                // still gets the old name.
                if (vm.isDealerTestDrive) {
                    vm.centerCancelAccredit("${UserManager.userBean.accountId}",
                        UserManager.userBean.username!!, UserManager.userBean.username!!,
                        "${bean.accreditUserName}", "${bean.vin}", "${bean.strainName}")
                    bean.accreditUserName = ""
                    bean.accreditExpiryTime = ""
                } else {
                    bean.accreditUserName = ""
                    bean.accreditExpiryTime = ""
                    // Shows success for 2000 ms, then starts MainTabActivity with NEW_TASK and
                    // CLEAR_TASK, dropping this screen and the rest of the back stack.
                    operationDialog.success("停止授权已成功", 2000) {
                        val intent = Intent(this@CarAccreditDetailActivity, MainTabActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)

                    }
                }
            } else if (centerRequest == false){
                // Shown only when centerRequest is exactly false, its initial value and the value
                // set before a dealer cancel; true or null suppresses the failure dialog.
                operationDialog.failed("停止授权失败，请重试", closeDelay = 2000)
            }
        })
        vm.accreditedFuncListLD.observe(this, Observer {
            // Closes the wait dialog opened in initViews before the request.
            DialogUtils.dismissWaitDialog(this)
            ImageLoader.with(this)
                    .load(it?.avatar)
                    .placeholder(R.drawable.img_profile_default)
                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                    .circle(true)
                    .into(iv_head)

            // A null expiry falls back to 0L before being formatted.
            tv_time.text = BusinessUtils.getExpireTimeStr(it?.accreditExpiryTime?.toLong() ?: 0L)

            accreditBean = it
            // A null or empty T-box list hides the remote-control label and grid; otherwise a cell
            // is built for each T-box function.
            if (it?.accreditTboxFuncList == null || it?.accreditTboxFuncList?.isEmpty()== true) {
                gone(remote_tv)
                gone(layout_functions)
                gone(remote_tv)
            } else {
                show(remote_tv)
                show(layout_functions)
                initFuncItems(it.accreditTboxFuncList!!)
            }
            if(it?.accreditBluetoothFuncList == null || it?.accreditBluetoothFuncList?.isEmpty() == true){
                gone(bluetooth_key)
                gone(bluetooth_tv)
                gone(layout_b_functions)
                gone(btn_bluetooth)
                gone(bluetooth_tv)
            } else{

                L.i("size" +it.accreditBluetoothFuncList?.size)
                L.i("funcCode" +it.accreditBluetoothFuncList?.get(0)?.funcCode)
                it.accreditBluetoothFuncList?.apply {
                    // Example: the list [code "1"] hides the label and grid but still shows the
                    // key. The list ["1", "5"] shows the grid with a single "5" cell.
                    if(size == 1 && get(0)?.funcCode=="1") {
                        gone(bluetooth_tv)
                        gone(layout_b_functions)
                    }else{
                        show(bluetooth_tv)
                        show(layout_b_functions)
                    }
                }
                initBFuncItems(it.accreditBluetoothFuncList!!)

                // Any entry with code "1" reveals the key and its button, whatever position it has
                // in the list.
                it.accreditBluetoothFuncList?.forEach {
                    if (it.funcCode == "1"){
                        show(bluetooth_key)
                        show(btn_bluetooth)
                    }
                }
            }
        })
        //判断中心试驾车
        vm.centerCancelAccreditLD.observe(this, Observer {
            // Null emissions are ignored.
            it ?: return@Observer
            // Both outcomes end in the same success dialog and restart, because the authorization
            // itself was already cancelled. A false result only adds a toast about the sync
            // failure.
            if (it) {
                operationDialog.success("停止授权已成功", 2000) {
                    val intent = Intent(this@CarAccreditDetailActivity, MainTabActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)

                }
            } else {
                Toast.makeText(this, "同步车辆信息失败，可能会影响您的试驾报告生成，请联系经销商处理！", Toast.LENGTH_SHORT).show()
                operationDialog.success("停止授权已成功", 2000) {
                    val intent = Intent(this@CarAccreditDetailActivity, MainTabActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)

                }
            }

        })
        setStatisticsId("0080205P")
        setupTestDriveCarObserver()
    }
    /**
     * Read only by the cancelAccreditLD observer to decide whether the failure dialog may appear.
     */
    var centerRequest:Boolean? = false
    // 经销中心试驾车辆
    private fun setupTestDriveCarObserver() {
        // The stop button stays disabled until dealerTestDriveLD emits any value; the value itself
        // is not inspected.
        btn_stop_accredit.isEnabled = false
        vm.dealerTestDriveLD.observe(this, Observer {
            btn_stop_accredit.isEnabled = true
        })
        // The string template turns a null vin into the text "null" instead of throwing.
        vm.dealerTestDrive("${bean.vin}")
        Log.w("Dealer_test_drive1", "${bean.vin}")

    }
    /**
     * Called after a successful cancel; it hides both function areas and the key and blanks the
     * expiry and account texts.
     */
    internal fun hideRemoteControlView() {
        gone(remote_tv)
        gone(layout_functions)

        gone(bluetooth_tv)
        gone(layout_b_functions)
        gone(bluetooth_key)

        tv_time.text = ""
        tv_account.text = ""
    }

    private fun initViews() {
        // getBType result 1 shows only the T-box grid, 2 only the bluetooth grid, 3 both with
        // labels; any other value leaves the inflated visibility. The accreditedFuncListLD
        // observer later overrides these choices.
        when (AiFXUtils.getBType(bean.deviceList)) {
            1 -> {
                show(layout_functions)
                gone(remote_tv)
                gone(layout_b_functions)
                gone(bluetooth_tv)

                gone(remote_tv)
                gone(bluetooth_tv)

            }
            2 -> {
                gone(layout_functions)
                show(layout_b_functions)
                gone(remote_tv)
                gone(bluetooth_tv)

                gone(remote_tv)
                gone(bluetooth_tv)
            }
            3 -> {
                show(layout_functions)
                show(layout_b_functions)
                show(remote_tv)
                show(bluetooth_tv)

                show(remote_tv)
                show(bluetooth_tv)
            }
        }
        titleBar.addBackButton(this)
        titleBar.addCenterTitle(0, "车辆授权")
        btn_stop_accredit.onClick(this)
        tv_account.text = bean.accreditUserName
        DialogUtils.showWaitDialog(this, null)
        // Both fields are asserted non-null, so a bean without accreditUserName or vin throws
        // here. The wait dialog shown above is closed by the accreditedFuncListLD observer.
        vm.getAccreditedFuncList(bean.accreditUserName!!, bean.vin!!)
    }

    private fun initFuncItems(funcList: List<FuncBean>) {

        // Three cells per row after 80dp of margins. Example: a 1080 px screen at density 3 gives
        // (1080 - 240) / 3 = 280 px per cell.
        val width = (ScreenUtils.getScreenWidth() - dip(80)) / 3
        // One GradientDrawable instance is set as the background of every cell in this grid.
        val drawable = GradientDrawable()
        drawable.setStroke(2, colorRes(R.color.text_control_btn))
        drawable.cornerRadius = dip(4).toFloat()
        layout_functions.apply {
                    // Anko's textView appends a new cell to the grid for each function; existing
                    // children are not removed first.
                    funcList.forEach { f ->
                        textView {
                            textSize = 14f
                            textColor = Color.RED
                            gravity = Gravity.CENTER
                            layoutParams = GridLayout.LayoutParams().apply {
                                this.width = width
                                this.height = dip(32)
                                leftMargin = dip(20)
                                bottomMargin = dip(20)
                            }
                            horizontalPadding = dip(5)
                            backgroundDrawable = drawable
                            ViewUtils.adjustTextSize(this, 14)
                            text = f.funcName
                        }
                    }
        }
    }

    private fun initBFuncItems(funcList: List<FuncBean>) {
        val width = (ScreenUtils.getScreenWidth() - dip(80)) / 3
        val drawable = GradientDrawable()
        drawable.setStroke(2, colorRes(R.color.text_control_btn))
        drawable.cornerRadius = dip(4).toFloat()
        layout_b_functions.apply {        funcList.forEach { f ->
            accreditBean?.apply {
                // When both lists are non-empty the bluetooth cells use red text like the T-box
                // cells. When only bluetooth functions exist they use white text. Either way code
                // "1" gets no cell.
                if(accreditTboxFuncList !=null && accreditTboxFuncList?.isNotEmpty() == true && accreditBluetoothFuncList !=null && accreditBluetoothFuncList?.isNotEmpty() == true){
                    if (f.funcCode == "1") {

                    } else {
                        textView {
                            textSize = 14f
                            textColor = Color.RED
                            gravity = Gravity.CENTER
                            layoutParams = GridLayout.LayoutParams().apply {
                                this.width = width
                                this.height = dip(32)
                                leftMargin = dip(20)
                                bottomMargin = dip(20)
                            }
                            horizontalPadding = dip(5)
                            backgroundDrawable = drawable
                            ViewUtils.adjustTextSize(this, 14)
                            text = f.funcName
                        }
                    }
                } else{
                    if(accreditBluetoothFuncList !=null && accreditBluetoothFuncList?.isNotEmpty() == true){
                        if (f.funcCode != "1"){
                            textView {
                                textSize = 14f
                                textColor = Color.WHITE
                                gravity = Gravity.CENTER
                                layoutParams = GridLayout.LayoutParams().apply {
                                    this.width = width
                                    this.height = dip(32)
                                    leftMargin = dip(20)
                                    bottomMargin = dip(20)
                                }
                                horizontalPadding = dip(5)
                                backgroundDrawable = drawable
                                ViewUtils.adjustTextSize(this, 14)
                                text = f.funcName
                            }
                        }
                    }
                }
            }
        }
        }
    }

    override fun onClick(v: View) {
        // The click is dropped when ClickFilter.filter() returns null.
        if (ClickFilter.filter() == null) return
        when (v.id) {
            com.brimenia.aifx.R.id.btn_back -> finish()
            com.brimenia.aifx.R.id.btn_stop_accredit -> {
                eventId("008020501B")
                // A confirm dialog leads to a PIN prompt; only PinStatus.SUCCEED sends a cancel
                // request.
                createDialog(this@CarAccreditDetailActivity, "是否确定停止授权?")
                        .content("停止授权后，被授权账号将不能使用车辆")
                        .cancelButton("否")
                        .confirmButton("是") {
                            this@CarAccreditDetailActivity.usePin {
                                if (it == PinStatus.SUCCEED) {
                                    operationDialog.loading("停止授权中…")
                                    if (vm.isDealerTestDrive){
                                        // Reset so a failed dealer cancel on cancelAccreditLD can
                                        // still show the failure dialog.
                                        centerRequest = false
                                        vm.cancelTestAccredit("${UserManager.userBean.accountId}",
                                            UserManager.userBean.username!!, UserManager.userBean.username!!,
                                            "${bean.accreditUserName}", "${bean.vin}", "${bean.strainName}")
                                    } else{
                                        // The ordinary path needs only the account id and
                                        // vehicleId; its result arrives on cancelAccreditLD.
                                        vm.cancelAccredit("${UserManager.userBean.accountId}", bean.vehicleId)
                                    }
                                }
                            }
                        }
                        .show()
            }
        }
    }
}
