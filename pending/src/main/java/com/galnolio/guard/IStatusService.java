package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

/**
 * The stub's default implementation and asInterface both come from JniLib1713263836.cL calls.
 */
public interface IStatusService extends IInterface {

    public static abstract class StatusStub extends Binder implements IStatusService {

        public static IStatusService getDefaultImpl() {
            return (IStatusService) JniLib1713263836.cL(44);
        }

        public static class StatusProxy
                implements
                IStatusService
        {

            /**
             * Static, so one value is shared by every StatusProxy.
             */
            public static IStatusService DEFAULT_IMPL;

            /**
             * Returned as is by asBinder.
             */
            public IBinder remote;

            public StatusProxy(IBinder remote)
            {
                this.remote = remote;
            }

            public String getStatus()
            {
                // The cast throws ClassCastException if the native call returns a non-string.
                String string = (String) JniLib1713263836.cL(this, 43);
                return string;
            }

            @Override // android.os.IInterface
            public IBinder asBinder()
            {
                return remote;
            }
        }

        public static IStatusService asInterface(IBinder obj) {
            return (IStatusService) JniLib1713263836.cL(obj, 45);
        }
    }
}
