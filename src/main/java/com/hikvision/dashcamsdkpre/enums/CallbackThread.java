/*
 * Picks the Handler for delivering callbacks: MAIN_THREAD builds one main-Looper Handler on its
 * first create() call and reuses it, while ORIGINAL_THREAD returns null, which callers must
 * accept.
 */
package com.hikvision.dashcamsdkpre.enums;

import android.os.Handler;
import android.os.Looper;

public enum CallbackThread {

    /**
     * 回调在主线程中
     */
    MAIN_THREAD {
        private Handler mHandler;

        @Override
        public Handler create() {
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            return mHandler;
        }
    },

    /**
     * 回调在原线程中，在此情况下可以开启一个线程，在线程中处理异步的操作，并且回调还能在这个线程中；
     */
    ORIGINAL_THREAD {
        @Override
        public Handler create() {
            return null;
        }
    };

    public abstract Handler create();
}
