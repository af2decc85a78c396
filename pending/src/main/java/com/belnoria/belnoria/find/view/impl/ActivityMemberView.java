/*
 * Lists, page by page, the members signed up for an activity. The activity id comes from the
 * launching intent's "id" extra, and every getData call passes the page number and that id to the
 * presenter.
 */
package com.belnoria.belnoria.find.view.impl;

import com.belnoria.belnoria.base.adapter.AccountAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.presenter.impl.ActivityMemberPresenter;

/**
 * 活动-报名成员列表页
 *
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
    protected void getData(int pageNum) {
        mPresenter.getActivityMember(pageNum,mActivityId);
    }
}
