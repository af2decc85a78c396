/*
 * Prepares a vehicle for multi-point calibration. CalibrateDataReader first reads the data
 * currently on the vehicle. A new worker thread then picks the data to write: the cached value
 * first, otherwise a cloud request passing 10000, otherwise a built-in default. It writes that
 * choice through CalibrateDataWriter together with the old data and saves it to the calibration
 * cache under the VIN. Last, it asks the cloud again, passing 30000, so the next call has fresher
 * data. The mCalibrateData field carries the chosen value between these steps.
 */
package com.quariria.key.business.calibrate.multi;

import android.text.TextUtils;

import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.calibrate.CalibrateDataWriter;
import com.quariria.key.business.calibrate.cloud.CloudCalibrateRequester;
import com.quariria.key.cache.BleCalibrateCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;

public class MultiCalibrateHelper {

    private static final String TAG = "MultiCalibrateHelper";

    /**
     * Set only by the worker thread in processUploadCalibrateData and read back there for the
     * write and the cache save, so concurrent calls on one instance share it.
     */
    String mCalibrateData;

    /**
     * @param quaririaVehicleProperty 车辆信息set
     * @param callback              回调
     */
    public void prepareMultiCalibration(final QuaririaVehicleProperty quaririaVehicleProperty, final QuaririaCallback callback) {
        // The string read from the vehicle is passed through unchanged as the old data for the
        // writer, and nothing further happens until onRead fires.
        CalibrateDataReader.readCalibrateData(quaririaVehicleProperty,
                new CalibrateDataReader.OnReadListener() {

                    @Override
                    public final void onRead(String str) {
                        processUploadCalibrateData(quaririaVehicleProperty, str, callback);
                    }
                });

    }

    private void processUploadCalibrateData(final QuaririaVehicleProperty property, final String oldCalibrateData, final QuaririaCallback callback) {
        // Each call starts its own plain Thread so that the blocking cloud requests and cache I/O
        // stay off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                mCalibrateData = BleCalibrateCache.getInstance().init(InitBusiness.getContext()).getCalibrateData();

                LogUtils.i(TAG, "缓存数据为：" + mCalibrateData);

                // The cloud is asked only when the cache is empty; a nonzero result code leaves
                // the field empty so the default below is used.
                if (TextUtils.isEmpty(mCalibrateData)) {
                    CloudCalibrateRequester.Result result = new CloudCalibrateRequester()
                            .requestCalibrateData(property.getVin(), 10000);
                    LogUtils.i(TAG, "强制请求的云端标定数据结果为：" + result.code + "，标定数据为：" + result.calibrateData + "，标定数据类型为：" + result.calibrateType);
                    if (result.code == 0) {
                        mCalibrateData = result.calibrateData;
                    }
                }
                if (TextUtils.isEmpty(mCalibrateData)) {
                    //如果缓存和云端都没有标定数据 取默认
                    mCalibrateData = getDefaultCalibrateData();
                }
                // The cache save and refresh below follow this call directly rather than running
                // from its callback, so they are not sequenced after the write's outcome.
                new CalibrateDataWriter().write(mCalibrateData, property, oldCalibrateData,
                        new QuaririaCallback() {
                            @Override
                            public void onSuccess() {
                                callback.onSuccess();
                            }

                            @Override
                            public void onError(QuaririaException exception) {
                                LogUtils.i(this, "upload user login info failed");
                                callback.onSuccess();
                            }
                        });
                // Stores whatever was chosen, including the default, under the VIN, replacing the
                // cached value.
                BleCalibrateCache.getInstance().init(InitBusiness.getContext())
                        .setCalibrateData(property.getVin(), mCalibrateData)
                        .onSave(InitBusiness.getContext());
                // Runs last on the worker thread; the value just stored stays cached unless this
                // request returns code 0 with non-empty data.
                updateCalibrate(property.getVin());
            }
        }).start();
    }

    //默认处理
    final String getDefaultCalibrateData() {
        String calibrateData = "";
        if (SDKConfigManager.getGattVersion() == 1) {
            calibrateData = "000000000000000000000000000000";
        } else {
            calibrateData = "4C4C5ACE50C8C8C8C81D";
        }
        return calibrateData;
    }

    /**
     * Blocking cloud call; a failed or empty response leaves the cache untouched.
     */
    final void updateCalibrate(String vin) {
        CloudCalibrateRequester.Result result;

        result = new CloudCalibrateRequester()
                .requestCalibrateData(vin, 30000);

        if ((result.code == 0) && !TextUtils.isEmpty(result.calibrateData)) {
            BleCalibrateCache.getInstance().init(InitBusiness.getContext())
                    .setCalibrateData(vin, result.calibrateData)
                    .onSave(InitBusiness.getContext());
        }
    }

}
