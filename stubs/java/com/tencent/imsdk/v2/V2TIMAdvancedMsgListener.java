// Stand-in for the closed Tencent IM SDK (imsdk v2): only the members this app calls; no network, no messages arrive.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
