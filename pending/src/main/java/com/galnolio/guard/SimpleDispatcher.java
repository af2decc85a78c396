/*
 * Connector that keeps only a Context. register and isSupported pass it with their arguments to
 * JniLib1713263836 under their own numbers. Unlike CallbackDispatcher, it has no main-thread
 * Handler and no dispatch method.
 */
package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

public class SimpleDispatcher implements Connector {
    public final Context context;

    public SimpleDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public void register(Request2 request) {
        JniLib1713263836.cV(this, request, 234);
    }

    @Override
    public boolean isSupported() {
        return JniLib1713263836.cZ(this, 235);
    }
}
