/*
 * Creates IBlockLayout instances by reflection. For a requested type it loads a class whose name
 * is the type's name plus "$LayoutFactory" and invokes that class's static create(Class) method,
 * passing the requested type. If no such class exists, the search recurses through the type's
 * interfaces and then its superclass. Found methods are cached in a HashMap keyed by the requested
 * type, so repeated calls skip the class loading.
 */
package com.tencent.cloud.iov.block;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"TryWithIdenticalCatches", "unchecked"})
public class AnnotationBlockFactory implements IBlockLayoutFactory {

    // Keyed by the requested type, not by the type where the factory was found, so two subtypes
    // that resolve to the same parent factory each get their own entry.
    private Map<Class<?>, Method> mCachedFactoryMethods = new HashMap<>();

    @Override
    public <T> IBlockLayout<T> create(Class<? extends T> inflateType) {
        Method method = mCachedFactoryMethods.get(inflateType);
        // Failed lookups are not cached, so a type without a factory repeats the full search on
        // every call.
        if (method == null) {
            method = getGeneratedFactoryMethod(inflateType);
            if (method != null) {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                mCachedFactoryMethods.put(inflateType, method);
            }
        }

        if (method == null) {
            // Reached only when neither the type nor any of its interfaces or superclasses has a
            // generated factory class.
            throw new IllegalStateException("Missing BlockLayout for " + inflateType +
                    ": is @Block annotation missed?");
        }

        try {
            // The null receiver means create must be static; reflection failures are rethrown as
            // unchecked RuntimeExceptions.
            return (IBlockLayout<T>) method.invoke(null, inflateType);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static final String CLASS_NAME_POSTFIX = "$LayoutFactory";

    private static final String METHOD_NAME = "create";

    @SuppressWarnings("rawtypes")
    private Method getGeneratedFactoryMethod(Class cls) {
        try {
            // For example, a type a.b.Card maps to a.b.Card$LayoutFactory, which is the binary
            // name of a nested class LayoutFactory inside Card.
            String generatedFactoryName = cls.getName() + CLASS_NAME_POSTFIX;
            Class generatedFactoryCls = Class.forName(generatedFactoryName);
            return generatedFactoryCls.getDeclaredMethod(METHOD_NAME, Class.class);
        } catch (ClassNotFoundException e) {
            // Not found any method;
            // 1.digging for IBlockLayout<T> interface
            Class[] interfaces = cls.getInterfaces();
            // Interfaces are searched depth-first in declared order before the superclass, so the
            // first match among the interfaces wins.
            if (interfaces != null && interfaces.length > 0) {
                for (Class itf : interfaces) {
                    Method method = getGeneratedFactoryMethod(itf);
                    if (method != null) {
                        return method;
                    }
                }
            }
            // 2.digging for parent class have been annotated with @Block

            Class superCls = cls.getSuperclass();
            // The superclass chain ends at Object, whose getSuperclass returns null, which stops
            // the recursion.
            if (superCls != null) {
                Method method = getGeneratedFactoryMethod(superCls);
                if (method != null) {
                    return method;
                }
            }
        } catch (NoSuchMethodException e) {
            // If the class exists but lacks create(Class), this is a hard failure and no fallback
            // search is tried.
            throw new RuntimeException(e);
        }

        return null;
    }
}
