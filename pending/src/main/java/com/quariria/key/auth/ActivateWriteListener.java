/*
 * Write callback for the activate-issue request. It logs each written chunk and, on a write
 * failure, ends activation with error 3002 through the actuator's callback, the same as the first
 * request's inline write callback.
 */
package com.quariria.key.auth;

import com.quariria.key.components.dependence.ble.transfer.callback.WriteCallback;
import com.quariria.key.components.dependence.ble.transfer.failure.WriteFailure;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.ByteTools;

/**
 * 写激活颁发证书请求的监听类
 *
 */
final class ActivateWriteListener extends WriteCallback {

    private ActivateAuthActuator actuator;

    ActivateWriteListener(ActivateAuthActuator actuator) {
        this.actuator = actuator;
    }

    @Override
    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
        // Logs the chunk position and the hex of the bytes just written; nothing else happens per
        // chunk.
        LogUtils.d("ActivateAuthActuator", "writerAuth onWriteSuccess() current:" + current + ",total:" + total + ",justWrite:" + ByteTools.hexBytes2String(justWrite) + "");
    }

    @Override
    public void onWriteFailure(final WriteFailure exception) {
        LogUtils.d("ActivateAuthActuator", "writerAuth onWriteFailure() exception:"+exception);
        // Reported through the actuator's callback rather than a callback of its own.
        actuator.callback.onError(new QuaririaException(3002));
    }
}
