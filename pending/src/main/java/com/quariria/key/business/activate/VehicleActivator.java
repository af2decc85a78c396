/*
 * Public entry point for activating a vehicle key and for asking whether a key is enabled.
 * activate and startActivate refuse a second run while the activating flag is set, store the
 * caller's callback in listeners and call doActivate. doActivate runs pre-checks, a loaded
 * checker, config and network checks, then downloadKey. downloadKey fetches certificates, asks
 * KeyAuthenticator or uses CompatKeyProvider, and then activateAfterConnect connects the vehicle
 * with keyListener. Most outcomes end in callback, which clears the flag and notifies the stored
 * listener.
 */
package com.quariria.key.business.activate;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.ble.BleManager2;
import com.quariria.key.ble.BlePeripheral;
import com.quariria.key.ble.bean.send.BleBindActivateRequest;
import com.quariria.key.ble.transfer.BleConnection2;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.TimeoutThread;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.VehicleMacLoader;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.business.key.CompatKeyProvider;
import com.quariria.key.business.key.KeyOperationCallback;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.cache2.MultitonCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.key.cert.PkiCertDownloader;
import com.quariria.key.compat.stone.business.activate.precheck.PreCheckBuilder;
import com.quariria.key.components.dependence.report.analytics.AnalyticsTracker;
import com.quariria.key.components.implementation.http.RequestCenter;
import com.quariria.key.components.implementation.http.request.ActAuthRequest;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.helper.protect.ProtectedEntry;
import com.quariria.key.sender.BleSenderMap;
import com.quariria.key.tools.NetTool;
import com.protection.runtime.decrypt.ClassDecryptor;

/**
 * 对外SDk类
 */
public final class VehicleActivator {

    private final static String TAG = "VehicleActivator";

    /**
     * Vehicle of the current activation, read by vinOf, keyListener and activateAfterConnect; null
     * until doActivate stores a property, either after its checks pass or when a pre-check fails.
     */
    QuaririaVehicleProperty vehicleProperty;

    // 是否正在激活
    private volatile boolean activating = false;
    // 缓存SDK全局Listener
    final ActivateListeners listeners = new ActivateListeners();

    /**
     * One authenticator shared by the state query, the real-key download and the BLE and cloud
     * result callbacks built in the static helpers below.
     */
    final KeyAuthenticator keyAuthenticator = new KeyAuthenticator();

    /**
     * 激活的监听器
     */
    KeyActivateListener keyListener = new KeyActivateListener() {
        @Override
        public void onSuccess() {

            // With secure key policy 2 the bind-activate write is skipped: the vehicle is
            // disconnected and success is reported when a TimeoutThread fires.
            boolean needWaitConnect = vehicleProperty != null && vehicleProperty.getVehicleSecureKeyPolicy() == 2;
            if (needWaitConnect) {
                final String vin = vehicleProperty.getVin();
                LogUtils.i(TAG, "enter activate success, now disconnect ble");

                VehicleBusiness business = (VehicleBusiness) ConnectionManager.getInstance()
                        .get(vin);
                business.disconnect(vehicleProperty.getVin());

                connectTask = new TimeoutThread();
                connectTask.setListener(new TimeoutThread.TimeoutListener() {
                    @Override
                    public void onTimeout() {
                        LogUtils.i(TAG, "ActivateConnectListener onDisConnectResult onSuccess");
                        callback.onSuccess();
                    }
                });
                connectTask.start();
                return;
            }

            // Example: with BLE location type 3, message 2050 is delivered after 1500 ms; with any
            // other type the delay is 0, so the write runs on the next main-loop turn.
            // cancelDelayedActivate can remove it while it is still pending.
            int delay = 3 == SDKConfigManager.getBleLocationType() ? 1500 : 0;
            handler.sendEmptyMessageDelayed(2050, delay);
        }

        @Override
        public void onError(QuaririaException e) {
            onActivateFailed(e);
        }
    };

