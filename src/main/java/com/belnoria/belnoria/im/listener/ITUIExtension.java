package com.belnoria.belnoria.im.listener;

import java.util.Map;

/**
 * 扩展字段
 */
public interface ITUIExtension {
    /**
     * Called when get extension information
     *
     * @param key   extension key
     * @param param parameter info
     * @return extension info
     */
    Map<String, Object> onGetExtensionInfo(String key, Map<String, Object> param);
}
