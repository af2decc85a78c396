/*
 * Wraps a single cardNo in Param, passes it through encryptParameter and sets the result as the
 * parameters; initOperation returns "89". It mirrors GetNfcReportLossKeyRequest, which differs
 * only in returning "88".
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

/**
 * @说明：取消挂失钥匙
 */
public class GetCancelReportLossNfcKeyRequest extends BaseRequest {
    public GetCancelReportLossNfcKeyRequest(String cardNo) {
        Object param = new Param(cardNo);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String encryptParameter(Object info) {
        return super.encryptParameter(info);
    }

    @Override
    protected String initOperation() {
        return "89";
    }

    public static class Param {

        public String cardNo;

        public Param(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
