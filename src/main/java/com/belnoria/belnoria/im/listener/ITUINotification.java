package com.belnoria.belnoria.im.listener;

import java.util.Map;

/**
 * 消息通知接口
 */
public interface ITUINotification {
    /**
     * Called when get notify event
     *
     * @param key      key
     * @param subKey   subKey
     * @param extraMap extraMap
     */
    void onNotifyEvent(String key, String subKey, Map<String, Object> extraMap);
}
