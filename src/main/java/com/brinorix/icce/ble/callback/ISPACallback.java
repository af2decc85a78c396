/*
 * Generic callback giving a typed result on success, or a code plus typed message on failure.
 */
package com.brinorix.icce.ble.callback;

public interface ISPACallback<T, V> {

    void onDataCallBackSuccess(T t);

    void onDataCallBackFail(int code, V message);
}
