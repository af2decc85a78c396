/*
 * Refreshable list of like and collect messages, whose adapter and presenter types come from the
 * base refresh view. Loading is left to the presenter, which receives the requested page number.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.adapter.MsgLikeCollectAdapter;
import com.belnoria.belnoria.mine.presenter.impl.MsgLikeCollectPresenter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MsgLikeCollectView extends BaseRefreshView<MsgLikeCollectAdapter, MsgLikeCollectPresenter>
        implements OnRefreshListener {
    @Override
    public Class<MsgLikeCollectPresenter> onCreatePresenter() {
        return MsgLikeCollectPresenter.class;
    }

    @Override
    protected void getData(int page) {
        // The page number from the base view goes to the presenter unchanged, so paging depends on
        // the presenter.
        mPresenter.getMessageList(page);
    }
}
