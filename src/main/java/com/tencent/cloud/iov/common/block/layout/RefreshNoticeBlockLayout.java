/*
 * Shows one line of text that switches between the item's refreshing notice and its result notice.
 * bindAction registers the layout under "add_refresh_listener", after which onRefresh updates
 * mIsRefreshing and rebinds the current item. The logic is the same as BaseRefreshBlockLayout's,
 * but written directly on BaseBlockLayout.
 */
package com.tencent.cloud.iov.common.block.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.cloud.iov.action.IActionListener;
import com.tencent.cloud.iov.block.BaseBlockLayout;
import com.tencent.cloud.iov.common.R;
import com.tencent.cloud.iov.common.block.item.IRefreshNoticeBlockItem;
import com.tencent.cloud.iov.common.block.layout.action.IRefreshListener;

/**
 * 刷新通知Block
 */
public class RefreshNoticeBlockLayout extends BaseBlockLayout<IRefreshNoticeBlockItem>
                                      implements IRefreshListener {
    /**
     * Starts false, so the first bind shows the result notice until a refresh start is reported.
     */
    private boolean mIsRefreshing = false;

    @Override
    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.refresh_notice, parent, false);
    }

    /**
     * The root view is cast to TextView, so the refresh_notice layout's root must be a TextView.
     */
    @Override
    protected void bindView(IRefreshNoticeBlockItem item, int position) {
        ((TextView)getView()).setText(mIsRefreshing?item.getRefreshingNotice():item.getResultNotice());
    }

    @Override
    protected void bindAction(IRefreshNoticeBlockItem item, int position, IActionListener listener) {
        listener.onAction("add_refresh_listener", this);
    }

    @Override
    public void onRefresh(boolean isRefreshing) {
        // Calls that repeat the current state are skipped, so no needless rebind happens.
        if (mIsRefreshing != isRefreshing) {
            mIsRefreshing = isRefreshing;
            //刷新Item
            bindView(getItem(), getPosition());
        }
    }
}
