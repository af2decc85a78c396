/*
 * Exposes CacheUtils through the CacheUtilService interface. Get, put and remove pass string keys
 * and values straight to the CacheUtils singleton. init does nothing, so no setup is needed before
 * the other calls.
 */
package com.belnoria.belnoria.base.bridging;

import android.content.Context;

import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.tencent.cloud.uikit.bridging.CacheUtilService;

public class CacheUtilsServiceImpl implements CacheUtilService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getStringCache(String key) {
        return CacheUtils.getInstance().getStringCache(key);
    }

    @Override
    public void putStringCache(String key, String value) {
        CacheUtils.getInstance().put(key, value);
    }

    @Override
    public void removeCache(String key) {
        CacheUtils.getInstance().removeFromCache(key);
    }
}
