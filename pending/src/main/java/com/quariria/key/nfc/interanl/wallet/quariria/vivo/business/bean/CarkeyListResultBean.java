/*
 * Holds two result strings, resultCode and a second one named eseResult, behind getters and
 * setters; both start null, and no check ties one to the other.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class CarkeyListResultBean {

    private String resultCode;
    private String eseResult;


    public String getEseResult() {
        return eseResult;
    }

    public void setEseResult(String eseResult) {
        this.eseResult = eseResult;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }

}
