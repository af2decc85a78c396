/*
 * Runs posted tasks in order on one background HandlerThread singleton, which starts itself when
 * the holder is first loaded. Tasks posted before the looper is ready wait in cacheQueue and are
 * flushed to the Handler in onLooperPrepared. Both post and the flush lock cacheQueue, so no task
 * is lost or reordered between the null check and the handoff.
 */
package com.quariria.key.tools;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 名称 : DKWorkHandler
 * 描述 : 工作线程
 */
public class DKWorkHandler extends HandlerThread {

    /**
     * volatile so that postDelayed and release, which read it without the lock, see the handler
     * once the worker thread sets it.
     */
    private volatile Handler workHandler;

    private Queue<Runnable> cacheQueue = new ArrayDeque<>();

    private static class Holder {
        private static DKWorkHandler holder = new DKWorkHandler("dk_work_thread");
    }

    private DKWorkHandler(String name) {
        super(name);
        start();
    }

    public static DKWorkHandler getInstance() {
        return Holder.holder;
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        synchronized (cacheQueue) {
            workHandler = new Handler(getLooper());

            // 处理队列中的消息
            while (!cacheQueue.isEmpty()) {
                workHandler.post(cacheQueue.poll());
            }
        }
    }

    public void post(Runnable runnable) {
        synchronized (cacheQueue) {
            if (workHandler != null) {
                workHandler.post(runnable);
            } else {
                cacheQueue.add(runnable);
            }
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (workHandler != null) {
            workHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Stops the looper and then drops every pending callback and message from the handler.
     */
    public void release() {
        if (workHandler != null) {
            if (workHandler.getLooper() != null) {
                workHandler.getLooper().quit();
            }
            workHandler.removeCallbacksAndMessages(null);
        }
    }
}
