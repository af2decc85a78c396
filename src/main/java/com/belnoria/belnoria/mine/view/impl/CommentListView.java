/*
 * Paged message list whose fragment "tab" argument selects the request: 0 loads the message list
 * and 1 loads the user's own comment messages.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.adapter.MsgLikeCollectAdapter;
import com.belnoria.belnoria.mine.presenter.impl.CommentListPresenter;

public class CommentListView extends BaseRefreshView<MsgLikeCollectAdapter, CommentListPresenter> {
    int type;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        type = getFragment().getArguments().getInt("tab");
    }

    @Override
    protected void getData(int page) {
        // Any other type requests nothing, yet the adapter type below is still set.
        switch (type) {
            case 0:
                mPresenter.getMessageList(page);
                break;
            case 1:
                mPresenter.getMyCommentMessageList(page);
                break;
        }
        // The adapter type is set on every page load, so the adapter renders rows for the current
        // tab.
        mAdapter.setType(type);
    }

    @Override
    public Class<CommentListPresenter> onCreatePresenter() {
        return CommentListPresenter.class;
    }
}
