/*
 * A key update callback that only logs the result; it neither connects nor reports failure, and
 * the stored connector is never read.
 */
package com.quariria.key.business;

import com.quariria.key.business.key.KeyOperationCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

/**
 * 车钥匙状态回调
 */
final class KeyUpdateCallback extends KeyOperationCallback {
    private VehicleBusiness connector;

    KeyUpdateCallback(VehicleBusiness connector) {
        this.connector = connector;
    }

    @Override
    public final void onResult(boolean result, QuaririaException keyException) {
        LogUtils.e("VehicleConnector", "更新钥匙结果： " + result);
    }
}
