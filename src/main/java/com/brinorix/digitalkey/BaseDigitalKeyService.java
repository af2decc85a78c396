/*
 * Drives setup and use of the digital key SDK: init wires logging, caches and analytics, rejects
 * devices that lack Bluetooth permission or are rooted, builds the web API through the subclass's
 * initWeb, and probes the key protocols one by one until one reports support. The chosen protocol
 * lands in curKeyProtocol, and most public operations call checkInitFail first and forward only
 * when it is a YFIcceProtocol. Results reach callers through DigitalKeyInitCallback state codes
 * and per-call callbacks; when the network is up at init, the server can also request a queued
 * upload of log files.
 */
package com.brinorix.digitalkey;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.callback.Callback;
import com.brinorix.common.utils.BuildPointUtil;
import com.brinorix.common.utils.KVCacheUtil;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.NetworkUtils;
import com.brinorix.common.utils.SPUtils;
import com.brinorix.common.utils.SystemUtil;
import com.brinorix.digitalkey.bean.CheckAppLogBean;
import com.brinorix.digitalkey.bean.KeyAuthState;
import com.brinorix.digitalkey.bean.UpLoadLogAction;
import com.brinorix.digitalkey.provider.PkiProvider;
import com.brinorix.digitalkey.utils.UploadLogUtil;
import com.brinorix.digitalkey.web.IKeyWebApi;
import com.brinorix.digitalkey.yf.YFIcceProtocol;
import com.brinorix.digitalkey.yf.bean.NFCCardInfo;
import com.brinorix.digitalkey.yf.nfc.YFNFCManager;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.VehicleKey;
import com.brinorix.icce.VehicleKeyStorage;
import com.brinorix.icce.ble.bean.KeySettingBean;
import com.brinorix.icce.ble.bean.SetupConfig;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;
import com.brinorix.icce.ble.callback.OnDataCallBack;
import com.brinorix.icce.ble.connect.BluetoothUtils;
import com.brinorix.icce.ble.connect.QueueTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.NonNull;

public abstract class BaseDigitalKeyService {
    private final String TAG = "DigitalKeyService";

    /**
     * Set from the Application in init, so getContext returns null before init has run.
     */
    protected Context context;
    protected DigitalKeyInitCallback digitalKeyInitCallback;
    /**
     * Protocol chosen by the support probe; it is null until a probe succeeds, when no protocol
     * supports the device, and after destroy, and while null, checkInitFail reports failure.
     */
    protected IKeyProtocol curKeyProtocol;
    /**
     * Candidate protocols in probe order, built in init only after keyWebApi exists.
     */
    protected IKeyProtocol[] keyProtocols;

    /**
     * Assigned by the subclass's initWeb; init calls initWeb before the protocols and the NFC
     * manager are built, because both receive this instance.
     */
    protected IKeyWebApi keyWebApi;
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on each uploadLog; doUpload's callbacks advance or clear whichever queue is current
     * when they fire.
     */
    private QueueTask<UpLoadLogAction> actionQueueTask;

    /**
     * 日志回调包装接口
     */
    public interface LogListener {
        void v(String tag, String content);

        void d(String tag, String content);

        void i(String tag, String content);

        void w(String tag, String content);

        void e(String tag, String content);
    }

    /**
     * Routes every LogUtils line to the listener by Android priority; priorities outside VERBOSE
     * through ERROR, such as ASSERT, are dropped, and a null listener leaves the existing printer
     * in place.
     */
    public void setLogListener(LogListener logListener) {
        if (logListener == null) {
            return;
        }
        LogUtils.setPrinter((priority, tag, psi) -> {
            switch (priority) {
                case Log.VERBOSE:
                    logListener.v(tag, psi);
                    break;
                case Log.DEBUG:
                    logListener.d(tag, psi);
                    break;
                case Log.INFO:
                    logListener.i(tag, psi);
                    break;
                case Log.WARN:
                    logListener.w(tag, psi);
                    break;
                case Log.ERROR:
                    logListener.e(tag, psi);
                    break;
            }
        });
    }

