/*
 * Holds one user's task-center state: growth value, points, sign-in state, points about to expire,
 * and lists of the user's rights (TaskMyRightsBean) and tasks (TaskInfoBean). Each setter stores
 * its argument as given and each getter returns the stored value. Nothing is checked and nothing
 * gets a default beyond Java's own, which is 0 for the int and long fields and null for the lists.
 */
package com.belnoria.belnoria.mine.bean;

import java.util.List;

public class TaskCenterBean {
    /**
     * 成长值
     */
    private int growthValue;
    /**
     * 积分
     */
    private int integral;
    /**
     * 签到状态
     */
    private int isSignIn;
    /**
     * 我的权益
     */
    private List<TaskMyRightsBean> userEquityList;
    /**
     * 用户ID
     */
    private long userId;
    /**
     * 任务数据
     */
    private List<TaskInfoBean> userTaskList;
    /**
     * 即将到期的积分
     */
    private int willExpireIntegral;

    public int getGrowthValue() {
        return growthValue;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * Sign-in state is an int rather than a boolean, so its meaning rests on whatever numeric code
     * was set into it. It reads 0 when never set.
     */
    public int getIsSignIn() {
        return isSignIn;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that changes it changes
     * this bean's contents; getUserTaskList behaves the same way.
     */
    public List<TaskMyRightsBean> getUserEquityList() {
        return userEquityList;
    }

    public long getUserId() {
        return userId;
    }

    public List<TaskInfoBean> getUserTaskList() {
        return userTaskList;
    }

    public int getWillExpireIntegral() {
        return willExpireIntegral;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsSignIn(int isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setUserEquityList(List<TaskMyRightsBean> userEquityList) {
        this.userEquityList = userEquityList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserTaskList(List<TaskInfoBean> userTaskList) {
        this.userTaskList = userTaskList;
    }

    public void setWillExpireIntegral(int willExpireIntegral) {
        this.willExpireIntegral = willExpireIntegral;
    }
}
