/*
 * Generic callback giving a typed result, or an integer response code on failure.
 */
package com.brinorix.icce.ble.callback;

public interface OnDataCallBack<T> {

    void onDataCallBackSuccess(T t);

    void onDataCallBackFail(int responseCode);
}
