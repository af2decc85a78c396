/*
 * Request with operation code "04", supplied through the initOperation override. Its parameters
 * are the VIN wrapped in a VinBean and passed through BaseRequest's encryptParameter, and Gson
 * also serializes the inherited fields.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.request.bean.VinBean;

public class StateCheckRequest extends BaseRequest {

    public StateCheckRequest(String vin) {
        setParameters(encryptParameter(new VinBean(vin)));
    }

    @Override
    protected String initOperation() {
        return "04";
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
