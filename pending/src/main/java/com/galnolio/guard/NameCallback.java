package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

public class NameCallback implements ExtensionModule.ModuleCallback {
    /**
     * Module this callback reports on; fixed at construction.
     */
    public final ExtensionModule module;

    public NameCallback(ExtensionModule module) {
        this.module = module;
    }

    @Override
    public String getName() {
        // The cast fails if the native call returns a non-string.
        return (String) JniLib1713263836.cL(this, 46);
    }

    @Override
    public boolean isLoaded() {
        return JniLib1713263836.cZ(this, 47);
    }

}
