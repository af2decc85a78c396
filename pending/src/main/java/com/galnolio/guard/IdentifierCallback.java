/*
 * Turns a connected IBinder into a String for BinderConnector. The String is whatever
 * JniLib1713263836.cL returns for this instance and binder, cast to String.
 */
package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

public class IdentifierCallback implements BinderConnector.BinderResolver {
    public IdentifierCallback(LocalUdidSource localUdidSource) {
    }

    @Override
    public String resolve(IBinder binder) {
        return (String) JniLib1713263836.cL(this, binder, 146);
    }
}
