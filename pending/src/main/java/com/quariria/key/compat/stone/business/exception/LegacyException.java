/*
 * Application exception whose code and message come from one of three sources: both given
 * directly, the code with its text looked up in QuaririaErrorCode, or a BleException2 wrapped
 * under the fixed code 5110 with that exception's description as the message. The getters return
 * the inherited fields unchanged.
 */
package com.quariria.key.compat.stone.business.exception;

import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.config.constants.QuaririaErrorCode;
import com.quariria.key.exception.QuaririaException;

/**
 * VCK内部异常
 */
@Deprecated
public class LegacyException extends QuaririaException {
    public LegacyException(int errorCode, String errorMsg) {
        super();
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public LegacyException(int errorCode) {
        super();
        this.errorCode = errorCode;
        this.errorMsg = QuaririaErrorCode.getErrorCodeDes(errorCode);

    }

    /**
     * The wrapped exception's own numeric code is not kept; only its description carries over.
     */
    public LegacyException(BleException2 exception) {
        super();
        setErrorCode(5110);
        setErrorMsg(exception.getDescription());
    }

    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getErrorMsg() {
        return this.errorMsg;
    }

    @Override
    public String toString() {
        return "VckException{" +
                "errorCode = " + errorCode +
                ", errorMsg = '" + errorMsg +
                '}';
    }
}
