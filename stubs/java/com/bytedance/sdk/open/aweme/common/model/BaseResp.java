// Stand-in for the closed Douyin (ByteDance) open SDK: only the members this app calls; no network, no Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public static final int TYPE_AUTH_REQUEST = 1;
    public static final int TYPE_AUTH_RESPONSE = 2;
    public static final int TYPE_SHARE_REQUEST = 3;
    public static final int TYPE_SHARE_RESPONSE = 4;
    public static final int TYPE_CONTACT_RESPONSE = 6;
    public static final int TYPE_RECORD_RESPONSE = 8;
    public static final int ERROR_OK = 0;
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;
    public String state;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == ERROR_OK;
    }

    public boolean isCancel() {
        return errorCode == ERROR_CANCEL;
    }
}
