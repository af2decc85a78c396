/*
 * Wraps one untyped request body that only subclasses or same-package code can set, with no getter
 * here.
 */
package com.quariria.key.nfc.interanl.wallet.icce.huawei.business.repository.bean.base;

public class RequestBody {

    private Object requestBody;

    protected void setRequestBody(Object requestBody) {
        this.requestBody = requestBody;
    }
}
