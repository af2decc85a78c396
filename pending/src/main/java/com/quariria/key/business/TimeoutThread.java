/*
 * Waits up to three seconds on a private monitor and, unless wakeUp was called first, posts the
 * listener's onTimeout to the main thread through MainHandler.
 */
package com.quariria.key.business;

import com.quariria.key.tools.MainHandler;

/**
 * 等待唤醒，超过3秒未唤醒时在主线程回调监听器。
 */
public final class TimeoutThread extends Thread {
    private TimeoutListener listener;
    private final Object object = new Object();
    /**
     * Guarded by object; lets run tell a wake-up from an elapsed wait.
     */
    private boolean wokenUp;

    public final void wakeUp() {
        synchronized (object) {
            wokenUp = true;
            object.notifyAll();
        }
    }

    @Override
    public final void run() {
        super.run();
        synchronized (object) {
            try {
                // If wakeUp ran before this wait began, the full three seconds still pass, but no
                // timeout is posted.
                object.wait(3 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (listener != null && !wokenUp) {
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTimeout();
                    }
                });
            }
        }
    }

    public final void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    public interface TimeoutListener {
        void onTimeout();
    }
}
