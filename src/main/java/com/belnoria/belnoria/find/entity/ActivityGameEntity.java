/*
 * Holds the progress of a game-style activity: rank, distance, help and share counts, a ranking
 * list and a reward. Some accessor names differ from the fields they touch. Gson reads each
 * ranking row's user from the userInfoVo key.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityGameEntity {

    /**
     * getCount and setCount work on shareNum, so the count exposed here is the share number.
     */
    public int getCount() {
        return shareNum;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * getNumber and setNumber work on helpNum. There is no field named number.
     */
    public int getNumber() {
        return helpNum;
    }

    public int getRankNum() {
        return rankNum;
    }

    public List<RankingEntity> getRankingList() {
        return rankingList;
    }

    public ActivityShareRewardEntity getReward() {
        return reward;
    }

    public void setCount(int count) {
        this.shareNum = count;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setNumber(int number) {
        this.helpNum = number;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public void setRankingList(List<RankingEntity> rankingList) {
        this.rankingList = rankingList;
    }

    public void setReward(ActivityShareRewardEntity reward) {
        this.reward = reward;
    }

    /**
     * One ranking row: its rank, its help count and the user those belong to.
     */
    public static class RankingEntity {

        public int getHelpCount() {
            return helpCount;
        }

        public int getRankNum() {
            return rankNum;
        }

        public AccountInfo getUserInfo() {
            return userInfo;
        }

        public void setHelpCount(int helpCount) {
            this.helpCount = helpCount;
        }

        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }

        public void setUserInfo(AccountInfo userInfo) {
            this.userInfo = userInfo;
        }

        private int rankNum;
        private int helpCount;
        /**
         * Gson fills userInfo from the JSON key userInfoVo, so a key named userInfo is ignored.
         */
        @SerializedName("userInfoVo")
        private AccountInfo userInfo;
    }

    private int rankNum;
    private int distance;
    private int helpNum;
    private int shareNum;
    private List<RankingEntity> rankingList;
    private ActivityShareRewardEntity reward;
}
