/*
 * Holds the requiredValue returned when a code is sent; BindPhonePresenter keeps it and sends it
 * back with the code at login.
 */
package com.belnoria.belnoria.account.entity;

public class SubmitPhoneResponse {
    private String requiredValue;

    public String getRequiredValue() {
        return requiredValue;
    }

    public void setRequiredValue(String requiredValue) {
        this.requiredValue = requiredValue;
    }
}
