/*
 * Receives the key update result from KeyStatusCheckTask. If the result is true, it starts the
 * vehicle connection with the connector's property; otherwise it reports the error code from
 * keyException, which must not be null in that case.
 */
package com.quariria.key.business;

import com.quariria.key.business.key.KeyOperationCallback;
import com.quariria.key.exception.QuaririaException;

/**
 * 车钥匙状态回调
 */
final class KeyStatusCheckCallback extends KeyOperationCallback {
    private KeyStatusCheckTask task;

    KeyStatusCheckCallback(KeyStatusCheckTask task) {
        this.task = task;
    }

    @Override
    public final void onResult(boolean result, QuaririaException keyException) {
        if (result) {
            task.connector.connectVehicle(task.connector.getVehicleProperty());
        } else {
            // 钥匙不可用，不连接
            task.connector.notifyConnectFailed(keyException.getErrorCode());
        }
    }
}
