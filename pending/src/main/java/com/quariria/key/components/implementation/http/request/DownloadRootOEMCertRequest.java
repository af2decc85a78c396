/*
 * Request for operation code 60; until setCertTypes encrypts the list of certificate types,
 * parameters stays null and Gson leaves it out of the toString JSON.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.CertTypesBean;

import java.util.ArrayList;

public class DownloadRootOEMCertRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "60";
    }

    public void setCertTypes(ArrayList<Integer> certTypes) {
        CertTypesBean parameterObj = new CertTypesBean().setCertTypes(certTypes);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
