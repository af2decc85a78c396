/*
 * Hosts the app's main screen, where two bottom navigation bars share one item listener that swaps
 * five lazily created fragments in a single container, showing and hiding them rather than
 * replacing them. Other parts of the app steer it through RxBus topics that select a tab and
 * redirect its web page, rename a tab, or swap which navigation bar is visible. A push payload in
 * the launch intent is parsed into an action that opens rescue or maintenance screens after a
 * network lookup, relaunches this activity, or shows a logout dialog. While alive it triggers
 * location updates through a handler driven by a repeating timer. Back presses go to the current
 * fragment's web view before the app is sent to the home screen.
 */
package cn.com.welsavo.aifengxing.ui.activity.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.ContinueLocationManager
import cn.com.welsavo.aifengxing.app.JsonData
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.bean.MaintainBean
import cn.com.welsavo.aifengxing.bean.RescueBean
import cn.com.welsavo.aifengxing.constant.BusConstant
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.receiver.PushResult
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.MyRescueActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueDetailActivity
import cn.com.welsavo.aifengxing.ui.activity.home.rescue.RescueLookActivity
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.fragment.FindWebFragment
import cn.com.welsavo.aifengxing.ui.fragment.HomeFragment
import cn.com.welsavo.aifengxing.ui.fragment.MarketWebFragment
import cn.com.welsavo.aifengxing.ui.fragment.MineFragment
import cn.com.welsavo.aifengxing.ui.fragment.ServiceWebFragment
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.MyRepairActivity
import cn.com.welsavo.aifengxing.ui.fragment.repair.list.RepairDetailActivity
import cn.com.welsavo.aifengxing.utils.AndroidBug5497Workaround
import cn.com.welsavo.aifengxing.utils.BottomNavigationViewHelper
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.utils.JumpUtils
import cn.com.welsavo.aifengxing.utils.LogcatHelper
import cn.com.welsavo.aifengxing.utils.ScreenUtils

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tencent.android.tpush.XGPushManager
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Timer
import java.util.TimerTask

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class MainTabActivity : BaseActivity() {
    private var content: FrameLayout? = null
    private var mExitTime: Long = 0
    /**
     * Fragment currently shown in the container. It is null until the first switchFragment call,
     * and switchFragment uses that null to decide whether leftover fragments must be hidden.
     */
    private var lastPage: Fragment? = null
    var firstUsePin = true

    /**
     * Set on every switch. It is null when the shown page is not a BaseFragment, and in that case
     * the back key skips web view navigation.
     */
    private var currentFragment: BaseFragment? = null

    /**
     * Each page first looks up a fragment tagged with its class name, which is the tag
     * switchFragment adds it under. After the activity is recreated, the restored instance is
     * reused instead of a second copy being added. The lookup runs once, on first access.
     */
    private val findFragment: FindWebFragment by lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentByTag(FindWebFragment::class.java.name) as? FindWebFragment ?: FindWebFragment() }
    private val carManagerFragment: HomeFragment by lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as? HomeFragment ?: HomeFragment() }
    private val mineWebFragment: MineFragment by lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentByTag(MineFragment::class.java.name) as? MineFragment ?: MineFragment() }
    private val serviceWebFragment: ServiceWebFragment by lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentByTag(ServiceWebFragment::class.java.name) as? ServiceWebFragment ?: ServiceWebFragment() }
    private val marketWebFragment: MarketWebFragment by lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentByTag(MarketWebFragment::class.java.name) as? MarketWebFragment ?: MarketWebFragment() }

    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() { //周期定位
        override fun handleMessage(msg: Message) {
            if (msg.what == 10000)
                ContinueLocationManager.getInstance(this@MainTabActivity)?.startLocation()
        }
    }

    /**
     * Shared by both navigation bars. Returning true marks the tapped item as selected, while an
     * unknown id returns false and leaves the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.navigation_home -> {
                    switchFragment(findFragment)
                    true
                }
                R.id.navigation_dashboard -> {
                    switchFragment(carManagerFragment)
                    true
                }
                R.id.navigation_notifications -> {
                    switchFragment(mineWebFragment)
                    true
                }
                R.id.navigation_service -> {
                    switchFragment(serviceWebFragment)
                    true
                }
                R.id.navigation_market -> {
                    switchFragment(marketWebFragment)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Shows page in R.id.content and remembers it as lastPage and, when possible, as
     * currentFragment. Because pages are hidden instead of removed, each keeps its view and web
     * state between switches.
     */
    private fun switchFragment(page: Fragment) {
        currentFragment = page as? BaseFragment

        val transaction = supportFragmentManager.beginTransaction()

        // Only the previous page needs hiding, since every other added page is already hidden from
        // an earlier switch.
        lastPage?.let {
            if (page != it) transaction.hide(it)
        }
        // On the first switch after recreation, the FragmentManager may already hold restored
        // pages in R.id.content that lastPage does not know about. All of them except the target
        // are hidden so they do not overlap.
        if (lastPage == null)
            supportFragmentManager.fragments.forEach { if (it != page && it.id == R.id.content) transaction.hide(it) }

        // A page is added only once, and later switches just show it.
        if (page.isAdded)
            transaction.show(page)
        else
            transaction.add(R.id.content, page, page.javaClass.name)

        // Allows the commit even after state has been saved, since RxBus events can arrive at that
        // point. The commit itself runs asynchronously on the main thread.
        transaction.commitAllowingStateLoss()
        lastPage = page
        Log.w("TAG", "jdoe switchFragment")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)
        AndroidBug5497Workaround.assistActivity(this, findViewById(R.id.content))

        UserManager.carStatusInfo = null
        XGPushManager.registerPush(this)
        LogcatHelper.getInstance(this).start()
        // The push intent is handled only on a fresh start, because after recreation the same
        // intent would repeat its jump.
        if (savedInstanceState == null) {
            switchPageByIntent(intent)
        }

        ScreenUtils.statusBarCompat(this.window, true)

        content = findViewById(R.id.content)
        val navView: BottomNavigationView = findViewById(R.id.navigation)
        BottomNavigationViewHelper.disableShiftMode(navView)
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        navView.itemIconTintList = null
        // The main bar starts with item 2 checked, and the page shown below is carManagerFragment,
        // which the listener maps to navigation_dashboard.
        navView.menu.getItem(2).isChecked = true

        // The substitute bar uses the same listener. Its visibility against the main bar is
        // switched only by resetBottomNavibarBy.
        setupSubstituteNavigationBottom()
        switchFragment(carManagerFragment)

        // Triggers one location right away. startTimer then adds more, so locations start at 0,
        // 30, 90 and 150 seconds, and so on.
        val message = Message()
        message.what = 10000
        handler.sendMessage(message)
        startTimer()

        // The payload's index label picks the tab, and its url is loaded into that tab's page, as
        // handled in jumpToTheFragment.
        RxBus.observe("switchTab", JsonData::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe {
            jumpToTheFragment(it)
        }

        //选择了车辆
        RxBus.observe("haveCar", String::class.java).`as`(RxUtils.bindLifecycle(this)).subscribe{
            // Renames the third item of the main bar to the received string.
            navView.menu.getItem(2).title = it
            Log.w("MainTab", "jdoe have car:" + it)
        }

        //26特殊处理
        RxBus.observe(BusConstant.TAB_SHOULD_HIDE, Int::class.javaObjectType).`as`(RxUtils.bindLifecycle(this)).subscribe {
            // A value of 0 shows the main bar, and every other value, not just 1, shows the
            // substitute bar. Both cases land on mineWebFragment.
            if (it == 0) {
                resetBottomNavibarBy(0)
                Log.w("MainTab", "jdoe show car fragment:" + it)
            } else {
                resetBottomNavibarBy(1)
                Log.w("MainTab", "jdoe hide car fragment:" + it)
            }
        }

        AppEngine.getEngine().run {
            Logger.w("=== main tab start:${appVersionName} ===")
        }
    }

    private fun setupSubstituteNavigationBottom() {
        val navView: BottomNavigationView = findViewById(R.id.navigation_substitute)
        BottomNavigationViewHelper.disableShiftMode(navView)
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        navView.itemIconTintList = null
        navView.menu.getItem(3).isChecked = true
    }

    /**
     * Type 0 or 1 picks which bar is visible, and any other type does nothing. The same page is
     * checked at index 4 on the main bar but at index 3 on the substitute, matching the indexes in
     * jumpToTheFragment.
     */
    private fun resetBottomNavibarBy(type : Int) {
        val navView: BottomNavigationView = findViewById(R.id.navigation)
        val navViewSubstitute: BottomNavigationView = findViewById(R.id.navigation_substitute)
        when(type) {
            0 -> {
                navView.visibility = View.VISIBLE
                navViewSubstitute.visibility = View.GONE
                switchFragment(mineWebFragment)
                navView.menu.getItem(4).isChecked = true
            }
            1 -> {
                navView.visibility = View.GONE
                navViewSubstitute.visibility = View.VISIBLE
                switchFragment(mineWebFragment)
                navViewSubstitute.menu.getItem(3).isChecked = true
            }
        }
    }

    /**
     * Maps a tab label to the item to check on whichever bar is visible, switches to that page and
     * then hands it the url. Shop and mine sit at indexes 3 and 4 on the main bar but 2 and 3 on
     * the substitute. Setting isChecked on a menu item does not fire the listener, so
     * switchFragment is called explicitly.
     */
    private fun jumpToTheFragment(data : JsonData) {
        val tempUrl = data.url
        val navView: BottomNavigationView = findViewById(R.id.navigation)
        val navViewSubstitute: BottomNavigationView = findViewById(R.id.navigation_substitute)
        when(data.index) {
            "发现" -> {
                if (navView.visibility == View.VISIBLE) {
                    navView.menu.getItem(0).isChecked = true
                }else{
                    navViewSubstitute.menu.getItem(0).isChecked = true
                }
                switchFragment(findFragment)
                // The redirect waits 100 ms so that the asynchronous commit has added or shown the
                // fragment before its page is told to load tempUrl.
                navView.postDelayed({ findFragment.redirectUrl(tempUrl) }, 100)
            }
            "服务" -> {
                if (navView.visibility == View.VISIBLE) {
                    navView.menu.getItem(1).isChecked = true
                }else{
                    navViewSubstitute.menu.getItem(1).isChecked = true
                }
                switchFragment(serviceWebFragment)
                navView.postDelayed({ serviceWebFragment.redirectUrl(tempUrl) }, 100)
            }
            "商城" -> {
                if (navView.visibility == View.VISIBLE) {
                    navView.menu.getItem(3).isChecked = true
                }else{
                    navViewSubstitute.menu.getItem(2).isChecked = true
                }
                switchFragment(marketWebFragment)
                navView.postDelayed({ marketWebFragment.redirectUrl(tempUrl) }, 100)
            }
            "我的" -> {
                if (navView.visibility == View.VISIBLE) {
                    navView.menu.getItem(4).isChecked = true
                }else{
                    navViewSubstitute.menu.getItem(3).isChecked = true
                }
                switchFragment(mineWebFragment)
                navView.postDelayed({ mineWebFragment.redirectUrl(tempUrl) }, 100)
            }
            else -> {
                // Any label not matched above only shows a toast, with no tab change.
                Toast.makeText(this, "index not found:" + data.index, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the PushResult stored under EXTRA_JUMP_RESULT. A missing result or empty custom
     * content does nothing.
     */
    private fun switchPageByIntent(intent: Intent) {
        intent.getParcelableExtra<PushResult?>(EXTRA_JUMP_RESULT).let {
            if (it != null && !TextUtils.isEmpty(it.customContent))
                jumpByPush(this, it)
        }
    }

    /**
     * Parses the push's custom content JSON into a PushMessage and walks json, msgParam and
     * action. Empty content or a null at any level ends without a jump.
     */
    fun jumpByPush(activity: Activity, result: PushResult) {
        val content = result.customContent

        if (TextUtils.isEmpty(content))
            return

        val bean = Gson().fromJson(content, JumpUtils.PushMessage::class.java) ?: return

        val json = bean.json ?: return
        val msgPrams = json.msgParam ?: return
        val action = msgPrams.action ?: return

        jump(activity, msgPrams, action, result)
    }

    /**
     * Unknown actions are ignored. lastOneKilometer and loginPage act on the given activity, while
     * the rescue and maintenance lookups always open their screens from this activity.
     */
    private fun jump(activity: Activity, params: JumpUtils.MsgParamBean, action: String, result: PushResult) {
        when (action) {
            "lastOneKilometer" -> {
                JumpUtils.lastOneKilometer(activity, params)
            }
            "vehilceManage" -> { // 跳转到车辆管理

                // Starts this activity again as a new task with the existing task cleared, so the
                // user lands on a newly created main screen.
                intentFor<MainTabActivity>().run {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(this)
                }
            }
            "rescueHistory" -> { // 救援历史

                requestRescueDetail(params.id, false)
            }
            "maintenanceHistory" -> { // 看保养历史单

                queryMaintain(params.id)
            }
            "resuceComment", "maintenanceComment" -> { // 评价

                // A comment push opens the rescue detail directly through goDetail true, while a
                // history push chooses a screen by status. Both maintenance actions go through the
                // same query.
                if (action == "resuceComment")
                    requestRescueDetail(params.id, true)
                else
                    queryMaintain(params.id)
            }
            "loginPage" -> {
                // Marks the activity's intent before the dialog appears. Logout happens only when
                // the user confirms.
                activity.intent.putExtra("isTokenErrorDialogShow", true)
                AppDialog(activity)
                        .centerTitle().title(result.content)
                        .confirmButton("我知道了") {
                            UserManager.logout()
                        }
                        .show()
            }
        }
    }

    /**
     * Fetches the rescue task by id and chooses a screen on the main thread. When goDetail is
     * true, the detail page opens. Otherwise COMMENT or FINISH open details, RESCUEING checks the
     * rescuer's live position, and any other status opens the rescue list.
     */
    private fun requestRescueDetail(taskId: Int, goDetail: Boolean) {
        ApiImpl.apiService.run {
            this.getRescueDetail(taskId).observeOn(AndroidSchedulers.mainThread()).apiSingleObserver {
                onApiSuccess {
                    it.data.run {
                        if (goDetail)
                            RescueDetailActivity.open(this@MainTabActivity, this)
                        else {
                            when (status) {
                                "COMMENT", "FINISH" -> RescueDetailActivity.open(this@MainTabActivity, this)
                                "RESCUEING" -> requestRescueLocation(this)
                                else -> startActivity<MyRescueActivity>()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a wait dialog while the rescuer location loads and dismisses it on both success and
     * error, so it never stays open after a reply.
     */
    private fun requestRescueLocation(rescueBean: RescueBean) {
        DialogUtils.showWaitDialog(this, "")
        ApiImpl.apiService.run {
            this.queryRescueLocation(rescueBean.id).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).apiSingleObserver {
                onApiSuccess {
                    DialogUtils.dismissWaitDialog(this@MainTabActivity)
                    // A location counts only when it is present and both coordinates are non-zero.
                    // For example, lat 0.0 with lng 116.4 is treated as missing and leads to the
                    // call prompt.
                    if (it.data.rescuerLocation.let { l -> l != null && l.lng != 0.0 && l.lat != 0.0 })
                        RescueLookActivity.open(this@MainTabActivity, rescueBean)
                    else {

                        // Confirming leads to a second confirmation dialog before rescuePhone is
                        // called.
                        createDialog(this@MainTabActivity, "暂无救援人员位置，是否联系\n救援人员开启定位？")
                                .confirmButton("拨打电话") {
                                    callPhoneDialog(rescueBean.rescuePhone, "是否确认拨打救援人员电话？")
                                }.cancelButton().show()
                    }
                }
                onApiError {
                    DialogUtils.dismissWaitDialog(this@MainTabActivity)
                    true
                }
            }
        }
    }

    /**
     * Loads maintenance records for the id and examines only the first record. An empty list, or a
     * first record whose status is not FINISH, opens the repair list, while FINISH opens that
     * record's result page.
     */
    private fun queryMaintain(id: Int) {
        DialogUtils.showWaitDialog(this, "")
        ApiImpl.apiService.run {
            this.queryMaintain(id).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).apiSingleObserver {
                onApiSuccess {
                    DialogUtils.dismissWaitDialog(this@MainTabActivity)
                    if (it.data.isEmpty()) {
                        startActivity<MyRepairActivity>()
                    } else {
                        val bean: MaintainBean = it.data[0]
                        if (bean.status == "FINISH")
                            RepairDetailActivity.openResult(this@MainTabActivity, bean)
                        else
                            startActivity<MyRepairActivity>()
                    }
                }
                onApiError {
                    DialogUtils.dismissWaitDialog(this@MainTabActivity)
                    true
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to BlueToothManager, whatever its request code.
        BlueToothManager.onActivityResult(requestCode, resultCode)
    }

    /**
     * Every result goes to BlueToothManager first, and codes 5 and 6 are then handled here using
     * only the first grant result. For code 5, a grant posts 2 on PermissionCallback, and a denial
     * shows a dialog that posts 1 once confirmed. For code 6, the values are 4 and 3. An empty
     * result array, as returned when a request is cancelled, only logs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        BlueToothManager.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Log.w("MainTab", "jdoe permission:" +  requestCode)
        if (requestCode == 5) {

            if (grantResults.count() > 0) {
                Log.w("MainTab", "jdoe permissions=" +  grantResults[0])
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RxBus.post("PermissionCallback", 2)
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    //提示对话框
                    showAlertDialog("你拒绝了权限，该功能不可用\n可在手机应用设置里授权拍照", 1)
                }
            }
            else
                Log.w("MainTab", "jdoe grantResults empty")
        }

        if (requestCode == 6) {
            if (grantResults.count() > 0) {
                Log.w("MainTab", "jdoe album permissions=" +  grantResults[0])
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RxBus.post("PermissionCallback", 4)
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    //提示对话框
                    showAlertDialog("你拒绝了权限，该功能不可用\n可在手机应用设置里授权查看相册", 3)
                }
            }
            else
                Log.w("MainTab", "jdoe grantResults empty2")
        }
    }

    /**
     * The action value reaches PermissionCallback subscribers only when the user taps the confirm
     * button.
     */
    private fun showAlertDialog(message: String, action: Int) {
        AppDialog(this)
                .centerTitle().title(message)
                .confirmButton("我知道了") {
                    RxBus.post("PermissionCallback", action)
                }
                .show()
    }

    /**
     * Stops the work started in onCreate: location updates, the repeating timer and LogcatHelper.
     */
    override fun onDestroy() {
        firstUsePin = true

        ContinueLocationManager.stopLocation()
        cancelTimer()
        LogcatHelper.getInstance(this).stop()
        super.onDestroy()
    }

    /**
     * Back first steps back in the current fragment's web view. When there is no history, it sends
     * the user to the home screen instead of finishing, so this activity stays alive in the
     * background.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val webView = currentFragment?.getWebView()
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
                Log.w("WebView", "jdoe webview back")
                return true
            }

            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    var timer: Timer? = null
    /**
     * Cancels any existing timer first so repeated calls never stack timers. The task runs on the
     * Timer's own thread and only sends message 10000 to handler, first after 30000 ms and then
     * every 60000 ms.
     */
    private fun startTimer() {
        cancelTimer()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val message = Message()
                message.what = 10000
                handler.sendMessage(message)
            }
        }, 30000, 60000)
    }

    private fun cancelTimer() {
        // Also stops location, so cancelling ends both the periodic trigger and any location
        // session already started.
        ContinueLocationManager.stopLocation()
        timer?.cancel()
        timer = null
    }

    companion object {
        /**
         * Intent extra key under which switchPageByIntent expects the PushResult.
         */
        const val EXTRA_JUMP_RESULT: String = "EXTRA_JUMP_RESULT"
    }
}
