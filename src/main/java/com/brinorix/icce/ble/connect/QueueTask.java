/*
 * A single worker thread takes tasks one at a time from a blocking queue and hands each to a
 * callback, either posted to the main looper or called on the worker. It then blocks until next()
 * reports the task done. The lock, condition and isNotified flag are shared between the worker and
 * next(), and currentTask records the task last handed out. With the default
 * PriorityBlockingQueue, Task.compareTo decides the order: priority tasks first, then the earliest
 * run time.
 */
package com.brinorix.icce.ble.connect;

import android.os.Handler;
import android.os.Looper;

import com.brinorix.common.utils.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class QueueTask<T> {
    private static final String TAG = "QueueTask";
    /**
     * Used only when callbacks go to the main thread; the worker loop itself never runs there.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Lock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();
    private final BlockingQueue<Task<T>> blockingQueue;
    private final boolean isCallbackOnMainThread;
    private Task<T> currentTask;
    /**
     * Set false before each dispatch and true by next(). When callbacks run on the worker, next()
     * can be called inside onExecute while the lock is held; ReentrantLock allows that, and the
     * flag then skips the wait.
     */
    private boolean isNotified;

    public QueueTask(boolean isCallbackOnMainThread,
        final BlockingQueue<Task<T>> blockingQueue) {
        this.isCallbackOnMainThread = isCallbackOnMainThread;
        this.blockingQueue = blockingQueue;
    }

    public QueueTask(boolean isCallbackOnMainThread) {
        this(isCallbackOnMainThread, new PriorityBlockingQueue<Task<T>>());
    }

    public QueueTask() {
        this(true);
    }

    public void execute(final OnTaskCallBack<T> callBack) {
        // Each call creates its own one-thread executor, whose loop ends only through an
        // exception, such as an interrupt during take or await, which is logged.
        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(1);
        executor.execute(() -> {
            try {
                while (true) {
                    final Task<T> task = blockingQueue.take();
                    lock.lock();
                    try {
                        currentTask = task;
                        isNotified = false;
                        if (isCallbackOnMainThread) {
                            uiHandler.post(() -> callBack.onExecute(task));
                        } else {
                            callBack.onExecute(task);
                        }
                        // The loop guards against spurious wakeups. Without a next() for the
                        // current task, the worker waits here forever and takes no further task.
                        while (!isNotified) {
                            condition.await();
                        }
                    } finally {
                        lock.unlock();
                    }
                }
            } catch (Exception e) {
                LogUtils.exception(TAG, "execute", e);
            }
        });
    }

    /**
     * Releases the worker to take the next task. A call while no task is waiting only sets the
     * flag, which the next dispatch resets.
     */
    public void next() {
        lock.lock();
        try {
            isNotified = true;
            condition.signal();
        } catch (Exception e) {
            LogUtils.exception(TAG, "next", e);
        } finally {
            lock.unlock();
        }
    }

    public boolean add(Task<T> task) {
        // PriorityBlockingQueue is unbounded, so offer returns true for it. That queue orders by
        // compareTo and never waits on getDelay, so a task's delay only changes its place in line.
        return blockingQueue.offer(task);
    }

    public void clear() {
        blockingQueue.clear();
    }

    public int taskCount() {
        return blockingQueue.size();
    }

    public Task<T> getCurrentTask() {
        return this.currentTask;
    }

    public interface OnTaskCallBack<T> {
        void onExecute(Task<T> task);
    }

    public static class Task<T> implements Delayed {

        long createdAt;
        long delayMillis;
        T data;
        boolean isPriority;

        public Task(T data) {
            this(data, true, 0);
        }

        public Task(T data, boolean isPriority) {
            this(data, isPriority, 0);
        }

        public Task(T data, boolean isPriority, long delayMillis) {
            this.data = data;
            this.createdAt = System.currentTimeMillis();
            // Negative delays are clamped to zero, so the run time is never before creation.
            this.delayMillis = delayMillis > 0 ? delayMillis : 0;
            this.isPriority = isPriority;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(getRunAt() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed o) {
            // A Delayed that is not a Task fails this cast with a ClassCastException.
            Task<T> task = (Task<T>) o;
            if (this.isPriority && !task.isPriority) {
                return -1;
            } else if (this.isPriority == task.isPriority) {
                return Long.compare(this.getRunAt(), task.getRunAt());
            } else {
                return 1;
            }
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public T getData() {
            return data;
        }

        public long getRunAt() {
            return createdAt + delayMillis;
        }
    }
}
