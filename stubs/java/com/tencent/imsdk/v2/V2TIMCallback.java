// Stand-in for the closed Tencent IM SDK (imsdk v2): only the members this app calls; no network, no messages arrive.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
