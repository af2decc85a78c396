/*
 * Turns activity start and stop callbacks into app start, app end and session tracking.
 * onActivityStarted and onActivityStopped post messages 1 and 2 to a handler on its own
 * HandlerThread, stamped with wall-clock and elapsed-realtime times. The handler keeps a persisted
 * activity count in DbAdapter and an in-memory foreground count. The first start after a gap
 * longer than the session interval sends an end message (what 0) for the previous session and
 * tracks $AppStart. The last stop saves an end snapshot and queues a delayed end message, and
 * message 3 refreshes that snapshot every 2 seconds while an activity is in the foreground.
 */
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.util.TimeUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * 监听生命周期回调，监听应用的启动和结束
 */
public class ActivityLifecycleCallbacks implements CdpActivityLifecycleCallbacks.QDActivityLifecycleCallbacks {
    /**
     * Hash codes of activities seen as started and not yet stopped, so repeated start or stop
     * callbacks for one activity post one message each.
     */
    public final Set<Integer> startedActivities = new HashSet<>();
    public final DbAdapter dbAdapter;
    public final QDAnalyticsSDK sdk;
    public Handler handler;
    /**
     * Elapsed-realtime start of the current foreground session; 0 means unknown, in which case
     * recordEvent reloads it from DbAdapter.
     */
    public long startTime;
    /**
     * Elapsed realtime when an end message last passed the gate in case 0; 0 means none has passed
     * yet.
     */
    public long lastEndTime = 0;
    /**
     * Sent as $resume_from_background with $AppStart: false until the first session start is
     * handled, true after that.
     */
    public boolean resumeFromBackground = false;
    /**
     * Reused end snapshot holding $dr and event_time; recordEvent writes its JSON string to
     * DbAdapter as the app-end data.
     */
    public final JSONObject properties = new JSONObject();

