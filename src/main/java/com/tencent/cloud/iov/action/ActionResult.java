/*
 * Mutable holder for one result of type T; it stays null until given through the constructor or
 * setResult.
 */
package com.tencent.cloud.iov.action;

public class ActionResult<T> {
    private T mResult;

    public ActionResult() {

    }

    public ActionResult(T result) {
        mResult = result;
    }

    public T getResult() {
        return mResult;
    }

    public void setResult(T result) {
        mResult = result;
    }
}
