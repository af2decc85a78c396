/*
 * Shows the exam result for an activity after its answers are submitted; the id comes from the
 * intent's "id" extra. Pull-to-refresh and load-more are both turned off here. getData ignores the
 * page number and always asks the presenter for the whole result for that id.
 */
package com.belnoria.belnoria.find.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.adapter.ActivityPassExamAnswerAdapter;
import com.belnoria.belnoria.find.presenter.impl.ActivityPassExamAnswerPresenter;

/**
 * 活动参与，提交答案后展示页
 *
 */
@Deprecated
public class ActivityPassExamAnswerView extends BaseRefreshView<ActivityPassExamAnswerAdapter, ActivityPassExamAnswerPresenter> {
    private String mActivityId;


    @Override
    public Class<ActivityPassExamAnswerPresenter> onCreatePresenter() {
        return ActivityPassExamAnswerPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mActivityId = getmIntent().getStringExtra("id");
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected void getData(int pageNum) {
        mPresenter.getExamResultData(mActivityId);
    }
}
