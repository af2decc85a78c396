/*
 * Routes a named refresh action to the matching IRefreshAction method, returning true if a name
 * matched and false for any other name.
 */
package com.tencent.cloud.iov.common.block.layout.action;

public final class IRefreshAction$ActionDispatcher {

    // Action names are interned constants, so reference comparison is used
    public static boolean dispatch(IRefreshAction instance, String actionName,
            Object... args) {

        if (actionName == IRefreshAction.ACTION_REFRESH_SUCCESS) {
            instance.onRefreshSuccess();
            return true;
        }
        if (actionName == IRefreshAction.ACTION_REFRESH_FAILURE) {
            instance.onRefreshFailure();
            return true;
        }
        if (actionName == IRefreshAction.ACTION_ADD_REFRESH_LISTENER) {
            // The listener must be the first argument: an empty args array throws
            // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
            instance.addRefreshListener((IRefreshListener) args[0]);
            return true;
        }

        return false;
    }
}
