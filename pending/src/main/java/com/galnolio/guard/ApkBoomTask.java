package com.galnolio.guard;

import java.lang.reflect.Method;

/**
 * 通过反射调用 com.bangcle.safecontainer.Utils.boomApk，失败时忽略
 */
public final class ApkBoomTask
        implements
        Runnable
{
    @Override
    public void run()
    {
        // Any exception from lookup or invocation is swallowed, so run returns normally when the
        // class or method is absent.
        try {
            Class clz = Class.forName("com.bangcle.safecontainer.Utils");
            Method boomApk = clz.getMethod("boomApk", new Class[0]);
            boomApk.invoke(null, new Object[0]);
        } catch (Exception localException) {
        }
    }
}
