/*
 * Fragment with no factory or arguments; it only names MyInvitationListView as the view the base
 * fragment creates.
 */
package com.belnoria.belnoria.mine.fragment;

import com.belnoria.belnoria.mine.view.impl.MyInvitationListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 *  我的邀请列表
 */

public class MyInvitationListFragment extends BaseIovFragment<MyInvitationListView> {

    @Override
    protected Class<MyInvitationListView> createView() {
        return MyInvitationListView.class;
    }
}