    /**
     * Bound to the main looper, so writeBindActivateData always runs on the main thread; only
     * message 2050 is handled.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2050:
                    writeBindActivateData(VehicleActivator.this, vinOf(VehicleActivator.this));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Final sink of an activation. The flag is cleared before the stored listener is told, so a
     * listener that calls activate from inside its callback is not refused with 3001.
     */
    QuaririaCallback callback = new QuaririaCallback() {
        @Override
        public void onSuccess() {
            setActivating(false);
            listeners.getCallback().onSuccess(vinOf(VehicleActivator.this));


            AnalyticsTracker.getInstance().trackEvent("001001001",
                    new AnalyticsValue().put("vehicle_id", vinOf(VehicleActivator.this)).put("state", "1")
            );
        }

        @Override
        public void onError(QuaririaException e) {
            setActivating(false);
            listeners.getCallback().onError(vinOf(VehicleActivator.this), e);

            AnalyticsTracker.getInstance().trackEvent("001001001",
                    new AnalyticsValue().put("vehicle_id", vinOf(VehicleActivator.this)).put("state", "0")
                            .put("error_code", String.valueOf(e.getErrorCode()))
            );
        }
    };

    /**
     * Timer started when success has to wait, either by keyListener or by
     * ActivateKeyDownloadListener; release() wakes and drops it.
     */
    TimeoutThread connectTask;

    /**
     * 取消延时的激活数据写入
     */
    public void cancelDelayedActivate() {
        if (null == handler) {
            return;
        }

        // Removes only a write that has not yet run; a write already delivered by the handler is
        // not affected.
        if (handler.hasMessages(2050)) {
            handler.removeMessages(2050);
        }
    }

    /**
     * 查询钥匙激活状态
     */
    public void queryKeyEnabledState(String vin, final QuaririaKeyEnabledStateCallback enabledStateCallback) {
        // The callback also goes into the shared listeners holder, but the result is delivered
        // to this call's own callback.
        if (enabledStateCallback == null) {
            throw new IllegalArgumentException("You must set enabledStateCallback");
        }
        listeners.setCallback(enabledStateCallback);

        keyAuthenticator.queryEnabledState(vin, new KeyAuthenticator.AuthListener() {
            @Override
            public void onResult(boolean isSuccess, boolean isActive, QuaririaException e) {
                if (isSuccess) {
                    // Example: an active key gives 0, an inactive key gives 1.
                    enabledStateCallback.onSuccess(isActive ? 0 : 1);
                } else {
                    enabledStateCallback.onError(e);
                }
            }
        });
    }


    /**
     * 车辆激活,使用注册时候绑定的手机号码.
     *
     * @param bleID             车机蓝牙mac地址
     * @param vin               车辆vin
     * @param ven               车辆ven
     * @param activatorListener 车辆激活回调监听
     */
    public void activate(String bleID, String vin, String ven, QuaririaCallback activatorListener) {
        QuaririaVehicleProperty property = new QuaririaVehicleProperty()
                .setVin(vin)
                .setBleId(bleID)
                .setVen(ven);
        LogUtils.i(this, "enter key activate");
        // A busy call returns 3001 to its own listener only; the stored callback of the running
        // activation is left in place.
        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");
            if (activatorListener != null) {
                activatorListener.onError(new QuaririaException(3001));
            }
            return;
        }
        // The int result of doActivate is dropped here; outcomes reach the caller only through the
        // callback.
        listeners.setCallback(activatorListener);

