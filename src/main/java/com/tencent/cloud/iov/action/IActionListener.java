package com.tencent.cloud.iov.action;

/**
 * 这个类的所有子类都可以和 action进行关联
 *
 */

public interface IActionListener {

    /**
     * 在子类中实现specific action id的处理
     */

    boolean onAction(String actionId, Object... params);
}
