package cn.com.welsavo.aifengxing.ui.fragment

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.BRemoteControlManager
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.app.ble.PermissionUtils
import cn.com.welsavo.aifengxing.app.engineCloseCommand
import cn.com.welsavo.aifengxing.app.engineOpenCommand
import cn.com.welsavo.aifengxing.app.lockCommand
import cn.com.welsavo.aifengxing.app.skylightCloseCommand
import cn.com.welsavo.aifengxing.app.skylightCockCommand
import cn.com.welsavo.aifengxing.app.skylightOpenCommand
import cn.com.welsavo.aifengxing.app.tempDownCommand
import cn.com.welsavo.aifengxing.app.tempUpCommand
import cn.com.welsavo.aifengxing.app.trunkCloseCommand
import cn.com.welsavo.aifengxing.app.trunkOpenCommand
import cn.com.welsavo.aifengxing.app.unlockCommand
import cn.com.welsavo.aifengxing.app.windowCloseCommand
import cn.com.welsavo.aifengxing.app.windowLightCommand
import cn.com.welsavo.aifengxing.app.windowOpenCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.CommandStatus
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.bean.IsOpenLinkBean
import cn.com.welsavo.aifengxing.bean.ProbeData
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.activity.carmanager.ChargeCenterActivity
import cn.com.welsavo.aifengxing.ui.bluetooth.AppInitManager
import cn.com.welsavo.aifengxing.ui.dialog.remote.BRemoteAirControlDialog
import cn.com.welsavo.aifengxing.ui.dialog.remote.BRemoteTempDialog
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.ui.dialog.createDialog
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteAirControlDialog
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteDoorDialog
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteTempDialog
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteWindowDialog
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar
import cn.com.welsavo.aifengxing.utils.DialogUtils
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import cn.com.welsavo.aifengxing.utils.AiFXUtils
import cn.com.welsavo.aifengxing.utils.BusinessUtils
import cn.com.welsavo.aifengxing.utils.L
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import cn.com.welsavo.aifengxing.viewmodel.PositionMapViewModel
import cn.com.welsavo.aifengxing.viewmodel.ReportViewModel
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils
import com.quariria.key.QuaririaSecureKeyManager
import com.quariria.key.business.bean.QuaririaVehicleCommand
import com.quariria.key.tools.ByteTools
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.support.v4.startActivity

/**
 * The car tab (爱车): the default car's name and plate, and its last reported state from the car
 * status query (shown by CarStatusCallback in the status view), refreshed by pulling down and each
 * time the tab is shown. Written minimally from its callers (MainTabActivity) and HomeViewModel, plus the
 * members the helper classes of this package call: the remote menu buttons (DoorMenuUpdater,
 * WindowMenuUpdater) open the remote dialogs, whose commands run through RemoteControlManager while
 * loadingControl shows their progress; a finished command refreshes the car status. A car reporting
 * its anti-theft warning shows btnWarn and the warning dialog (QueryWarnStatusCallback: keep or close
 * the warning, each after the service PIN). The engine and air-conditioning buttons (EngineMenuUpdater,
 * AirControlMenuRefresher) open their timed remote dialogs; the time left of a running engine and
 * what runs with it (HomeViewModel.getEndTime) are asked when the tab shows and after each finished
 * command. The Bluetooth button (btnBlueTooth, drawn by RefreshRemoteMenuAction from the remote menu's
 * Bluetooth entry and BlueToothManager's status) opens the key 1.0 of a tbox car: the car's key
 * (BleInfoAction), the service PIN on first use (OpenBleAction, OpenBlePinCallback), then the owner's
 * BLE module (BlueToothManager, LiuqiBleConnector) connects and authenticates; a connected key is
 * closed by the same button. The key 2.0 (startBBle: BBleInit, BBleCheck; the SDK's set-up through
 * AppInitManager, SdkInitCallback) runs on the secure-key facade, which answers "not initialised" here;
 * its connection reports reach HomeVehicleConnectListener, its command results VckCommandListener.
 * A car's Bluetooth menus (the remote menu's bluetooth list) show the b_btn* buttons (RefreshDoorMenu,
 * RefreshWindowMenu, RefreshTempMenu, BAirControlMenuUpdater, BluetoothMenuRefresher), whose dialogs
 * post the command chosen; it goes through BRemoteControlManager. The status bar's one-key close
 * (RefreshMenuConfigClickListener) closes what stands open through RemoteCloseDialog. Showing the tab
 * also asks the car's network state (InternetStatusObserver), wakes its tbox (sendSmsAwaken), and the
 * first view records the login (RecordLoginCallback), checks the phone is a usual device
 * (CommonlyDeviceObserver) and shows the report entry if the user has a test-drive report.
 */
