/*
 * Paged user list showing one of three lists, chosen by the "position" int in the bundle: 0 is
 * follows, 1 is fans and any other value is the blacklist. getAdapter and getData both read
 * mPosition, so initBeforeComplete must set it before either runs.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.adapter.UserListAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.bean.MyFollowBean;
import com.belnoria.belnoria.mine.presenter.impl.FriendListPresenter;

public class FriendListView extends BaseRefreshView<UserListAdapter<MyFollowBean>, FriendListPresenter> {
    private int mPosition;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mPosition = getmBundle().getInt("position");
    }

    @Override
    public Class<FriendListPresenter> onCreatePresenter() {
        return FriendListPresenter.class;
    }

    @Override
    protected UserListAdapter<MyFollowBean> getAdapter() {
        // The last adapter flag is true only for position 2, the blacklist.
        return new UserListAdapter<>(getActivity(), true, mPosition == 2);
    }

    @Override
    protected void getData(int page) {
        // Any position other than 0 or 1, for example 5, loads the blacklist page.
        if (mPosition == 0) {
            mPresenter.getMyFollowList(page);
        } else if (mPosition == 1) {
            mPresenter.getMyFansList(page);
        } else {
            mPresenter.getMyBlacklistList(page);
        }
    }
}
