// Stand-in for the closed Tencent IM SDK (imsdk v2): only the members this app calls; no network, no messages arrive.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 只保存登记的消息监听；没有连接，所以不会有新消息。 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public List<V2TIMAdvancedMsgListener> getAdvancedMsgListeners() {
        return listeners;
    }
}
