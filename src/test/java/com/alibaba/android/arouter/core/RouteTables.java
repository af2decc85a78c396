package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;

/**
 * Does what ARouter's build plugin does on a device: registers every route table on the class
 * path, since its dex scan finds nothing under Robolectric. Runs before ARouter.init.
 */
public final class RouteTables {
    private static final String PKG = "com/alibaba/android/arouter/routes";

    public static void loadAll() throws Exception {
        // Robolectric gives every test a new Application: ARouter must init again with it.
        for (Class<?> c : new Class<?>[]{com.alibaba.android.arouter.launcher.ARouter.class,
                Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            java.lang.reflect.Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Enumeration<URL> dirs = RouteTables.class.getClassLoader().getResources(PKG);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) continue;
            for (String f : new File(url.toURI()).list()) {
                if (!f.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) continue;
                String name = PKG.replace('/', '.') + "." + f.substring(0, f.length() - 6);
                Object table = Class.forName(name).getConstructor().newInstance();
                if (f.startsWith("ARouter$$Root$$")) ((IRouteRoot) table).loadInto(Warehouse.groupsIndex);
                else if (f.startsWith("ARouter$$Providers$$")) ((IProviderGroup) table).loadInto(Warehouse.providersIndex);
                else if (f.startsWith("ARouter$$Interceptors$$")) ((IInterceptorGroup) table).loadInto(Warehouse.interceptorsIndex);
            }
        }
    }
}
