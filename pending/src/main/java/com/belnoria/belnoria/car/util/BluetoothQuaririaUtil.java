/*
 * Wraps a secure-key BLE SDK in a lazily created singleton that initializes the SDK, activates a
 * digital key per VIN, connects and disconnects the vehicle, sends control commands and reports
 * their outcomes. initBluetoothConfig builds the init configuration from the account and the build
 * authority. On the already-initialized path and on async success alike, it applies configSDK,
 * registers the connection listener and posts BluetoothInitEvent on RxBus. The connection listener
 * turns SDK callbacks into RxBus events, opens and closes the pairing screen, and caches the last
 * vehicle status for getCurrentGsvStatus. sendCarControlCommand maps an app command code to a hex
 * payload and reports the result twice: as the caller's control event on RxBus and as a
 * BluCommandResult uploaded through VehicleRepository.
 */
package com.belnoria.belnoria.car.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.backdoor.DebugBackdoor;
import com.belnoria.belnoria.base.backdoor.authority.AuthorityEnum;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.BluetoothInfoBean;
import com.belnoria.belnoria.car.bean.control.BluCommandResult;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.bean.control.QuaririaVehicleStatus;
import com.belnoria.belnoria.car.event.BluConnectEvent;
import com.belnoria.belnoria.car.event.BluConnectFailEvent;
import com.belnoria.belnoria.car.event.BluetoothInitEvent;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.event.PairCodeEvent;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.quariria.key.QuaririaSecureKeyManager;
import com.quariria.key.business.bean.QuaririaVehicleCommand;
import com.quariria.key.business.bean.QuaririaVehicleCommandResponse;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.init.QuaririaInitConfiguration;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.config.ble.BlePeripheralProperty;
import com.quariria.key.config.log.QuaririaLogListener;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleCommandListener;
import com.quariria.key.listener.VehicleConnectListener;
import com.quariria.key.tools.ByteTools;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleLogTransformer;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

public class BluetoothQuaririaUtil {

    private static final String QUARIRIA_APP_ID = "YOUR_QUARIRIA_APP_ID";
    private static final String QUARIRIA_APP_TOKEN = "0000";
    private static final String QUARIRIA_APP_HOST_UAT = "https://api-test.example";
    private static final String QUARIRIA_APP_HOST_LIVE = "https://api-prod.example";
    /**
     * Passed unchanged to every command builder in sendCarControlCommand as its timeout.
     */
    private static final int RKE_COMMAND_TIME_OUT = 30;

    /**
     * Guard against running initialization twice at once: set before the SDK is asked to
     * initialize and cleared on every exit path (already initialized, status 0, onSuccess,
     * onError). It is volatile so a value cleared inside an SDK callback is seen by the next
     * caller.
     */
    private static volatile boolean isInitIng;

    /**
     * Double-checked locking: volatile keeps another thread from seeing a reference to a not yet
     * fully constructed instance.
     */
    private volatile static BluetoothQuaririaUtil sInstance;

    /**
     * Latest decoded status pushed by the SDK; null until the first onReceiveVehicleStatus, then
     * overwritten by each later push.
     */
    private QuaririaVehicleStatus mCurrentVehicleStatus;


