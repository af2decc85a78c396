/*
 * Passes each activity lifecycle event from the Application to every listener in
 * lifecycleCallbacks, calling the same method with the same arguments. Each listener call has its
 * own try block, so an exception from one listener is logged and the rest still run. Because the
 * set is a HashSet, the call order is not fixed, and adding the same instance twice registers it
 * once.
 */
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.cdp.LogUtil;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unused")
public class CdpActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Iterated directly by every callback below. Listeners must not add or remove entries during a
     * call, because the iterator would throw ConcurrentModificationException outside the
     * per-listener try block.
     */
    public final Set<QDActivityLifecycleCallbacks> lifecycleCallbacks = new HashSet<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (QDActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            try {
                callbacks.onActivityCreated(activity, savedInstanceState);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (QDActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            try {
                callbacks.onActivityStarted(activity);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (QDActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            try {
                callbacks.onActivityResumed(activity);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (QDActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            try {
                callbacks.onActivityPaused(activity);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (QDActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            try {
                callbacks.onActivityStopped(activity);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (QDActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            try {
                callbacks.onActivitySaveInstanceState(activity, outState);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (QDActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            try {
                callbacks.onActivityDestroyed(activity);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
    }

    /**
     * Listeners implement the full set of Application.ActivityLifecycleCallbacks methods; this
     * subtype adds none of its own.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public interface QDActivityLifecycleCallbacks
            extends Application.ActivityLifecycleCallbacks {
    }
}
