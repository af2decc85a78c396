/*
 * Request for operation code 36 whose parameters stay null until setVin is called.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.request.bean.VinBean;
import com.quariria.key.crypto.CryptoUtils;

public class ApprovedKeyListRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "36";
    }

    public void setVin(String vin) {
        // Serialises with a default Gson, which escapes HTML characters unlike encryptParameter,
        // then encrypts the result; exceptions are not caught here.
        Gson gson = new Gson();
        setParameters(CryptoUtils.getInstance().encrypt(gson.toJson(new VinBean(vin))));
    }

    public ApprovedKeyListRequest() {
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
