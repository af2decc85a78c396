/*
 * Main screen with a sliding drawer menu and a content area that shows one of four fragments at a
 * time: home, welcome, settings or QR scan. Pages are chosen from intent extras at creation and on
 * new intents, from menu clicks and from RxBus events. switchPage hides the previous fragment,
 * shows or adds the next one, and records it in lastPage. A push payload in the intent is parsed
 * into an action that routes to rescue, repair, login, last-kilometer or vehicle screens, some
 * only after a network query. Activity and permission results are forwarded to BlueToothManager.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.view.View
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.LocationManager
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.extensions.onClick
import cn.com.welsavo.aifengxing.extensions.showCannotUse
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.receiver.PushResult
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.MyRescueActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueLookActivity
import cn.com.welsavo.aifengxing.ui.activity.mine.MineActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.fragment.HomeFragment
import cn.com.welsavo.aifengxing.ui.fragment.QrScanFragment
import cn.com.welsavo.aifengxing.ui.fragment.SettingFragment
import cn.com.welsavo.aifengxing.ui.fragment.WelcomeFragment
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.MyRepairActivity
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.RepairDetailActivity
import cn.com.welsavo.aifengxing.utils.ClickFilter
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.JumpUtils
import cn.com.welsavo.aifengxing.utils.ScreenUtils
import cn.com.welsavo.aifengxing.utils.ViewUtils
import com.google.gson.Gson
import com.tencent.android.tpush.XGPushManager
import com.tencent.map.geolocation.TencentLocation
import com.dravovio.imageloader.base.ImageLoader
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.old_activity_main.*
import org.jetbrains.anko.startActivity
import kotlin.LazyThreadSafetyMode

//首次使用服务密码
var firstUsePin = true

class MainActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val PAGE = "PAGE"
        const val EXTRA_JUMP_RESULT = "EXTRA_JUMP_RESULT"
        /**
         * Values for the PAGE extra. switchPageByIntent acts only on PAGE_SCAN and PAGE_HOME; any
         * other value, such as PAGE_CAR_MANAGE, leaves the current page as it is.
         */
        const val PAGE_SCAN = 0
        const val PAGE_HOME = 1
        const val PAGE_CAR_MANAGE = 2

        var isFristRefresh = true
    }

    /**
     * The fragment now shown in the content area. It is null until the first switchPage, which is
     * the only place that sets it.
     */
    private var lastPage: Fragment? = null
    /**
     * Set in onCreate and disposed by its own subscriber after the first location event.
     */
    private lateinit var locationDisposable: Disposable

    /**
     * Each fragment is made once, on first use, and then reused, so switchPage can hide and show
     * the same instance. NONE skips synchronization, so these must be read from one thread.
     */
    private val homeFragment: HomeFragment by lazy(LazyThreadSafetyMode.NONE) { HomeFragment() }
    private val welcomeFragment: WelcomeFragment by lazy(LazyThreadSafetyMode.NONE) { WelcomeFragment() }
    private val settingFragment: SettingFragment by lazy(LazyThreadSafetyMode.NONE) { SettingFragment() }
    private val qrScanFragment: QrScanFragment by lazy(LazyThreadSafetyMode.NONE) { QrScanFragment.newInstance(1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_main)
        // Push registration is skipped in experience mode.
        if (!AppEngine.experienceMode) {
            XGPushManager.registerPush(this)
        }
        // menu_layout gets handleImmersed only when statusBarCompat returns true.
        if (ScreenUtils.statusBarCompat(window, false)) {
            ViewUtils.handleImmersed(menu_layout, true, true, false)
        }
        initViews(savedInstanceState)
        //打开侧边菜单
        RxBus.observe(BusConstant.HOME_OPEN_MENU, String::class.java)
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe {
                drawer.showMenu()
            }
        //切换页面
        RxBus.observe(BusConstant.HOME_SWITCH_PAGE, Integer::class.java)
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe {
                // Only PAGE_SCAN is acted on, and it opens the scanner with addCar set to true.
                if (it.toInt() == PAGE_SCAN) switchToQrScan(true)
            }
        //定位成功立即停掉定位
        locationDisposable = RxBus.observe(BusConstant.LOCATION_CHANGED, TencentLocation::class.java)
            .subscribe {
                // This subscription has no lifecycle binding and ends itself. Only the first
                // LOCATION_CHANGED event stops location updates; later fixes are not seen here.
                locationDisposable.dispose()
                LocationManager.stopLocation()
            }
        //更新头像和昵称
        RxBus.observe(BusConstant.ACCOUNT_INFO_CHANGED, Integer::class.java)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe {
                    setAvatar()
                    setName()
                }
        // Started after the subscription above exists, so the first fix is caught and stops
        // locating.
        LocationManager.getInstance(this).startLocation()
    }

    private fun initViews(savedInstanceState: Bundle?) {
        btn_scan.onClick(this)
        iv_head.onClick(this)
        tv_name.onClick(this)
        tv_phone.onClick(this)
        setAvatar()
        setName()
        // Indexes 3 through 6 become four asterisks, so an 11-character value 01234567890 shows as
        // 012****7890. A null username sets null text.
        tv_phone.text = UserManager.userBean.username?.replaceRange(3,7,"****")
        btn_home.onClick(this)
        btn_car_manager.onClick(this)
        btn_msg_center.onClick(this)
        btn_introduce.onClick(this)
        btn_setting.onClick(this)
        //首次创建时按intent切换页面
        if (savedInstanceState == null) {
            switchPageByIntent(intent)
        } else {
            switchPage(homeFragment)
        }
        //体验模式提示
        if (AppEngine.experienceMode) {
            AppDialog(this@MainActivity)
                .title(R.string.alert_login_visitor)
                .confirmButton("知道了")
                .show()
        }
    }

    private fun setAvatar() {
        // Without an avatar the image view keeps what it had; with one, the placeholder shows
        // until the image loads.
        UserManager.userBean.user?.avatar?.let {
            ImageLoader.with(this@MainActivity)
                .placeholder(R.drawable.img_profile_default_l)
                .load(it)
                .into(iv_head)
        }
    }

    private fun setName() {
        // A null name leaves the previous text in place.
        UserManager.userBean.user?.name?.let {
            tv_name.text = it
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as the flag written in jump, see this new
        // intent rather than the first one.
        setIntent(intent)
        switchPageByIntent(intent)
    }

    private fun switchPageByIntent(intent: Intent) {
        // A missing PAGE extra counts as PAGE_HOME, so a plain launch shows the home fragment.
        when (intent.getIntExtra(PAGE, PAGE_HOME)) {
            PAGE_SCAN -> switchToQrScan(true)
            PAGE_HOME -> switchPage(homeFragment)
        }
        // A push payload travels alongside the page extra and is handled after the page switch. An
        // empty customContent skips it.
        intent.getParcelableExtra<PushResult>(EXTRA_JUMP_RESULT)?.let {
            if (!it.customContent.isNullOrEmpty()) {
                jumpByPush(this, it)
            }
        }
    }

    override fun onClick(v: View) {
        // When ClickFilter.filter() returns null, the click is dropped before any id is checked.
        ClickFilter.filter() ?: return
        when (v.id) {
        //扫描
            R.id.btn_scan -> switchToQrScan(false)
        //主界面
            R.id.btn_home -> switchPage(homeFragment)
        //个人信息
            R.id.iv_head, R.id.tv_name, R.id.tv_phone -> openMine()
        //功能介绍
            R.id.btn_introduce -> {
                eventId(this, "011B")
                switchPage(welcomeFragment)
            }
        //设置
            R.id.btn_setting -> switchPage(settingFragment)
        }
    }

    private fun switchPage(Page: Fragment) {
        // Re-selecting the visible page only closes the drawer if it is open. Selecting another
        // page does not close it here.
        if (Page == lastPage) {
            if (drawer.isMenuShowing) {
                drawer.hideMenu()
            }
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        if (lastPage != null && Page != lastPage) {
            // The previous fragment is hidden rather than removed, so it keeps its views and state
            // for the next show.
            ft.hide(lastPage!!)
        }
        if (Page.isAdded) {
            ft.show(Page)
        } else {
            // The first display adds the fragment into the drawer's content container; later ones
            // only show it.
            ft.add(drawer.contentLayout.id, Page)
        }
        // commitAllowingStateLoss lets a switch be committed even after the activity's state has
        // been saved, without throwing.
        ft.commitAllowingStateLoss()
        lastPage = Page
    }

    private fun switchToQrScan(addCar: Boolean) {
        // In experience mode scanning is refused with showCannotUse, and the page stays as it was.
        if (AppEngine.experienceMode) {
            showCannotUse()
            return
        }
        //扫描类型：2 绑定车辆，1 其他
        qrScanFragment.scanType = (if (addCar) 2 else 1)
        // scanType is set before the switch, so it is in place when the fragment is shown. The
        // menu button passes false and gets 1; the RxBus event and the PAGE_SCAN extra pass true
        // and get 2.
        switchPage(qrScanFragment)
    }

    private fun openMine() {
        Intent(this@MainActivity, MineActivity::class.java).run {
            startActivity(this)
        }
    }

    override fun onBackPressed() {
        // Back closes an open drawer first. In experience mode it logs out instead of leaving
        // through the default handling.
        if (drawer.isMenuShowing) drawer.hideMenu()
        else {
            if (AppEngine.experienceMode) {
                UserManager.logout()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Resets the globals experienceMode and firstUsePin so the next session starts from their
        // initial values.
        AppEngine.experienceMode = false
        firstUsePin = true
        super.onDestroy()
    }

    //交给蓝牙管理处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed on; the data intent is not.
        BlueToothManager.onActivityResult(requestCode, resultCode)
    }

    //权限请求结果交给蓝牙管理处理
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        BlueToothManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //不保存状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle?) {
    }

    /**按推送跳转*/
    fun jumpByPush(activity: Activity, result: PushResult) {
        // Each step returns silently when its piece is missing: empty customContent, a null parse
        // result, no json, no msgParam or no action.
        val customContent = result.customContent
        if (TextUtils.isEmpty(customContent)) return
        val json = Gson().fromJson(customContent, JumpUtils.PushMessage::class.java) ?: return
        val params = json.json?.msgParam ?: return
        val action = params.action ?: return
        jump(activity, params, action, result)
    }

    private fun jump(activity: Activity, params: JumpUtils.MsgParamBean, action: String, result: PushResult) {
        // Unknown actions fall through with no effect. rescueHistory and resuceComment differ only
        // in goDetail, and both maintenance actions run the same queryMaintain.
        when (action) {
        //我的救援历史
            "rescueHistory" -> requestRescueDetail(params.id, false)
        //我的报修历史
            "maintenanceHistory" -> queryMaintain(params.id)
        //重新登录
            "loginPage" -> {
                //标记token失效弹框已显示
                activity.intent.putExtra("isTokenErrorDialogShow", true)
                // The dialog text comes from the push content, and logout runs only once the user
                // confirms.
                AppDialog(activity).centerTitle()
                        .title(result.content)
                        .confirmButton("我知道了") {
                            UserManager.logout()
                        }
                        .show()
            }
        //最后一公里
            "lastOneKilometer" ->
                JumpUtils.lastOneKilometer(activity, params)
        //车辆管理
            "vehilceManage" -> {
                val intent = Intent(this, MainTabActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the current task before starting
                // MainTabActivity. This activity and everything above it are finished, and
                // MainTabActivity becomes the root. The context here is this activity, not the
                // activity parameter.
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this.startActivity(intent)
            }
        //救援评价--跳转救援详情
            "resuceComment" -> requestRescueDetail(params.id, true)
        //保养评论--去保养页面
            "maintenanceComment" ->  queryMaintain(params.id)

        }
    }

    //查询救援详情并按状态跳转相应的页面
    private fun requestRescueDetail(taskId: Int, goDetail: Boolean) {
        // The result is handled on the main thread. Unlike the two queries below, this one shows
        // no wait dialog.
        ApiImpl.apiService.getRescueDetail(taskId)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess{

                    val data = it.data

                    // goDetail true opens the detail page for any status. Otherwise the status
                    // decides: COMMENT or FINISH opens the detail page, RESCUEING fetches the
                    // rescuer location first, and anything else, for example an empty status,
                    // opens the rescue list.
                    if (goDetail){
                        RescueDetailActivity.open(this@MainActivity,data)
                    }else{
                        when (data.status) {
                            //待评价
                            "COMMENT",
                            //完成
                            "FINISH" ->
                                RescueDetailActivity.open(this@MainActivity, data)
                            //救援中
                            "RESCUEING" ->
                                requestRescueLocation(data)
                            //其他状态
                            else -> {
                                startActivity<MyRescueActivity>()
                            }
                        }
                    }

                }
            }
    }


    //查询救援的位置
    internal fun requestRescueLocation(rescueBean: RescueBean) {
        // The wait dialog is dismissed in both the success and the error handler.
        DialogUtils.showWaitDialog(this, "")
        // bindToLifecycle ties the request to this activity's lifecycle.
        ApiImpl.apiService.queryRescueLocation(rescueBean.id).compose(this.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    DialogUtils.dismissWaitDialog(this@MainActivity)
                    val location= it.data.rescuerLocation
                    // A missing location or a coordinate of exactly 0.0 counts as unknown. For
                    // example, lat 31.2 with lng 0.0 shows the call prompt instead of the tracking
                    // page.
                    if (location==null||location.lat== 0.0 || location.lng == 0.0)
                        createDialog(this@MainActivity, "暂无救援人员位置，是否联系\n救援人员开启定位？")
                                .confirmButton("拨打电话") {
                                    callPhoneDialog(rescueBean.rescuePhone,
                                            "是否确认拨打救援人员电话？")
                                }
                                .cancelButton()
                                .show()
                    else {
                        // RescueLookActivity gets the original rescueBean, not the fetched
                        // location.
                        RescueLookActivity.open(this@MainActivity, rescueBean)
                    }
                }
                onApiError {
                    DialogUtils.dismissWaitDialog(this@MainActivity)
                    true
                }
            }

    }

    private fun queryMaintain(maintainId: Int) {
        DialogUtils.showWaitDialog(this, "")
        ApiImpl.apiService.queryMaintain(maintainId).compose(this.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                    DialogUtils.dismissWaitDialog(this@MainActivity)
                    // An empty result opens the repair list. Otherwise only the first entry is
                    // checked: status FINISH opens its result page, and any other status, such as
                    // an empty one, opens the list.
                    if (it.data.isEmpty()) {
                        startActivity<MyRepairActivity>()
                    } else {
                        val bean = it.data[0]
                        if (bean.status == "FINISH")
                            RepairDetailActivity.openResult(this@MainActivity, bean)
                        else
                            startActivity<MyRepairActivity>()
                    }
                }
                onApiError {
                    DialogUtils.dismissWaitDialog(this@MainActivity)
                    true
                }
            }
    }




}
