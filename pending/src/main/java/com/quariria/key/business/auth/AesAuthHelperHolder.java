/*
 * Lazily creates one process-wide holder and supplies a fresh AesAuthHelper whenever MultitonCache
 * asks generate() for one.
 */
package com.quariria.key.business.auth;

import com.quariria.key.cache2.MultitonCache;

public class AesAuthHelperHolder extends MultitonCache {

    public static AesAuthHelperHolder getInstance() {
        if (instance == null) {
            synchronized (AesAuthHelperHolder.class) {
                if (instance == null) {
                    instance = new AesAuthHelperHolder();
                }
            }
        }
        return instance;
    }

    @Override
    protected Object generate() {
        return new AesAuthHelper();
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed holder
     * to other threads.
     */
    private static volatile AesAuthHelperHolder instance;

    private AesAuthHelperHolder() {
    }
}
