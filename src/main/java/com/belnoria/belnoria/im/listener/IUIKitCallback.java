/*
 * Callback base whose methods all do nothing by default, so subclasses override only the events
 * they need.
 */
package com.belnoria.belnoria.im.listener;

public abstract class IUIKitCallback<T> {

    public void onError(String module, final int errorCode, final String errorMsg) {

    }

    public void onProgress(Object param) {

    }

    public void onSuccess(T data) {

    }

    public void onError(int errorCode, String module, T data) {

    }
}
