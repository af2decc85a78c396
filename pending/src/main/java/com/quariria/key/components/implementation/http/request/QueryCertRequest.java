/*
 * Builds a request with operation code "65" from a list of certificate serial numbers. It wraps
 * them in a SerialNumbersBean, passes it through the inherited encryptParameter, and stores the
 * result with setParameters; toString serializes the object with Gson.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.SerialNumbersBean;

import java.util.ArrayList;

/**
 * 功能描述：
 * Request:查询证书Ticket
 *
 */
public class QueryCertRequest extends BaseRequest {

    /**
     * 根据证书序列号查询
     *
     * @param serialNumbers
     */
    public QueryCertRequest(ArrayList<String> serialNumbers) {
        setParameters(encryptParameter(new SerialNumbersBean().setSerialNumbers(serialNumbers)));
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    protected String initOperation() {
        return "65";
    }
}
