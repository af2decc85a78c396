/*
 * Carries the result of a sign-in: whether it happened and whether it falls within the activity
 * period, the points granted, a message, a next-reward tip, the consecutive-day count, and the
 * reward record IDs. It also holds the reward rule that applied and the full rule list. Each rule
 * is a RewardRuleBean tying a consecutive-day count to a reward name, picture, type and value,
 * with a coupon ID and start and end times. Every member is a plain field behind a getter and
 * setter, with no checks or computed values.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing it also serializes rewardRule, rewardRuleList and userRewardIds, so the nested
 * RewardRuleBean is Serializable as well. Any List set into these fields must be a serializable
 * implementation for serialization to succeed.
 */
public class UserSignInBean implements Serializable {

    /**
     * 是否在签到活动期间
     */
    private boolean inActivityTime;

    /**
     * 签到获赠积分
     */
    private int integral;

    /**
     * 签到提示文案
     */
    private String message;

    /**
     * 下一档签到奖励提示
     */
    private String nextRewardTip;

    /**
     * 签到奖励
     */
    private RewardRuleBean rewardRule;

    /**
     * 签到奖励规则
     */
    private List<RewardRuleBean> rewardRuleList;
    /**
     * 是否已经签到
     */
    private boolean isSignIn;

    /**
     * 已经连续签到天数
     */
    private int signInDay ;

    /**
     * 签到记录ID
     */
    private String userRewardId ;

    /**
     * 签到记录ID
     */
    private List<String> userRewardIds ;

    public int getIntegral() {
        return integral;
    }

    public String getMessage() {
        return message;
    }

    public String getNextRewardTip() {
        return nextRewardTip;
    }

    public RewardRuleBean getRewardRule() {
        return rewardRule;
    }

    public List<RewardRuleBean> getRewardRuleList() {
        return rewardRuleList;
    }

    /**
     * Primitive int, so an unset count reads 0, the same as a real count of zero.
     */
    public int getSignInDay() {
        return signInDay;
    }

    public String getUserRewardId() {
        return userRewardId;
    }

    public List<String> getUserRewardIds() {
        return userRewardIds;
    }

    public boolean isInActivityTime() {
        return inActivityTime;
    }

    /**
     * The field is named isSignIn, but its accessors follow the boolean bean pattern as isSignIn()
     * and setSignIn(). When never set it reads false, as does inActivityTime.
     */
    public boolean isSignIn() {
        return isSignIn;
    }

    public void setInActivityTime(boolean inActivityTime) {
        this.inActivityTime = inActivityTime;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextRewardTip(String nextRewardTip) {
        this.nextRewardTip = nextRewardTip;
    }

    public void setRewardRule(RewardRuleBean rewardRule) {
        this.rewardRule = rewardRule;
    }

    public void setRewardRuleList(List<RewardRuleBean> rewardRuleList) {
        this.rewardRuleList = rewardRuleList;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public void setSignInDay(int signInDay) {
        this.signInDay = signInDay;
    }

    public void setUserRewardId(String userRewardId) {
        this.userRewardId = userRewardId;
    }

    public void setUserRewardIds(List<String> userRewardIds) {
        this.userRewardIds = userRewardIds;
    }

    /**
     * Static nested, so instances need no enclosing UserSignInBean and can be created and
     * serialized on their own.
     */
    public static class RewardRuleBean implements Serializable {

        private String activityName;
        /**
         * 连续签到天数
         */
        private int continuousDays;

        private String couponId;
        /**
         * Start and end times are plain Strings with no parsing or format check, so their format
         * is whatever text was set.
         */
        private String endTime;
        private Long id;

        /**
         * 奖励名称
         */
        private String rewardName;

        /**
         * 奖励图片
         */
        private String rewardPicture;

        /**
         * 奖励类型
         */
        private Integer rewardType;

        /**
         * 奖励值
         */
        private String rewardValue;

        private String startTime;

        /**
         * 兑奖流水号
         */
        private String userRewardId;

        public String getActivityName() {
            return activityName;
        }

        /**
         * Consecutive days is a primitive int that defaults to 0, while id and rewardType are
         * boxed and return null when unset. Unboxing those into long or int then throws
         * NullPointerException.
         */
        public int getContinuousDays() {
            return continuousDays;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getEndTime() {
            return endTime;
        }

        public Long getId() {
            return id;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardPicture() {
            return rewardPicture;
        }

        public Integer getRewardType() {
            return rewardType;
        }

        public String getRewardValue() {
            return rewardValue;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUserRewardId() {
            return userRewardId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setContinuousDays(int continuousDays) {
            this.continuousDays = continuousDays;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setRewardPicture(String rewardPicture) {
            this.rewardPicture = rewardPicture;
        }

        public void setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUserRewardId(String userRewardId) {
            this.userRewardId = userRewardId;
        }
    }

}
