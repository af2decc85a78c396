/*
 * A keyed cache that creates an instance per string key on first request, using the subclass's
 * generate(), and returns the stored instance after that.
 */
package com.quariria.key.cache2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>多例缓存
 *
 */
public abstract class MultitonCache<T> {

    /**
     * key -> 实例
     */
    private ConcurrentHashMap<String, T> multitonMap;

    public MultitonCache() {
        multitonMap = new ConcurrentHashMap<>();
    }

    protected abstract T generate();

    public T get(String key) {
        T result = multitonMap.get(key);
        if (result == null) {
            result = generate();
            multitonMap.put(key, result);
        }
        return result;
    }

    /**
     * Returns the backing map itself, so subclasses can inspect or remove entries.
     */
    protected ConcurrentHashMap<String, T> getMultitonPool() {
        return multitonMap;
    }

}
