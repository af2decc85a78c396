package com.belnoria.belnoria.find.view;

import com.belnoria.belnoria.find.entity.ActivityEntity;

/**
 * 类描述： 活动详情页面
 */
public interface IActivityDetailView {
    /**
     * 活动详情
     */
    void showDetailView(ActivityEntity activityEntity);

    /**
     * 刷新UI
     */
    void onRefreshActivityView();

    /**
     * 活动签到
     */
    void onSignIn(boolean signIn);
}