    /**
     * Steps run in a fixed order: the utilities are set up first so later failures can be logged;
     * the permission and root checks report didInitState 2 and 1 and stop before any web or
     * protocol object exists; the protocol probe reports 0 or 3 later.
     */
    public void init(@NonNull Application application,
                     @NonNull SetupConfig setupConfig,
                     @NonNull DigitalKeyInitCallback digitalKeyInitCallback) {
        // 初始化日志工具
        LogUtils.init(application);
        KVCacheUtil.init(application);
        BuildPointUtil.getInstance().init(application, setupConfig.getUserId());

        LogUtils.i(TAG, "init() - sdkVersion=" + getSDKVersion());

        this.context = application;
        this.digitalKeyInitCallback = digitalKeyInitCallback;

        //判断权限
        if (checkPermission(application)) {
            // Reached when BluetoothUtils lists at least one missing permission; the callback has
            // already received state 2.
            LogUtils.e("app need Bluetooth Permission , init fail");
            return;
        }

        // A rooted device gets state 1 from checkRoot and init ends here, leaving curKeyProtocol
        // null, so later calls fail checkInitFail.
        if (checkRoot()) {
            LogUtils.e("app has rooted , init fail");
            return;
        }

        PkiProvider pkiProvider = new PkiProvider(setupConfig.getUserId());
        // Must come before protocol construction, because YFIcceProtocol and YFNFCManager take
        // keyWebApi, which initWeb assigns.
        initWeb(setupConfig.getUserId(), setupConfig.getToken(), setupConfig.getBaseUrl());
        this.keyProtocols = new IKeyProtocol[]{
                new YFIcceProtocol(application, setupConfig, keyWebApi, pkiProvider, digitalKeyInitCallback),
        };

        YFNFCManager.getInstance().init(keyWebApi);

        // Probing is driven by callbacks, so curKeyProtocol may still be null when init returns;
        // didInitState signals the outcome.
        initQuerySupport();

        // Statistics and the log check run only when connected at init; nothing here retries them
        // later, though checkLog is public.
        if(NetworkUtils.isConnected(context)){
            keyWebApi.setUserBasicInfo(context, setupConfig.getUserId());
            keyWebApi.uploadStatistics();
            checkLog();
        }
    }

