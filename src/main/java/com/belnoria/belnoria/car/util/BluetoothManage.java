/*
 * Keeps one shared manager that picks a Bluetooth car-key implementation from a version string
 * ("2.5" or "1.0") and forwards connect, state, calibration, control and parking calls to it.
 * initBluetoothFunc must run first: until it has set mBluetoothFunc, most delegating methods
 * answer their listener with false or a failure, or post a failed control event. Before the SDK is
 * initialised, checkPermissions and checkBluetoothValid check runtime permissions and the adapter
 * state, and can prompt for them. A broadcast receiver is registered on the live MainActivity to
 * turn adapter shutdowns into BluConnectEvent(false) posts on RxBus. onDestroy tears down the
 * implementation and the receiver, then drops the singleton so the next getInstance starts clean.
 */
package com.belnoria.belnoria.car.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.dialog.LocationDialog;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.event.BluConnectEvent;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.belnoria.belnoria.car.listener.IBluetoothFuncListener;
// The 2.0 and 2.6 key implementations stay in pending/ (README: "Not run here").
import com.belnoria.belnoria.car.util.impl.BluetoothDigitalFuncImpl;
//import com.belnoria.belnoria.car.util.impl.BluetoothQuaririaFuncImpl;
import com.belnoria.belnoria.car.util.impl.BluetoothNativeFuncImpl;
//import com.belnoria.belnoria.car.util.impl.BluetoothZlingFuncImpl;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.brinorix.icce.ble.callback.ISPACallback;

import java.util.concurrent.atomic.AtomicReference;

