/*
 * Runs a phone-as-key Bluetooth session for the user's default car, and reports each stage through
 * the observable bleStatus, with a dialog or toast from postStatus. A call to
 * startConnect(activity) passes through a chain of checks (BLE support, permissions, GPS, adapter
 * enabled). Only then does it start a LiuqiBleConnector, guarded by a 20-second watchdog timer.
 * Key data fetched by getBleInfo is stored in PrefUtils under keys suffixed with the account id,
 * so each account keeps its own values. The host activity must forward onActivityResult and
 * onRequestPermissionsResult so the chain can resume after system screens. release undoes the
 * session.
 */
package cn.com.welsavo.aifengxing.app.ble

import android.Manifest
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.ActivityStackManager
import cn.com.welsavo.aifengxing.app.AppEngine
import cn.com.welsavo.aifengxing.app.UserManager
import cn.com.welsavo.aifengxing.extensions.loge
import cn.com.welsavo.aifengxing.extensions.logi
import cn.com.welsavo.aifengxing.extensions.toast
import cn.com.welsavo.aifengxing.net.ApiImpl
import cn.com.welsavo.aifengxing.net.apiSingleObserver
import cn.com.welsavo.aifengxing.ui.dialog.AppDialog
import cn.com.welsavo.aifengxing.utils.PrefUtils
import cn.com.welsavo.aifengxing.utils.ToastUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object BlueToothManager{
    /**
     * Written with postValue from any thread, and with value (main thread only) in release and
     * clean.
     */
    var bleStatus: MutableLiveData<BleStatus> = MutableLiveData()
    private var bleConnector: LiuqiBleConnector? = null
    /**
     * Set only by ensure, so onActivityResult with request code 3324 needs ensure to have run
     * first.
     */
    private lateinit var activityWeak: WeakReference<Activity>
    /**
     * The continuation stored by ensure, run once every check has passed; it starts the connector
     * and registers the state receiver.
     */
    private lateinit var pass: () -> Unit
    /**
     * Handle of the current 20-second watchdog, kept so a restart or stop can cancel it.
     */
    private var timerDispose: Disposable? = null

    var bleName: String
        /**
         * The key includes the account id, so reading or writing needs UserManager.userBean to be
         * set; a missing value reads as "".
         */
        get () {return PrefUtils.get("BLE_NAME" + UserManager.userBean.accountId, "") as String}
        set(value) {PrefUtils.put("BLE_NAME" + UserManager.userBean.accountId, value)}

    var bleKey: String
        get () {return PrefUtils.get("BLE_KEY" + UserManager.userBean.accountId, "") as String}
        set(value) {PrefUtils.put("BLE_KEY" + UserManager.userBean.accountId, value)}

    var bleAuthCode: String
        get () {return PrefUtils.get("BLE_AUTH_CODE" + UserManager.userBean.accountId, "") as String}
        set(value) {PrefUtils.put("BLE_AUTH_CODE" + UserManager.userBean.accountId, value)}

    var bluetoothCalibrate: String
        /**
         * Unlike the other stored fields, this defaults to the string "0", not "".
         */
        get () {return PrefUtils.get("BLE_CALIBRATE" + UserManager.userBean.accountId, "0") as String}
        set(value) {PrefUtils.put("BLE_CALIBRATE" + UserManager.userBean.accountId, value)}

    var bluetoothCalibrateSwitch: String
        get () {return PrefUtils.get("BLE_CALIBRATE_SWITCH" + UserManager.userBean.accountId, "0") as String}
        set(value) {PrefUtils.put("BLE_CALIBRATE_SWITCH" + UserManager.userBean.accountId, value)}

    //修改值
    fun postStatus(status: BleStatus) {
        bleStatus.postValue(status)
        // postStatus may be called off the main thread, so the dialog and toast are posted to the
        // main looper.
        Handler(Looper.getMainLooper()).post {
            if (status == BleStatus.OPEN_FAILED) {
                val activity = ActivityStackManager.currentActivity()
                AppDialog(activity)
                    .cancelButton {
                        // Cancel stops the connector through stopNoNotify; confirm reruns the
                        // whole check chain on the current activity.
                        bleConnector?.stopNoNotify()
                    }
                    .confirmButton("重新连接") {
                        startConnect(activity)
                    }
                    .centerTitle()
                    .title(
                        StringBuilder().append(
                            when (LiuqiBleConnector.failedReason) {
                                LiuqiBleConnector.ERROR_TIME_OUT -> "未搜索到车辆网络，请确保在车辆附近"
                                LiuqiBleConnector.ERROR_VERIFY_FAILED -> "蓝牙钥匙鉴权失败"
                                LiuqiBleConnector.ERROR_CONNECT_FAILED -> "蓝牙钥匙连接失败"
                                else -> "蓝牙钥匙开启失败"
                            }
                        ).append(",是否重新连接?").toString()
                    ).show()
            } else if (status == BleStatus.OPEN_SUCCEED) {
                ToastUtils.show("蓝牙钥匙已开启")
            }
        }
    }

    fun startConnect(activity: Activity) {
        //检查是否有搜索权限,地理位置权限
        ensure(activity) {
            // Runs only after ensure's checks pass, possibly later, when a system screen returns
            // through onActivityResult.
            startConnect()
            registerBlueStatusChange(activity)
        }
    }

    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only Bluetooth being switched off changes state; it resets the status to DEFAULT.
            // The turning-on, on and turning-off states are only logged.
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra reads as 0, which matches no branch, so nothing happens.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        BluetoothAdapter.STATE_TURNING_ON -> logi("STATE_TURNING_ON")
                        BluetoothAdapter.STATE_ON -> logi("STATE_ON")
                        BluetoothAdapter.STATE_TURNING_OFF -> logi("STATE_TURNING_OFF")
                        BluetoothAdapter.STATE_OFF -> {
                            postStatus(BleStatus.DEFAULT)
                        }
                    }
                }
            }
        }
    }

    internal fun registerBlueStatusChange(activity: Activity) {
        // Registered on the given activity; release unregisters it from the activity passed there.
        activity.registerReceiver(
            statusReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * Starts connecting directly, without the permission, GPS or adapter checks that ensure
     * performs.
     */
    internal fun startConnect() {
        //如果是体验模式
        if (AppEngine.experienceMode) {
            postStatus(BleStatus.OPEN_SEARCHING)
            Handler().postDelayed({
                postStatus(BleStatus.OPEN_VERIFYING)
                Handler().postDelayed({ postStatus(BleStatus.OPEN_SUCCEED) }, 2000L)
            }, 2000L)
            return
        }
        // A new connector is created on every call, replacing the stored reference.
        bleConnector = LiuqiBleConnector()
        bleConnector!!.start()

        // Cancels any earlier watchdog so only one timer is pending.
        timerDispose?.dispose()
        timerDispose = Single.timer(20, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After 20 s, a session still in a middle stage is stopped without notification
                // and failed by stage. Still searching gives ERROR_TIME_OUT, connected but not
                // verified gives ERROR_CONNECT_FAILED, and still verifying gives
                // ERROR_VERIFY_FAILED. Any other status is left alone.
                when (bleStatus.value) {
                    BleStatus.OPEN_SEARCHING -> {
                        bleConnector!!.stopNoNotify()
                        LiuqiBleConnector.onFailed(LiuqiBleConnector.ERROR_TIME_OUT)
                    }
                    BleStatus.OPEN_CONNECTED -> {
                        bleConnector!!.stopNoNotify()
                        LiuqiBleConnector.onFailed(LiuqiBleConnector.ERROR_CONNECT_FAILED)
                    }
                    BleStatus.OPEN_VERIFYING -> {
                        bleConnector!!.stopNoNotify()
                        LiuqiBleConnector.onFailed(LiuqiBleConnector.ERROR_VERIFY_FAILED)
                    }
                    else -> {}
                }
            }, { t: Throwable ->
                loge(t)
            })
    }

    fun stopConnect() {
        // Cancels the watchdog first, so it cannot fail a session that was stopped on purpose.
        timerDispose?.dispose()
        bleConnector?.stop()

    }

    fun release(activity: Activity?) {
        // Set synchronously, so release must run on the main thread.
        bleStatus.value = BleStatus.DEFAULT
        bleConnector?.release()
        timerDispose?.dispose()
        activity?.apply {
            // unregisterReceiver throws if the receiver was never registered on this activity;
            // that exception is swallowed.
            try {
                unregisterReceiver(statusReceiver)
            } catch (t: Throwable) {
            }
        }
    }

    fun getBleInfo(type: String, onGetSuccess: () -> Unit, onError: (tipDialog: Boolean) -> Unit) {
        // Requests key data for the default car's VIN and the current account. On success it fills
        // UserManager.bleInfo and the per-account name, key, auth code and calibration before
        // calling onGetSuccess.
        ApiImpl.apiService.getBluetooth(UserManager.defaultCar?.vin, UserManager.userBean.accountId, type)
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess {
                        UserManager.bleInfo = it.data
                        bleName = it.data.name
                        bleKey = it.data.bleKey
                        bleAuthCode = it.data.authCode
                        bluetoothCalibrate = it.data.bluetoothCalibrate
                        onGetSuccess.invoke()
                }
                onApiError {
                    if (it.errorCode == "VEHICLE.BLUETOOTH.0013") onError(true)
                    else onError(true)
                    false
                }
            }
    }

    fun bluetoothSuccess() {
        // Reports a successful key session for the default car and account; the server's reply is
        // ignored.
        ApiImpl.apiService.blueToothSuccess(
            ApiImpl.bodyOf(
                arrayOf(
                    "vin",
                    UserManager.defaultCar?.vin,
                    "accountId",
                    UserManager.userBean.accountId
                )
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .apiSingleObserver {
                onApiSuccess { }
                onApiError { false }
            }
    }

    private fun ensure(activity: Activity, onPass: () -> Unit) {
        // Fails at once, before any permission request, when the device lacks BLE.
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            activity.toast("设备不支持蓝牙钥匙")
            LiuqiBleConnector.onFailed(LiuqiBleConnector.ERROR_DEVICE_UNSUPPORTED_BLE)
            return
        }
        // Stored so that onActivityResult and checkBlueToothEnable can resume the chain after a
        // system screen.
        activityWeak = WeakReference(activity)
        pass = onPass
        PermissionUtils.checkPermissions(
            activity,
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        { list ->
            if (PermissionUtils.isAllGranted(list)) {
                // Permissions alone are not enough; a device with no adapter is reported as not
                // supporting BLE.
                var bleManager =
                    AppEngine.engine.getSystemService(Activity.BLUETOOTH_SERVICE) as BluetoothManager
                var blueToothAdapter = bleManager.adapter
                if (blueToothAdapter == null) {
                    LiuqiBleConnector.onFailed(LiuqiBleConnector.ERROR_DEVICE_UNSUPPORTED_BLE)
                } else
                    checkGps(activity)
            } else
                LiuqiBleConnector.onFailed(LiuqiBleConnector.ERROR_NO_PERMISSION)
        }
    }

    internal fun checkGps(activity: Activity) {
        // Below API 23 the location-services check is skipped and the chain goes straight to the
        // adapter check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtils.isGpsEnable(
                AppEngine.engine
            )
        )
            checkBlueToothEnable(activity)
        else {
            AppDialog(activity)
                .title(R.string.ble_gps_notice)
                .centerContent()
                .cancelable(false)
                .confirmButton(R.string.ble_confirm) {
                    // Request code 3324 sends the result back through onActivityResult, which runs
                    // checkGps again.
                    activity.startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        3324
                    )
                }
                .cancelButton()
                .cancelListener { LiuqiBleConnector.onFailed(LiuqiBleConnector.ERROR_NO_PERMISSION) }
                .show()
        }
    }

    private fun checkBlueToothEnable(activity: Activity) {
        var bleManager =
            AppEngine.engine.getSystemService(Activity.BLUETOOTH_SERVICE) as BluetoothManager
        var blueToothAdapter = bleManager.getAdapter()
        // If the adapter is already on, the continuation runs now; otherwise the system enable
        // prompt is shown with request code 3321.
        if (blueToothAdapter.isEnabled()) {
            pass.invoke()
        } else {
            activity.startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                3321
            )
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 3321) {
            // Any result other than RESULT_OK from the enable prompt ends the chain silently, with
            // no failure reported.
            if (resultCode == Activity.RESULT_OK)
                pass.invoke()
        } else if (requestCode == 3324) {
            // Location settings are re-read whatever the result code. If the activity has been
            // collected, the chain stops here.
            var activity = activityWeak.get()
            if (activity != null)
                checkGps(activity)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwards the answer to PermissionUtils, which ensure used to request the permissions.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun clean() {
        // Only the name, key and auth code are cleared for the current account; the calibration
        // values stay stored.
        bleName = ""
        bleKey = ""
        bleAuthCode = ""
        bleStatus.value = null
    }
}
