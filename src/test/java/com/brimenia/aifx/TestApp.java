package com.brimenia.aifx;

import com.alibaba.android.arouter.core.RouteTables;

/**
 * The app's own Application, with ARouter's tables registered first as the build plugin would.
 */
public class TestApp extends TXCarApplication {
    @Override
    public void onCreate() {
        try {
            RouteTables.loadAll();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
