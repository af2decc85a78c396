package com.tencent.cloud.iov.action;

/**
 * 这个类为 ActionManager 类，所有的 action handleAction 都使用这个 manager 来分发
 * 调用前需要先调用 initActionHandler 方法设置 handler
 *
 */

public class ActionManager {

    /**
     * Shared by every caller; unset until initActionHandler runs.
     */
    private static IActionHandler sActionHandler;

    /**
     * 具体的分发操作
     */
    public static boolean handleAction(Object target, String actionId, Object... params) {
        if (sActionHandler != null) {
            return sActionHandler.handleAction(target, actionId, params);
        }
        // Throws instead of returning false, so setup order matters.
        throw new IllegalStateException("ActionHandler has not be setup by ActionManager.initActionHandler()");
    }

    /**
     * A later call replaces the handler; passing null makes handleAction throw again.
     */
    public static void initActionHandler(IActionHandler handler) {
        sActionHandler = handler;
    }
}