import javax.validation.constraints.NotNull;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class BluetoothManage {
    private String TAG = BluetoothManage.class.getSimpleName();
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile BluetoothManage sInstance;
    private IBluetoothFuncListener mBluetoothFunc;
    private BluetoothMonitorReceiver bleListenerReceiver = null;

    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads that
     * both saw null from each building one. After onDestroy clears sInstance, the next call builds
     * a fresh manager with no implementation.
     */
    public static BluetoothManage getInstance() {
        if (sInstance == null) {
            synchronized (BluetoothManage.class) {
                if (sInstance == null) {
                    sInstance = new BluetoothManage();
                }
            }
        }
        return sInstance;
    }

    /**
     * Empty or null version returns false without touching the current implementation.
     */
    public boolean initBluetoothFunc(String version) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        // isNeedInit is true only when the implementation type changes, or none existed. In every
        // recognized case a new instance replaces the current one, but the SDK init is only
        // triggered on a type change. For example, calling "2.5" twice creates a second
        // BluetoothDigitalFuncImpl with no initBluetoothSdk call.
        boolean isNeedInit = false;
        LogUtils.i("CarMainPresenter","type = "+version+", "+mBluetoothFunc);
        /* pending: 2.6 key (Flutter plugin side absent)
        if (TextUtils.equals(version, "2.6")) {
            if (mBluetoothFunc == null || !(mBluetoothFunc instanceof BluetoothZlingFuncImpl)) {
                isNeedInit = true;
            }
            mBluetoothFunc = new BluetoothZlingFuncImpl();
        } else */ if (TextUtils.equals(version, "2.5")) {
            if (mBluetoothFunc == null || !(mBluetoothFunc instanceof BluetoothDigitalFuncImpl)) {
                isNeedInit = true;
            }
            mBluetoothFunc = new BluetoothDigitalFuncImpl();
        } else /* pending: 2.0 key
        if (TextUtils.equals(version, "2.0")) {
            if (mBluetoothFunc == null || !(mBluetoothFunc instanceof BluetoothQuaririaFuncImpl)) {
                isNeedInit = true;
            }
            mBluetoothFunc = new BluetoothQuaririaFuncImpl();
        } else */ if (TextUtils.equals(version, "1.0")) {
            if (mBluetoothFunc == null || !(mBluetoothFunc instanceof BluetoothNativeFuncImpl)) {
                isNeedInit = true;
            }
            mBluetoothFunc = new BluetoothNativeFuncImpl();
        } else {
            // Unrecognized versions only log, so mBluetoothFunc keeps whatever implementation it
            // already had, possibly null.
            LogUtils.i("CarMainPresenter","type = "+version+", "+"未适配的蓝牙版本");
        }
        LogUtils.i("CarMainPresenter","initBluetoothFunc isNeedInit "+isNeedInit);
        if (isNeedInit) {
            // Passes request=true, so missing permissions trigger a system request or dialog
            // rather than failing silently.
            initBluetoothSdk(true);
        }
        // True means an implementation exists whose SDK is not yet initialised. This can still be
        // true after initBluetoothSdk ran, if the permission check stopped it.
        return mBluetoothFunc != null && !mBluetoothFunc.isInitSDK();
    }


    /**
     * When permissions are missing, nothing is initialised and no receiver is registered. With
     * request=true the user is prompted, and a later call can succeed. The receiver is registered
     * even when the SDK was already initialised.
     */
    public void initBluetoothSdk(boolean request) {
        if (!checkPermissions(false, request)) {
            return;
        }
        if (mBluetoothFunc != null && !mBluetoothFunc.isInitSDK()) {
            mBluetoothFunc.initBluetoothSdk();
        }
        // Safe to reach repeatedly because initBleReceiver ignores calls once a receiver exists.
        initBleReceiver();
    }


    /**
     * Registration is tied to MainActivity, not the top activity, so it lives as long as that
     * screen does. If MainActivity is missing or dying, the field stays null and a later call
     * retries.
     */
    private void initBleReceiver() {
        //避免重复注册
        if (bleListenerReceiver != null) {
            return;
        }
        Activity mActivity = ActivityStackManager.getInstance().getActivityForName("MainActivity");
        if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
            return;
        }
        bleListenerReceiver = new BluetoothMonitorReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        mActivity.registerReceiver(bleListenerReceiver, filter);
    }


    /**
     * With no implementation, the listener is told "not connected" instead of being left waiting.
     */
    public void getConnectState(@NotNull String vin, @NotNull BleConnectStateListener mStateListener) {
        if (mBluetoothFunc != null)
            mBluetoothFunc.getConnectState(vin, mStateListener);
        else {
            if (mStateListener != null)
                mStateListener.onConnectState(false);
        }
    }

    /**
     * When the cached current version is "1.0", the answer is always false without asking the
     * implementation. Unlike getConnectState, the listener is called without a null check here.
     */
    public void getConnectStateNotWithOne(@NotNull String vin, @NotNull BleConnectStateListener mStateListener) {
        boolean isEnable = TextUtils.equals(BluetoothCacheUtil.getInstance().getBluetoothVersionForNow(), "1.0");
        if (isEnable) {
            mStateListener.onConnectState(false);
        } else
            getConnectState(vin, mStateListener);
    }


    public void disconnect(String vin) {
        if (mBluetoothFunc != null)
            mBluetoothFunc.disconnect(vin);
    }

    /**
     * Fire-and-forget: the implementation's return value is kept only for the timing log. Any
     * exception it throws is caught and logged, so callers get no signal of success or failure.
     */
    public void connect(String vin) {
        LogUtils.e("BLUETOOTH_LOG_APP_TAG————开始尝试蓝牙连接:"+System.currentTimeMillis());
        // The AtomicReference only carries the connect result into the log line; it is not shared
        // with other threads.
        AtomicReference flag= new AtomicReference<>();
        if (mBluetoothFunc != null) {
            try {
                long timeStart=System.currentTimeMillis();
                LogUtils.e("BLUETOOTH_LOG_APP_TAG————connect开始调用:"+timeStart);
                flag.set(mBluetoothFunc.connect(vin));
                long timeEnd=System.currentTimeMillis();
                LogUtils.e("BLUETOOTH_LOG_APP_TAG————connect执行结束:"+timeEnd+";flag:"+flag+"耗时："+(timeEnd-timeStart)+"毫秒");
            }catch (Exception e)
            {
                LogUtils.e("BLUETOOTH_LOG_APP_TAG————connect执行失败："+System.currentTimeMillis()+e.getMessage());
            }
        }
    }

    /**
     * Uses the VIN from VehicleUtil rather than a parameter. Without an implementation, the
     * listener gets code -1.
     */
    public void setBleCalibration(BleKeyComListener mOpenListener) {
        if (mBluetoothFunc != null)
            mBluetoothFunc.setBleCalibration(VehicleUtil.getInstance().getVin(), mOpenListener);
        else {
            if (mOpenListener != null)
                mOpenListener.onFailure(-1, "蓝牙未初始化");
        }
    }


    /**
     * Same null fallback as getConnectState: no implementation means the listener is told false.
     */
    public void getEnableState(String vin, BleEnableStateListener mStateListener) {
        if (mBluetoothFunc != null)
            mBluetoothFunc.getEnableState(vin, mStateListener);
        else {
            if (mStateListener != null)
                mStateListener.onEnableState(false);
        }
    }

    /**
     * Reports SDK initialisation through the enable-state listener, falling back to false when
     * there is no implementation.
     */
    public void getInitState(BleEnableStateListener mStateListener) {
        if (mBluetoothFunc != null)
            mBluetoothFunc.getInitState(mStateListener);
        else {
            if (mStateListener != null)
                mStateListener.onEnableState(false);
        }
    }

    /**
     * The vin argument only guards against an empty value; the implementation receives
     * VehicleUtil's VIN instead. Checks run in order: permissions (with toast and prompt), then
     * the adapter being on (with an enable request). The early returns end silently and do not
     * call openListener.
     */
    public void enableBleKey(@NotNull Activity mActivity, String vin, BleKeyComListener openListener) {
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        //检测所需蓝牙权限
        if (!checkPermissions(true, true)) {
            return;
        }
        //检测蓝牙开启
        if (!checkBluetoothValid(mActivity, true)) return;

        if (mBluetoothFunc != null) {
            LogUtils.i(TAG, "enableBleKey: 激活蓝牙钥匙");
            mBluetoothFunc.enableBleKey(VehicleUtil.getInstance().getVin(), openListener);
        } else {
            if (openListener != null)
                openListener.onFailure(-1, "蓝牙未初始化");
        }
    }


    /**
     * 判断蓝牙权限及定位权限
     */
    public boolean checkPermissions(boolean showToast, boolean isRequest) {
        // Prompts are raised from the current top activity. On API 31 (S) and above one permission
        // set is required; below it another. Location is checked only after Bluetooth passes. The
        // method returns true only when both sets are granted.
        Activity mActivity = ActivityStackManager.getInstance().getTopActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!EasyPermissions.hasPermissions(UtilServices.getContext(), PermissionConst.PERMISSION_BLUETOOTH_WITH_UP_31)) {
                if (isRequest) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(mActivity, PermissionRequestCode.REQUEST_CODE_BLUETOOTH,
                                    PermissionConst.PERMISSION_BLUETOOTH_WITH_UP_31)
                                    .setRationale(R.string.permission_rationale_bluetooth_setting)
                                    .setPositiveButtonText(R.string.setup)
                                    .setTheme(R.style.dialog_permission_style)
                                    .build());
                }
                if (showToast)
                    ToastUtils.showShort("请允许蓝牙权限！");
                // On the first failing check, any prompt has already been launched asynchronously.
                // The false return does not wait for the user's answer.
                return false;
            }
        } else {
            if (!EasyPermissions.hasPermissions(UtilServices.getContext(), PermissionConst.PERMISSION_BLUETOOTH_WITH_BELOW_31)) {
                if (isRequest) {
                    EasyPermissions.requestPermissions(
                            new PermissionRequest.Builder(mActivity, PermissionRequestCode.REQUEST_CODE_BLUETOOTH,
                                    PermissionConst.PERMISSION_BLUETOOTH_WITH_BELOW_31)
                                    .setRationale(R.string.permission_rationale_bluetooth_setting)
                                    .setPositiveButtonText(R.string.setup)
                                    .setTheme(R.style.dialog_permission_style)
                                    .build());
                }
                if (showToast)
                    ToastUtils.showShort("请允许蓝牙权限！");
                return false;
            }
        }
        //蓝牙权限通过后，再检测定位权限
        if (!EasyPermissions.hasPermissions(UtilServices.getContext(), PermissionConst.PERMISSION_LOCATION)) {
            if (isRequest) {
                //加一个弹窗，提醒用户
                if (locationDialog == null || locationDialogActivity == null
                        || locationDialogActivity.isDestroyed() || locationDialogActivity.isFinishing()) {
                    // The dialog is rebuilt only when none exists or its activity is dead. The
                    // lambda captures this mActivity, so the location request always goes to the
                    // activity that was on top when the dialog was built.
                    locationDialogActivity = mActivity;
                    locationDialog = new LocationDialog(mActivity,
                            () -> {
                                LogUtils.i(TAG, "requestMapPermission: 请求定位权限");
                                EasyPermissions.requestPermissions(
                                        new PermissionRequest.Builder(mActivity, PermissionRequestCode.REQUEST_CODE_LOCATION, PermissionConst.PERMISSION_LOCATION)
                                                .setTheme(R.style.dialog_permission_style)
                                                .setRationale(R.string.permission_rationale_location)
                                                .setPositiveButtonText(com.tencent.cloud.uikit.R.string.setup)
                                                .build());
                            });
                }
                // Repeated calls while the dialog is open do not stack a second show.
                if (!locationDialog.isShowing())
                    locationDialog.show();
            }

            if (showToast)
                ToastUtils.showShort("请允许定位权限！");
            return false;
        }
        return true;
    }

    /**
     * Created lazily on the first location check and reused while the activity it was built with
     * is still alive. Its callback holds the activity that was on top at creation time. onDestroy
     * clears sInstance, so a new manager builds a new dialog.
     */
    private LocationDialog locationDialog;
    /**
     * Remembers which activity the cached dialog belongs to, so checkPermissions can tell when it
     * has gone stale.
     */
    private Activity locationDialogActivity;

    /**
     * @param isToOpen 蓝牙未打开时是否请求打开蓝牙
     * @return true 蓝牙有效  false 蓝牙无效
     */
    public boolean checkBluetoothValid(@NotNull Activity mActivity, boolean isToOpen) {
        // A null default adapter means the device has no Bluetooth hardware; that case is reported
        // and never prompts.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            ToastUtils.showShort("你的设备不具备蓝牙功能!");
            return false;
        }
        //建议：使用软件时注意打开蓝牙开关
        if (!bluetoothAdapter.isEnabled()) {
            // The "turn Bluetooth on" toast is shown whether or not isToOpen asks for the enable
            // request.
            ToastUtils.showShort("蓝牙设备未打开,请开启此功能后重试!");
            //请求打开蓝牙
            if (isToOpen) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Starting ACTION_REQUEST_ENABLE needs the Bluetooth permission set. When it is
                // missing, the permission prompt is shown in its place, and the user must retry
                // afterwards. Request code 2 is what the calling activity receives in
                // onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (EasyPermissions.hasPermissions(UtilServices.getContext(), PermissionConst.PERMISSION_BLUETOOTH_WITH_UP_31))
                        mActivity.startActivityForResult(enableBtIntent, 2);
                    else {
                        ToastUtils.showShort("请允许蓝牙权限！");
                        EasyPermissions.requestPermissions(
                                new PermissionRequest.Builder(mActivity, PermissionRequestCode.REQUEST_CODE_BLUETOOTH,
                                        PermissionConst.PERMISSION_BLUETOOTH_WITH_UP_31)
                                        .setRationale(R.string.permission_rationale_bluetooth_setting)
                                        .setPositiveButtonText(R.string.setup)
                                        .setTheme(R.style.dialog_permission_style)
                                        .build());
                    }
                } else {
                    if (EasyPermissions.hasPermissions(UtilServices.getContext(), PermissionConst.PERMISSION_BLUETOOTH_WITH_BELOW_31))
                        mActivity.startActivityForResult(enableBtIntent, 2);
                    else {
                        ToastUtils.showShort("请允许蓝牙权限！");
                        EasyPermissions.requestPermissions(
                                new PermissionRequest.Builder(mActivity, PermissionRequestCode.REQUEST_CODE_BLUETOOTH,
                                        PermissionConst.PERMISSION_BLUETOOTH_WITH_BELOW_31)
                                        .setRationale(R.string.permission_rationale_bluetooth_setting)
                                        .setPositiveButtonText(R.string.setup)
                                        .setTheme(R.style.dialog_permission_style)
                                        .build());
                    }
                }
            }
            // Returns false even when an enable request was launched, because the adapter is still
            // off at this point.
            return false;
        }
        return true;
    }

    /**
     * Silent variant with no toasts, prompts or activity: true only when an adapter exists and is
     * enabled.
     */
    public boolean checkBluetoothValid() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (null == bluetoothAdapter) {
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }


    /**
     * The implementation is destroyed before the reference is dropped, so its own cleanup still
     * runs.
     */
    public void onDestroy() {
        if (mBluetoothFunc != null) {
            mBluetoothFunc.onDestroy();
        }
        mBluetoothFunc = null;
        // unregisterReceiver can throw if the receiver is not registered on that activity, hence
        // the catch. The finally block always clears the field, even when MainActivity is already
        // gone, so a later initBleReceiver can register again.
        try {
            Activity mActivity = ActivityStackManager.getInstance().getActivityForName("MainActivity");
            if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
                if (bleListenerReceiver != null)
                    mActivity.unregisterReceiver(bleListenerReceiver);
            }
        } catch (Exception exception) {
            LogUtils.e(exception.toString());
        } finally {
            bleListenerReceiver = null;
        }
        // Clearing the singleton last means any holder of the old reference now sees a manager
        // with no implementation.
        sInstance = null;
    }

    /**
     * Without an implementation, the event is still posted with success=false. This lets RxBus
     * subscribers waiting on the command finish instead of hanging.
     */
    public void sendBleControl(CommandRequest commandBean, IControlEvent controlEvent) {
        if (mBluetoothFunc != null) {
            mBluetoothFunc.sendBleControl(commandBean, controlEvent);
        } else {
            if (controlEvent != null) {
                controlEvent.setSuccess(false);
                RxBus.getInstance().post(controlEvent);
            }
        }

    }


    /**
     * Static nested class, so the registered receiver holds no reference to the manager.
     */
    private static class BluetoothMonitorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        LogUtils.i("蓝牙设备已连接");
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // The default 0 matches none of the cases below, so a missing extra is
                        // ignored.
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        switch (state) {
                            case BluetoothAdapter.STATE_OFF:
                                LogUtils.i("蓝牙已经关闭");
                                // Only STATE_OFF and STATE_TURNING_OFF post
                                // BluConnectEvent(false); the other states and the ACL connect and
                                // disconnect actions only log.
                                RxBus.getInstance().post(new BluConnectEvent(false));
                                break;
                            case BluetoothAdapter.STATE_ON:
                                LogUtils.i("蓝牙已经打开");
                                break;
                            case BluetoothAdapter.STATE_TURNING_ON:
                                LogUtils.i("蓝牙正在打开");
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                LogUtils.i("蓝牙正在关闭");
                                RxBus.getInstance().post(new BluConnectEvent(false));
                                break;
                        }
                        break;
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        LogUtils.i("蓝牙设备已断开");
                        break;
                }
            }
        }
    }

    /**
     * Returns null when no implementation is set; otherwise it logs the status as JSON and returns
     * it unchanged.
     */
    public GsvStatusBean getCurrentGsvStatus() {
        if (mBluetoothFunc != null) {
            GsvStatusBean currentGsvStatus = mBluetoothFunc.getCurrentGsvStatus();
            LogUtils.i(TAG, "ble current gsvStatus = " + GsonHelper.jsonString(currentGsvStatus));
            return currentGsvStatus;
        }
        return null;
    }

    /**
     * 根据蓝牙实现类判断蓝牙版本
     */
    public String getBluetoothVersion() {
        /* pending: 2.6 key
        if (mBluetoothFunc instanceof BluetoothZlingFuncImpl) {
            return "2.6";
        } else */ if (mBluetoothFunc instanceof BluetoothDigitalFuncImpl) {
            // Inverse of initBluetoothFunc, based on the implementation's class rather than a
            // stored string. It returns null when no implementation is set.
            return "2.5";
        } else /* pending: 2.0 key
        if (mBluetoothFunc instanceof BluetoothQuaririaFuncImpl) {
            return "2.0";
        } else */ if (mBluetoothFunc instanceof BluetoothNativeFuncImpl) {
            return "1.0";
        } else {
            return null;
        }
    }

    // 蓝牙发送停车预指令
    public void sendParkPreCommand(String vin, int rkeCommand) {
        // Precondition: an implementation must be set (see isHasBleImpl), since mBluetoothFunc is
        // dereferenced without a check.
        mBluetoothFunc.sendParkPreCommand(vin, rkeCommand);
    }

    // 蓝牙发送停车指令
    public void sendParkCommand(String vin, int rkeCommand, ISPACallback spaCallback) {
        // Same precondition as sendParkPreCommand. The result arrives through spaCallback, not a
        // return value.
        mBluetoothFunc.sendParkCommand(vin, rkeCommand, spaCallback);
    }

    /**
     * Lets callers guard the unchecked parking commands, and tell "no implementation" apart from a
     * false state answer.
     */
    public boolean isHasBleImpl() {
        return mBluetoothFunc != null;
    }
}
