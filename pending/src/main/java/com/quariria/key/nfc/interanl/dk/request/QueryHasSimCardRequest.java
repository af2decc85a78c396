/*
 * Wraps one mobile number in Param, passes it through encryptParameter and stores the result with
 * setParameters; initOperation returns "111". The number is sent as given, without format checks.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class QueryHasSimCardRequest extends BaseRequest {
    public QueryHasSimCardRequest(String mobileNo) {
        Object param = new Param(mobileNo);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String initOperation() {
        return "111";
    }

    public static class Param {

        public String mobileNo;

        public Param(String mobileNo) {
            this.mobileNo = mobileNo;
        }
    }
}
