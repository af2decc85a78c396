/*
 * Wraps vin and the paging values in Param, passes it through encryptParameter and stores it with
 * setParameters; initOperation returns "87".
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class GetCardKeyListRequest extends BaseRequest {
    /**
     * pageNo, pageSize and pageFlag are copied as given with no range check, so zero or negative
     * values reach the request unchanged.
     */
    public GetCardKeyListRequest(String vin, int pageNo, int pageSize, boolean pageFlag) {
        Object param = new Param(vin, pageNo, pageSize, pageFlag);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String encryptParameter(Object info) {
        return super.encryptParameter(info);
    }

    @Override
    protected String initOperation() {
        return "87";
    }

    public static class Param {
        public String vin;
        public int pageNo ;
        public int pageSize;
        public boolean pageFlag;
        public Param(String vin, int pageNo, int pageSize, boolean pageFlag) {
            this.vin = vin;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.pageFlag = pageFlag;
        }
    }
}
