/*
 * Shared base for community items that holds an id, a name, the author,
 * like/collect/share/read/comment counters and like/collect states, and serves as an IShareModel.
 * Each subclass names its kind through getCommunityType. Gson fills the author and the state flags
 * from several alternate JSON keys, so one class reads differently shaped payloads.
 * getSocialEntity copies the counters into a SocialEntity once and caches it. Equality and hashing
 * use only the runtime class and the id.
 */
package com.belnoria.belnoria.base.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.app.IShareModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public abstract class BaseCommunityEntity implements Serializable , IShareModel {

    protected SocialEntity mSocialEntity;
    /**
     * Any of these seven JSON keys fills the author, so each subclass's payload can name its user
     * differently; the field is null when none is present, which getAccountInfo covers.
     */
    @SerializedName(value = "commentUser", alternate = {"questionUser", "dynamicUser", "userInfo", "createUser",
            "userInfoVo", "sponsorUserInfo"})
    protected AccountInfo mAccountInfo;
    /**
     * The collected state arrives under collection, isCollect or collectionStatus and is kept as
     * an int, not a boolean.
     */
    @SerializedName(value = "collection", alternate = {"isCollect","collectionStatus"})
    private int collectioned;
    private int collectionNumber;
    private long collectionTime;
    private int extendType;
    protected String id;
    /**
     * 点赞次数
     */
    protected int likeNumber;
    @SerializedName(value = "liked", alternate = "likeStatus")
    protected int liked;
    private long likeTime;
    protected String name;
    protected int shareNumber;

    /**
     * 阅读量
     */
    protected int browseNumber;
    /**
     * 评论数
     */
    protected int commentNumber;

    /**
     * Supplies the type string stamped onto the SocialEntity built in getSocialEntity.
     */
    public abstract String getCommunityType();

    /**
     * Builds the SocialEntity from the current id, type, counters and states on the first call and
     * returns that same cached object afterwards. Later setters do not reach it: with likeNumber 5
     * at the first call, setLikeNumber(6) leaves getSocialEntity() reporting 5 until
     * setSocialEntity(null) clears the cache and the next call rebuilds it.
     */
    public SocialEntity getSocialEntity() {

        boolean isSocialNull = mSocialEntity == null;
        if (isSocialNull) {
            mSocialEntity = new SocialEntity();
            mSocialEntity.setId(id);
            mSocialEntity.setType(getCommunityType());
            mSocialEntity.setLikeCount(likeNumber);
            mSocialEntity.setLikeState(liked);
            mSocialEntity.setCollectCount(collectionNumber);
            mSocialEntity.setCollectState(collectioned);
            mSocialEntity.setReadCount(browseNumber);
            mSocialEntity.setCommentCount(commentNumber);
            mSocialEntity.setShareCount(shareNumber);
        }

        return mSocialEntity;
    }

    /**
     * Never returns null: with no author set it returns a new empty AccountInfo without storing
     * it, so each call gives a different instance and changes made to it are lost.
     */
    public AccountInfo getAccountInfo() {
        return mAccountInfo == null ? new AccountInfo() : mAccountInfo;
    }

    /**
     * Equal only with the same runtime class and the same id; two different subclasses sharing an
     * id are unequal, while two of one class with null ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseCommunityEntity entity = (BaseCommunityEntity) o;
        return Objects.equals(id, entity.id);
    }

    /**
     * Hashes only the id to match equals, so changing the id of an item already stored in a
     * HashSet leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public int getBrowseNumber() {
        return browseNumber;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public int getCollectioned() {
        return collectioned;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getExtendType() {
        return extendType;
    }

    @Override
    public String getId() {
        return id;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public long getLikeTime() {
        return likeTime;
    }

    public int getLiked() {
        return liked;
    }

    public String getName() {
        return name;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public void setAccountInfo(AccountInfo mAccountInfo) {
        this.mAccountInfo = mAccountInfo;
    }

    public void setBrowseNumber(int browseNumber) {
        this.browseNumber = browseNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setCollectioned(int collectioned) {
        this.collectioned = collectioned;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setExtendType(int extendType) {
        this.extendType = extendType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLikeTime(long likeTime) {
        this.likeTime = likeTime;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public void setSocialEntity(SocialEntity mSocialEntity) {
        this.mSocialEntity = mSocialEntity;
    }
}
