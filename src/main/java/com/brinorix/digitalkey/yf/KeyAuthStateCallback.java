/*
 * Callback that receives a vehicle key's authentication-state changes.
 */
package com.brinorix.digitalkey.yf;

import com.brinorix.digitalkey.bean.KeyAuthState;

public interface KeyAuthStateCallback {
    /**
     * 钥匙鉴权状态回调
     *
     * @param keyAuthState 钥匙鉴权状态
     */
    void onAuthState(KeyAuthState keyAuthState);
}
