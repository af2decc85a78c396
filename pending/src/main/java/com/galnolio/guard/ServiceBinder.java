package com.galnolio.guard;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

public class ServiceBinder implements ServiceConnection {
    public final Context context;
    /**
     * Stored as given; may be null if the caller passes null.
     */
    public final ResultCallback listener;
    public final BinderResolver resolver;

    public ServiceBinder(Context context, ResultCallback callback, BinderResolver resolver) {
        // Keeps an application context so the binding does not hold an activity; an Application is
        // stored directly.
        this.context = !(context instanceof Application) ? context.getApplicationContext() : context;
        this.listener = callback;
        this.resolver = resolver;
    }

    public static void bindService(Context context, Intent intent, ResultCallback callback, BinderResolver resolver) {
        JniLib1713263836.cV(context, intent, callback, resolver, 58);
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName name, IBinder service) {
        JniLib1713263836.cV(this, name, service, 56);
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName name) {
        JniLib1713263836.cV(this, name, 57);
    }

    /**
     * Turns the binder of a connected service into a string result.
     */
    @FunctionalInterface
    public interface BinderResolver {
        String resolve(IBinder iBinder);
    }
}
