/*
 * Lists the members of one activity, with the id taken from the launching intent. On each page
 * request the intent's is_friend_help flag, which defaults to false, chooses between friend-help
 * members and ordinary activity members.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import com.belnoria.belnoria.base.adapter.AccountAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityMemberPresenter;

/**
 * 活动成员或好友助力成员列表
 */
public class ActivityMemberView extends BaseRefreshView<AccountAdapter, ActivityMemberPresenter> {

    private String mActivityId;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mActivityId = getmIntent().getStringExtra("id");
    }

    @Override
    public Class<ActivityMemberPresenter> onCreatePresenter() {
        return ActivityMemberPresenter.class;
    }

    @Override
    protected void getData(int page) {
        // The flag is read again on every page, not cached.
        if (getmIntent().getBooleanExtra("is_friend_help", false)) {
            mPresenter.getFriendHelpMember(page, mActivityId);
        } else {
            mPresenter.getActivityMember(page, mActivityId);
        }
    }
}
