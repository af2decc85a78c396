/*
 * Wraps an IBinder as an IRemoteService. asBinder returns the wrapped binder directly, while
 * readString and checkFlag pass the proxy to JniLib1713263836.
 */
package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

public class ServiceProxy implements IRemoteService {
    /**
     * The field is public and not final, so asBinder returns whatever value it holds at call time.
     */
    public IBinder binder;

    public ServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    public String readString() {
        return (String) JniLib1713263836.cL(this, 225);
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public boolean checkFlag() {
        return JniLib1713263836.cZ(this, 226);
    }
}
