package com.belnoria.belnoria.mine.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mine.view.impl.FriendListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 我的好友的一页（关注 / 粉丝 / 黑名单）
 */
public class FriendListFragment extends BaseIovFragment<FriendListView> {

    /**
     * The tab index goes under "position"; FriendListView sends it one-based to the server.
     */
    public static FriendListFragment newInstance(int position) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<FriendListView> createView() {
        return FriendListView.class;
    }
}
