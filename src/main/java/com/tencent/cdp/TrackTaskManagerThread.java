/*
 * Consumer loop that drains the shared TrackTaskManager queue into a one-thread executor, so tasks
 * run one at a time in FIFO order. When the queue is empty it sleeps 300 ms between polls. Once
 * stopped is set, the loop exits, submits every remaining task, then shuts the executor down.
 */
package com.tencent.cdp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackTaskManagerThread implements Runnable {
    public TrackTaskManager taskManager;
    public ExecutorService executor;
    public boolean stopped = false;

    public TrackTaskManagerThread() {
        try {
            taskManager = TrackTaskManager.getInstance();
            executor = Executors.newFixedThreadPool(1);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                Runnable task = taskManager.pollTask();
                if (task != null) {
                    executor.execute(task);
                } else {
                    try {
                        // A task added during this sleep can wait up to 300 ms before it is
                        // dispatched.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop keeps polling until stopped is
                        // set.
                        LogUtil.logException(e);
                    }
                }
            }

            if (stopped) {
                Runnable task;
                while ((task = taskManager.pollTask()) != null) {
                    executor.execute(task);
                }

                // shutdown refuses new tasks but lets those already submitted finish.
                executor.shutdown();
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
