/*
 * Pairs an activity name with the account of the user who clicked to help, so the two can be
 * passed together as one Serializable object.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;

/**
 * 拉人助力的用户信息
 */
public class ActivityShareHelpBean implements Serializable {

    /**
     * 活动名称
     * */
    private String activityName;
    /**
     * 当前点击助力的用户信息
     * */
    private AccountInfo userInfo;

    public String getActivityName() {
        return activityName;
    }

    /**
     * Returns the stored AccountInfo reference, or null if none was set.
     */
    public AccountInfo getUserInfo() {
        return userInfo;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setUserInfo(AccountInfo userInfo) {
        this.userInfo = userInfo;
    }
}
