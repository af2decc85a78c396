package com.galnolio.guard;

import android.content.Context;
import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

public class ProxySignatureHasher extends SignatureHasher {
    public final Context originalContext;

    public ProxySignatureHasher(Context context) {
        super(context);
        // Keeps the context as passed, while the superclass stores its application context.
        this.originalContext = context;
    }

    @Override
    public String queryService(IBinder delegate, String name, String key) {
        return (String) JniLib1713263836.cL(this, delegate, name, key, 82);
    }

    @Override
    public void register(ResultCallback callback) {
        JniLib1713263836.cV(this, callback, 83);
    }

    @Override
    public boolean isSupported() {
        return JniLib1713263836.cZ(this, 84);
    }
}
