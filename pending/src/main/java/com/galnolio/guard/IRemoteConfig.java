package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

/**
 * Default implementation, asInterface and computeId each pass their own fixed number to
 * JniLib1713263836.cL.
 */
public interface IRemoteConfig extends IdentifierCompute {

    public static abstract class RemoteConfigStub extends IdentifierCompute.BinderStub3 {

        public static IdentifierCompute getDefaultImpl() {
            return (IdentifierCompute) JniLib1713263836.cL(38);
        }

        public static class RemoteConfigProxy
                implements
                IRemoteConfig
        {

            /**
             * Static, so one value is shared by every proxy.
             */
            public static IdentifierCompute DEFAULT_IMPL;

            /**
             * Binder given at construction, returned unchanged by asBinder.
             */
            public IBinder remote;

            public RemoteConfigProxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public String computeId(String name, String key, String token)
            {
                return (String) JniLib1713263836.cL(this, name, key, token, 34);
            }

            @Override // android.os.IInterface
            public IBinder asBinder()
            {
                return remote;
            }
        }

        public static IRemoteConfig asInterface(IBinder obj) {
            return (IRemoteConfig) JniLib1713263836.cL(obj, 37);
        }
    }
}
