/*
 * Request for operation code 14 that identifies a shared key by keyId; the constructor stores the
 * encrypted SharedKpreBean, or an empty string if encryption throws.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.SharedKpreBean;

public class DownloadSharedKeyKpreRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "14";
    }

    public DownloadSharedKeyKpreRequest(String keyId) {
        SharedKpreBean parameterObj = new SharedKpreBean()
                .setKeyId(keyId);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
