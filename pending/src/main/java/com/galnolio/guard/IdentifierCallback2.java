/*
 * Turns a connected IBinder into a String for BinderConnector. Unlike IdentifierCallback, it keeps
 * the LocalUdidProvider it was built with in a public final field that the resolving call can
 * reach through this.
 */
package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

public class IdentifierCallback2 implements BinderConnector.BinderResolver {
    public final LocalUdidProvider provider;

    public IdentifierCallback2(LocalUdidProvider localUdidProvider) {
        this.provider = localUdidProvider;
    }

    @Override
    public String resolve(IBinder binder) {
        return (String) JniLib1713263836.cL(this, binder, 159);
    }
}
