package com.galnolio.guard;

import android.content.res.AssetManager;

import com.fort.andJni.JniLib1713263836;

import java.util.List;

public class DexLoader {
    /**
     * Loaded from file in assets.
     */
    public Loadable loadDexWithAssets(String moduleName, List<String> loadables, String basePath, String psbName, AssetManager assets, String dexName) {
        // Both loaders cast the native result to Loadable; any other type throws
        // ClassCastException.
        return (Loadable) JniLib1713263836.cL(this, moduleName, loadables, basePath, psbName, assets, dexName, 85);
    }

    /**
     * Loaded from file in path.
     */
    public Loadable loadDexWithPaths(String moduleName, List<String> loadables, String basePath, String psbName, String ciphertext, String key) {
        // Takes ciphertext and key in place of an AssetManager and asset name.
        return (Loadable) JniLib1713263836.cL(this, moduleName, loadables, basePath, psbName, ciphertext, key, 86);
    }
}
