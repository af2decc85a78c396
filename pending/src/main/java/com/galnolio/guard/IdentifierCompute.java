/*
 * Binder interface with a single call, computeId, which takes three strings and returns a string.
 * It follows the Android AIDL stub-and-proxy shape. The abstract BinderStub3 serves as the Binder
 * side, and the nested BinderProxy3 wraps a remote IBinder for callers. The static helpers
 * asInterface3 and getDefault3 return what JniLib1713263836.cL yields, cast to IdentifierCompute.
 */
package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

public interface IdentifierCompute extends IInterface {
    String computeId(String first, String second, String third);

    public static abstract class BinderStub3 extends Binder implements IdentifierCompute {

        public static class BinderProxy3 implements IdentifierCompute {
            public static IdentifierCompute sDefaultImpl3;
            /**
             * Assigned once in the constructor; asBinder returns this same reference.
             */
            public IBinder remoteBinder3;

            public BinderProxy3(IBinder binder) {
                this.remoteBinder3 = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remoteBinder3;
            }

            @Override
            public String computeId(String first, String second, String third) {
                // The result is cast to String, so a non-String return throws ClassCastException
                // here.
                return (String) JniLib1713263836.cL(this, first, second, third, 162);
            }
        }

        public static IdentifierCompute asInterface3(IBinder binder) {
            return (IdentifierCompute) JniLib1713263836.cL(binder, 36);
        }

        public static IdentifierCompute getDefault3() {
            return (IdentifierCompute) JniLib1713263836.cL(35);
        }
    }
}
