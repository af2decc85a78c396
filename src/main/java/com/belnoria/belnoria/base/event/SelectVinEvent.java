/*
 * Carries one string value that is set at construction and cannot change, since there is no
 * setter.
 */
package com.belnoria.belnoria.base.event;

public class SelectVinEvent {
    private String value;

 public SelectVinEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
