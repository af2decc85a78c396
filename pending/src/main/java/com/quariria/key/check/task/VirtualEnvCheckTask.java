/*
 * Last task in the chain: performs one reflected check with a random token and, on the main
 * thread, either reports success or fails with code 8. The class and method are the same as the
 * final step of EnvironmentCheckTask, but the token here is random rather than fixed at 1.
 */
package com.quariria.key.check.task;

import android.content.Context;
import android.os.AsyncTask;

import com.guard.core.reflect.ReflectHelper;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.check.CheckMessages;
import com.quariria.key.check.SecurityChecker;

import java.lang.ref.WeakReference;

@SuppressWarnings("unchecked")
final class VirtualEnvCheckTask extends AsyncTask<Void, Integer, Boolean> {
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
            // Context resolution falls back to InitBusiness and then RuntimeCache when the weak
            // reference has been cleared.
            if (contextRef.get() == null) {
                context = InitBusiness.getContext();
                if (context == null) {
                    RuntimeCache.getInstance();
                    context = RuntimeCache.getAppContext();
                }
            } else {
                context = contextRef.get();
            }

            // Token ranges from 0 to 998, and the reflected call must return it exactly; a token
            // of 256 passes only on a return of 256.
            int randomInt = (int) (Math.random() * 999);
            int result;
            try {
                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(700, (char) 26622, 26);

                result = (int) mCheckCrackerUtil.getMethod("O00000o0", Context.class, int.class)
                        .invoke(null, context, randomInt);

            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            if (result != randomInt) {
                publishProgress(9, 8);
                return true;
            } else {
                publishProgress(0, 0);
                return true;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int index = values[0];
        int result = values[1];
        LogUtils.d("VirtualEnvironmentCheck", "check index = " + index + ",result = " + result);
        if (result == 0) {
            if (listener != null) {
                // Success is reported only here; with no listener, a passing chain ends silently.
                listener.onSuccess();
            }
        } else {
            if (listener != null) {
                CheckMessages.getMessage(result);
                listener.onFailure(result);
            }
            // Unlike the earlier tasks, the RuntimeException is thrown even after the listener has
            // been told of the failure, so a failure always surfaces on the main thread.
            throw new RuntimeException(CheckMessages.getMessage(result));
        }
    }

    VirtualEnvCheckTask(Context context, SecurityChecker.CheckListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
