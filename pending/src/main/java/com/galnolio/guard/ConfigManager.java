package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

public class ConfigManager {
    public static ConfigManager instance;

    public String token;

    /**
     * Synchronized, so concurrent callers run the native lookup one at a time.
     */
    public static synchronized ConfigManager getInstance() {
        return (ConfigManager) JniLib1713263836.cL(42);
    }
}