    /**
     * Fast path skips the lock once the instance exists; the second null check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public static BluetoothQuaririaUtil getInstance() {
        if (sInstance == null) {
            synchronized (BluetoothQuaririaUtil.class) {
                if (sInstance == null) {
                    sInstance = new BluetoothQuaririaUtil();
                }
            }
        }
        return sInstance;
    }


    /**
     * 初始化
     */
    public void initBluetoothConfig() {
        // Runs before the guard, so the log listener is set again on every call, even when
        // initialization is already running or done.
        this.setupLogManager();

        if (isInitIng) {
            return;
        }

        isInitIng = true;

        // An initialization status of 0 means the SDK is already initialized; return without
        // reconfiguring or posting BluetoothInitEvent again.
        if (isInitSuccess()) {
            isInitIng = false;
            return;
        }

        LogUtils.e("蓝牙2.0———— init Bluetooth SDK Quariria,开始初始化:" + System.currentTimeMillis());
        QuaririaInitConfiguration.Builder builder = new QuaririaInitConfiguration.Builder()
                .setAppId(QUARIRIA_APP_ID)
                .setAppToken(QUARIRIA_APP_TOKEN)
                .setCompanyId("1")
                .setSession(QUARIRIA_APP_TOKEN)
                .setBaseUrl(DebugBackdoor.getAuthorityOrDefault() == AuthorityEnum.PRODUCT ? QUARIRIA_APP_HOST_LIVE : QUARIRIA_APP_HOST_UAT)
                .setPath("/sdk/apis/v3/business/operation")
                .setMobile(AccountInfoUtils.getAccountPhone())
                .setUserId("" + VehicleUtil.getInstance().getAccountId());

        // With status 0 the setup runs synchronously; otherwise the same three steps run later in
        // onSuccess, so subscribers of BluetoothInitEvent can rely on configSDK and the listener
        // being in place when it arrives.
        if (QuaririaSecureKeyManager.getInitializationStatus() == 0) {
            isInitIng = false;

            configSDK();
            initBluetoothListener();
            RxBus.getInstance().post(new BluetoothInitEvent());
        } else {
            // Asynchronous initialization with the application context; the guard stays set until
            // one of the two callbacks clears it.
            QuaririaSecureKeyManager.initSecureKey(UtilServices.getContext(), builder.build(), new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    isInitIng = false;

                    LogUtils.e("蓝牙2.0———— init Bluetooth SDK Quariria Success ,初始化成功:" + System.currentTimeMillis());

                    configSDK();
                    initBluetoothListener();
                    RxBus.getInstance().post(new BluetoothInitEvent());
                }

                @Override
                public void onError(QuaririaException e) {
                    // Clearing the guard lets a later call retry; no event is posted, so code
                    // waiting for BluetoothInitEvent hears nothing on failure.
                    isInitIng = false;

                    LogUtils.e("蓝牙2.0————init Bluetooth SDK Quariria Error,初始化失败:" + System.currentTimeMillis() + "," + e.errorMsg + ",code:" + e.errorCode);
                }
            });
        }
    }

    /**
     * Peripheral filter and SDK options applied after each successful initialization; the numeric
     * codes are handed to the SDK as given. Direct connect is also switched on again in connect.
     */
    private static void configSDK() {
        BlePeripheralProperty property = new BlePeripheralProperty.Builder()
                .setBleNamePrefix("DFM")
                .setBleNameType(2)
                .setBleAdvertisingType(1)
                .setLocationType(5)
                .setBleMtuSize(203)
                .build();
        QuaririaSecureKeyManager.setBlePeripheralProperty(property);
        QuaririaSecureKeyManager.enableProfileSetting(false);
        QuaririaSecureKeyManager.setGattVersion(1);
        QuaririaSecureKeyManager.setVehicleActivationType(2);
        QuaririaSecureKeyManager.setRtcCalibrationType(3);
        QuaririaSecureKeyManager.supportDirectConnect(true);
    }


    /**
     * 设置状态监听
     */
    private void initBluetoothListener() {
        // Single listener for all vehicles; BluConnectEvent carries only a boolean, so subscribers
        // cannot tell which VIN changed.
        QuaririaSecureKeyManager.setVehicleConnectListener(new VehicleConnectListener() {

            @Override
            public void onReceiveVehicleStatus(String vin, byte[] vehicleStatus) {
                super.onReceiveVehicleStatus(vin, vehicleStatus);
                // Replaces the cached status with the newly decoded one; getCurrentGsvStatus reads
                // it.
                mCurrentVehicleStatus = QuaririaVehicleStatus.fromByteArray(vehicleStatus);
            }

            @Override
            public void onConnected(String vin) {
                super.onConnected(vin);
                RxBus.getInstance().post(new BluConnectEvent(true));
                LogUtils.e("蓝牙2.0———— 蓝牙连接成功");
            }

            @Override
            public void onConnectFail(String vin, QuaririaException e) {
                super.onConnectFail(vin, e);
                // Failure is posted with the SDK's error code and message so subscribers can show
                // the reason.
                RxBus.getInstance().post(new BluConnectFailEvent(e.getErrorCode(), e.getErrorMsg()));

                if (e != null) {
                    LogUtils.e("蓝牙2.0————蓝牙连接失败：" + e.errorMsg + ",code:" + e.errorCode);
                }
            }

            @Override
            public void onDisconnect(String vin) {
                super.onDisconnect(vin);
                RxBus.getInstance().post(new BluConnectEvent(false));
                LogUtils.e("蓝牙2.0————蓝牙连接断开：" + vin);
            }

            // Both disconnect overloads post the same BluConnectEvent(false); only the log
            // differs.
            @Override
            public void onDisconnect(String vin, QuaririaException e) {
                super.onDisconnect(vin, e);
                RxBus.getInstance().post(new BluConnectEvent(false));

                if (e != null) {
                    LogUtils.e("蓝牙2.0————蓝牙断开连接：" + e.errorMsg + ",code:" + e.errorCode);
                }
            }

            @Override
            public void onReceivePairCode(String vin, String pairCode) {
                super.onReceivePairCode(vin, pairCode);
                LogUtils.d("蓝牙2.0———— 收到配对码：" + vin + "," + pairCode);
                // Subscribers are told first, then the pairing-code screen is opened with the code
                // passed under "parameter_pairing_code".
                RxBus.getInstance().post(new PairCodeEvent());

                ARouter.getInstance()
                        .build("/vehicle/path_vehicle_activate_pairing_code")
                        .withString("parameter_pairing_code", pairCode)
                        .navigation();
            }

            @Override
            public void onPairCompleted(String vin) {
                super.onPairCompleted(vin);
                // Closes the pairing screen by its activity name once the SDK reports pairing
                // finished.
                ActivityStackManager.getInstance().finishActivity("PairingCodeActivity");
                LogUtils.e("蓝牙2.0———— 蓝牙配对完成：" + vin);
            }
        });
    }

    /**
     * 是否初始化
     *
     * @return
     */
    public boolean isInitSuccess() {
        // 0 is the only status treated as initialized; any other value counts as not ready.
        return QuaririaSecureKeyManager.getInitializationStatus() == 0;
    }

    /**
     * 数字钥匙激活
     *
     * @param mVin
     * @param mBleKeyComListener
     */
    public void enableKey(String mVin, BleKeyComListener mBleKeyComListener) {
        // Activation first asks for the current state: an enabled key reports success without
        // calling the SDK, while a disabled key (or a failed query, which getKeyEnabledState maps
        // to false) leads to an activation request.
        getKeyEnabledState(mVin, new BleEnableStateListener() {
            @Override
            public void onEnableState(boolean isEnable) {
                if (isEnable) {
                    LogUtils.e("蓝牙2.0———— 蓝牙已激活");

                    if (mBleKeyComListener != null) {
                        mBleKeyComListener.onSuccess();
                    }
                } else {
                    QuaririaVehicleProperty property = new QuaririaVehicleProperty();
                    // The VIN is used for both the ven and vin fields of the property.
                    property.setVen(mVin);
                    property.setVin(mVin);

                    // The BLE id comes from the currently cached Bluetooth info; with no cached
                    // bean the property is sent without it.
                    BluetoothInfoBean bluetoothInfoBean = BluetoothCacheUtil.getInstance().getBluetoothBeanForNow();
                    if (bluetoothInfoBean != null) {
                        property.setBleId(bluetoothInfoBean.getBleMacAddress());
                    }
                    QuaririaSecureKeyManager.enableSecureKey(property, new QuaririaCallback() {
                        @Override
                        public void onSuccess() {
                            if (mBleKeyComListener != null) {
                                mBleKeyComListener.onSuccess();
                            }
                        }

                        @Override
                        public void onError(QuaririaException e) {
                            if (mBleKeyComListener != null) {
                                mBleKeyComListener.onFailure(e.errorCode, e.errorMsg);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * 查询数字钥匙是否激活
     *
     * @param mVin
     * @param mStateListener
     */
    public void getKeyEnabledState(String mVin, BleEnableStateListener mStateListener) {
        QuaririaSecureKeyManager.getSecureKeyEnabledState(mVin, new QuaririaKeyEnabledStateCallback() {
            @Override
            public void onSuccess(int state) {
                LogUtils.e("蓝牙2.0———— 数字钥匙激活状态查询 成功：" + state);

                if (mStateListener != null) {
                    // State 0 means enabled; every other state is reported as not enabled.
                    mStateListener.onEnableState(state == 0);
                }
            }

            @Override
            public void onError(QuaririaException e) {
                LogUtils.e("蓝牙2.0———— 数字钥匙激活状态查询 失败：" + (e != null ? e.errorMsg + "," + e.errorCode : ""));

                if (mStateListener != null) {
                    // Query errors are reported as "not enabled" rather than as a separate
                    // failure, so callers cannot tell the two apart.
                    mStateListener.onEnableState(false);
                }
            }
        });
    }


    /**
     * 建立连接
     *
     * @param mVin
     * @return
     */
    public boolean connect(String mVin) {
        try {

            // Direct connect is switched on before every attempt, not only in configSDK.
            QuaririaSecureKeyManager.supportDirectConnect(true);

            // Status 0 means already connected: posting BluConnectEvent(true) here gives
            // subscribers the same event that onConnected would, without a new connection attempt.
            if (QuaririaSecureKeyManager.getVehicleConnectionStatus(mVin) == 0) {//连接状态
                RxBus.getInstance().post(new BluConnectEvent(true));

                LogUtils.e("蓝牙2.0———— 车辆已经在连接状态了");

                return true;
            }

            QuaririaVehicleProperty property = new QuaririaVehicleProperty();
            property.setVen(mVin);
            property.setVin(mVin);

            BluetoothInfoBean bluetoothInfoBean = BluetoothCacheUtil.getInstance().getBluetoothBeanForNow();
            if (bluetoothInfoBean != null) {
                property.setBleId(bluetoothInfoBean.getBleMacAddress());
            }

            // True only means the request was issued without throwing; the outcome arrives later
            // through onConnected or onConnectFail.
            QuaririaSecureKeyManager.connectVehicle(property);
            return true;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return false;
        }
    }

    /**
     * 断开连接
     *
     * @param mVin
     */
    public void disconnect(String mVin) {
        // A null VIN is ignored instead of being passed to the SDK.
        if (mVin == null) {
            return;
        }

        QuaririaSecureKeyManager.disconnectVehicle(mVin);
    }

    /**
     * 查询连接状态
     */
    public void getConnectState(String mVin, BleConnectStateListener mStateListener) {
        if (mStateListener != null) {
            LogUtils.e("蓝牙2.0———— 蓝牙连接状态查询进入");

            if (!isInitSuccess()) {
                LogUtils.e("蓝牙2.0———— 蓝牙连接状态查询：尚未初始化完成");

                mStateListener.onConnectState(false);
                return;
            }

            // The logged status and the reported status come from two separate SDK calls; only
            // status 0 is reported as connected.
            LogUtils.e("蓝牙2.0———— 蓝牙连接状态查询：" + QuaririaSecureKeyManager.getVehicleConnectionStatus(mVin));
            mStateListener.onConnectState(QuaririaSecureKeyManager.getVehicleConnectionStatus(mVin) == 0);
        }
    }

    /**
     * 车辆控制
     *
     * @param mCommand
     * @param controlEvent
     */
    public void sendCarControlCommand(CommandRequest mCommand, IControlEvent controlEvent) {
        // A missing command, device id or code is dropped silently: no control event is posted and
        // no result is uploaded.
        if (mCommand == null || TextUtils.isEmpty(mCommand.getDeviceId()) || TextUtils.isEmpty(mCommand.getCmdCode())) {
            return;
        }

        // The result record is created before mapping, so even an unsupported code is uploaded as
        // a failure with its send time.
        BluCommandResult mBluCommandResult = new BluCommandResult(mCommand);
        mBluCommandResult.setSendTime(DateTimeUtils.getCurDateTime());

        QuaririaVehicleCommand.Builder builder = new QuaririaVehicleCommand.Builder();
        builder.setVin(mCommand.getDeviceId());
        builder.setTimeout(RKE_COMMAND_TIME_OUT);
        // Example: cmdCode "00106" with params "1" gives "020100"; with params null or empty the
        // mapping returns null and the command fails as unsupported.
        String payload = getCommandPayload(mCommand.getCmdCode(), mCommand.getParams());
        if (TextUtils.isEmpty(payload)) {
            postFailure(mBluCommandResult, "不支持的指令", controlEvent);
            return;
        }

        // The hex payload string is converted to raw bytes for the command.
        builder.initWithData(ByteTools.hexStringToBytes(payload));
        // The listener is set just before sending, so its callbacks use this call's result record
        // and control event.
        QuaririaSecureKeyManager.setVehicleCommandListener(new VehicleCommandListener() {

            @Override
            public void onSendSuccess(QuaririaVehicleCommandResponse commandResponse) {
                super.onSendSuccess(commandResponse);
                //指令发送成功
                LogUtils.i("蓝牙2.0———— 指令发送成功");
            }

            @Override
            public void onSendFail(QuaririaVehicleCommandResponse commandResponse, QuaririaException e) {
                super.onSendFail(commandResponse, e);
                //指令发送失败
                LogUtils.i("蓝牙2.0———— 指令发送失败 :" + e.errorMsg);
                // Send failure and execution failure both end in postFailure with different
                // reasons; a successful send only logs, and success is reported only from
                // onExecuteSuccess.
                postFailure(mBluCommandResult, "指令发送失败", controlEvent);
            }

            @Override
            public void onExecuteSuccess(QuaririaVehicleCommandResponse commandResponse) {
                super.onExecuteSuccess(commandResponse);
                //指令处理成功
                postSuccess(mBluCommandResult, controlEvent);
            }

            @Override
            public void onExecuteFail(QuaririaVehicleCommandResponse commandResponse, QuaririaException e) {
                super.onExecuteFail(commandResponse, e);
                LogUtils.i("蓝牙2.0———— 指令发送失败 : " + e.getMessage());
                postFailure(mBluCommandResult, "执行失败", controlEvent);
            }
        });
        QuaririaSecureKeyManager.sendVehicleCommand(builder.create());
    }

    /**
     * The control event is marked successful and posted on RxBus; the result record gets status
     * CMD_SUCCEED and is uploaded.
     */
    private void postSuccess(BluCommandResult commandResult, IControlEvent controlEvent) {
        if (controlEvent != null) {
            controlEvent.setSuccess(true);
            controlEvent.setReason("执行成功");
            RxBus.getInstance().post(controlEvent);
        }
        if (commandResult != null) {
            commandResult.setStatus("CMD_SUCCEED");
            postBluCommandResult(commandResult);
        }
    }

    /**
     * Each failure reason maps to the same record status, CMD_OTHER_ERROR; the reason text reaches
     * only the control event.
     */
    private void postFailure(BluCommandResult commandResult, String statusStr, IControlEvent controlEvent) {
        if (controlEvent != null) {
            controlEvent.setSuccess(false);
            controlEvent.setReason(statusStr);
            RxBus.getInstance().post(controlEvent);
        }
        if (commandResult != null) {
            commandResult.setStatus("CMD_OTHER_ERROR");
            postBluCommandResult(commandResult);
        }
    }

    /**
     * Adds the account phone and response time, assigns a random UUID only when none is set, then
     * uploads on the io scheduler. Nothing waits for the upload.
     */
    private void postBluCommandResult(BluCommandResult commandResult) {
        if (commandResult != null) {
            commandResult.setUserName(AccountInfoUtils.getAccountPhone());
            commandResult.setResponseTime(DateTimeUtils.getCurDateTime());
            if (TextUtils.isEmpty(commandResult.getUuid())) {
                commandResult.setUuid(UUID.randomUUID().toString());
            }
        }

        VehicleRepository.getInstance().onPostBluControl(commandResult)
                .subscribeOn(Schedulers.io())
                .compose(new SimpleLogTransformer<>())
                .subscribe(new SimpleObserver<>());
    }

    /**
     * 指令码转换为蓝牙指令数据（十六进制）
     */
    private String getCommandPayload(String cmdCode, String params) {
        // cmdCode is non-empty here because sendCarControlCommand returns earlier on an empty
        // code; a code not listed leaves payload null, which the caller treats as unsupported.
        String payload = null;
        switch (cmdCode) {
            case "00101":
                payload = "010100";
                break;
            case "00102":
                payload = "010101";
                break;
            case "00103":
                payload = "050100";
                break;
            case "00105":
                payload = "020102";
                break;
            case "00106":
                // For this code, params "1" selects one payload and any other non-empty value
                // selects the other; empty params leave it null.
                if (!TextUtils.isEmpty(params)) {
                    payload = TextUtils.equals(params, "1") ? "020100" : "020101";
                }
                break;
            case "00107":
                // Params "2" selects the first payload and any other non-empty value the second.
                if (!TextUtils.isEmpty(params)) {
                    payload = TextUtils.equals(params, "2") ? "030100" : "030101";
                }
                break;
            case "00108":
                payload = "030102";
                break;
            case "00110":
                payload = "040100";
                break;
            case "00120":
                payload = "040101";
                break;
            case "00111":
                payload = "070100";
                break;
            case "00112":
                payload = "070101";
                break;
            case "00117":
                payload = "060100";
                break;
            case "00113":
                // Only params "2" and "12" map to a payload; any other value leaves payload null
                // and the command is rejected.
                if (!TextUtils.isEmpty(params)) {
                    if (TextUtils.equals(params, "2")) {
                        payload = "08020012";
                    } else if (TextUtils.equals(params, "12")) {
                        payload = "0802001E";
                    }
                }
                break;
        }
        return payload;
    }


    /**
     * 蓝牙校准
     *
     * @param mVin
     * @param bleKeyComListener
     */
    public void calibrate(String mVin, BleKeyComListener bleKeyComListener) {
        // Calibration result is passed to the listener; a null exception yields code -1 and the
        // default message, and an empty SDK message is also replaced by it.
        QuaririaSecureKeyManager.calibrateWithSingleBle(mVin, 4, new QuaririaCallback() {
            @Override
            public void onSuccess() {
                if (bleKeyComListener != null) {
                    bleKeyComListener.onSuccess();
                }
            }

            @Override
            public void onError(QuaririaException e) {
                if (bleKeyComListener != null) {
                    bleKeyComListener.onFailure(e != null ? e.errorCode : -1,
                            e == null ? "校验失败" : (TextUtils.isEmpty(e.errorMsg) ? "校验失败" : e.errorMsg));
                }
            }
        });
    }

    /**
     * 数字钥匙注销
     */
    public void logOutBluetooth() {
        // Delegates to the SDK's logout; no local state such as the cached vehicle status is
        // cleared here.
        QuaririaSecureKeyManager.logout();
    }

    /**
     * SDK 日志转发到 LogUtils
     */
    private void setupLogManager() {
        // SDK logging is enabled and each level is forwarded to LogUtils with a fixed prefix; the
        // super calls are wrapped so an exception in the SDK's own handling does not stop
        // forwarding.
        QuaririaSecureKeyManager.enableLog(true);
        QuaririaSecureKeyManager.setLogListener(new QuaririaLogListener() {
            @Override
            public void d(String tag, String msg) {
                try {
                    super.d(tag, msg);
                } catch (Exception e) {
                }
                LogUtils.d("蓝牙2.0：" + tag + ":" + msg);
            }

            @Override
            public void i(String tag, String msg) {
                try {
                    super.i(tag, msg);
                } catch (Exception e) {
                }
                LogUtils.i("蓝牙2.0：" + tag + ":" + msg);
            }

            @Override
            public void v(String tag, String msg) {
                try {
                    super.v(tag, msg);
                } catch (Exception e) {
                }
                LogUtils.v("蓝牙2.0：" + tag + ":" + msg);
            }

            @Override
            public void e(String tag, String msg) {
                try {
                    super.e(tag, msg);
                } catch (Exception e) {
                }
                LogUtils.e("蓝牙2.0：" + tag + ":" + msg);
            }
        });
    }

    public GsvStatusBean getCurrentGsvStatus() {
        // The field is read once into a local so the null check and the conversion use the same
        // object even if the listener replaces it meanwhile; null is returned until a status has
        // been received.
        QuaririaVehicleStatus currentVehicleStatus = mCurrentVehicleStatus;
        if(currentVehicleStatus != null) {
            return currentVehicleStatus.toGsvStatus();
        }
        return null;
    }
}
