/*
 * Performs one reflected check with a random token on a background thread and reports the verdict
 * through progress on the main thread. The reflected call passes only if it returns the same token
 * it was given. A pass starts EmulatorCheckTask with the same listener; a failure is reported as
 * code 3 to the listener, or thrown when there is none.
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
final class RandomCheckTask extends AsyncTask<Void, Integer, Boolean> {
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
            // Same context fallback as the other tasks: the weakly held context, then
            // InitBusiness, then the application context from RuntimeCache.
            if (contextRef.get() == null) {
                context = InitBusiness.getContext();
                if (context == null) {
                    RuntimeCache.getInstance();
                    context = RuntimeCache.getAppContext();
                }
            } else {
                context = contextRef.get();
            }

            // Math.random() is in [0, 1), so the token ranges from 0 to 998; for example 0.4178
            // times 999 is 417.38, truncated to 417.
            int randomInt = (int) (Math.random() * 999);
            int result;
            try {

                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(305, (char) 0, 24);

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

            // With token 417, only a return of 417 passes. The class and method match the fourth
            // step of EnvironmentCheckTask, which also fails with code 3, but there the token is
            // fixed at 1.
            if (result != randomInt) {
                publishProgress(4, 3);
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
        LogUtils.d("DebugKeyCheck", "check index = " + index + ",result = " + result);
        if (result == 0) {
            new EmulatorCheckTask(contextRef.get(), listener).execute();
        } else {
            if (listener != null) {
                CheckMessages.getMessage(result);
                listener.onFailure(result);
            } else {
                throw new RuntimeException(CheckMessages.getMessage(result));
            }
        }
    }

    RandomCheckTask(Context context, SecurityChecker.CheckListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
