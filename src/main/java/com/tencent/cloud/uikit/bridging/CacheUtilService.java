/*
 * ARouter provider contract for putting, reading and removing string cache entries by key.
 */
package com.tencent.cloud.uikit.bridging;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CacheUtilService extends IProvider {

    void putStringCache(String key, String value);

    String getStringCache(String key);

    void removeCache(String key);

}
