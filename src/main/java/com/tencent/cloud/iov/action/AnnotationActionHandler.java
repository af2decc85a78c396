/*
 * Dispatches an action to static dispatch methods of companion classes named after the target's
 * class, its interfaces and its superclasses. The first call for a class walks that hierarchy once
 * and caches what it finds. Dispatchers are tried in the order found (the class first, then its
 * interfaces, then its superclass), and the first that returns true ends the call; if none does,
 * or none exists, IllegalStateException is thrown.
 */
package com.tencent.cloud.iov.action;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnotationActionHandler implements IActionHandler {

    private static final String CLASS_NAME_POSTFIX = "$ActionDispatcher";
    private static final String METHOD_NAME = "dispatch";

    /**
     * Keyed by runtime class; a class with no dispatchers maps to an empty list, so it fails at
     * once without rescanning.
     */
    private Map<Class<?>, List<Method>> mCachedDispatchMethods = new HashMap<Class<?>, List<Method>>();

    @Override
    public boolean handleAction(Object target, String actionId, Object... params) {
        Class<?> proxyClass = target.getClass();
        try {
            List<Method> methods = mCachedDispatchMethods.get(proxyClass);
            if (methods == null) {
                long startMS = System.currentTimeMillis();
                methods = new ArrayList<Method>();
                collectGeneratedDispatchMethods(proxyClass, methods);
                long usedTimeMS = System.currentTimeMillis() - startMS;
                mCachedDispatchMethods.put(proxyClass, methods);
            }
            if (!methods.isEmpty()) {
                boolean result = false;
                for (Method m : methods) {
                    // Static method, so the receiver is null; the dispatcher must return a
                    // boolean.
                    result = (Boolean) m.invoke(null, target, actionId, params);
                    if (result) {
                        return result;
                    }
                }
                throw new IllegalStateException("No action is defined for " + target + " with actionId[" + actionId + "]");
            } else {
                throw new IllegalStateException("Missing @Action annotation for " + target + " with actionId[" + actionId + "]");
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private void collectGeneratedDispatchMethods(Class<?> proxyClass, List<Method> methods) {
        // For class a.b.Car this looks up a.b.Car$ActionDispatcher.
        String dispatchClsName = proxyClass.getName() + CLASS_NAME_POSTFIX;
        try {
            Class<?> dispatchCls = Class.forName(dispatchClsName);
            // Its first parameter type must be exactly the class being examined, so a superclass's
            // dispatcher takes that superclass.
            Method dispatchMethod = dispatchCls.getDeclaredMethod(METHOD_NAME, proxyClass, String.class, Object[].class);
            if (dispatchMethod != null) {
                if (!dispatchMethod.isAccessible()) {
                    dispatchMethod.setAccessible(true);
                }
                methods.add(dispatchMethod);
            }
        } catch (ClassNotFoundException e) {
            // ignored
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } finally {
            // Runs even when no companion class exists or the method lookup throws, so ancestors
            // are still searched.
            collectSuperGeneratedMethods(proxyClass, methods);
        }
    }

    private void collectSuperGeneratedMethods(Class<?> proxyClass, List<Method> methods) {
        Class<?>[] proxyIntfs = proxyClass.getInterfaces();
        if (proxyIntfs != null && proxyIntfs.length > 0) {
            // Only directly declared interfaces are returned; an interface reachable by several
            // paths is visited, and its dispatcher added, once per path.
            for (Class<?> proxyIntf : proxyIntfs) {
                collectGeneratedDispatchMethods(proxyIntf, methods);
            }
        }
        Class<?> superCls = proxyClass.getSuperclass();
        if (superCls != null) {
            collectGeneratedDispatchMethods(superCls, methods);
        }
    }
}
