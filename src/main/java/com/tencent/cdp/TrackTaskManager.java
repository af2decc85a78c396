/*
 * Lazily created singleton that holds a FIFO queue of Runnables. addTask appends at the tail and
 * pollTask removes the head or returns null when the queue is empty. Both lock the list, so
 * producer threads and the consumer thread can share it.
 */
package com.tencent.cdp;

import java.util.LinkedList;

public class TrackTaskManager {
    public static TrackTaskManager instance;
    public final LinkedList<Runnable> tasks = new LinkedList<>();

    /**
     * Synchronized on the class, so concurrent first calls create a single instance.
     */
    public static synchronized TrackTaskManager getInstance() {
        try {
            if (instance == null) {
                instance = new TrackTaskManager();
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return instance;
    }

    public void addTask(Runnable task) {
        try {
            synchronized (tasks) {
                tasks.addLast(task);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    public Runnable pollTask() {
        try {
            synchronized (tasks) {
                if (tasks.size() > 0) {
                    return tasks.removeFirst();
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return null;
    }
}
