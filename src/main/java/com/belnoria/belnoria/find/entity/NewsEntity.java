/*
 * Data model for a news item that also serves as an information-block item. Fields are filled
 * through the setters and read back through plain getters. The overridden share and type methods
 * derive their results from those fields, with fallbacks. The nested factory supplies the layout
 * object for this item kind. getType and getCommunityType both return the same fixed constant.
 */
package com.belnoria.belnoria.find.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.entity.AdvertisementEntity;
import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.find.block.Information.IInformationBlockItem;
import com.belnoria.belnoria.find.block.Information.InformationBlockLayout;

public class NewsEntity extends BaseCommunityEntity implements IInformationBlockItem {

    /** 广告内容 {@link AdvertisementEntity } */
    private AdvertisementEntity adInfo;
    private Integer categoryId;
    private String categoryName;
    /** 	新闻内容 */
    private String content;
    private String coverPicture;
    private long createTime;
    /** 来源 */
    private Integer dataSource;
    /** 内部跳转类型 */
    private int internalJumpType;
    /** 内部跳转值 */
    private String internalJumpValue;
    /** 	是否置顶 */
    private Integer isTop;
    /** 	快捷跳转图标 */
    private String jumpIcon;
    /** 跳转参数 */
    private String jumpParameterPath;
    /** 分享图片 */
    private String sharePicture;
    /** 分享标题 */
    private String shareTitle;
    private Integer sort;
    /** 	新闻标题 */
    private String title;
    /** 新闻类型 */
    private Integer type;

    /**
     * Prefers the dedicated share title; when shareTitle is null or empty it falls back to the
     * news title, which may itself be null. Example: shareTitle "" and title "Launch" gives
     * "Launch".
     */
    @Override public String getShareTitle() {
        if (!TextUtils.isEmpty(shareTitle)) {
            return shareTitle;
        }
        return getTitle();
    }

    /**
     * Returns the community type string, not the Integer type field. That field is exposed through
     * getJumpType instead, so these two getters return different values.
     */
    @Override public String getType() {
        return getCommunityType();
    }

    @Override public String getShareDesc() {
        // News items supply no share description, so callers get null rather than an empty string.
        return null;
    }

    /**
     * Follows the same fallback pattern as the share title: sharePicture when it is non-empty,
     * otherwise the cover picture, which can also be null.
     */
    @Override public String getShareImage() {
        if (!TextUtils.isEmpty(sharePicture)) {
            return sharePicture;
        }
        return getCoverPicture();
    }

    public AdvertisementEntity getAdInfo() {
        return adInfo;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Fixed for every news item and independent of any field; getType returns this value too.
     */
    @Override public String getCommunityType() {
        return "6";
    }

    public String getContent() {
        return content;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Integer getDataSource() {
        return dataSource;
    }

    public int getInternalJumpType() {
        return internalJumpType;
    }

    public String getInternalJumpValue() {
        return internalJumpValue;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public String getJumpIcon() {
        return jumpIcon;
    }

    public String getJumpParameterPath() {
        return jumpParameterPath;
    }

    /**
     * Exposes the field written by setType. getType cannot do this because it is overridden to
     * return the String community type.
     */
    public Integer getJumpType() {
        return type;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setAdInfo(AdvertisementEntity adInfo) {
        this.adInfo = adInfo;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataSource(Integer dataSource) {
        this.dataSource = dataSource;
    }

    public void setInternalJumpType(int internalJumpType) {
        this.internalJumpType = internalJumpType;
    }

    public void setInternalJumpValue(String internalJumpValue) {
        this.internalJumpValue = internalJumpValue;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public void setJumpIcon(String jumpIcon) {
        this.jumpIcon = jumpIcon;
    }

    public void setJumpParameterPath(String jumpParameterPath) {
        this.jumpParameterPath = jumpParameterPath;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * The class argument does not affect the result; each call returns a new
     * InformationBlockLayout.
     */
    public static final class LayoutFactory {
        public static InformationBlockLayout create(Class clazz) {
            return new InformationBlockLayout();
        }
    }
}
