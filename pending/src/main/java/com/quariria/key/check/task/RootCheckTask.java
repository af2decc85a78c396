/*
 * Runs one asynchronous reflected detection on a background thread, waits a bounded time for its
 * callback, then reports through progress on the main thread. The callback may fire on any thread,
 * so its verdict is handed over through a blocking queue rather than a lock. A reported difference
 * between the two callback values fails with code 5. A pass starts VirtualEnvCheckTask, and a
 * failure goes to the listener or is thrown.
 */
package com.quariria.key.check.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.guard.core.reflect.ReflectHelper;
import com.guard.core.reflect.detect.DetectionService;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.check.CheckMessages;
import com.quariria.key.check.SecurityChecker;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unchecked")
public final class RootCheckTask extends AsyncTask<Void, Integer, Boolean> {
    private SecurityChecker.CheckListener listener;
    private WeakReference<Context> contextRef;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

        return runRootCheck();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int index = values[0];
        int result = values[1];
        LogUtils.d("RootCheck", "check index = " + index + ",result = " + result);
        if (result == 0) {
            // Code 0 moves on to the next task, passing along the possibly collected context and
            // the same listener.
            new VirtualEnvCheckTask(contextRef.get(), listener).execute();
        } else {
            if (listener != null) {
                CheckMessages.getMessage(result);
                listener.onFailure(result);
            } else {
                throw new RuntimeException(CheckMessages.getMessage(result));
            }
        }
    }

    public RootCheckTask(Context context, SecurityChecker.CheckListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<>(context);
    }

    private Boolean runRootCheck() {
        try {
            Context context;
            if (contextRef.get() == null) {
                context = InitBusiness.getContext();
                if (context == null) {
                    RuntimeCache.getInstance();
                    context = RuntimeCache.getAppContext();
                }
            } else {
                context = contextRef.get();
            }
            // Unbounded queue: offer never blocks the callback, and a value that arrives after the
            // timeout simply stays unread.
            final LinkedBlockingQueue<Boolean> queue = new LinkedBlockingQueue<>();
            DetectionService.ResultListener resultListener = new DetectionService.ResultListener() {
                @Override
                public void onResult(int ok, int other) {
                    LogUtils.i("RootCheck", "onRootDetectionResultReceived, i: " + ok + ", i1: " + other);
                    // Same rule as CheckCallback: the check fails when the two values differ.
                    queue.offer(ok != other);
                }
            };
            try {

                // Same class and method as CheckRunnable, but here the callback feeds the queue
                // instead of notifying a lock.
                Class<?> mCheckCrackerUtil = (Class<?>) ReflectHelper.loadClass(407, (char) 15798, 19);
                mCheckCrackerUtil.getMethod("O00000o", Context.class, DetectionService.ResultListener.class)
                        .invoke(null, context, resultListener);

            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw e;
                }
            }

            Boolean aBoolean = false;
            try {
                // poll returns null when nothing arrives within 5000 ms, and an interruption
                // leaves aBoolean at false; both are handled below as a pass.
                aBoolean = queue.poll(5000, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                LogUtils.i("RootCheck", "root check exception: " + Log.getStackTraceString(e));
            }
            // Only an explicit true fails. For example, a callback of (0, 1) offers true and
            // publishes (6, 5), while (1, 1) offers false and publishes (0, 0).
            if (aBoolean != null && aBoolean) {
                publishProgress(6, 5);
                return true;
            } else {
                publishProgress(0, 0);
                return true;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
