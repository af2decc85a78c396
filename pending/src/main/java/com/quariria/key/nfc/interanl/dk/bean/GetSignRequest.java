/*
 * Wraps passId in PassIdBean and passes it through encryptParameter before storing it with
 * setParameters; initOperation is fixed at "72".
 */
package com.quariria.key.nfc.interanl.dk.bean;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class GetSignRequest extends BaseRequest {
    public GetSignRequest(String passId) {
        Object data = new PassIdBean(passId);
        setParameters(encryptParameter(data));
    }

    @Override
    protected String initOperation() {
        return "72";
    }
}
