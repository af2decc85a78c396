/*
 * Connector implementation that holds a Context and a Handler tied to the main looper. register,
 * isSupported and dispatch each pass their arguments to JniLib1713263836, each under its own
 * number. DispatchTask wraps a call to dispatch as a Runnable.
 */
package com.galnolio.guard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fort.andJni.JniLib1713263836;

public class CallbackDispatcher implements Connector {
    public final Context context;
    /**
     * The handler is bound to the main looper when the object is built, so it posts to the main
     * thread whichever thread constructs the dispatcher.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CallbackDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public void register(Request2 request) {
        JniLib1713263836.cV(this, request, 214);
    }

    @Override
    public boolean isSupported() {
        return JniLib1713263836.cZ(this, 215);
    }

    public final void dispatch(Request2 request) {
        JniLib1713263836.cV(this, request, 216);
    }
}
