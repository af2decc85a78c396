/*
 * Declares the refresh callbacks and tags each with an @Action name, which
 * IRefreshAction$ActionDispatcher compares by reference to choose the method to call.
 */
package com.tencent.cloud.iov.common.block.layout.action;

import com.tencent.cloud.iov.action.Action;

public interface IRefreshAction {

    String ACTION_REFRESH_SUCCESS = "refresh_success";
    String ACTION_REFRESH_FAILURE = "refresh_failure";
    String ACTION_ADD_REFRESH_LISTENER = "add_refresh_listener";

    @Action(ACTION_REFRESH_SUCCESS)
    void onRefreshSuccess();

    @Action(ACTION_REFRESH_FAILURE)
    void onRefreshFailure();

    @Action(ACTION_ADD_REFRESH_LISTENER)
    void addRefreshListener(IRefreshListener listener);
}
