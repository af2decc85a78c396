/*
 * Wraps planText and brandType in Param, passes it through encryptParameter and stores it with
 * setParameters; initOperation returns "93". Both strings are sent as given, and empty or null
 * values are not rejected here.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class QuerySignDataRequest extends BaseRequest {


    public QuerySignDataRequest(String planText, String brandType) {
        Object param = new Param(planText, brandType);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String initOperation() {
        return "93";
    }

    public static class Param {
        public String planText;
        public String brandType;

        public Param(String planText, String brandType) {
            this.planText = planText;
            this.brandType = brandType;
        }
    }
}
