/*
 * Mutable, chainable settings for one TimerManager timeout: an id, a delay in milliseconds and a
 * callback.
 */
package com.quariria.key.compat.stone.business.timer;

/**
 * 计时器任务
 */
public final class TimerTask2 {

    private int id;
    private long delayMillis;
    private Callback2 callback;


    /**
     * Sets 30 000 ms; without this call delayMillis stays 0, so TimerManager posts the message
     * with no delay.
     */
    public TimerTask2 useDefaultDelay() {
        delayMillis = 30 * 1000L;
        return this;
    }

    public int getId() {
        return id;
    }

    public TimerTask2 setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public TimerTask2 setId(int id) {
        this.id = id;
        return this;
    }

    public Callback2 getCallback() {
        return callback;
    }


    /**
     * 计时器监听器
     */
    public interface Callback2 {
        void onTimeout();
    }
}
