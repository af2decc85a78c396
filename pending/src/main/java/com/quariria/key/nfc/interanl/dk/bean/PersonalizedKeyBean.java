/*
 * Holds personalization data plus a token, which callers can replace with setToken. Gson's
 * @SerializedName binds the JSON key "walletObject" to personalizeInfo, so the Java field name
 * differs from the name on the wire.
 */
package com.quariria.key.nfc.interanl.dk.bean;

import com.google.gson.annotations.SerializedName;

public class PersonalizedKeyBean {
    @SerializedName("walletObject")
    private HWPersonalizedInfoBean personalizeInfo;  //个人化数据
    private String token;

    public HWPersonalizedInfoBean getPersonalizeInfo() {
        return personalizeInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The nested signature, confirmCode and requestBody fields are public and are not checked
     * here.
     */
    public static class HWPersonalizedInfoBean {
        public String signature;
        public int confirmCode;
        public RequestBody requestBody;

        public static class RequestBody {
            public String serialNumber;
            public String passTypeIdentifier;
            public String encryptSessionKey;
            public String encryptAppletPersonalizeFields;
        }

    }
}