    /**
     * Asks the server whether logs are wanted; only isNeedUpload equal to 1 starts an upload, and
     * errors are ignored.
     */
    public void checkLog() {
        keyWebApi.checkAppLog(new BaseCallback<CheckAppLogBean>() {
            @Override
            public void onSuccess(CheckAppLogBean checkAppLogBean) {
                if(checkAppLogBean.getIsNeedUpload() == 1){
                    uploadLog(checkAppLogBean.getLogId());
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    /**
     * Each queued UpLoadLogAction becomes one doUpload call with this logId; UploadLogUtil fills
     * the queue, and the next action runs only after the previous upload succeeds.
     */
    private void uploadLog(long logId) {
        actionQueueTask = new QueueTask<>();
        actionQueueTask.execute(queueTask -> {
            LogUtils.i(TAG, "uploadLog isFinish = " + queueTask.getData().isFinish());
            doUpload(queueTask.getData().getFiles(), queueTask.getData().isFinish(), queueTask.getData().getSdkOrMcu(),logId);
        });

        UploadLogUtil.initUploadLogAction(context, actionQueueTask);
    }

    private void doUpload(List<File> files, boolean isFinish, int sdkOrMcu,long logId) {
        // isFinish is sent as 1 or 0; success advances the queue and, on the final part, deletes
        // the temporary log files, while any error clears the queue so the remaining parts are
        // dropped.
        keyWebApi.uploadAppLog(files, (isFinish ? 1 : 0), sdkOrMcu,logId, new BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i(TAG, "uploadAppLog onSuccess = " + s);
                if (actionQueueTask != null) {
                    actionQueueTask.next();
                }
                if (isFinish) {
                    UploadLogUtil.deleteTempLogFiles();
                }
            }

            @Override
            public void onError(int errorCode) {
                LogUtils.i(TAG, "uploadAppLog onError = " + errorCode);
                if (actionQueueTask != null) {
                    actionQueueTask.clear();
                }
            }
        });
    }

    /**
     * Returns true on rooted devices after reporting state 1 to the init callback, if one is set.
     */
    private boolean checkRoot() {
        if (SystemUtil.isRooted(context)) {
            if (digitalKeyInitCallback != null)
                digitalKeyInitCallback.didInitState(1);
            return true;
        } else return false;
    }

    /**
     * Returns true when BluetoothUtils lists any missing permission, so true means init must stop;
     * state 2 is reported first.
     */
    private boolean checkPermission(Application application) {
        if (BluetoothUtils.checkBlePermission(application).length > 0) {
            if (digitalKeyInitCallback != null)
                digitalKeyInitCallback.didInitState(2);
            return true;
        } else return false;
    }

    /**
     * 在DigitalKeyService初始化失败时进行检查
     *
     * @return true 应该退出该方法的执行
     */
    protected boolean checkInitFail() {
        // Root status is checked again on every call, so a device found rooted after init also
        // fails here.
        return curKeyProtocol == null ||
                SystemUtil.isRooted(context);
    }

    /**
     * Error code 3 is the init-failure code shared with the other callback methods below; if the
     * protocol is not a YFIcceProtocol, the callback is not called at all.
     */
    public void downLoadShareKey(String vin, BaseCallback<Integer> callback) {
        if (checkInitFail()) {
            LogUtils.e("downLoadShareKey  fail , because DigitalKeyService init error,checkInitFail()");
            callback.onError(3);
            return;
        }
        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;
            icceProtocol.downLoadShareKey(vin, callback);
        }
    }

    public void connectVehicle(String vin) {
        if (checkInitFail()) {
            LogUtils.e("connectVehicle  fail , because DigitalKeyService init error,checkInitFail()");
            return;
        }

        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;
            icceProtocol.startConnect(vin);
        }
    }

    public void disconnectVehicle(String vin) {
        if (checkInitFail()) {
            LogUtils.e("disconnectVehicle  fail , because DigitalKeyService init error,checkInitFail()");
            return;
        }

        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;
            icceProtocol.stopConnect(vin);
        }
    }

    /**
     * Returns null on init failure or for a protocol that is not YF, otherwise the stored key
     * list, so callers must handle null.
     */
    public List<VehicleKey> queryKeyList() {
        if (checkInitFail()) {
            LogUtils.e("queryKeyList fail , because DigitalKeyService init error,checkInitFail()");
            return null;
        }

        if (curKeyProtocol instanceof YFIcceProtocol) {
            return VehicleKeyStorage.getInstance().listKey();
        } else {
            return null;
        }
    }

    /**
     * Falls back to NONE and logs the failure both when init failed and when the protocol is not a
     * YFIcceProtocol.
     */
    public KeyAuthState.AuthState queryVehicleConnectionState(@NonNull String vin) {
        if (!checkInitFail()) {
            if (curKeyProtocol instanceof YFIcceProtocol) {
                KeyAuthState keyAuthState = curKeyProtocol.queryVehicleConnectionState(vin);
                return keyAuthState.getAuthState();
            }
        }

        LogUtils.e("queryKeyAuthState  fail , because DigitalKeyService init error,checkInitFail()");
        return KeyAuthState.AuthState.NONE;
    }