class HomeFragment : BaseFragment() {

    val TAG = "HomeFragment"

    /** The one warning dialog shown (QueryWarnStatusResultCallback replaces it). */
    var warningDialog: AppDialog? = null

    /** Without a warning the warn status is still asked once, on the first status refresh. */
    var firstQueryWarning = true

    /** Whether each car (by vin) reports its network connection as available; a car marked true gets its control icons refreshed with its status. */
    val internetStatMap: MutableMap<String, Any?> = HashMap()

    /** The engine (start / stop for a run time) dialog last opened from btnTemp (EngineClickHandler). */
    var remoteTempDialog: RemoteTempDialog? = null

    /** The air-conditioning dialog last opened from btnAirControl (AirControlClickHandler). */
    var remoteAirControlDialog: RemoteAirControlDialog? = null

    /** Request code of the system's enable-Bluetooth screen opened from btnBlueTooth. */
    val REQUEST_BLUEBOOTH_ENABLE = 3322

    /** The key 2.0 SDK's set-up is running (a second one is refused). */
    var isIniting = false

    /** Whether showing the tab refreshes the car (cleared while a Bluetooth flow has left for another screen). */
    var needRefresh = true

    /** The key 2.0 connection's status as the car home shows it. */
    val bleTStatus = MutableLiveData<BleStatus>()

    val blueadapter: BluetoothAdapter?
        get() = BluetoothAdapter.getDefaultAdapter()

    /** The default car's key type (AiFXUtils.getBType of its devices) sent with the key query. */
    val type: String
        get() = AiFXUtils.getBType(UserManager.defaultCar?.deviceList).toString()

    /** The car's state from its key 2.0 status frames (HomeFragmentVehicleStatusRunnable), from the one kept last. */
    val probeData: ProbeData = UserManager.carStatusInfo ?: ProbeData()

