/*
 * Checks the key with the server before connecting: it queries the key status by VIN, validates
 * it, then updates the local key. KeyStatusCheckCallback starts the connection once that update
 * succeeds. Each earlier failure reports an error code through notifyConnectFailed and returns, so
 * no connection is tried.
 */
package com.quariria.key.business;

import com.quariria.key.business.key.CompatKeyProvider;
import com.quariria.key.components.implementation.http.response.bean.KeyStatusResponse;
import com.quariria.key.components.implementation.log.LogUtils;

/**
 * 检测车钥匙状态
 */
final class KeyStatusCheckTask implements Runnable {
    /**
     * Package-visible so that KeyStatusCheckCallback can start the connection or report failure on
     * it.
     */
    final VehicleBusiness connector;

    KeyStatusCheckTask(VehicleBusiness connector) {
        this.connector = connector;
    }

    @Override
    public final void run() {
        // 从服务端同步钥匙状态
        KeyStatusResponse response = CompatKeyProvider.queryServerKeyStatus(connector.getVin());
        // A nonzero code from the query is passed on unchanged; a zero code with no bean is
        // reported as 3003 below.
        if (response.getErrorCode() != 0) {
            // 同步服务端钥匙状态失败后，不连接也不主动更新钥匙状态
            LogUtils.i(this, "server key status is null, do nothing");
            connector.notifyConnectFailed(response.getErrorCode());
            return;
        }
        if (response.getKeyStatusBean() == null) {
            // 同步服务端钥匙状态失败后，不连接也不主动更新钥匙状态
            LogUtils.i(this, "server key status is null, do nothing");
            connector.notifyConnectFailed(3003);
            return;
        }
        // 判断钥匙是否有效
        int errorCode = CompatKeyProvider.checkKeyStatus(response.getKeyStatusBean());
        // Only 0 lets the flow go on to the key update; any other code is reported as the reason
        // the connection failed.
        if (errorCode != 0) {
            connector.notifyConnectFailed(errorCode);
            return;
        }
        // 更新车钥匙状态
        CompatKeyProvider.updateKeyStatus(connector.getVehicleProperty(), response.getKeyStatusBean(),
                new KeyStatusCheckCallback(this));

    }
}
