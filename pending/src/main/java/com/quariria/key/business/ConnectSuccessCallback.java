/*
 * Handles the result of one connector's connection attempt. On success it records analytics, then
 * looks up a stored key slot number for this VIN and user. If a slot is found, it uploads the slot
 * as unencrypted custom data and leaves notifyConnected to CustomDataUploadListener; otherwise it
 * ends the timer and calls notifyConnected itself. On error it reports notifyConnectFailed.
 */
package com.quariria.key.business;

import android.text.TextUtils;

import com.quariria.key.business.bean.QuaririaVehicleCustomData;
import com.quariria.key.business.command.CustomDataSender;
import com.quariria.key.business.helper.TimeLogger;
import com.quariria.key.cache.AccountCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.analytics.tracker.AnalyticsTracker;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.SPHelper;

final class ConnectSuccessCallback implements QuaririaCallback {
    /**
     * Package-visible so that CustomDataUploadListener can reach notifyConnected through this
     * callback.
     */
    final VehicleBusiness connector;

    ConnectSuccessCallback(VehicleBusiness connector) {
        this.connector = connector;
    }

    @Override
    public final void onSuccess() {
        AnalyticsTracker.getInstance().trackConnectSuccess(connector.getVin());

        AnalyticsTracker.getInstance().trackConnectComplete(connector.getVin());


        // 在连接完成后上传钥匙槽编号
        String slotNo = SPHelper.getIns(InitBusiness.getContext())
                .getKeySlotNo(connector.getVin()
                        + AccountCache.getInstance().ensureLoaded(InitBusiness.getContext()).getUserId2());
        // The slot is stored under the VIN joined with the account's user id. A null VIN or an
        // empty slot skips the upload and completes the connection at once.
        if (connector.getVin() != null && !TextUtils.isEmpty(slotNo)) {
            LogUtils.d("VehicleConnector", "upload slot no:" + slotNo);
            QuaririaVehicleCustomData data = new QuaririaVehicleCustomData();
            data.setCipher(false);
            data.setVin(connector.getVin());
            // The payload is 0x01, 0x01 and then the slot number cast to one byte. A non-numeric
            // slot makes parseInt throw NumberFormatException, and values above 127 wrap, so 200
            // becomes -56.
            data.setCustomData(new byte[]{0x01, 0x01, (byte) Integer.parseInt(slotNo)});
            CustomDataSender customDataSender = new CustomDataSender();
            customDataSender.sendCustomData(data, new CustomDataUploadListener(this));
        } else {
            TimeLogger.end("车辆连接完成");
            connector.notifyConnected();
        }
    }

    @Override
    public final void onError(QuaririaException exception) {
        // 连接失败处理
        connector.notifyConnectFailed(exception);
    }
}