    /** Statistics of the key's use (opened, closed, in use) sent to the server. */
    val reportViewModel: ReportViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(ReportViewModel::class.java)
    }

    /** Uploads each command sent over the key 2.0 with its result. */
    val positionMapVM: PositionMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(PositionMapViewModel::class.java)
    }

    /** Warming / cooling over the key 2.0 takes two commands: 0 none, 1 the first sent, 2 the temperature frame sent. */
    var tempUpProgress = 0
    var tempDownProgress = 0

    /** A command over the key 2.0 runs (its progress stays shown until its result). */
    var isRemoteControl = false

    /** The remote command code of the command sent over the key 2.0, uploaded with its result, and when it was sent and answered. */
    var blueToothCmd: String? = null
    var sendTime = 0L
    var responseTime = 0L

    /** A key 2.0 connection may be started (cleared when one starts, set again when it has settled). */
    var isConnected = true

    /** The not-connected hint is still due (cleared once a connection has settled). */
    var showNoConnect = true

    /** The Bluetooth key is shown as the one large button (btnSingleRemote) instead of its button in the menu row (nothing among the pieces chooses that layout). */
    var singleBlueMenu = false

    /** The Bluetooth side's engine and air-conditioning dialogs last opened (TempEnabledClick, RemoteMenuAirControlClick). */
    var bRemoteTempDialog: BRemoteTempDialog? = null
    var bRemoteAirControlDialog: BRemoteAirControlDialog? = null

    /** A finished command refreshes the car status (cleared while the one-key close ends: queryEndTime refreshes it once). */
    var needRefreshCarStatus = true

    /** The page that pay and share messages reload (WxPayCallback); the car tab is native, so it has none. */
    var mWebView: WebView? = null

    /** The car's network connection (opened and working), asked each time the tab shows. */
    val internetStatus = MutableLiveData<IsOpenLinkBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatisticsId("002P")
        view.findViewById<SmartRefreshLayout>(R.id.refreshHome).setOnRefreshListener { refreshCarStatus() }
        setupDoorAndWindowPropmtEvents()
        view.findViewById<CarStatusBar>(R.id.btnWarn).apply {
            setContentTip(R.string.oldhome_warn_tip)
            setButtonText(R.string.oldhome_warn_handle)
            setButtonClickListener(View.OnClickListener { queryWarnStatus(1) })
        }
        RemoteControlManager.resultObserve()
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe { result ->
                val loading = view.findViewById<ControlLoadingLayout>(R.id.loadingControl)
                when (result.status) {
                    CommandStatus.START -> loading.showLoading()
                    CommandStatus.SUCCEED -> {
                        loading.executeSuccess(result)
                        if (needRefreshCarStatus) refreshCarStatus()
                        HomeViewModel.getEndTime {}
                    }
                    CommandStatus.FAILED -> {
                        loading.hideLoading()
                        toast(result.failedReason)
                    }
                    CommandStatus.CANNOT_SEND -> loading.hideLoading()
                    CommandStatus.OTHER_EXECUTING -> toast("${result.executingCommand?.displayName}执行中，请稍后再试")
                    else -> Unit
                }
            }
        BlueToothManager.bleStatus.observe(viewLifecycleOwner, Observer { RefreshRemoteMenuAction(this)() })
        bleTStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                BleStatus.OPEN_SUCCEED -> BBleOnSetup(this)()
                BleStatus.OPEN_SEARCHING -> Unit
                else -> BBleOffSetup(this)()
            }
        })
        internetStatus.observe(viewLifecycleOwner, InternetStatusObserver<IsOpenLinkBean>(this))
        QuaririaSecureKeyManager.setVehicleConnectListener(HomeVehicleConnectListener(this))
        // The Bluetooth remote dialogs post the command chosen under its name.
        mapOf(
            "unlockCommand" to unlockCommand, "lockCommand" to lockCommand,
            "trunkOpenCommand" to trunkOpenCommand, "trunkCloseCommand" to trunkCloseCommand,
            "windowLightCommand" to windowLightCommand, "windowOpenCommand" to windowOpenCommand,
            "windowCloseCommand" to windowCloseCommand, "skylightCockCommand" to skylightCockCommand,
            "skylightOpenCommand" to skylightOpenCommand, "skylightCloseCommand" to skylightCloseCommand,
            "engineOpenCommand" to engineOpenCommand, "engineCloseCommand" to engineCloseCommand,
            "tempUpCommand" to tempUpCommand, "tempDownCommand" to tempDownCommand
        ).forEach { (name, command) ->
            RxBus.observe(name, Int::class.javaObjectType)
                .`as`(RxUtils.bindLifecycle(this))
                .subscribe { BRemoteControlManager.sendCommand(command) }
        }
        showCar()
        recordLoginInfo()
        getCommonlyDevice()
        showDriveReportButton()
    }

    override fun onShow() {
        showCar()
        refreshCarStatus()
        // A car with the key 2.0 readies it first (set-up, activation, connection); its menus follow.
        if (HomeViewModel.isSupportBluetoothKey()) {
            HomeViewModel.isNeedenableInitialization(PrepareBluetoothCallback(this))
        } else {
            refreshMenuConfig()
        }
        HomeViewModel.getEndTime {}
        queryInternetStatus()
        sendSmsAwaken()
    }

    /** Bluetooth switched on from the enable request (REQUEST_BLUEBOOTH_ENABLE): the key 2.0 goes on. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BLUEBOOTH_ENABLE && resultCode == Activity.RESULT_OK) {
            HomeViewModel.isNeedenableDigitalKey(OpenBleBluetoothCallback(this))
        }
    }

    /** The switches ask for a prompt before the door / window dialog opens (on = prompt). */
    private fun setupDoorAndWindowPropmtEvents() {
        requireView().findViewById<CompoundButton>(R.id.swWindowPrompt).apply {
            isChecked = !UserManager.windowNotPrompt
            setOnCheckedChangeListener(WindowPromptSwitchListener)
        }
        requireView().findViewById<CompoundButton>(R.id.swDoorPrompt).apply {
            isChecked = !UserManager.doorNotPrompt
            setOnCheckedChangeListener(DoorPromptSwitchListener)
        }
    }

    /** Loads the default car's remote menu and shows its buttons (an authorised car asks for its grants). */
    fun refreshMenuConfig() {
        val car = UserManager.defaultCar ?: return
        HomeViewModel.getRemoteMenu(car.vin ?: return, car.isAuth == "ACCREDIT") { ok ->
            if (ok) {
                DoorMenuUpdater(this)()
                WindowMenuUpdater(this)()
                EngineMenuUpdater(this)()
                AirControlMenuRefresher(this)()
                RefreshRemoteMenuAction(this)()
                RefreshDoorMenu(this)()
                RefreshWindowMenu(this)()
                RefreshTempMenu(this)()
                BAirControlMenuUpdater(this)()
                BluetoothMenuRefresher(this)()
                view?.findViewById<CarStatusBar>(R.id.csbHome)?.apply {
                    setButtonText(R.string.oldhomekey_close_all)
                    setButtonClickListener(RefreshMenuConfigClickListener(this@HomeFragment))
                }
            }
        }
    }

    /** Opens the key 1.0: the car's key from the server, then the connection. */
    fun startBle() {
        BleInfoAction(this, OpenBleAction(this))()
    }

    /** The key 1.0 is open: the button shows it connected and a tap closes the key. */
    fun onBluetoothV1Connected() {
        val button = view?.findViewById<TextView>(R.id.btnBlueTooth) ?: return
        button.show()
        setDrawableTop(button, R.drawable.ic_bluetooth_connection)
        button.setOnClickListener { if (!commandRunning()) BlueToothManager.stopConnect() }
    }

    /** The car has no Bluetooth key for this user yet (type 1: no agreement page). */
    fun showBluetoothAlert() {
        createDialog("提示").content("该车辆暂未开通蓝牙钥匙").confirmButton("我知道了").show()
    }

    /** Closes the key 1.0. */
    fun stopBle() {
        BlueToothManager.stopConnect()
    }

    /** The car has no Bluetooth key 2.0 for this user yet (type 1: no agreement page). */
    fun showBBluetoothAlert() {
        createDialog("提示").content("该车辆暂未开通蓝牙钥匙").confirmButton("我知道了").show()
    }

    fun startBBle() {
        BBleInit(this, BBleCheck(this))()
    }

    fun stopBBle() {
        HomeViewModel.disconnectVehicle()
    }

    /** The key 2.0's permissions, then the SDK's set-up for the user TestUser holds; an inactive key opens its activation. */
    fun requestBlueToothPremissionEn() {
        requestBlueToothPermissions {
            AppInitManager.initSDK(requireContext(), object : AppInitManager.Callback {
                override fun onSuccess() {
                    isIniting = false
                    HomeViewModel.isNeedenableDigitalKey(DigitalKeyEnabledEnHandler(this@HomeFragment))
                }

                override fun onFail(s: String?) {
                    isIniting = false
                    s?.let { L.showShort(requireActivity(), it) }
                }
            })
        }
    }

    /** The key 2.0's permissions, then the SDK's set-up (SdkInitCallback) when the tab readies the key. */
    fun requestBlueToothPremission() {
        requestBlueToothPermissions { AppInitManager.initSDK(requireContext(), SdkInitCallback(this)) }
    }

    private fun requestBlueToothPermissions(granted: () -> Unit) {
        PermissionUtils.checkPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) { list ->
            if (PermissionUtils.isAllGranted(list)) {
                isIniting = true
                granted()
            }
        }
    }

    /** Sends a frame (hex) to the car over the key 2.0, its result to VckCommandListener; only with the car connected. */
    fun sendTLVCommand(cmd: String) {
        val vin = UserManager.defaultCar?.vin ?: ""
        if (QuaririaSecureKeyManager.getVehicleConnectionStatus(vin) != 0) return
        QuaririaSecureKeyManager.setVehicleCommandListener(VckCommandListener(this))
        isRemoteControl = true
        view?.findViewById<ControlLoadingLayout>(R.id.loadingControl)?.showLoading()
        sendTime = System.currentTimeMillis()
        QuaririaSecureKeyManager.sendVehicleCommand(
            QuaririaVehicleCommand.Builder().setVin(vin).initWithData(ByteTools.hexStringToBytes(cmd)).create()
        )
    }

    /** The key 2.0 connection has settled (connected, failed or dropped): the menus and the car's status again. */
    fun setMenuEnd() {
        refreshMenuConfig()
        CarStatusQuery(this)(false)
    }

    /** After the one-key close: what still runs and the time left, then the car's status once. */
    fun queryEndTime() {
        HomeViewModel.getEndTime {
            needRefreshCarStatus = true
            refreshCarStatus()
        }
    }

    /** A car whose network connection is not opened or not working shows the not-opened panel. */
    fun checkOutVehicleNetUI(available: Boolean) {
        view?.findViewById<View>(R.id.not_open_vehicle)?.visibility = if (available) View.GONE else View.VISIBLE
    }

    /** Makes this phone the user's usual device (asked when the server says it is not). */
    fun setCommonlyDevice() {
        ApiImpl.apiService.setCommonlyDevice(
            ApiImpl.bodyOf("accountId", UserManager.userBean.accountId, "deviceId", BusinessUtils.getDeviceId())
        ).observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(SetCommonlyDeviceConfig(this))
    }

    private fun getCommonlyDevice() {
        ApiImpl.apiService.getCommonlyDevice(
            mapOf("accountId" to UserManager.userBean.accountId.toString(), "deviceId" to BusinessUtils.getDeviceId())
        ).observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(CommonlyDeviceObserver(this))
    }

    /** Records this login (user, car, phone, app version); the answer holds the remote commands' wait times. */
    private fun recordLoginInfo() {
        val phoneType = "Android"
        ApiImpl.apiService.recordLoginInfo(
            UserManager.userBean.username, UserManager.defaultCar?.vin, Build.BRAND, Build.MODEL,
            Build.VERSION.RELEASE, AppEngine.getEngine().appVersion, phoneType
        ).observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(RecordLoginCallback(this, phoneType))
    }

    /** The report entry (text_mine_report) shows when the user has a dealer's test-drive report. */
    private fun showDriveReportButton() {
        apiSingleObserver(
            ApiImpl.apiService4.hasDealerTestReport(ApiImpl.bodyOf("cusMobile", UserManager.userBean.username))
                .observeOn(AndroidSchedulers.mainThread()),
            DriveReportObserver(this)
        )
    }

    private fun queryInternetStatus() {
        val vin = UserManager.defaultCar?.vin ?: return
        ApiImpl.apiService.isOpenLink(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxUtils.bindLifecycle(this))
            .subscribe({ internetStatus.value = it }, { })
    }

    /** Wakes the car's tbox by SMS, so a command sent from the tab need not wait for it. */
    private fun sendSmsAwaken() {
        val vin = UserManager.defaultCar?.vin ?: return
        ApiImpl.apiService.sendSmsAwaken(vin)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(SendSmsAwakenConfig)
    }

    /** Redraws the remote menu's buttons from the menu status (a car whose network came back). */
    fun updateControlLayerIcons() {
        DoorMenuUpdater(this)()
        WindowMenuUpdater(this)()
        EngineMenuUpdater(this)()
        AirControlMenuRefresher(this)()
    }

    /** Whether the user may control the default car: the owner's car, or one whose authorisation succeeded. */
    fun checkAppAuth(): Boolean {
        val car = UserManager.defaultCar ?: return false
        return car.isAuth == "AUTH" || car.isAccreditSuccess == true
    }

    /** Opens the charging centre of an electric car. */
    fun openChargeActivity() {
        startActivity<ChargeCenterActivity>()
    }

    /** Says why the car's readings are not shown (phone or head-unit Bluetooth off), once at a time. */
    fun deviceInfo1Dialog(message: String) {
        DialogUtils.bleInfoDialog = createDialog("提示").content(message).confirmButton("我知道了").apply { show() }
    }

    fun setDrawableTop(view: TextView, drawableId: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(view.context, drawableId), null, null)
    }

    private fun commandRunning() = requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl).visibility == View.VISIBLE

    /** Opens the door dialog; with door prompts on and a door unlocked or the trunk open, says so first. */
    fun showDoorPromptsIfNeed() {
        if (commandRunning()) return
        if (!UserManager.doorNotPrompt && HomeViewModel.doorLockShouldWarn()) {
            createDialog("车门提醒").content("车门未锁或尾门未关，请确认车辆安全")
                .confirmButton("我知道了") { RemoteDoorDialog().show(childFragmentManager) }
                .show()
        } else {
            RemoteDoorDialog().show(childFragmentManager)
        }
    }

    /** Opens the window dialog; with window prompts on and a window or the skylight open, says so first. */
    fun showWindowPromptsIfNeed() {
        if (commandRunning()) return
        if (!UserManager.windowNotPrompt && HomeViewModel.windowShouldWarn()) {
            createDialog("车窗提醒").content("车窗或天窗未关闭，请确认车辆安全")
                .confirmButton("我知道了") { RemoteWindowDialog().show(childFragmentManager) }
                .show()
        } else {
            RemoteWindowDialog().show(childFragmentManager)
        }
    }

    private fun showCar() {
        val view = view ?: return
        val car = UserManager.defaultCar
        view.findViewById<TextView>(R.id.tvHomeCarName).text = car?.carName ?: getString(R.string.old_home_no_car)
        view.findViewById<TextView>(R.id.tvHomeCarPlate).text = car?.licensePlate ?: ""
    }

    private fun refreshCarStatus() {
        val refresh = view?.findViewById<SmartRefreshLayout>(R.id.refreshHome)
        if (UserManager.defaultCar == null) {
            refresh?.finishRefresh()
            return
        }
        HomeViewModel.getCarStatus { ok ->
            if (view != null) CarStatusCallback(this)(ok)
        }
    }

    /** Asks the car's anti-theft warning state; value picks the dialog's callback set (0 or other). */
    fun queryWarnStatus(value: Int) {
        val vin = UserManager.defaultCar?.vin ?: return
        ApiImpl.apiService.getRodStatus(vin, UserManager.userBean.username)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver(QueryWarnStatusCallback(this, vin, value))
    }
}
