/*
 * Checked exception carrying a numeric BLE error code, its text and an optional detail object; the
 * text is looked up in ErrorCodes when the exception is built and can be replaced later.
 */
package com.quariria.key.components.dependence.ble.exception;

import java.io.Serializable;

public class BleException2 extends Exception implements Serializable {

    private int code;
    private String description;
    private Object detail;

    public BleException2(int code) {
        this.code = code;
        this.description = ErrorCodes.getErrorDescription(code);
    }

    @Override
    public String toString() {
        // A null detail prints as an empty string.
        return "BleException { code = " + code + ", description = " + description + ", detail = " + (detail == null ? "" : detail.toString()) + '}';
    }

    public final Object getDetail() {
        return detail;
    }

    public final void setDetail(Object detail) {
        this.detail = detail;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getCode() {
        return code;
    }
}
