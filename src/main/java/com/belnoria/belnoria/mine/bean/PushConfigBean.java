/*
 * Pairs a key string with an integer setting, which isOpen reads as on or off.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class PushConfigBean implements Serializable {
    private String keyInfo;
    private int    value;

    public String getKeyInfo() {
        return keyInfo;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only 1 counts as open; 0, 2 or any other value reads as closed.
     */
    public boolean isOpen() {
        return value == 1;
    }

    public void setKeyInfo(String keyInfo) {
        this.keyInfo = keyInfo;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
