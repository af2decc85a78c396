/*
 * Two loading action names, each tied by @Action to a callback; the dispatcher matches action
 * strings by reference against these constants.
 */
package com.tencent.cloud.iov.common.action;

import com.tencent.cloud.iov.action.Action;

public interface ILoadingAction {
	String ACTION_SHOW_LOADING = "show_loading";
	String ACTION_HIDE_LOADING = "hide_loading";
	@Action(ACTION_SHOW_LOADING)
	void onShowLoading();
	@Action(ACTION_HIDE_LOADING)
	void onHideLoading();
}
