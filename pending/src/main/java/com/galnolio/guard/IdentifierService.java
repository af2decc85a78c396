/*
 * Binder interface in the AIDL stub-and-proxy shape whose own type declares no methods. Its one
 * call, queryValue, exists only on BinderProxy, so callers must hold a BinderProxy rather than an
 * IdentifierService to use it. The proxy wraps a remote IBinder. asInterface and getDefault return
 * what JniLib1713263836.cL yields, cast to IdentifierService.
 */
package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

public interface IdentifierService extends IInterface {

    public static abstract class BinderStub extends Binder implements IdentifierService {

        public static class BinderProxy implements IdentifierService {
            public static IdentifierService sDefaultImpl;
            public IBinder remoteBinder;

            public BinderProxy(IBinder binder) {
                this.remoteBinder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remoteBinder;
            }

            public String queryValue(String value) {
                return (String) JniLib1713263836.cL(this, value, 138);
            }
        }

        public static IdentifierService asInterface(IBinder binder) {
            return (IdentifierService) JniLib1713263836.cL(binder, 140);
        }

        public static IdentifierService getDefault() {
            return (IdentifierService) JniLib1713263836.cL(139);
        }
    }
}
