/*
 * Emulator probe that forms one step of the chained checks. It gives a context and a random token
 * from 0 to 998 to a reflected static method, and any return value other than the token is
 * reported as error code 4. On the main thread, a pass starts EnvironmentCheckTask when hook
 * checking is enabled and RootCheckTask otherwise, both with the same listener. A failure goes to
 * the listener, or is thrown as a RuntimeException when the listener is null.
 */
package com.quariria.key.check.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.common.runtime.loader.ClassResolver;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.check.CheckListener;
import com.quariria.key.check.CheckMessages;

import java.lang.ref.WeakReference;

final class EmulatorCheckTask extends AsyncTask<Void, Integer, Boolean> {
    /**
     * May be null, in which case a failure throws instead of calling back; it is passed unchanged
     * to the next task.
     */
    private CheckListener listener;
    private WeakReference<Context> contextRef;

    EmulatorCheckTask(Context context, CheckListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Boolean doInBackground(Void... params) {
        try {
            Context context;
            // Same context fallback as the debugger task: the weak reference first, then
            // InitBusiness, then the cached app context.
            if (contextRef.get() == null) {
                context = InitBusiness.getContext();
                if (context == null) {
                    context = RuntimeCache.getInstance().getAppContext();
                }
            } else {
                context = contextRef.get();
            }
            int signRoot = (int) (Math.random() * 999);
            int result;
            try {
                Object[] args = {context, signRoot};
                result = (Integer) ((Class) ClassResolver.resolveClass(329 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) ((android.os.Process.myPid() >> 22) + 22659), TextUtils.getTrimmedLength("") + 25))
                        .getMethod("O00000o0", Context.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For example, token 512 with a returned 512 passes; any other return publishes index
            // 5 with code 4.
            if (result != signRoot) {
                //模拟器
                publishProgress(5, 4);
                return true;
            }
            publishProgress(0, 0);//check finish
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        int index = values[0];
        int result = values[1];
        LogUtils.d("EmulatorCheck", "check index = " + index + "," + "result = " + result);

        if (result == 0) {
            // Hook checking decides the next step, so RootCheckTask is started from here only when
            // that check is off.
            if (SDKConfigManager.isHookCheck()) {
                new EnvironmentCheckTask(contextRef.get(), listener).execute();
            } else {
                new RootCheckTask(contextRef.get(), listener).execute();
            }
        } else {

            // With no listener, the failure is thrown from onProgressUpdate on the main thread.
            if (listener == null) {
                throw new RuntimeException(CheckMessages.getMessage(result));
            } else {
                CheckMessages.getMessage(result);
                listener.onFailed(result);
            }
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
