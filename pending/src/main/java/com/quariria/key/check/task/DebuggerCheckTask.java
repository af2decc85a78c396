/*
 * Runs up to two reflected probes in the background. Each probe gets a random token from 0 to 998
 * and passes only when it returns that same token; a mismatch becomes an error code. The first
 * probe gets the context and always runs, and the second runs only when debugging checks are
 * enabled in SDK configuration. Before returning normally, doInBackground publishes one (index,
 * code) pair. onProgressUpdate then runs on the main thread and either chains a RandomCheckTask on
 * code 0 or delivers the failure. With no listener, a failure is thrown as a RuntimeException on
 * the main thread.
 */
package com.quariria.key.check.task;

import android.content.Context;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.common.runtime.loader.ClassResolver;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.cache.RuntimeCache;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.check.CheckListener;
import com.quariria.key.check.CheckMessages;

import java.lang.ref.WeakReference;

/**
 * 调试状态监测
 * 如果未通过且没有回调，会抛出RuntimeException异常
 */
public final class DebuggerCheckTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * May be null. A failure then throws instead of calling back, and the same value is handed to
     * the next task.
     */
    private CheckListener listener;
    /**
     * A weak reference avoids keeping the caller's context alive, but it can be cleared before the
     * work runs.
     */
    private WeakReference<Context> contextRef;
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            Context context;
            // When the reference was cleared, falls back to the InitBusiness context and then the
            // cached app context; no null check follows the last fallback.
            if(contextRef.get() == null){
                context = InitBusiness.getContext();
                if(context == null){
                    context = RuntimeCache.getInstance().getAppContext();
                }
            }else{
                context = contextRef.get();
            }

            // Random token in 0..998. For example, token 417 with a returned 417 passes, while any
            // other return value counts as a failure.
            int ptraceSign = (int) (Math.random() * 999);

            int result;
            try {
                Object[] args = {context, ptraceSign};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                result = (Integer) ((Class) ClassResolver.resolveClass(306
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 24))
                        .getMethod("O00000oO", Context.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A mismatch in the first probe publishes index 1 with code 1 and skips the second
            // probe.
            if (result != ptraceSign) {
                publishProgress(1, 1);
                return true;
            }
            // When debugging checks are off, only the first probe can fail.
            if(SDKConfigManager.isDebuggingCheck()){

                //调试状态监测
                try {
                    Object[] args = {ptraceSign};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    result = (Integer) ((Class) ClassResolver.resolveClass(304
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) View.resolveSizeAndState(0, 0, 0), 24 - View.combineMeasuredStates(0, 0)))
                            .getMethod("O00000o0", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A mismatch in the second probe publishes index 3 with code 2.
                if (result != ptraceSign) {
                    publishProgress(3, 2);
                    return true;
                }
            }
            // Code 0 means every probe that ran has passed, and it triggers the next task.
            publishProgress(0, 0);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DebuggerCheckTask(Context context, CheckListener listener) {
        this.listener = listener;
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // values[0] only appears in the log; values[1] is the code that chooses the branch.
        int index = values[0];
        int result = values[1];
        LogUtils.d("DebuggerCheck", "check index = " + index + "," + "result = " + result);

        if (result == 0) {
            // The weakly held context is passed on as it is, possibly null.
            new RandomCheckTask(contextRef.get(), listener).execute();

        } else {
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
