/*
 * Extends AccountInfo with profile counters, growth value, points and the current medal name.
 * These are plain fields filled by deserialization or setters with no checks. The counters are int
 * and read 0 when the JSON lacks them.
 */
package com.belnoria.belnoria.bean.account;

public class UserInfoBean extends AccountInfo{

    // 粉丝数量
    private int fansNumber;
    // 关注数量
    private int followNumber;
    // 朋友数量
    private String friendsNumber;
    // 商品收藏数量
    private int goodsCollectNumber;
    // 成长值
    private int growthValue;
    // 积分
    private int integral;
    // 点赞和收藏数量
    private int likeAndCollectNumber;
    // 获得点赞数量
    private int likeNumber;
    // 当前所获佩戴勋章名称
    private String medalName;
    // 发布的权益数量
    private int publishNumber;

    public int getFansNumber() {
        return fansNumber;
    }

    public int getFollowNumber() {
        return followNumber;
    }

    /**
     * friendsNumber is the only counter kept as a String. It is null when absent, so callers must
     * parse it or show it as text and handle null.
     */
    public String getFriendsNumber() {
        return friendsNumber;
    }

    public int getGoodsCollectNumber() {
        return goodsCollectNumber;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * This value is returned as stored. It is not computed from likeNumber or goodsCollectNumber,
     * so the three can disagree when only some of them are set.
     */
    public int getLikeAndCollectNumber() {
        return likeAndCollectNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getMedalName() {
        return medalName;
    }

    public int getPublishNumber() {
        return publishNumber;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setFollowNumber(int followNumber) {
        this.followNumber = followNumber;
    }

    public void setFriendsNumber(String friendsNumber) {
        this.friendsNumber = friendsNumber;
    }

    public void setGoodsCollectNumber(int goodsCollectNumber) {
        this.goodsCollectNumber = goodsCollectNumber;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLikeAndCollectNumber(int likeAndCollectNumber) {
        this.likeAndCollectNumber = likeAndCollectNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setPublishNumber(int publishNumber) {
        this.publishNumber = publishNumber;
    }
}
