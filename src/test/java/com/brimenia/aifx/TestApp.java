package com.brimenia.aifx;

import com.alibaba.android.arouter.core.RouteTables;

import stubs.host.AndroidKeyStoreProvider;

/**
 * The app's own Application, with ARouter's tables registered first as the build plugin would, on a
 * device whose runtime provides the platform keystore (the AndroidKeyStore stand-in).
 */
public class TestApp extends TXCarApplication {
    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        try {
            RouteTables.loadAll();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
