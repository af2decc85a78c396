package com.quariria.key.exception;

/**
 * An error reported by the secure-key SDK to its callbacks: the SDK's error code and, when the
 * server gave one, its message.
 */
public class QuaririaException extends Exception {

    public final int errorCode;
    public final String errorMsg;

    public QuaririaException(int errorCode) {
        this(errorCode, "错误码：" + errorCode);
    }

    public QuaririaException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "QuaririaException{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
