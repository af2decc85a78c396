/*
 * Response whose data holds encrypted resData. getClearJson decrypts it and turns a missing data
 * object or an empty result into an empty string.
 */
package com.quariria.key.components.implementation.http.response;

import android.text.TextUtils;

public class SimpleResponse extends BaseResponse {

    /**
     * data : {"resData":"LxEUsGMaLbJCNs.....CNO+MKUOCh06FD/9Vd4j9m/M8lfai6"}
     */

    private ResponseData data;

    /**
     * Never returns null: a null data gives "", and a null or empty decrypted value also gives "".
     */
    public String getClearJson() {
        if (getData() == null) {
            return "";
        }
        String clearStr = getData().getClearJson();
        if (TextUtils.isEmpty(clearStr)) {
            return "";
        }

        return clearStr;
    }

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }


}
