/*
 * Keeps one process-wide list of status code listeners and passes each HTTP or business status
 * code on to them. Adding and removing lock on the IovKernel class object. The two handle methods
 * copy the list under that same lock and then call each listener outside it, so a listener can add
 * or remove listeners during a callback without disturbing the loop. The list is created by the
 * first add.
 */
package com.tencent.cloud.iov.kernel;

import java.util.ArrayList;
import java.util.List;

/**
 * Iov 内核
 */
public class IovKernel {

    /**
     * Null until the first add and never set back to null; it is only changed while holding the
     * IovKernel.class lock.
     */
    private static List<HttpStatusCodeListener> sHttpStatusCodeListeners;

    /**
     * 添加 HTTP 状态码监听器。
     *
     * @param listener HTTP 状态码监听器
     */
    public static void addHttpStatusCodeListener(HttpStatusCodeListener listener) {
        synchronized (IovKernel.class) {
            if (sHttpStatusCodeListeners == null) {
                sHttpStatusCodeListeners = new ArrayList<>();
            }
            // The contains check compares with equals, so adding the same listener twice keeps one
            // entry and it is notified once per code.
            if (!sHttpStatusCodeListeners.contains(listener)) {
                sHttpStatusCodeListeners.add(listener);
            }
        }
    }

    /**
     * 移除 HTTP 状态码监听器
     *
     * @param listener HTTP 状态码监听器
     */
    public static void removeHttpStatusCodeListener(HttpStatusCodeListener listener) {
        synchronized (IovKernel.class) {
            if (sHttpStatusCodeListeners != null) {
                sHttpStatusCodeListeners.remove(listener);
            }
        }
    }

    /**
     * 处理 HTTP 状态码，通知所有已注册的监听器。
     *
     * @param statusCode HTTP 状态码
     */
    public static void handleHttpStatusCode(int statusCode) {
        // If no listener was ever added, the list is still null and nothing is called.
        if (sHttpStatusCodeListeners != null) {
            for (HttpStatusCodeListener listener : snapshotListeners()) {
                listener.onHttpStatusCode(statusCode);
            }
        }
    }

    /**
     * 处理业务状态码。例如 0 表示成功，其他表示失败。
     *
     * @param statusCode 业务状态码
     */
    public static void handleBizStatusCode(int statusCode) {
        if (sHttpStatusCodeListeners != null) {
            for (HttpStatusCodeListener listener : snapshotListeners()) {
                listener.onBizStatusCode(statusCode);
            }
        }
    }

    /**
     * Copies the list under the lock so callbacks run over a fixed list; gives an empty list when
     * none exists.
     */
    private static List<HttpStatusCodeListener> snapshotListeners() {
        synchronized (IovKernel.class) {
            return sHttpStatusCodeListeners == null
                    ? new ArrayList<HttpStatusCodeListener>()
                    : new ArrayList<HttpStatusCodeListener>(sHttpStatusCodeListeners);
        }
    }
}
