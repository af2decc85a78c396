/*
 * Contract for presenters that take an IActionListener and handle a named action with any number
 * of arguments, returning a boolean from onAction.
 */
package com.tencent.cloud.iov.base.presenter;

import com.tencent.cloud.iov.action.IActionListener;

public interface IActionPresenter {
    void setActionListener(IActionListener listener);
    boolean onAction(String action, Object ... param);
}
