/*
 * Runs a fixed sequence of reflected checks on a background thread and stops at the first failure.
 * Each reflected call gets the token 1 and passes only if it returns 1; one step instead starts a
 * CheckRunnable thread and waits on the lock field until CheckCallback fires. The outcome travels
 * as an (index, code) progress pair, where code 0 means every step passed. A pass chains into
 * RootCheckTask; a failure goes to the listener or is thrown.
 */
package com.quariria.key.check.task;

import android.content.Context;
import android.os.AsyncTask;

import com.guard.core.reflect.ReflectHelper;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.check.CheckMessages;
import com.quariria.key.check.SecurityChecker;

import java.lang.ref.WeakReference;

@SuppressWarnings("unchecked")
final class EnvironmentCheckTask extends AsyncTask<Void, Integer, Boolean> {
    /**
     * Monitor shared with CheckRunnable and CheckCallback through the owner reference;
     * runCheckAndWait waits on it and the callback notifies it.
     */
    final Object lock = new Object();
    private SecurityChecker.CheckListener listener;
    private WeakReference<Context> contextRef;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            Context context;
            // The context is held weakly, so if it has been collected the task falls back to the
            // context from InitBusiness and then to the application context from RuntimeCache.
            if (contextRef.get() == null) {
                context = InitBusiness.getContext();
                if (context == null) {
                    RuntimeCache.getInstance();
                    context = RuntimeCache.getAppContext();
                }
            } else {
                context = contextRef.get();
            }

            int result;
            try {

                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(305, (char) 0, 24);
                result = (int) mCheckCrackerUtil.getMethod("O00000oO", Context.class, int.class).invoke(null, context, 1);


            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }


            // Every step ends the same way: a result that differs from the token publishes its
            // (index, code) pair and returns at once, so later steps never run. Here index 1 maps
            // to code 1.
            if (result != 1) {
                publishProgress(1, 1);
                return true;
            }
            // Runs only when SDKConfigManager reports this check as enabled; otherwise the
            // sequence goes straight to the next reflected call.
            if (SDKConfigManager.isDebuggingCheck()) {


                try {

                    Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(305, (char) 0, 24);
                    result = (int) mCheckCrackerUtil.getMethod("O00000o0", int.class).invoke(null, 1);

                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }

                if (result != 1) {
                    publishProgress(3, 2);
                    return true;
                }
            }


            try {

                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(305, (char) 0, 24);
                result = (int) mCheckCrackerUtil.getMethod("O00000o0", Context.class, int.class).invoke(null, context, 1);

            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            if (result != 1) {
                publishProgress(4, 3);
                return true;
            }
            try {

                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(329, (char) 22659, 25);
                result = (int) mCheckCrackerUtil.getMethod("O00000o0", Context.class, int.class).invoke(null, context, 1);


            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            if (result != 1) {
                publishProgress(5, 4);
                return true;
            }


            // Unlike the reflected steps, this one gets its verdict asynchronously; true means the
            // callback reported two differing values, which maps to code 5.
            if (runCheckAndWait(context)) {
                publishProgress(6, 5);
                return true;
            }


            try {

                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(354, (char) 17467, 19);
                result = (int) mCheckCrackerUtil.getMethod("O00000o", Context.class, int.class).invoke(null, context, 1);

            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            if (result != 1) {
                publishProgress(7, 6);
                return true;
            }


            try {
                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(354, (char) 17467, 19);
                result = (int) mCheckCrackerUtil.getMethod("O00000Oo", Context.class, int.class, int.class)
                        .invoke(null, context, 1, 1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            if (result != 1) {
                publishProgress(8, 7);
                return true;
            }

            try {
                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(700, (char) 26622, 26);
                result = (int) mCheckCrackerUtil.getMethod("O00000o0", Context.class, int.class).invoke(null, context, 1);

            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            if (result != 1) {
                publishProgress(9, 8);
                return true;
            }
            // Reached only when every step matched the token; code 0 tells onProgressUpdate to
            // continue. The Boolean returned is true on every path, so the outcome is carried only
            // by progress.
            publishProgress(0, 0);
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // values[0] is the step index and is only logged; values[1] is the code that decides what
        // happens next.
        int index = values[0];
        int result = values[1];
        LogUtils.d("HookedCheck", "check index = " + index + ",result = " + result);
        if (result == 0) {
            // The weak reference may now return null; RootCheckTask then resolves a context
            // through the same fallbacks.
            new RootCheckTask(contextRef.get(), listener).execute();
        } else {
            if (listener != null) {
                CheckMessages.getMessage(result);
                listener.onFailure(result);
            } else {
                // With no listener the failure is thrown as a RuntimeException carrying the
                // CheckMessages text, on the main thread where this method runs.
                throw new RuntimeException(CheckMessages.getMessage(result));
            }
        }
    }

    EnvironmentCheckTask(Context context, SecurityChecker.CheckListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
    }


    private boolean runCheckAndWait(Context context) {
        // One-element array so the callback thread can write the verdict; it stays false unless
        // CheckCallback stores true.
        final boolean[] result = new boolean[1];
        synchronized (lock) {
            // The lock is taken before the thread starts and is released only inside wait. So the
            // callback cannot enter its synchronized block and notify before this thread is
            // waiting, and the notification is not missed.
            new Thread(new CheckRunnable(this, context, result)).start();
            try {
                lock.wait();
            } catch (InterruptedException e) {
                // On interruption the trace is printed and whatever result[0] holds is returned.
                e.printStackTrace();
            }
        }
        return result[0];
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
