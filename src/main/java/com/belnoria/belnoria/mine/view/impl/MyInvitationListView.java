/*
 * Shows invitations in a refreshable list; the base class drives paging, and each requested page
 * number goes unchanged to the presenter.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.adapter.MyInvitationAdapter;
import com.belnoria.belnoria.mine.presenter.impl.MyInvitationPresenter;

public class MyInvitationListView extends BaseRefreshView<MyInvitationAdapter, MyInvitationPresenter> {

    @Override
    protected void getData(int page) {
        mPresenter.getInvitationList(page);
    }

    @Override
    public Class<MyInvitationPresenter> onCreatePresenter() {
        return MyInvitationPresenter.class;
    }
}
