package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * Answer of the PIN existence check. result is boxed, so callers read null as not set.
 */
public class PinIsSetBean implements Serializable {

    private Boolean result;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
