package com.tencent.cloud.iov.common.action;

@SuppressWarnings("All")
 public final class ILoadingAction$ActionDispatcher {
	 /**
	  * Calls the callback that matches action and returns true. Unknown actions return false, and
	  * params are never read.
	  */
	 public static boolean dispatch(ILoadingAction notifyee, String action, Object... params) {
		// action names are compared by reference against the interned constants
		if (action == ILoadingAction.ACTION_SHOW_LOADING) {
			notifyee.onShowLoading();
		} else if (action == ILoadingAction.ACTION_HIDE_LOADING) {
			notifyee.onHideLoading();
		} else {
			return false;
		}
		return true;
 }
 }
