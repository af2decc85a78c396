/*
 * Unlike the other requests, passes the bare keyId string to encryptParameter without a Param
 * wrapper; initOperation returns "71".
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class VerifyRegisterResultRequest extends BaseRequest {
    public VerifyRegisterResultRequest(String keyId) {
        setParameters(encryptParameter(keyId));
    }

    @Override
    protected String initOperation() {
        return "71";
    }
}