    /**
     * Unlike the other setting calls, this goes through keyWebApi rather than the protocol and
     * passes server error codes through unchanged.
     */
    public void queryCustomSetting(@NonNull  String vin, @NonNull OnDataCallBack<KeySettingBean> callBack) {
        if (checkInitFail()) {
            LogUtils.e("queryKeySetting  fail , because DigitalKeyService init error");
            callBack.onDataCallBackFail(3);
            return;
        }

        keyWebApi.queryCustomSetting(vin, new BaseCallback<KeySettingBean>() {
            @Override
            public void onSuccess(KeySettingBean keySettingBean) {
              callBack.onDataCallBackSuccess(keySettingBean);
            }

            @Override
            public void onError(int errorCode) {
                LogUtils.e("查询钥匙个性化失败" + errorCode);
                callBack.onDataCallBackFail(errorCode);
            }
        });
    }

    public void setupCustomSetting(@NonNull  String vin, KeySettingBean keySetting, @NonNull OnDataCallBack<String> callBack) {
        if (checkInitFail()) {
            LogUtils.e("queryKeySetting  fail , because DigitalKeyService init error");
            callBack.onDataCallBackFail(3);
            return;
        }

        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;

            icceProtocol.setupCustomSetting(vin, keySetting, callBack);
        }
    }

    public void setBleCalibration(@NonNull  String vin, @NonNull BaseCallback<String> callBack) {
        if (checkInitFail()) {
            LogUtils.e("queryKeySetting  fail , because DigitalKeyService init error");
            callBack.onError(3);
            return;
        }

        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;

            icceProtocol.bleCalibrationByUser(vin, callBack);
        }
    }

    /**
     * 钥匙激活
     */
    public void enableKeyFunction(String vin, BaseCallback<Object> callback) {
        if (checkInitFail()) {
            LogUtils.e("downLoadKey  fail , because DigitalKeyService init error");
            callback.onError(3);
            return;
        }

        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;

            icceProtocol.downLoadKey(vin, callback);
        }
    }

    /**
     * 查询钥匙功能
     */
    public void queryKeyFunction(String vin, BaseCallback<Integer> callback) {
        if (checkInitFail()) {
            LogUtils.e("queryKeySetting  fail , because DigitalKeyService init error");
            callback.onError(3);
            return;
        }

        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;

            icceProtocol.queryKeyFunction(vin, callback);
        }
    }

    /**
     * 删除车辆钥匙
     */
    public void deleteVehicleKey(@NonNull String vin, BaseCallback<String> callback) {
        if (checkInitFail()) {
            callback.onError(3);
            LogUtils.e("deleteVehicleKey  fail , because DigitalKeyService init error");
            return;
        }
        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;
            icceProtocol.deleteVehicleKey(vin, callback);
        }
    }


    /**
     * Nulls curKeyProtocol so later calls fail checkInitFail until init runs again, then clears
     * all SPUtils data for the context.
     */
    public void destroy() {
        LogUtils.i(TAG, "destroy() - " + curKeyProtocol);
        if (curKeyProtocol != null) {
            curKeyProtocol.destroy();
            curKeyProtocol = null;
        }
        SPUtils.clearAll(context);
    }


    /**
     * 发送SPA指令
     */
    public void sendSpaCommand(@NonNull String vin, SpaCommand command, ISPACallback<ReceiveData, SpaCommand> callback) {
        // No checkInitFail here: a null protocol fails the instanceof test, so the command is
        // skipped without a callback.
        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;

            icceProtocol.sendSpaAction(vin, command, callback);
        }
    }

    /**
     * 发送车控指令
     */
    public void sendCarControlCommandAction(String vin, int command) {
        if (checkInitFail()) {
            LogUtils.e("controlAction  fail , because DigitalKeyService init error");
            return;
        }
        LogUtils.i("sendCarControlCommandAction CarControlCommand:" + command);
        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;
            icceProtocol.sendCarControlCommandAction(vin, command);
        }
    }

    /**
     * 清空指令队列
     */
    public void clearCommandQueue(String vin) {
        // Like sendSpaCommand, this skips checkInitFail and relies on the instanceof test alone.
        if (curKeyProtocol instanceof YFIcceProtocol) {
            YFIcceProtocol icceProtocol = (YFIcceProtocol) curKeyProtocol;
            icceProtocol.clearCommandQueue(vin);
        }
    }


    /**
     * 获取NFC列表
     */
    public void getNFCList(String userId, BaseCallback<List<NFCCardInfo>> callback) {
        // The NFC calls skip checkInitFail and go straight to YFNFCManager, which init sets up;
        // null arguments throw NullPointerException instead of reaching a callback.
        if (userId == null) {
            throw new NullPointerException("vin is marked non-null but is null");
        }

        if (callback == null) {
            throw new NullPointerException("callBack is marked non-null but is null");
        }

        YFNFCManager.getInstance().getNFCList(userId, callback);
    }


    /**
     * 学习NFC
     */
    public void learnNFC(String userId, BaseCallback<NFCCardInfo> callback) {
        if (userId == null) {
            throw new NullPointerException("vin is marked non-null but is null");
        }

        if (callback == null) {
            throw new NullPointerException("callBack is marked non-null but is null");
        }

        YFNFCManager.getInstance().learnNFC(userId, callback);
    }


    /**
     * 管理NFC
     */
    public void manageNFC(String card, int action, BaseCallback<Integer> callback) {
        if (card == null) {
            throw new NullPointerException("cardId is marked non-null but is null");
        }

        if (callback == null) {
            throw new NullPointerException("callBack is marked non-null but is null");
        }

        YFNFCManager.getInstance().manageNFC(card, action, callback);
    }

    /**
     * 遍历协议支持问题
     */
    private void querySupport(Callback<IKeyProtocol> callback) {
        // Copies into an ArrayList because the Arrays.asList view cannot remove elements;
        // keyProtocols must be non-empty, or remove(0) throws. With protocols A and B: A reports
        // null while B is still listed, so B is probed; if B reports null with the list now empty,
        // the callback gets null.
        List<IKeyProtocol> iKeyProtocolList = new ArrayList<>(Arrays.asList(keyProtocols));
        querySupport(iKeyProtocolList.remove(0), new Callback<IKeyProtocol>() {
            @Override
            public void onResult(IKeyProtocol iKeyProtocol) {
                if (iKeyProtocol != null) {
                    //已经找到
                    LogUtils.e("querySupport  IKeyProtocol = " + iKeyProtocol.protocolName());
                    callback.onResult(iKeyProtocol);
                } else if (iKeyProtocolList.size() == 0) {
                    //都没找到
                    callback.onResult(null);
                } else {
                    //继续查找
                    querySupport(iKeyProtocolList.remove(0), this);
                }
            }
        });
    }

    private void querySupport(IKeyProtocol iKeyProtocol, Callback<IKeyProtocol> callback) {
        // Each probe calls init on the protocol; its result, the protocol or null, goes to the
        // chain callback, and key-update events are forwarded to the init callback on the main
        // thread.
        iKeyProtocol.init(new IKeyProtocol.ProtocolInitCallback() {
            @Override
            public void onKeyDidUpdate() {
                mainHandler.post(() -> digitalKeyInitCallback.keyDidUpdate());
            }

            @Override
            public void onResult(IKeyProtocol iKeyProtocol) {
                callback.onResult(iKeyProtocol);
            }
        });
    }

    /**
     * Stores the probe result even when it is null, then reports didInitState 0 when a protocol
     * was found or 3 when none was.
     */
    private void initQuerySupport() {
        querySupport(iKeyProtocol -> {
            curKeyProtocol = iKeyProtocol;
            if (iKeyProtocol != null) {
                LogUtils.i("support protocol:" + curKeyProtocol.protocolName());
            }
            digitalKeyInitCallback.didInitState(iKeyProtocol != null
                    ? 0
                    : 3);
        });
    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取当前协议
     */
    public IKeyProtocol getCurKeyProtocol() {
        return curKeyProtocol;
    }


    public String getSDKVersion() {
        return BuildConfig.SDK_VERSION;
    }

    /**
     * Must assign keyWebApi; init calls it after the permission and root checks and before any
     * protocol is built.
     */
    protected abstract void initWeb(String userId, String token, String baseUrl);
}
