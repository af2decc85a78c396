/*
 * Resolves an action id to a public @Action method on the target's class by reflection, caches
 * each match, and invokes it; any failure in lookup or the call yields false.
 */
package com.tencent.cloud.iov.action;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;

/**
 * 新型事件处理机制，不再通过生成静态类的方式，而是通过反射查找 @Action 注解的方法。
 *
 */

public class NewAnnotationActionHandler implements IActionHandler {

    /**
     * Keyed by target class name and actionId, so each target class resolves its own method;
     * misses are not stored.
     */
    private Map<String, Method> mCachedDispatchMethods = new Hashtable<String, Method>();

    @Override
    public boolean handleAction(Object target, String actionId, Object... params) {
        // A null target throws here, before the catch.
        Class<?> proxyClass = target.getClass();
        try {
            Method method = null;
            // For class a.b.Car and id open the key is a.b.Car#open.
            String cacheKey = proxyClass.getName() + "#" + actionId;
            if (mCachedDispatchMethods.containsKey(cacheKey)) {
                method = mCachedDispatchMethods.get(cacheKey);
            } else {
                if (proxyClass != null) {
                    // getMethods covers inherited public methods in no fixed order, so if two
                    // methods share one id, either may win.
                    Method[] m = proxyClass.getMethods();
                    if (m.length != 0) {
                        for (int i = 0; i < m.length; i++) {
                            method = m[i];
                            if (method.isAnnotationPresent(Action.class)) {
                                Action action = (Action) method.getAnnotation(Action.class);
                                if (action != null && actionId.equals(action.value())) {
                                    mCachedDispatchMethods.put(cacheKey, method);
                                    break;
                                }
                            }
                            // Cleared after each non-match so that a full scan without a match
                            // leaves method null.
                            method = null;
                        }
                    }
                }
            }
            if (method != null) {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // The method receives the target again, the id and the params array, and must
                // return a boolean.
                boolean result = (Boolean) method.invoke(target, target, actionId, params);
                if (result) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
