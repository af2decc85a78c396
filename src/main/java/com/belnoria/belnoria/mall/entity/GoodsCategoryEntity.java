package com.belnoria.belnoria.mall.entity;

import java.util.List;
import java.io.Serializable;

/**
 * 商品分类（categoryLevel 为分类级别，categoryType 1 跳子分类 2 跳商品列表）
 */
public class GoodsCategoryEntity extends GoodsListItem implements Serializable {
    private String id;
    private String name;
    private String icon;
    private String parentId;
    private int categoryType;
    private String categoryBackground;
    private String description;
    private String categoryLevel;
    private List<GoodsCategoryEntity> childCategoryVos;  // 下级分类

    public GoodsCategoryEntity() {
    }

    public GoodsCategoryEntity(String name, String categoryLevel) {
        this.name = name;
        this.categoryLevel = categoryLevel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryBackground() {
        return categoryBackground;
    }

    public void setCategoryBackground(String categoryBackground) {
        this.categoryBackground = categoryBackground;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryLevel(String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public List<GoodsCategoryEntity> getChildCategoryVos() {
        return childCategoryVos;
    }

    public void setChildCategoryVos(List<GoodsCategoryEntity> childCategoryVos) {
        this.childCategoryVos = childCategoryVos;
    }
}
