/*
 * Activates or deletes the key for a vehicle identified by its VIN: activation is asynchronous and
 * reports through a QuaririaCallback, while deletion runs synchronously and returns a status code.
 * Both follow the same cleanup pattern. First, any live connection that ConnectionManager holds
 * for the VIN is closed. Then the stored key certificate and the per-VIN values kept through
 * SPHelper are cleared. Activation checks SDK initialization, a non-empty VIN and network
 * availability in that order, stops at the first failure, and only then hands off to
 * CompatKeyProvider, whose result callback does all follow-up work.
 */
package com.quariria.key.business;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.business.key.CompatKeyProvider;
import com.quariria.key.business.key.KeyOperationCallback;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.cert.CertStore;
import com.quariria.key.result.ApiResponse;
import com.quariria.key.compat.stone.business.logic.check.PreCheckBuilder;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.NetTool;
import com.quariria.key.tools.SPHelper;
import com.quariria.key.tools.StringUtils;

/**
 * 钥匙管理。
 */
public class KeyManager {
    /**
     * Stored by activate before any of its checks run, so it is replaced even when activation
     * fails early.
     */
    private QuaririaCallback callback;
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to obtain it.
     */
    private static KeyManager instance = new KeyManager();

    private KeyManager() {

    }

    public static KeyManager getInstance() {
        return instance;
    }

    /**
     * 前置条件：
     * 1.SDK需要初始化成功。
     * 2.必须联网。
     * 功能说明：
     * 通过vin激活钥匙。
     *
     * @param vin      车架号。
     * @param callback 回调方法。
     */
    public final void activate(final String vin, final QuaririaCallback callback) {
        // A missing callback is thrown rather than reported, because there would be nowhere to
        // deliver the error.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        this.callback = callback;
        // Uninitialized SDK is reported as 1010; this check precedes the network check, which
        // reads InitBusiness.getContext().
        if (!InitBusiness.isInitialized()) {
            callback.onError(new QuaririaException(1010));
            return;
        }

        if (StringUtils.isEmpty(vin)) {
            callback.onError(new QuaririaException(3000, "invalid input \"vin\""));
            return;
        }

        // Without a network, error 4000 is reported and CompatKeyProvider is never called.
        if (!NetTool.isNetOK(InitBusiness.getContext())) {
            callback.onError(new QuaririaException(4000));
            return;
        }
        // Cleanup runs only after the provider reports success, so a failed activation leaves the
        // connection, certificate and stored values untouched.
        CompatKeyProvider.activate(vin, new KeyOperationCallback() {
            @Override
            public final void onResult(boolean b, QuaririaException t) {
                super.onResult(b, t);
                if (b) {
                    // The open session for this VIN is closed before its certificate and stored
                    // state are removed.
                    if (ConnectionManager.getInstance().get(vin).isConnected(vin)) {
                        ConnectionManager.getInstance().get(vin).disconnect(vin);
                    }
                    //激活后清理钥匙证书
                    CertStore.getInstance().deleteKey(InitBusiness.getContext(), vin, AccountCache.getInstance().getUserId2());
                    //激活成功后，清理本地的车机使能的状态。
                    SPHelper.getIns(InitBusiness.getContext()).setSecureKeyEnabledState(vin, 0);
                    // The MAC and key slot are reset to empty strings; the slot entry is keyed by
                    // the VIN followed by the current user's id, e.g. VIN "ABC" and user "42" give
                    // the key "ABC42".
                    SPHelper.getIns(InitBusiness.getContext()).setMac(vin, "");
                    SPHelper.getIns(InitBusiness.getContext()).setKeySlotNo(vin +
                            AccountCache.getInstance().ensureLoaded(InitBusiness.getContext()).getUserId2(), "");
                    callback.onSuccess();
                } else {
                    // On failure the provider's exception is passed through unchanged and no
                    // cleanup is done.
                    callback.onError(t);
                }
            }
        });
    }


    /**
     * 通过vin删除钥匙。
     *
     * @param context 上下文。
     * @param userId  用户id。
     * @param vin     车架号。
     * @return 0：成功   1：失败
     */
    public static int deleteKey(Context context, String userId, String vin) {
        LogUtils.i(KeyManager.class, "try to delete one key");

        try {
            // PreCheckBuilder chains the initialization and login checks; a non-null exception
            // means one of them failed, and 1 is returned before any state is touched.
            QuaririaException exception = new PreCheckBuilder().checkInit().checkLogin().check(InitBusiness.getContext());

            if (exception != null) {
                return 1;
            }
            // An empty VIN or user id also returns 1 before any connection or storage is changed.
            if (TextUtils.isEmpty(vin)) {
                return 1;
            }
            if (TextUtils.isEmpty(userId)) {
                return 1;
            }
            //删除钥匙前先断开连接。
            if (ConnectionManager.getInstance().get(vin).isConnected(vin)) {
                ConnectionManager.getInstance().get(vin).disconnect(vin);
            }

            // Only this key deletion decides the return value; the certificate cleanup below is
            // logged but never changes the result.
            boolean result = CertStore.getInstance().deleteKey(context, vin, userId).isSuccess();
            // The slot cleared next is keyed by the VIN plus the cached account's user id, not the
            // userId argument, and is cleared whether or not the deletion succeeded.
            LogUtils.i(KeyManager.class, "delete key result:" + result);
            //清理车辆钥匙的槽位
            SPHelper.getIns(InitBusiness.getContext()).setKeySlotNo(vin +
                    AccountCache.getInstance().ensureLoaded(InitBusiness.getContext()).getUserId2(), "");
            // Device and vehicle certificates for the VIN are removed regardless of the key
            // result; a null response counts as a failure and is only logged.
            if(null != CertStore.getInstance()){
                //清理设备证书
                ApiResponse mApiResponse = CertStore.getInstance().deleteDeviceCertificate(vin);
                if (null != mApiResponse && mApiResponse.isSuccess()) {
                    LogUtils.d(KeyManager.class, "delete device certificate success");
                } else {
                    LogUtils.e(KeyManager.class, "delete device certificate failed");
                }
                //清理车辆证书
                ApiResponse mApiResponseVehicle = CertStore.getInstance().deleteVehicleCertificate(vin);
                if (null != mApiResponseVehicle && mApiResponseVehicle.isSuccess()) {
                    LogUtils.d(KeyManager.class, "delete vehicle certificate success");
                } else {
                    LogUtils.e(KeyManager.class, "delete vehicle certificate failed");
                }
            }
            if (result) {
                return 0;
            }
        } catch (Exception e) {
            // Any exception from the checks, disconnect or stores is logged and falls through to
            // return 1, so callers never see it thrown.
            LogUtils.e(KeyManager.class, "Catch an exception when delete key:" + e.toString());
        }
        return 1;
    }

}
