package com.belnoria.belnoria.bean.event;

/**
 * 活动新增或修改后通知活动列表刷新
 */
public class ActivityRefreshEvent {
    private String activityId;

    public ActivityRefreshEvent(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        return activityId;
    }
}
