// Stand-in for the closed Tencent IM SDK (imsdk v2): only the members this app calls; no network, no messages arrive.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private V2TIMOfflinePushInfo offlinePushInfo;

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }
}
