/*
 * Binder interface in the AIDL stub-and-proxy shape with no methods of its own. BinderProxy2 adds
 * readStatus, which returns a string, and setEnabledFlag, which takes and returns a boolean, so
 * both are reachable only through the proxy type. The static helpers return what
 * JniLib1713263836.cL yields, cast to IdentifierService2.
 */
package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

public interface IdentifierService2 extends IInterface {

    public static abstract class BinderStub2 extends Binder implements IdentifierService2 {

        public static class BinderProxy2 implements IdentifierService2 {
            public static IdentifierService2 sDefaultImpl2;
            public IBinder remoteBinder2;

            public BinderProxy2(IBinder binder) {
                this.remoteBinder2 = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remoteBinder2;
            }

            public String readStatus() {
                return (String) JniLib1713263836.cL(this, 149);
            }

            /**
             * The boolean result comes straight from JniLib1713263836.cZ; the shown code gives
             * true and false no further meaning.
             */
            public boolean setEnabledFlag(boolean flag) {
                return JniLib1713263836.cZ(this, flag, 150);
            }
        }

        public static IdentifierService2 asInterface2(IBinder binder) {
            return (IdentifierService2) JniLib1713263836.cL(binder, 152);
        }

        public static IdentifierService2 getDefault2() {
            return (IdentifierService2) JniLib1713263836.cL(151);
        }
    }
}
