/*
 * Keeps a single shared, creation-ordered list of live activities plus counts of started and
 * resumed ones, updated from the Application lifecycle callbacks this singleton receives. Each
 * lifecycle event first updates that bookkeeping and then forwards the event to every extra
 * ActivityLifecycleCallbacks registered here, so other code can watch all activities through one
 * object. Foreground and background listeners are told when the started count rises to one and
 * when a stop happens while nothing is resumed. Helpers look activities up by simple class name
 * and finish them by class, by name or all at once.
 */
package com.tencent.cloud.iov.util.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.cloud.iov.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityStackManager extends com.tencent.cloud.iov.util.lifecycle.SimpleActivityLifecycleCallbacks {

    public interface OnAppBackgroundListener {
        void onBackground();

        void onForeground();
    }

    private static final String BOUNDARY = "============================";
    private static final String TAG = "ActivityStackManager";

    private final static ActivityStackManager sInstance = new ActivityStackManager();
    /**
     * Zero-length array used only as the monitor that guards the background listener list.
     */
    private final static byte[] LOCK = new byte[0];

    /**
     * Copy-on-write lists iterate over a snapshot, so a forwarded callback may register or remove
     * callbacks while dispatch is running without a ConcurrentModificationException.
     */
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycleCallbacks = new CopyOnWriteArrayList<>();

    private List<OnAppBackgroundListener> mOnAppBackgroundListeners;
    private int mCreateCount = 0;
    private int mStartCount = 0;
    private int mResumeCount = 0;
    /**
     * Activities in creation order, appended on create and removed on destroy; the last element is
     * the newest.
     */
    private final List<Activity> mActivities = new CopyOnWriteArrayList<>();

    private ActivityStackManager() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        Log.d(TAG, BOUNDARY + " 进入 [" + activity.getClass().getSimpleName() + "@"
                + activity.hashCode() + "] " + DateTimeUtils.getCurDateTime() + BOUNDARY);
        ++mCreateCount;
        // The activity is recorded before forwarding, so forwarded callbacks already see it in
        // lookups.
        mActivities.add(activity);

        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        ++mStartCount;

        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            callbacks.onActivityStarted(activity);
        }

        // Only the change from zero to one started activity counts as coming to the foreground;
        // e.g. A starts (count 1, notify), then B starts while A is still started (count 2, no
        // notify).
        if (mStartCount == 1) {
            notifyOnAppForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        ++mResumeCount;
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        --mResumeCount;

        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        --mStartCount;

        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            callbacks.onActivityStopped(activity);
        }

        // The check reads the resumed count, not the started count, so background listeners are
        // notified on any stop that happens while no activity is resumed.
        if (mResumeCount == 0) {
            notifyOnAppBackground();
        }
    }

    /**
     * Matches by simple class name only and includes activities that are already finishing.
     */
    public boolean isHasActivity(String activityName) {
        if (mActivities == null || mActivities.isEmpty()) {
            return false;
        }

        for (Activity activity : mActivities) {
            if (TextUtils.equals(activity.getClass().getSimpleName(), activityName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        Log.d(TAG, BOUNDARY + " 退出 [" + activity.getClass().getSimpleName() + "@"
                + activity.hashCode() + "] " + DateTimeUtils.getCurDateTime() + BOUNDARY);
        mActivities.remove(activity);
        --mCreateCount;

        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycleCallbacks) {
            callbacks.onActivityDestroyed(activity);
        }
    }

    public Activity getTopActivity() {
        return getLastSurviveActivity();
    }

    /**
     * Walks from the newest entry backwards and returns the first one not null and not finishing;
     * e.g. with [A, B, C] and C finishing it returns B. If every entry is finishing it still
     * returns the newest, so a non-null result does not mean the activity is alive.
     */
    public Activity getLastSurviveActivity() {
        if (mActivities == null || mActivities.isEmpty()) {
            return null;
        }
        for (int i = 1; i <= mActivities.size(); i++) {
            Activity activity = mActivities.get(mActivities.size() - i);
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            return activity;
        }
        if (!mActivities.isEmpty()) {
            return mActivities.get(mActivities.size() - 1);
        }
        return null;
    }

    /**
     * Scans oldest first and returns the first non-finishing activity whose simple name matches;
     * with no match it falls back to the last surviving activity, so callers cannot tell a match
     * from the fallback by nullness.
     */
    public Activity getActivityForName(String name) {
        if (mActivities == null || mActivities.isEmpty()) {
            return null;
        }

        for (Activity temp : mActivities) {
            if (temp == null || temp.isFinishing()) {
                continue;
            }
            if (TextUtils.equals(temp.getClass().getSimpleName(), name)) {
                return temp;
            }
        }
        return getLastSurviveActivity();
    }

    public void addActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        // Duplicate registrations are ignored, so each callback receives each event once.
        if (mActivityLifecycleCallbacks.contains(callbacks)) {
            return;
        }
        mActivityLifecycleCallbacks.add(callbacks);
    }

    public void removeActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        if (mActivityLifecycleCallbacks == null) {
            return;
        }
        mActivityLifecycleCallbacks.remove(callbacks);
    }

    /**
     * Finishes every tracked activity, then empties the list at once; the later destroy events
     * find nothing to remove.
     */
    public void clearStack() {
        for (Activity activity : mActivities) {
            activity.finish();
        }
        mActivities.clear();
    }

    public void addOnAppBackgroundListener(OnAppBackgroundListener listener) {
        // The listener list is created lazily under the lock and duplicates are skipped.
        synchronized (LOCK) {
            if (mOnAppBackgroundListeners == null) {
                mOnAppBackgroundListeners = new CopyOnWriteArrayList<>();
            }
            if (mOnAppBackgroundListeners.contains(listener)) {
                return;
            }
            mOnAppBackgroundListeners.add(listener);
        }
    }

    public void removeOnAppBackgroundListener(OnAppBackgroundListener listener) {
        synchronized (LOCK) {
            if (mOnAppBackgroundListeners == null) {
                return;
            }
            mOnAppBackgroundListeners.remove(listener);
        }
    }

    public void notifyOnAppBackground() {
        // Listeners run while the lock is held; the monitor is reentrant, so a listener may add or
        // remove listeners on the same thread, but other threads block until dispatch ends.
        synchronized (LOCK) {
            if (mOnAppBackgroundListeners == null || mOnAppBackgroundListeners.isEmpty()) {
                return;
            }
            for (OnAppBackgroundListener listener : mOnAppBackgroundListeners) {
                listener.onBackground();
            }
        }
    }

    public void notifyOnAppForeground() {
        synchronized (LOCK) {
            if (mOnAppBackgroundListeners == null || mOnAppBackgroundListeners.isEmpty()) {
                return;
            }
            for (OnAppBackgroundListener listener : mOnAppBackgroundListeners) {
                listener.onForeground();
            }
        }
    }

    /**
     * Compares exact runtime classes, so subclasses of the given class are not finished.
     */
    public void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : mActivities) {
            if (activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
    }

    public void finishActivity(String clazo) {
        if (TextUtils.isEmpty(clazo)) {
            return;
        }

        for (Activity activity : mActivities) {
            if (activity.getClass().getSimpleName().equals(clazo)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every tracked activity whose simple name differs from the given one; an empty name
     * finishes nothing.
     */
    public void finishAllNotActivity(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        for (Activity activity : mActivities) {
            if (!TextUtils.equals(activity.getClass().getSimpleName(), name)) {
                activity.finish();
            }
        }
    }

    public static ActivityStackManager getInstance() {
        return sInstance;
    }

    public int getResumeCount() {
        return mResumeCount;
    }

    public int getStartCount() {
        return mStartCount;
    }
}
