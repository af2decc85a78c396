/*
 * Handles the server response to a borrowed-key download. It records an analytics event with state
 * 1 on response or 0 on failure, parses the clear JSON into a DigitalKeyBean, and stores its
 * hex-decoded fields with CertStore under the VIN. A successful store also saves the configured
 * offline usage count. After the store attempt, whether it succeeded or not, it starts a MAC
 * lookup for the VIN whose result goes to VehicleMacDownloadListener.
 */
package com.quariria.key.business;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.ares.AnalyticsValue;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.analytics.tracker.AnalyticsTracker;
import com.quariria.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.key.components.implementation.http.response.SimpleResponse;
import com.quariria.key.components.implementation.http.response.bean.DigitalKeyBean;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.business.helper.OfflineUsageCache;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.keystore.CertStore;
import com.quariria.key.util.encoders.Hex;

/**
 * 下载借车人钥匙结果监听类
 */
final class BorrowKeyDownloadListener implements DisposeDataListener {
    /**
     * str is the key id, which is read only for the analytics events.
     */
    BorrowKeyDownloadListener(BorrowKeyManager borrowKeyManager, String str, QuaririaCallback quaririaCallback) {
        this.outer = borrowKeyManager;
        this.keyId = str;
        this.callback = quaririaCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        // The response object is cast to SimpleResponse before use.
        SimpleResponse simpleResponse = (SimpleResponse) obj;
        // 上报KPI指标
        AnalyticsTracker.getInstance().trackEvent("001005001", new AnalyticsValue()
                .put("key_id", keyId)
                .put("state", "1"));

        String clearJson = simpleResponse.getClearJson();
        if (!TextUtils.isEmpty(clearJson)) {
            DigitalKeyBean digitalKeyBean = new Gson().fromJson(clearJson, DigitalKeyBean.class);
            LogUtils.d(BorrowKeyManager.class, "borrow key id===" + digitalKeyBean.getKeyId());
            // The vck info is logged only as "empty" or masked as "***".
            LogUtils.d(BorrowKeyManager.class, "borrow key vck info===" + (TextUtils.isEmpty(digitalKeyBean.getVckInfo()) ? "empty" : "***"));
            String vin = digitalKeyBean.getVin();
            LogUtils.d(BorrowKeyManager.class, "borrow key vin===" + vin);
            // 保存借车秘钥结果
            if (CertStore.getInstance().saveBorrowKey(vin, Hex.decode(digitalKeyBean.getVckInfo()), Hex.decode(digitalKeyBean.getEncKey()), Hex.decode(digitalKeyBean.getDf())).isSuccess()) {
                LogUtils.d(BorrowKeyManager.class, "保存借车人钥匙成功");
                // The caller is told of success before the offline count is saved and before the
                // MAC fetch starts.
                this.callback.onSuccess();
                // 保存离线使用次数配置
                OfflineUsageCache.create(vin).setCount(SDKConfigManager.getOfflineUsageTime()).save();
            } else {
                // 保存借车人钥匙失败
                this.callback.onError(new QuaririaException(9999));
            }
            // 下载mac地址
            VehicleMacLoader.fetchMacByVin(vin, new VehicleMacDownloadListener(this));
            // The MAC fetch above runs after both store outcomes, so the caller may already have
            // received onError when it starts.
            return;
        }
        // Reached only when the clear JSON is empty.
        this.callback.onError(new QuaririaException(3003));
    }

    @Override
    public void onFailure(OkHttpException okHttpException) {
        // Failure records analytics with state 0 and the HTTP error code.
        LogUtils.d(BorrowKeyManager.class, "downLoadKey() onFailure() errorCode:" + okHttpException.getErrorCode() + ",errorMsg:" + okHttpException.getErrorMessage());
        AnalyticsTracker.getInstance().trackEvent("001005001", new AnalyticsValue()
                .put("key_id", keyId)
                .put("state", "0")
                .put("error_code", String.valueOf(okHttpException.getErrorCode())));
        // The server's error code and message are passed to the caller unchanged.
        this.callback.onError(new QuaririaException(okHttpException.getErrorCode(), okHttpException.getErrorMessage()));
    }

    /**
     * Key id attached to both analytics events.
     */
    private String keyId;
    private QuaririaCallback callback;
    private BorrowKeyManager outer;
}
