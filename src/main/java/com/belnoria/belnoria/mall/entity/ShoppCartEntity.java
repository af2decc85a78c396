/*
 * Models one shopping-cart line as received from JSON: the product, its SKU, price, quantity,
 * stock and status, plus role info and a local selection flag. Identity rests on id alone, which
 * equals and hashCode both use, so two objects with the same id count as the same cart line
 * whatever their other fields hold. Status helpers turn the numeric productStatus into failure and
 * out-of-stock checks. isChecked is only toggled through setChecked and read through isChecked.
 * Serializable lets whole entries be passed around.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.mall.listener.RoleInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * 购物车数据
 */
public class ShoppCartEntity implements Serializable {
    private String categoryName;
    private long createTime;
    private long customerId;
    private String id;
    private String materialName;
    private long maxDeductionIntegral;
    private int payType;
    private double price;
    private String productId;
    private String productName;
    private int productPayType;
    //图片
    private String productPic;
    //商品状态 1- 失效  2- 无库存
    private long productStatus;
    private long productType;
    private long quantity;
    /**
     * Gson fills roleInfo from the JSON key "roleTagObj" rather than from the field name.
     */
    @SerializedName("roleTagObj")
    private RoleInfoBean roleInfo;
    private String skuCode;
    private String skuData;
    private long stock;
    private long updateTime;
    /**
     * 选中标记
     */
    private boolean isChecked;

    /**
     * Compares only id, so two entries with the same id but different quantity or checked state
     * are equal. Two entries whose ids are both null are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShoppCartEntity that = (ShoppCartEntity) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes id alone to stay consistent with equals. In a HashSet, entries sharing an id
     * therefore collapse to one.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public long getMaxDeductionIntegral() {
        return maxDeductionIntegral;
    }

    public int getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductPayType() {
        return productPayType;
    }

    public String getProductPic() {
        return productPic;
    }

    public long getProductStatus() {
        return productStatus;
    }

    public long getProductType() {
        return productType;
    }

    public long getQuantity() {
        return quantity;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuData() {
        return skuData;
    }

    public long getStock() {
        return stock;
    }

    public long getUpdateTime() {
        return updateTime;
    }
    /**
     * 商品是否失效
     */
    public boolean isProductFailure() {
        // Any productStatus other than 1 or 2 makes both this check and isProductNoStock return
        // false.
        return productStatus == 1;
    }
    /**
     * 商品是否无库存
     */
    public boolean isProductNoStock() {
        return productStatus==2;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Only this setter and isChecked touch the flag. It is not derived from productStatus, so a
     * failed or out-of-stock line can still be marked checked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaxDeductionIntegral(long maxDeductionIntegral) {
        this.maxDeductionIntegral = maxDeductionIntegral;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPayType(int productPayType) {
        this.productPayType = productPayType;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductStatus(long productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(long productType) {
        this.productType = productType;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuData(String skuData) {
        this.skuData = skuData;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