        doActivate(property);
    }

    /**
     * 车辆激活,请传入车辆的信息
     *
     * @param property          车辆信息
     * @param activatorListener 车辆激活回调监听
     */
    public int startActivate(QuaririaVehicleProperty property, QuaririaCallback activatorListener) {
        LogUtils.i(this, "enter key activate");
        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");
            if (activatorListener != null) {
                activatorListener.onError(new QuaririaException(3001));
            }
            // Return codes: 3001 while busy, 1 for a failed check, 0 once the key download has
            // started.
            return 3001;
        }
        listeners.setCallback(activatorListener);
       return doActivate(property);

    }

    private int doActivate(QuaririaVehicleProperty property) {

        AnalyticsTracker.getInstance().flush();
        LogUtils.d(TAG, property.getDescription());

        // Each check in the chain runs against the app context; the result is null when all pass,
        // otherwise the error to report.
        QuaririaException error = new PreCheckBuilder()
                .setVin(property.getVin())
                .checkSdkInit()
                .checkLogin()
                .checkBluetooth()
                .checkLocation()
                .checkVehicle()
                .check(InitBusiness.getContext());
        if (error != null) {

            AnalyticsTracker.getInstance().track("001001001",
                    property.getVin(), "0", String.valueOf(error.getErrorCode()), error.getErrorMsg());
            vehicleProperty = property;
            // The error is converted with toVckException and, through callback.onError, clears the
            // flag and notifies the stored listener.
            onActivateFailed(error.toVckException());
            return 1;
        }

        if (property == null || TextUtils.isEmpty(property.getVin())) {
            // Reported straight to the stored listener with an empty VIN and code 3000, without
            // going through callback; the flag is still false at this point.
            listeners.getCallback().onError("" , new QuaririaException(3000, "车辆信息传输有误"));
            return 1;
        }

        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");
            onActivateFailed(new QuaririaException(3001));
            return 3001;
        }
        // From here on the flag is cleared by callback's onSuccess or onError, or when the checker fails.
        setActivating(true);

        // 通过反射加载并执行加密的检查类
        Object checker;
        // A failure here clears the flag and rethrows the underlying cause to the caller of
        // activate or startActivate, so it arrives as an exception and not through the callback.
        try {
            checker = ((Class) ClassDecryptor.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 1558,
                    (char) (51439 - Color.green(0)), 32 - TextUtils.lastIndexOf("", '0', 0)))
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (Throwable e) {
            setActivating(false);
            throw rethrowCause(e);
        }
        Context context = InitBusiness.getContext();
        // Falls back to the context held by RuntimeCache when InitBusiness has none.
        if (null == context) {
            context = RuntimeCache.getInstance().getAppContext();
        }
        try {
            // The checker method is called with the context and a null listener.
            Object[] args = {context, null};
            ((Class) ClassDecryptor.loadClass(1558 - Color.green(0),
                    (char) (51439 - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", '0', 0) + 34))
                    .getMethod("O00000o", Context.class, ProtectedEntry.Listener.class).invoke(checker, args);
        } catch (Throwable e) {
            setActivating(false);
            throw rethrowCause(e);
        }


        // Stored once the checks above pass; a pre-check failure stores it before reporting, so
        // vinOf() gives this activation's VIN there too.
        vehicleProperty = property;


        //检查配置
        int configError = checkActivateConfig();
        // Config errors 6301 to 6303 fail through onActivateFailed, which also clears the flag.
        if (configError != 0) {
            onActivateFailed(new QuaririaException(configError));
            return 1;
        }
        // No network fails the activation with 4000 before any download is tried.
        if (!NetTool.isNetOK(InitBusiness.getContext())) {
            onActivateFailed(new QuaririaException(4000));
            return 1;
        }
        LogUtils.d("激活获取车辆信息！");

        // The download finishes asynchronously, so a return of 0 means activation has started, not
        // that it succeeded.
        downloadKey(property);

        return 0;
    }

    private void downloadKey(QuaririaVehicleProperty property) {
        // Policy 2 ensures the PKI certificates for the VIN and goes straight to connecting; no
        // key download is made on this path.
        if (property != null && property.getVehicleSecureKeyPolicy() == 2) {
            PkiCertDownloader downloader = new PkiCertDownloader();
            downloader.ensureCerts(property.getVin(), new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    activateAfterConnect(VehicleActivator.this);
                }

                @Override
                public void onError(QuaririaException e) {
                    onActivateFailed(e);
                }
            });
            return;
        }

        String vin, ven;
        // Activate type 1 asks KeyAuthenticator with an empty challenge, and the result goes to
        // ActivateKeyDownloadListener; other types download through CompatKeyProvider.
        if (1 == SDKConfigManager.getActivateType()) {
            vin = vehicleProperty != null ? vehicleProperty.getVin() : "";
            keyAuthenticator.authenticate(vin, "", new ActivateKeyDownloadListener(this, vin));
            return;
        }
        // vehicleProperty holds the same property that doActivate passed in, because it was stored
        // before downloadKey was called.
        vin = vehicleProperty != null ? vehicleProperty.getVin() : "";
        ven = vehicleProperty != null ? vehicleProperty.getVen() : "";
        CompatKeyProvider.downloadKey(vin, ven,
                new KeyOperationCallback() {
                    @Override
                    public void onResult(boolean isSuccess, QuaririaException e) {
                        AnalyticsTracker.getInstance().track("001014001",
                                vinOf(VehicleActivator.this),
                                isSuccess ? "1" : "0",
                                isSuccess ? "" : String.valueOf(e.getErrorCode()),
                                isSuccess ? "下载激活钥匙成功" : e.getErrorMsg());
                        if (isSuccess) {
                            activateAfterConnect(VehicleActivator.this);
                        } else {
                            onActivateFailed(e);
                        }
                    }
                });
    }


    /**
     * Checks run in a fixed order and the first gap wins. Example: with activate type 0 and an
     * empty prefix the result is 6303, not 6301.
     */
    private static int checkActivateConfig() {
        int actType = SDKConfigManager.getActivateType();
        if (actType == 0) {
            LogUtils.e(TAG, "未设置车辆激活方式");
            return 6303;
        }
        if (TextUtils.isEmpty(SDKConfigManager.getBlePeripheralPrefix())) {
            LogUtils.e(TAG, "未设置车辆蓝牙设备名称前缀");
            return 6301;
        }
        int bleNameType = SDKConfigManager.getBleNameType();
        if (bleNameType == 0) {
            LogUtils.e(TAG, "未设置蓝牙设备名称的类型");
            return 6302;
        }

        return 0;
    }

    void onActivateFailed(QuaririaException e) {
        LogUtils.d(TAG, "actVehicleFail() errorCode:" + e.getErrorCode() +",errorMsg:" + e.getErrorMsg());
        // Error 102 is reported to callers as 4009; other codes pass through unchanged.
        if (e.getErrorCode() == 102) {
            e = new QuaririaException(4009);
        }
        callback.onError(e);
    }


    /**
     * Wakes a pending success timer and drops the reference, so repeated calls do nothing.
     */
    public void release() {
        if (null != connectTask) {
            connectTask.wakeUp();
            connectTask = null;
        }
    }

    /**
     * Writes are serialized while reads go through the volatile field without a lock.
     */
    private synchronized void setActivating(boolean isActivating) {
        this.activating = isActivating;
    }

    /**
     * 是否正在激活
     *
     * @return 激活状态
     */
    public boolean isActivating() {
        return activating;
    }

    static void activateAfterConnect(final VehicleActivator activator) {

        // Name types 2 and 3 need the vehicle MAC; it is fetched by VIN only when the property has
        // no BLE id.
        boolean needLoadMac = SDKConfigManager.getBleNameType() == 2
                || SDKConfigManager.getBleNameType() == 3;

        if (needLoadMac && TextUtils.isEmpty(activator.vehicleProperty.getBleId())) {
            VehicleMacLoader.fetchMacByVin(activator.vehicleProperty.getVin(), new QuaririaCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.d(TAG, "connectForActivate(): " + activator.vehicleProperty.getDescription());

                    String vin = activator.vehicleProperty.getVin();
                    VehicleBusiness business = (VehicleBusiness) ConnectionManager.getInstance().get(vin);
                    // The boolean result is only logged; the activation outcome arrives later
                    // through keyListener.
                    boolean connect = business.activateVehicle(activator.vehicleProperty, activator.keyListener);
                    LogUtils.d(TAG, String.valueOf(connect));
                }

                @Override
                public void onError(QuaririaException e) {
                    activator.onActivateFailed(e);
                }
            });
        } else {
            String vin = activator.vehicleProperty.getVin();
            VehicleBusiness business = (VehicleBusiness) ConnectionManager.getInstance().get(vin);
            boolean connect = business.activateVehicle(activator.vehicleProperty, activator.keyListener);
            LogUtils.d(TAG, String.valueOf(connect));
        }
    }

    /**
     * Returns "" before any property is stored, so analytics and listeners never get a null VIN
     * from here.
     */
    static String vinOf(VehicleActivator activator) {
        if (activator.vehicleProperty == null) {
            return "";
        }
        return activator.vehicleProperty.getVin();
    }


    /**
     * Builds a bind-activate request from the VIN and the cached account phone number and writes
     * it over the VIN's BleConnection2. The result and failure callbacks both lead into
     * BindActivateWriteListener for this activator.
     */
    static void writeBindActivateData(final VehicleActivator activator, final String vin) {
        LogUtils.d(TAG, "writeBindActivateData() ");
        KeyAuthenticator authenticator = activator.keyAuthenticator;
        BindActivateWriteListener writeListener = new BindActivateWriteListener(activator, vin);
        BleBindActivateRequest request = new BleBindActivateRequest();
        request.setVin(vin);
        request.setPhone(AccountCache.getInstance().ensureLoaded(InitBusiness.getContext())
                .getPhoneNumber());

        BleConnection2 conn = (BleConnection2) BleSenderMap.getInstance().get(vin);
        MultitonCache peripherals = BleManager2.getInstance();
        // An empty VIN sends a null address instead of looking up a peripheral.
        conn.writeBindActivate(TextUtils.isEmpty(vin) ? null : ((BlePeripheral) peripherals.get(vin)).getAddress(),
                request, new BindActivateResultCallback(authenticator, writeListener),
                new BindActivateFailCallback(authenticator, writeListener));
    }

    /**
     * Sends the vehicle's activation data to the cloud, and the response comes back through
     * ActAuthResponseCallback to ActAuthResultListener.
     */
    static void requestActAuth(VehicleActivator activator, String vin, String authData) {
        LogUtils.i(activator, "把激活数据发往云端认证! ");
        // 调试模式下替换认证数据的前8位
        String requestData = SDKConfigManager.isSupportDebug() && authData.length() > 8
                ? "F5065A3C" + authData.substring(8) : authData;
        KeyAuthenticator authenticator = activator.keyAuthenticator;
        ActAuthResultListener resultListener = new ActAuthResultListener(activator, vin);
        RequestCenter.requestActAuth(new ActAuthRequest(vin, requestData),
                new ActAuthResponseCallback(authenticator, resultListener));
    }

    /**
     * Starts the real-key download with the challenge from the second step, and the result goes to
     * a new ActivateKeyDownloadListener.
     */
    static void authenticate(VehicleActivator activator, String vin, String challenge) {
        activator.keyAuthenticator.authenticate(vin, challenge, new ActivateKeyDownloadListener(activator, vin));
    }

    // 重新抛出反射调用失败的原因（没有原因时抛出失败本身），不做包装
    private static RuntimeException rethrowCause(Throwable e) {
        Throwable cause = e.getCause();
        // sneakyThrow never returns; the return type only lets callers write throw
        // rethrowCause(e).
        return VehicleActivator.<RuntimeException>sneakyThrow(cause != null ? cause : e);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as it is
     * without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
