package com.belnoria.belnoria.account.presenter.impl;

/**
 * The values match AuthIntentConst.VERIFY_APP_MANIFEST_HASH_*.
 */
public interface IVerifyCallback {

    /**
     * 0 : fail
     * 1 : success
     * 2 : net error
     */
    void onCallback(int is);
}
