/*
 * Runs on its own thread to start one reflected detection call. It passes in a CheckCallback bound
 * to this runnable, so the verdict lands in the shared results array and the owner's lock is
 * notified.
 */
package com.quariria.key.check.task;

import android.content.Context;

import com.guard.core.reflect.ReflectHelper;
import com.guard.core.reflect.detect.DetectionService;

@SuppressWarnings("unchecked")
final class CheckRunnable implements Runnable {
    final EnvironmentCheckTask owner;
    private Context context;
    final boolean[] results;

    CheckRunnable(EnvironmentCheckTask owner, Context context, boolean[] result) {
        this.owner = owner;
        this.context = context;
        this.results = result;
    }

    @Override
    public void run() {
        try {
            try {

                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(407, (char) 15798, 19);
                mCheckCrackerUtil.getMethod("O00000o", Context.class, DetectionService.ResultListener.class)
                        .invoke(null, context, new CheckCallback(this));

            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so the cause is rethrown when present to surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unwrapped; the caller's throw only satisfies flow
        // analysis.
        throw (T) thrown;
    }
}
