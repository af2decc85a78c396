/*
 * Starts the runtime security checks, or reports a pass straight away when SDK configuration turns
 * them off. When checks are on, run starts a reflectively constructed AsyncTask built with the
 * context and a null listener. It then starts a DebuggerCheckTask with this runner as its
 * listener, so the result of that chain comes back through onSuccess or onFailed. Each outcome is
 * forwarded to a static reflected method together with the stored target object and an int code, 0
 * meaning a pass. Any Throwable, checked ones included, is rethrown unchecked through sneakyThrow.
 */
package com.quariria.key.check;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.common.runtime.loader.ClassResolver;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.check.task.DebuggerCheckTask;

/**
 * Check runner
 */
public final class SecurityCheckRunner implements CheckListener, Runnable {
    /**
     * Object passed as the first argument to the reflected result method; this class never
     * inspects it.
     */
    private Object target;
    private Context context;

    public SecurityCheckRunner(Object target, Context context) {
        this.target = target;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // The config flag decides between running the check chain and reporting an immediate
            // pass.
            if(SDKConfigManager.isRuntimeCheck()){
                AsyncTask task;
                try {
                    Object[] args = {context, null};
                    // The lookup resolves a task class whose constructor takes (Context,
                    // CheckListener); it receives a null listener, unlike the DebuggerCheckTask
                    // started below.
                    int classIndex = 1590 - TextUtils.indexOf("", '0', 0);
                    char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31486);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    task = (AsyncTask) ((Class) ClassResolver.resolveClass(classIndex, classKey,
                            33 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getDeclaredConstructor(Context.class, CheckListener.class).newInstance(args);
                } catch (Throwable e) {
                    // Reflective calls wrap the real failure, for example in an
                    // InvocationTargetException, so its cause is rethrown when present and the
                    // throwable itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // AsyncTask.execute is expected on the main thread, so run must be invoked there.
                task.execute(new Void[0]);
                // Passing this runner as the listener routes the debugger chain's final pass or
                // failure to onSuccess or onFailed.
                new DebuggerCheckTask(context, this).execute();
            }else {
                //如果没有开启检测，则通知结果为正常
                try {
                    // Target and code 0 are passed so the caller sees a pass without any check
                    // having run.
                    Object[] args = {target, 0};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolveClass(1559 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (51438 - MotionEvent.axisFromString("")), Color.argb(0, 0, 0, 0) + 33))
                            .getDeclaredMethod("O00000o",
                            (Class) ClassResolver.resolveClass(1558 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (51438 - android.os.Process.getGidForName("")),
                            33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing unchecked lets run keep Runnable's signature while still propagating any
            // reflective failure to the calling thread.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a pass by calling the result method with target and 0. Unlike run, it looks the
     * method up with getMethod, which finds only public methods.
     */
    @Override
    public void onSuccess() {
        try {
            try {
                Object[] args = {target, 0};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolveClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1557,
                        (char) (51439 - (android.os.Process.myPid() >> 22)), -16777183 - Color.rgb(0, 0, 0)))
                        .getMethod("O00000o",
                        (Class) ClassResolver.resolveClass(1558 - View.resolveSize(0, 0),
                        (char) (51439 - View.getDefaultSize(0, 0)), 32 - (byte) KeyEvent.getModifierMetaStateMask()),
                        int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards the failing check's code unchanged along with target, for example 4 from the
     * emulator check or 1 or 2 from the debugger check.
     */
    @Override
    public void onFailed(int errorCode) {
        try {
            try {
                Object[] args = {target, errorCode};
                ((Class) ClassResolver.resolveClass(1557 - ImageFormat.getBitsPerPixel(0),
                        (char) (51439 - ExpandableListView.getPackedPositionType(0L)),
                        TextUtils.getTrimmedLength("") + 33))
                        .getMethod("O00000o",
                        (Class) ClassResolver.resolveClass(1558 - Color.blue(0), (char) (51438 - MotionEvent.axisFromString("")),
                        (android.os.Process.myPid() >> 22) + 33), int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes as it is; the declared
        // RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
