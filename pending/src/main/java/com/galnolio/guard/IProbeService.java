package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

/**
 * Default implementation, asInterface and both proxy queries each pass their own fixed number to
 * JniLib1713263836.
 */
public interface IProbeService
        extends
        IInterface
{

    public static abstract class ProbeStub
            extends
            Binder
            implements
            IProbeService
    {

        public static IProbeService getDefaultImpl()
        {
            IProbeService iProbeService = (IProbeService) JniLib1713263836.cL(61);
            return iProbeService;
        }

        public static class ProbeProxy implements
                IProbeService
        {

            /**
             * Static, so one value is shared by every ProbeProxy.
             */
            public static IProbeService DEFAULT_IMPL;

            public IBinder remote;

            public ProbeProxy(IBinder iBinder)
            {
                this.remote = iBinder;
            }

            public String getName()
            {
                // The cast throws ClassCastException if the native call returns a non-string.
                String string = (String) JniLib1713263836.cL(this, 59);

                return string;
            }

            @Override // android.os.IInterface
            public IBinder asBinder()
            {
                // Returns the binder given to the constructor unchanged.
                return this.remote;
            }

            public boolean isEnabled()
            {
                return JniLib1713263836.cZ(this, 60);
            }
        }

        public static IProbeService asInterface(IBinder iBinder)
        {
            IProbeService iProbeService = (IProbeService) JniLib1713263836.cL(iBinder, 62);
            return iProbeService;
        }
    }
}
