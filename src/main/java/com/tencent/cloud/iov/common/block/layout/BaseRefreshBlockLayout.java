/*
 * Base for block layouts that redraw when a refresh state changes. bindAction registers the layout
 * with the action listener under "add_refresh_listener". A later onRefresh call with a new state
 * stores it and rebinds the current item, so a subclass's bindView can read the flag through
 * isRefreshing().
 */
package com.tencent.cloud.iov.common.block.layout;

import com.tencent.cloud.iov.action.IActionListener;
import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.common.block.layout.action.IRefreshListener;

/**
 * 具备刷新响应效果的基类
 */
public abstract class BaseRefreshBlockLayout<T> extends BaseBlockLayout<T>
                                                                   implements IRefreshListener {
    private boolean mIsRefreshing = false;

    @Override
    protected void bindAction(T t, int position, IActionListener listener) {
        listener.onAction("add_refresh_listener", this);
    }

    @Override
    public void onRefresh(boolean isRefreshing) {
        // A call with the state already held is ignored, so bindView runs only on a real change.
        if (mIsRefreshing != isRefreshing) {
            mIsRefreshing = isRefreshing;
            //刷新Item
            bindView(getItem(), getPosition());
        }
    }

    protected final boolean isRefreshing() {
        return mIsRefreshing;
    }
}
