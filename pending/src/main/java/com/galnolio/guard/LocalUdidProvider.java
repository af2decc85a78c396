/*
 * IdProvider whose support check and listener registration are answered by JniLib1713263836. It
 * stores an application-level context, so the provider does not keep a shorter-lived context such
 * as an Activity.
 */
package com.galnolio.guard;

import android.app.Application;
import android.content.Context;

import com.fort.andJni.JniLib1713263836;

public class LocalUdidProvider implements IdProvider {
    public final Context appContext;

    public LocalUdidProvider(Context context) {
        this.appContext = context instanceof Application ? context : context.getApplicationContext();
    }

    @Override
    public boolean isSupported() {
        return JniLib1713263836.cZ(this, 161);
    }

    @Override
    public void register(Listener listener) {
        JniLib1713263836.cV(this, listener, 160);
    }
}
