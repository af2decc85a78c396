/*
 * Groups a shared bounded thread pool with small Context and Closeable helpers, two of which are
 * handled by JniLib1713263836.
 */
package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {
    /**
     * Because the core size is 0, tasks queue first, and extra threads start only once the
     * 2048-slot queue is full. So normally one worker runs, idle threads exit after 60 s, and
     * tasks arriving while the queue is full and three threads are busy are silently dropped.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());

    public static Context getDeviceProtectedContext(Context context) {
        // createDeviceProtectedStorageContext exists only from API 24, so this call fails on older
        // platforms.
        return context.createDeviceProtectedStorageContext();
    }

    public static Integer queryInteger(Context context) {
        return (Integer) JniLib1713263836.cL(context, 217);
    }

    public static void closeQuietly(Closeable closeable) {
        JniLib1713263836.cV(closeable, 218);
    }
}
