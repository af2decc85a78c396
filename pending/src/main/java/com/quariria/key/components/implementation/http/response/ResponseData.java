/*
 * Holds the encrypted resData string of a response and decrypts it when asked.
 */
package com.quariria.key.components.implementation.http.response;

import android.text.TextUtils;

import com.quariria.key.security.CryptoUtils;

public class ResponseData {

    /**
     * resData : LxEUsGMaLbJCNs.....CNO+MKUOCh06FD/9Vd4j9m/M8lfai6
     */

    private String resData;


    /**
     * Returns "" for a null or empty resData, since TextUtils.isEmpty covers both, and otherwise
     * the decrypted text. The method is package-private so SimpleResponse can call it.
     */
    String getClearJson() {
        if (TextUtils.isEmpty(getResData())) {
            return "";
        }
        return CryptoUtils.getInstance().decrypt(getResData());
    }

    public String getResData() {
        return resData;
    }

    public void setResData(String resData) {
        this.resData = resData;
    }

}
