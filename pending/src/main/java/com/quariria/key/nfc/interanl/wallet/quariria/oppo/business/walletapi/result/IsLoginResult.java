/*
 * Carries one boxed Boolean result, public and settable directly, which may be null.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.oppo.business.walletapi.result;

public  class IsLoginResult  {

    public Boolean result;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
