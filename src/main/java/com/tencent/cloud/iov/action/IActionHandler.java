package com.tencent.cloud.iov.action;

/**
 * 基础父类，需要通过 ActionManager 的 initActionHandler 方法初始化
 *
 */

public interface IActionHandler {

    /**
     * 如果有相关的 action 则返回true
     * 如果没有则返回false
     */
    boolean handleAction(Object target, String actionId, Object... params);
}
