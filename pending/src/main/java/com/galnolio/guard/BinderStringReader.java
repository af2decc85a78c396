/*
 * Implements ServiceBinder.IdReader by passing itself and the binder to JniLib1713263836 and
 * casting what comes back to String. The dispatcher argument is not kept.
 */
package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

public class BinderStringReader implements ServiceBinder.IdReader {
    public BinderStringReader(SimpleDispatcher dispatcher) {
    }

    @Override
    public String resolve(IBinder binder) {
        return (String) JniLib1713263836.cL(this, binder, 233);
    }
}
