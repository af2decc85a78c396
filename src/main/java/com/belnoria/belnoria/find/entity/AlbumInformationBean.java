/*
 * Holds one photo album category (name, type, cover, description, id, picture URLs, sort order)
 * and supplies it to sharing through IShareModel. The share title comes from the category name and
 * the description from describe. The share image falls back from the cover to the first picture
 * URL, then to an empty string. Plain getters and setters fill and read the fields.
 */
package com.belnoria.belnoria.find.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.bean.app.IShareModel;

import java.io.Serializable;
import java.util.List;

/**
 * <p>相册信息</p>
 */
public class AlbumInformationBean implements Serializable, IShareModel {

    /** 类别名称 */
    private String categoryName;
    /** 类别 */
    private Integer categoryType;
    /** 封面图 */
    private String coverPicture;
    /** 描述 */
    private String describe;
    /** 唯一标识 */
    private String id;
    /** 图片url */
    private List<String> pictureUrls;
    /** 排序 */
    private Integer sort;

    @Override
    public String getShareTitle() {
        // Returns the category name as is, null included.
        return getCategoryName();
    }

    @Override
    public String getShareDesc() {
        // Returns the description as is, null included.
        return getDescribe();
    }

    @Override
    public String getShareImage() {
        // TextUtils.isEmpty treats both null and "" as empty. Example: cover "" with pictureUrls
        // [a, b] gives a; cover null with a null or empty list gives "". The list is checked for
        // null and emptiness before get(0), so no exception is thrown there.
        return !TextUtils.isEmpty(getCoverPicture()) ? getCoverPicture() : (getPictureUrls() != null && !getPictureUrls().isEmpty()) ? getPictureUrls().get(0) : "";
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCategoryType() {
        return categoryType;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Also serves as the share model's id.
     */
    @Override
    public String getId() {
        return id;
    }

    public List<String> getPictureUrls() {
        return pictureUrls;
    }

    public Integer getSort() {
        return sort;
    }

    @Override
    public String getType() {
        // The same constant for every instance, whatever its categoryType.
        return "6_3";
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(Integer categoryType) {
        this.categoryType = categoryType;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPictureUrls(List<String> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