    public ActivityLifecycleCallbacks(QDAnalyticsSDK sdk) {
        this.sdk = sdk;
        dbAdapter = DbAdapter.getInstance();
        initHandler();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A null activity cannot be deduplicated, so it posts a start message every time; a
        // non-null one posts only on its first start.
        if (activity == null || !startedActivities.contains(activity.hashCode())) {
            if (activity != null) {
                startedActivities.add(activity.hashCode());
            }
            sendLifecycleMessage(1);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only an activity recorded as started posts a stop message; removing its hash lets a
        // later restart post again.
        if (activity != null && startedActivities.contains(activity.hashCode())) {
            if (activity != null) {
                startedActivities.remove(activity.hashCode());
            }
            sendLifecycleMessage(2);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * 记录应用结束的信息
     * 应用在前台时每 2 秒重复一次
     */
    public final void checkAppEnd() {
        // With APP_END enabled the snapshot is refreshed on each tick. Otherwise, if the low four
        // bits of mAutoTrackEventType are all clear and a start time is set, the start time is
        // zeroed in memory and in DbAdapter before recording, so recordEvent rereads it from the
        // database.
        if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_END)) {
            recordEvent(System.currentTimeMillis(), SystemClock.elapsedRealtime());
        } else if ((QDAnalyticsSDK.configOptions.mAutoTrackEventType & 0xf) == 0
                && startTime > 0) {
            startTime = 0;
            DbAdapter.getInstance().setAppStartTime(startTime);
            recordEvent(System.currentTimeMillis(), SystemClock.elapsedRealtime());
        }
        // Reschedules this check through message 3 every 2000 ms; case 2 removes pending message 3
        // when the foreground count reaches 0, which ends the loop.
        if (foregroundCount > 0) {
            handler.sendEmptyMessageDelayed(3, 2000);
        }
    }

    /**
     * 记录应用结束的信息
     * 保存到数据库中
     */
    public final void recordEvent(long eventTime, long elapsedTime) {
        try {
            long dr = 0L;

            // With no start time in memory, the first value stored under appStartTimeUri is parsed
            // as the start; a missing, empty or unparsable value leaves it 0.
            if (startTime == 0) {
                DbAdapter adapter = DbAdapter.getInstance();
                long appStartTime;
                try {
                    String[] values = adapter.dataOperation.queryData(adapter.dbParams.appStartTimeUri, 1);
                    if (values != null && values.length > 0) {
                        appStartTime = Long.parseLong(values[0]);
                    } else {
                        appStartTime = 0L;
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                    appStartTime = 0L;
                }
                startTime = appStartTime;
            }

            if (startTime != 0) {
                dr = TimeUtils.getTimeGapWithinDay(startTime, elapsedTime);
            }
            // $dr is removed while the start is unknown so an old duration is not saved alongside
            // the new event_time.
            if (startTime != 0) {
                properties.put("$dr", dr);
            } else {
                properties.remove("$dr");
            }
            properties.put("event_time", eventTime);
            // Case 1 reads event_time from this stored string to measure the gap since the last
            // end, and buildAppEndMessage puts it into end messages.
            dbAdapter.setAppEndData(properties.toString());
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    // 已启动的 Activity 计数及前台计数
    public int activityCount, foregroundCount;

    /**
     * 初始化Handler消息处理机制
     */
    public final void initHandler() {
        try {
            // If setup fails the exception is logged and handler stays null, so
            // sendLifecycleMessage later fails inside its own try block and only logs.
            HandlerThread thread = new HandlerThread("CdpActivityLifeCycleMonitorThread");
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            // An end message is handled only if none has passed yet or the session
                            // interval has elapsed since the last one; with a 30000 ms interval,
                            // one arriving 20000 ms after the previous is dropped.
                            if (lastEndTime == 0 || SystemClock.elapsedRealtime() - lastEndTime
                                    >= sdk.getSessionIntervalTime()) {
                                // The gate time is updated before the reset check, so a reset
                                // message that stops at the activity-count check still counts for
                                // the gate.
                                lastEndTime = SystemClock.elapsedRealtime();
                                Bundle bundle = msg.getData();
                                String str = bundle.getString("app_end_data");
                                // A reset message from case 2 marks later starts as resumes and
                                // clears AutoTrackUtils.placeholder so the next page view has no
                                // $referrer; if the persisted activity count is above 0 again, no
                                // $AppEnd is sent.
                                if (bundle.getBoolean("app_reset_state")) {
                                    resumeFromBackground = true;
                                    AutoTrackUtils.placeholder = null;
                                    if (DbAdapter.getInstance().getActivityCount() > 0) {
                                        break;
                                    }
                                }
                                // Tracks the snapshot captured when the message was built, not the
                                // data stored now.
                                trackAppEnd(str);
                            }
                            break;
                        case 1: {
                            try {
                                activityCount = dbAdapter.getActivityCount();
                                // The persisted count is incremented first, so a value of 1 means
                                // this is the first started activity.
                                dbAdapter.setActivityCount(++activityCount);
                                if (activityCount == 1) {
                                    // Cancels the delayed end message queued by the last stop, so
                                    // a return within the session interval keeps the session open.
                                    handler.removeMessages(0);
                                    long currentTime = System.currentTimeMillis();
                                    long lastEventTime = 0;
                                    try {
                                        String eventString = DbAdapter.getInstance().getAppEndData();
                                        if (!TextUtils.isEmpty(eventString)) {
                                            JSONObject object = new JSONObject(eventString);
                                            lastEventTime = object.optLong("event_time");
                                            // An unknown start time is restored from the
                                            // snapshot's $app_start_time; optLong gives 0 if the
                                            // key is absent, and setStartTime then keeps 0 in
                                            // memory.
                                            if (startTime == 0) {
                                                setStartTime(object.optLong("$app_start_time"));
                                            }
                                        }
                                    } catch (Exception ex) {
                                        LogUtil.logException(ex);
                                    }

                                    // 距上次结束超过 session 间隔时视为新的启动
                                    if (Math.abs(currentTime - lastEventTime)
                                            > QDAnalyticsSDK.getInstance().getSessionIntervalTime()) {
                                        // The end message for the previous session is enqueued on
                                        // this same handler, so it runs after this case finishes,
                                        // but its data is captured now, before anything below
                                        // changes the snapshot.
                                        Message endMsg = buildAppEndMessage(false);
                                        handler.sendMessage(endMsg);

                                        Bundle b = msg.getData();
                                        if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_START)) {
                                            try {
                                                JSONObject object = new JSONObject();
                                                object.put("$resume_from_background", resumeFromBackground);
                                                sdk.track("$AppStart", object);
                                                sdk.flush();
                                            } catch (Exception ex) {
                                                LogUtil.logException(ex);
                                            }
                                        }
                                        // The session start is the elapsed realtime stamped when
                                        // the start callback fired, not when this message is
                                        // handled.
                                        setStartTime(b.getLong("elapse_time"));
                                        resumeFromBackground = true;
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.logException(e);
                                // On any failure above, the session start falls back to now.
                                setStartTime(SystemClock.elapsedRealtime());
                            }
                            try {
                                // Only the step up from 0 foreground activities starts the message
                                // 3 loop; checkAppEnd keeps it running after that.
                                if (foregroundCount == 0) {
                                    handler.sendEmptyMessage(3);
                                }
                                foregroundCount++;
                            } catch (Exception ex) {
                                LogUtil.logException(ex);
                            }
                        }
                        break;
                        case 2: {
                            try {
                                --foregroundCount;
                                // Clearing startTime here makes a following recordEvent reload the
                                // start time from DbAdapter.
                                if (foregroundCount <= 0) {
                                    handler.removeMessages(3);
                                    foregroundCount = 0;
                                    startTime = 0;
                                }

                                // The persisted count is decremented but clamped at 0, so an extra
                                // stop message cannot drive it negative.
                                activityCount = dbAdapter.getActivityCount();
                                if (activityCount > 0) {
                                    --activityCount;
                                }
                                activityCount = activityCount < 0 ? 0 : activityCount;
                                dbAdapter.setActivityCount(activityCount);
                                // When the last activity stops, this flushes, saves the end
                                // snapshot with the stop times, then queues an end message with
                                // resetState true, delayed by the session interval so a start in
                                // between can cancel it. Case 0 may still skip that message.
                                if (activityCount <= 0) {
                                    sdk.flush();
                                    Bundle b = msg.getData();
                                    recordEvent(b.getLong("time"), b.getLong("elapse_time"));

                                    Message endMsg = buildAppEndMessage(true);
                                    handler.sendMessageDelayed(endMsg, sdk.getSessionIntervalTime());
                                }
                            } catch (Exception e) {
                                LogUtil.logException(e);
                            }
                        }
                        break;
                        case 3:
                            checkAppEnd();
                            break;
                        default:
                            break;
                    }

                }
            };
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * 组建应用结束消息
     *
     * @param resetState 是否重置状态
     * @return Message实例
     */
    public final Message buildAppEndMessage(boolean resetState) {
        // Message.obtain(handler) targets this handler, and what 0 routes it to case 0; the stored
        // app-end data is read now, so later snapshot refreshes don't change what this message
        // reports.
        Message endMsg = Message.obtain(handler);
        endMsg.what = 0;
        Bundle bundle = new Bundle();
        bundle.putString("app_end_data", DbAdapter.getInstance().getAppEndData());
        bundle.putBoolean("app_reset_state", resetState);
        endMsg.setData(bundle);
        return endMsg;
    }

    /**
     * 发送application结束消息
     */
    public final void trackAppEnd(String endData) {
        try {
            // Sends $AppEnd only with APP_END enabled and a non-empty snapshot; event_time is
            // dropped because it serves the gap check in case 1, and the stored data is then
            // cleared so the same snapshot is not sent twice.
            if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_END)) {
                if (!TextUtils.isEmpty(endData)) {
                    JSONObject properties = new JSONObject(endData);
                    properties.remove("event_time");
                    sdk.track("$AppEnd", properties);

                    dbAdapter.setAppEndData("");
                    sdk.flush();
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * 发送lifecycle消息
     *
     * @param activityState 消息类型
     */
    public final void sendLifecycleMessage(int activityState) {
        try {
            // Both clocks are stamped at callback time: case 1 reads elapse_time as the session
            // start, and case 2 passes time and elapse_time to recordEvent.
            Message message = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            bundle.putLong("elapse_time", SystemClock.elapsedRealtime());
            message.what = activityState;
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            LogUtil.logException(e);
        }

    }

    public final void setStartTime(long startTime) {
        try {
            this.startTime = startTime;
            // The field keeps the given value, but a non-positive one stores the current elapsed
            // realtime in DbAdapter instead; setStartTime(0) leaves startTime at 0 with a stored
            // time of now.
            dbAdapter.setAppStartTime(this.startTime > 0 ? this.startTime : SystemClock.elapsedRealtime());
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
