/*
 * Carries three strings, a bizToken, a url and a requestId, through plain getters and setters with
 * no validation; each is null until its setter runs, and the object is Serializable.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

public class FaceVerificationEntity implements Serializable {

    private String bizToken;
    private String url;
    private String requestId;

    public String getBizToken() {
        return bizToken;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUrl() {
        return url;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
