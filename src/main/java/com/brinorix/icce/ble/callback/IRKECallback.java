/*
 * Callback pair reporting either raw response bytes or an integer error code.
 */
package com.brinorix.icce.ble.callback;

public interface IRKECallback {
    void onRKESuccess(byte[] responseData);

    void onRKEFail(int errorCode);
}
