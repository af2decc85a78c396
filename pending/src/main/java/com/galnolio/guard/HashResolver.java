package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

/**
 * Resolver for signature hash.
 */
public class HashResolver implements ServiceBinder.BinderResolver {

    /**
     * Hasher fixed at construction; resolve passes this resolver and the binder to
     * JniLib1713263836.cL.
     */
    public final SignatureHasher hasher;

    public HashResolver(SignatureHasher hasher) {
        this.hasher = hasher;
    }

    @Override
    public String resolve(IBinder service) {
        return (String) JniLib1713263836.cL(this, service, 92);
    }
}
