package com.galnolio.guard;

import com.fort.andJni.JniLib1713263836;

public class StoredNameCallback implements ExtensionModule.ModuleCallback {
    public final ExtensionModule module;
    public String storedName;

    public StoredNameCallback(ExtensionModule module) {
        this.module = module;
        this.storedName = null;
    }

    @Override
    public String getName() {
        // Returns null until storedName is assigned, since the constructor sets it to null.
        return this.storedName;
    }

    @Override
    public boolean isLoaded() {
        return JniLib1713263836.cZ(this, 48);
    }
}
