/*
 * Runs one-shot timeouts keyed by an integer id. addTask stores a TimerTask2 and posts an empty
 * Handler message, with the id as its what, after the task's delay; the handler then calls the
 * matching task's callback once. The Handler takes the looper of the thread that first loads this
 * class, so that thread needs a looper, and the callbacks run on it.
 */
package com.quariria.key.compat.stone.business.timer;

import android.os.Handler;
import android.os.Message;

import com.quariria.key.components.implementation.log.LogUtils;

import java.util.ArrayList;

/**
 * 计时器管理器
 */
public final class TimerManager {

    private ArrayList<TimerTask2> tasks;
    private Handler handler;


    private static TimerManager INSTANCE = new TimerManager();

    private TimerManager() {
        tasks = new ArrayList<>();
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Iterates over a copy so that a callback calling addTask or cancelTask cannot
                // disturb the loop; fired tasks stay in the list until they are removed or
                // replaced.
                for (TimerTask2 task : new ArrayList<>(tasks)) {
                    if (msg.what == task.getId()) {
                        // Cleared before the call, so a callback that re-adds this task keeps
                        // the callback it sets.
                        TimerTask2.Callback2 callback = task.getCallback();
                        //给监听器置为空
                        task.setCallback(null);
                        if (callback != null) {
                            callback.onTimeout();
                        }
                    }
                }
                return false;
            }
        });
    }

    public void addTask(TimerTask2 task) {
        LogUtils.d(TimerManager.this,"加入业务计时器:" + task.getId());
        // Ids stay unique. Re-adding id 7 ten seconds into a 30 s wait cancels the old message, so
        // the callback fires 30 s after the second add.
        removeTask(task.getId());
        tasks.add(task);
        handler.sendEmptyMessageDelayed(task.getId(), task.getDelayMillis());
    }

    public void cancelTask(int task) {
        removeTask(task);
    }

    private void removeTask(int task) {
        handler.removeMessages(task);
        ArrayList<TimerTask2> temp = new ArrayList<>();
        for (TimerTask2 timerTask : tasks) {
            if (timerTask.getId() != task) {
                temp.add(timerTask);
            }
        }
        tasks.clear();
        tasks.addAll(temp);
    }

    /**
     * 获取唯一实例
     *
     * @return TimerManager
     */
    public static TimerManager getInstance() {
        return INSTANCE;
    }
}
