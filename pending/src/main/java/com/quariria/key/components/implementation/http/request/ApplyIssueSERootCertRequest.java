/*
 * Request for operation code 61 whose only parameter is a CSR; the constructor encrypts it through
 * encryptParameter, which yields an empty string if serialising or encrypting throws.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.SERootCertIssueBean;

public class ApplyIssueSERootCertRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "61";
    }

    public ApplyIssueSERootCertRequest(String csr) {
        SERootCertIssueBean parameterObj = new SERootCertIssueBean()
                .setCsr(csr);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
