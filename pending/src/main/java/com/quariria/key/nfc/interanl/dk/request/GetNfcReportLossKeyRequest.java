/*
 * Wraps a single cardNo in Param, passes it through encryptParameter and stores the result;
 * initOperation returns "88". Apart from that value it matches GetCancelReportLossNfcKeyRequest,
 * so the two requests can be told apart only by it.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

/**
 * @说明：挂失钥匙
 */
public class GetNfcReportLossKeyRequest extends BaseRequest {
    public GetNfcReportLossKeyRequest(String cardNo) {
        Object param = new Param(cardNo);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String encryptParameter(Object info) {
        return super.encryptParameter(info);
    }

    @Override
    protected String initOperation() {
        return "88";
    }

    public static class Param {

        public String cardNo;

        public Param(String cardNo) {
            this.cardNo = cardNo;

        }
    }
}
