/*
 * Carries an integer error code and a message for a failed HTTP request, as handed to listeners
 * such as onFailure in StrategyGetter.
 */
package com.quariria.key.components.dependence.okhttp.exception;

/**
 * 自定义异常类
 */
@SuppressWarnings("all")
public class OkHttpException extends Exception {
    private static final long serialVersionUID = 1L;
    private int errorCode;
    private String errorMessage;

    /**
     * No superclass constructor gets the message, so getMessage() returns null; use
     * getErrorMessage() or toString() instead.
     */
    @SuppressWarnings("all") public OkHttpException(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override public String toString() {
        return "errorCode = " + getErrorCode() + ", errorMessage = " + getErrorMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
