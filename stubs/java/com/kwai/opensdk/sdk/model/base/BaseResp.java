// Stand-in for the closed Kuaishou (Kwai) open SDK: only the members this app calls; no network, no Kwai app.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public String sessionId;
    public String transaction;
    public int errorCode;
    public String errorMsg;

    public BaseResp(BaseReq req, int errorCode, String errorMsg) {
        this.sessionId = req.sessionId;
        this.transaction = req.transaction;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == 1;
    }
}
