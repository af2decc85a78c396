/*
 * Stores one string in a field named sign, which both accessors expose under the name signData.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class SignDataBean {

    private String sign;

    public String getSignData() {
        return sign;
    }

    public void setSignData(String signData) {
        this.sign = signData;
    }
}
