package cn.com.welsavo.aifengxing.ui.fragment

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.app.ble.BleStatus
import cn.com.welsavo.aifengxing.app.ble.BlueToothManager
import cn.com.welsavo.aifengxing.app.remotecontrol.CommandStatus
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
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
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel
import com.dravovio.rxbus.RxUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers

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
 * closed by the same button. The key 2.0 side (startBBle / stopBBle) waits with its SDK.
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
                        refreshCarStatus()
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
        showCar()
    }

    override fun onShow() {
        showCar()
        refreshCarStatus()
        refreshMenuConfig()
        HomeViewModel.getEndTime {}
    }

    /** The switches ask for a prompt before the door / window dialog opens (on = prompt). */
    private fun setupDoorAndWindowPropmtEvents() {
        requireView().findViewById<CompoundButton>(R.id.swWindowPrompt).apply {
            isChecked = !UserManager.windowNotPrompt
            setOnCheckedChangeListener(HomeFragmentSetupDoorAndWindowPropmtEvents1)
        }
        requireView().findViewById<CompoundButton>(R.id.swDoorPrompt).apply {
            isChecked = !UserManager.doorNotPrompt
            setOnCheckedChangeListener(HomeFragmentSetupDoorAndWindowPropmtEvents2)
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

    fun startBBle() {
        // pending (issue 9): the Bluetooth key 2.0 SDK (com/quariria) is not in the build (see README)
        // BBleInit(this, BBleCheck(this))()
    }

    fun stopBBle() {
        // pending (issue 9): the Bluetooth key 2.0 SDK (com/quariria) is not in the build (see README)
        // HomeViewModel.disconnectVehicle()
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
        // pending (issue 15): ChargeCenterActivity (carmanager) is not in the build; the path reaching here
        // needs the car's Bluetooth connection (key 2.0, see README), which does not run here
        // startActivity<ChargeCenterActivity>()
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
