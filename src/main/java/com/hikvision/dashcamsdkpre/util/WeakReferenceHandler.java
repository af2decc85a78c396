/*
 * An Android Handler that forwards each message to a target implementing IHandler while holding it
 * only weakly, so pending messages do not keep the target reachable. Once the target has been
 * collected, messages are ignored.
 */
package com.hikvision.dashcamsdkpre.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 功能描述: 弱引用handler
 */
public class WeakReferenceHandler<C extends WeakReferenceHandler.IHandler> extends Handler {

    private final WeakReference<C> mWeakReference;

    public WeakReferenceHandler(C activity) {
        this.mWeakReference = new WeakReference<C>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        C activity = this.mWeakReference.get();
        if (activity != null) {
            activity.handleMessage(msg);
        }
    }

    public interface IHandler {
        void handleMessage(Message msg);

    }
}
