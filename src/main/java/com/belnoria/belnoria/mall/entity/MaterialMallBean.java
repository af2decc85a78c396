/*
 * Describes one product as listed in the mall: name, picture, SKU, several price fields, sales
 * totals, stock display, spec values, group-buy data, a role tag and shipping measures. It
 * implements IMaterialBean, exposing its name through getTitle and deriving availability from
 * productStatus in isNoGood; every other member just stores or returns a field.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.mall.listener.IMaterialBean;
import com.belnoria.belnoria.mall.listener.RoleInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MaterialMallBean implements Serializable, IMaterialBean {

    /**
     * activityPrice is an int while salePrice and tyingSalePrice are longs, so moving a sale price
     * into it needs an explicit cast that can overflow.
     */
    private int activityPrice;

    /**
     * availableIntegral, linePrice and weight are boxed and may be null, unlike the primitive
     * fields that default to 0; unboxing a null one, as in long p = getLinePrice(), throws
     * NullPointerException.
     */
    private Integer availableIntegral;

    private long cumulativeSalesAmount;

    private long cumulativeSalesQuantity;

    private GroupBuyInfo groupBuyInfo;

    /**
     * isGreat, jdProduct and showStock are int codes returned as stored; no set of allowed values
     * is checked.
     */
    private int isGreat;

    private int jdProduct;

    private Long linePrice;

    private String materialName;

    private String picture;

    private int productStatus;

    /**
     * Gson's SerializedName maps the JSON key roleTagObj onto this field, so the field can be
     * renamed without affecting parsing, while changing the annotation value stops that key from
     * being read.
     */
    @SerializedName("roleTagObj")
    private RoleInfoBean roleInfo;

    private long salePrice;

    private int showStock;

    private String skuCode;

    /**
     * specValues and groupBuyInfo stay null when absent; the setter keeps the given list itself,
     * not a copy.
     */
    private List<SpecValues> specValues;

    private long tyingSalePrice;

    private String unit;

    private String volume;

    private Long weight;

    /**
     * Returns materialName, so the title always equals the material name and setMaterialName
     * changes both.
     */
    public String getTitle() {
        return getMaterialName();
    }

    public int getActivityPrice() {
        return this.activityPrice;
    }

    public Integer getAvailableIntegral() {
        return this.availableIntegral;
    }

    public long getCumulativeSalesAmount() {
        return this.cumulativeSalesAmount;
    }

    public long getCumulativeSalesQuantity() {
        return this.cumulativeSalesQuantity;
    }

    public GroupBuyInfo getGroupBuyInfo() {
        return this.groupBuyInfo;
    }

    public int getIsGreat() {
        return this.isGreat;
    }

    public int getJdProduct() {
        return this.jdProduct;
    }

    public Long getLinePrice() {
        return this.linePrice;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public String getPicture() {
        return this.picture;
    }

    public int getProductStatus() {
        return this.productStatus;
    }

    public RoleInfoBean getRoleInfo() {
        return this.roleInfo;
    }

    public long getSalePrice() {
        return this.salePrice;
    }

    public int getShowStock() {
        return this.showStock;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public List<SpecValues> getSpecValues() {
        return this.specValues;
    }

    public long getTyingSalePrice() {
        return this.tyingSalePrice;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getVolume() {
        return this.volume;
    }

    public Long getWeight() {
        return this.weight;
    }

    /**
     * True for every productStatus other than 0: a status of 0 gives false, while 1 or -1 gives
     * true. Since an unset int is 0, a bean whose productStatus was never set reports false.
     */
    @Override
    public boolean isNoGood() {
        return this.productStatus != 0;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setAvailableIntegral(Integer availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setCumulativeSalesAmount(long cumulativeSalesAmount) {
        this.cumulativeSalesAmount = cumulativeSalesAmount;
    }

    public void setCumulativeSalesQuantity(long cumulativeSalesQuantity) {
        this.cumulativeSalesQuantity = cumulativeSalesQuantity;
    }

    public void setGroupBuyInfo(GroupBuyInfo groupBuyInfo) {
        this.groupBuyInfo = groupBuyInfo;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    public void setJdProduct(int jdProduct) {
        this.jdProduct = jdProduct;
    }

    public void setLinePrice(Long linePrice) {
        this.linePrice = linePrice;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public void setShowStock(int showStock) {
        this.showStock = showStock;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSpecValues(List<SpecValues> specValues) {
        this.specValues = specValues;
    }

    public void setTyingSalePrice(long tyingSalePrice) {
        this.tyingSalePrice = tyingSalePrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }
}
