package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

/**
 * Holds a ProxySignatureHasher; resolve passes itself and the binder to JniLib1713263836.cL.
 */
public class HashCallback implements ServiceBinder.BinderResolver {
    public final ProxySignatureHasher hasher;

    public HashCallback(ProxySignatureHasher hasher) {
        this.hasher = hasher;
    }

    @Override
    public String resolve(IBinder binder) {
        return (String) JniLib1713263836.cL(this, binder, 78);
    }
}
