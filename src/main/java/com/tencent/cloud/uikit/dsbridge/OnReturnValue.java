/*
 * Single-method callback that receives a returned value of type T.
 */
package com.tencent.cloud.uikit.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
