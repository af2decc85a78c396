/*
 * Holds one order entry of a mall purchase as a mutable, Serializable data object: product, SKU,
 * quantity, price, points, coupon, freight and contact fields, each with a plain getter and
 * setter. Several fields carry Gson @SerializedName keys, so the same class can be filled from
 * JSON that uses either of two key names. Two values are derived on read. getIntegral falls back
 * to getPrice, which in turn falls back to productPrice, so the three fields form one chain.
 * Identity for equals and hashCode rests on id alone. The nested GoodsCouponEntity splits coupons
 * into usable and unusable lists that never read back as null.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.mall.listener.RoleInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsOrderEntity implements Serializable {
    private String agContent;
    private String agImage;
    private String agTitle;
    private String categoryName;
    private String contactCuscPhone;
    private String contactQQ;
    private GoodsCouponEntity coupon;
    private double couponAmount;
    private String couponId;
    private String couponNum;
    private int couponType;
    private long createTime;
    private long customerId;
    private int electronicAgreement;
    private List<OrderFormEntity> form;
    private String groupActivityItemId;
    private String groupBuyInviterOrderId;
    private String id;
    /**
     * Boxed Double so that an absent value stays null and can be told apart from zero; getIntegral
     * relies on that null to fall back to the price.
     */
    private Double integral;

    /**
     * Returns the stored points value when present, otherwise whatever getPrice yields. Example:
     * with integral and price both unset and productPrice 25.0, the result is 25.0. With integral
     * set to 0.0, the result is 0.0, since only null triggers the fallback.
     */
    public double getIntegral() {
        if (integral == null) {
            return getPrice();
        } else {
            return integral;
        }
    }

    /**
     * Takes a primitive and autoboxes it, so after any call the field is non-null and the price
     * fallback in getIntegral no longer applies; this setter cannot restore null.
     */
    public void setIntegral(double integral) {
        this.integral = integral;
    }

    private int isDonate;
    private int isTyingSalesGoods;
    private int jdProduct;
    private boolean lightningDeal;
    private String materialName;
    private long maxDeductionIntegral;
    private int payType;
    /**
     * Boxed for the same reason as integral: null means no explicit price, and getPrice then uses
     * productPrice.
     */
    private Double price;

    /**
     * Second link of the chain read by getIntegral: returns price when set, else productPrice,
     * which as a primitive double is 0.0 when never set. Example: price null and productPrice 12.5
     * gives 12.5.
     */
    public double getPrice() {
        if (price == null) {
            return productPrice;
        } else {
            return price;
        }
    }

    /**
     * Like setIntegral, it stores a non-null value, so productPrice stops being consulted by
     * getPrice and, through it, by getIntegral.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    private long productAvailableIntegral;
    /**
     * Gson fills this field from either the productFreight or the freightAmount key and writes it
     * back as productFreight; if both keys appear in the input, the one read later overwrites the
     * earlier.
     */
    @SerializedName(value = "productFreight", alternate = {"freightAmount"})
    private double productFreight;
    private String productId;
    private String productName;
    private String productPic;
    private double productPrice;
    private long productStatus;
    private int productType;
    private double promotionAmount;
    /**
     * Filled from quantity or productQuantity in JSON and written as quantity; as with
     * productFreight, the key read last wins.
     */
    @SerializedName(value = "quantity", alternate = {"productQuantity"})
    private long quantity;
    /**
     * The JSON key differs from the field name: Gson reads and writes roleTagObj, so renaming the
     * field leaves the wire format unchanged, while changing this annotation does not.
     */
    @SerializedName("roleTagObj")
    private RoleInfoBean roleInfo;
    private String skuCode;
    /**
     * Accepts skuData or skuName on input and always serializes as skuData.
     */
    @SerializedName(value = "skuData", alternate = {"skuName"})
    private String skuData;
    private String skuRemarks;
    private long stock;
    private long updateTime;

    /**
     * Two entries are equal when their ids match, regardless of any other field such as quantity
     * or price; two entries whose ids are both null are also equal. The getClass comparison keeps
     * a subclass instance from ever equaling a plain GoodsOrderEntity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GoodsOrderEntity that = (GoodsOrderEntity) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals. Since setId can change id, the id must
        // stay fixed while the object sits in a HashSet or serves as a HashMap key, or lookups
        // will search the wrong bucket.
        return Objects.hash(id);
    }

    public String getAgContent() {
        return agContent;
    }

    public String getAgImage() {
        return agImage;
    }

    public String getAgTitle() {
        return agTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContactCuscPhone() {
        return contactCuscPhone;
    }

    public String getContactQQ() {
        return contactQQ;
    }

    public GoodsCouponEntity getCoupon() {
        return coupon;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public int getCouponType() {
        return couponType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCustomerId() {
        return customerId;
    }

    public int getElectronicAgreement() {
        return electronicAgreement;
    }

    /**
     * Returns the stored list reference itself, null until a form list is set.
     */
    public List<OrderFormEntity> getForm() {
        return form;
    }

    public String getGroupActivityItemId() {
        return groupActivityItemId;
    }

    public String getGroupBuyInviterOrderId() {
        return groupBuyInviterOrderId;
    }

    public String getId() {
        return id;
    }

    public int getIsDonate() {
        return isDonate;
    }

    public int getIsTyingSalesGoods() {
        return isTyingSalesGoods;
    }

    public int getJdProduct() {
        return jdProduct;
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

    public long getProductAvailableIntegral() {
        return productAvailableIntegral;
    }

    public double getProductFreight() {
        return productFreight;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public long getProductStatus() {
        return productStatus;
    }

    public int getProductType() {
        return productType;
    }

    public double getPromotionAmount() {
        return promotionAmount;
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

    public String getSkuRemarks() {
        return skuRemarks;
    }

    public long getStock() {
        return stock;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isLightningDeal() {
        return lightningDeal;
    }

    public void setAgContent(String agContent) {
        this.agContent = agContent;
    }

    public void setAgImage(String agImage) {
        this.agImage = agImage;
    }

    public void setAgTitle(String agTitle) {
        this.agTitle = agTitle;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContactCuscPhone(String contactCuscPhone) {
        this.contactCuscPhone = contactCuscPhone;
    }

    public void setContactQQ(String contactQQ) {
        this.contactQQ = contactQQ;
    }

    public void setCoupon(GoodsCouponEntity coupon) {
        this.coupon = coupon;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setElectronicAgreement(int electronicAgreement) {
        this.electronicAgreement = electronicAgreement;
    }

    public void setForm(List<OrderFormEntity> form) {
        this.form = form;
    }

    public void setGroupActivityItemId(String groupActivityItemId) {
        this.groupActivityItemId = groupActivityItemId;
    }

    public void setGroupBuyInviterOrderId(String groupBuyInviterOrderId) {
        this.groupBuyInviterOrderId = groupBuyInviterOrderId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDonate(int isDonate) {
        this.isDonate = isDonate;
    }

    public void setIsTyingSalesGoods(int isTyingSalesGoods) {
        this.isTyingSalesGoods = isTyingSalesGoods;
    }

    public void setJdProduct(int jdProduct) {
        this.jdProduct = jdProduct;
    }

    public void setLightningDeal(boolean lightningDeal) {
        this.lightningDeal = lightningDeal;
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

    public void setProductAvailableIntegral(long productAvailableIntegral) {
        this.productAvailableIntegral = productAvailableIntegral;
    }

    public void setProductFreight(double productFreight) {
        this.productFreight = productFreight;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductStatus(long productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromotionAmount(double promotionAmount) {
        this.promotionAmount = promotionAmount;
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

    public void setSkuRemarks(String skuRemarks) {
        this.skuRemarks = skuRemarks;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Nested holder for the coupon choices attached to an order entry, kept as two separate lists
     * of CouponEntity.
     */
    public static class GoodsCouponEntity implements Serializable {

        private List<CouponEntity> unUsableCouponList;
        private List<CouponEntity> usableCouponList;

        public List<CouponEntity> getUsableCouponList() {
            // A null list reads as a fresh empty ArrayList that is not stored back, so elements
            // added to that returned list are lost and each such call returns a different
            // instance; once a list is set, the stored reference itself is returned.
            if (usableCouponList == null) return new ArrayList<>();
            return usableCouponList;
        }

        public List<CouponEntity> getUnUsableCouponList() {
            // Same null handling as getUsableCouponList: a fresh, unstored empty list when unset.
            if (unUsableCouponList == null) return new ArrayList<>();
            return unUsableCouponList;
        }

        /**
         * Stores the reference as given, null included; a null here reads back as an empty list
         * through the getter.
         */
        public void setUnUsableCouponList(List<CouponEntity> unUsableCouponList) {
            this.unUsableCouponList = unUsableCouponList;
        }

        public void setUsableCouponList(List<CouponEntity> usableCouponList) {
            this.usableCouponList = usableCouponList;
        }
    }

}
