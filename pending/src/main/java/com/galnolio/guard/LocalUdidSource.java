/*
 * IdProvider whose support check and listener registration are answered by JniLib1713263836.
 * Unlike LocalUdidProvider, it stores the context exactly as passed, without switching to the
 * application context.
 */
package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

public class LocalUdidSource implements IdProvider {
    public final Context appContext;

    public LocalUdidSource(Context context) {
        this.appContext = context;
    }

    @Override
    public boolean isSupported() {
        return JniLib1713263836.cZ(this, 148);
    }

    @Override
    public void register(Listener listener) {
        JniLib1713263836.cV(this, listener, 147);
    }
}
