/*
 * Extends the mall product bean with the data of a product detail view: freight, carousel images,
 * detail content, category, video, distribution account, purchase agreement, refund and coupon
 * flags, the material list, activity data and the group-buy price. All of it sits in plain fields
 * with direct getters and setters, and the start and end time conversion inherited from
 * GoodMallBean still applies to this class. The class implements ICheckMaterialPosition through
 * the checkMaterialPosition field, so code working with that interface can read and set a position
 * on this bean.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.mall.listener.ICheckMaterialPosition;

import java.util.List;

/**
 * Inherits every GoodMallBean field and accessor and adds the detail fields below; the
 * checkMaterialPosition getter and setter satisfy the interface.
 */
public class GoodMallDetailBean extends GoodMallBean implements ICheckMaterialPosition {
    /**
     * Freight is a double, unlike the inherited int sale prices and the long group-buy price
     * declared here, so totals mixing them need an explicit conversion.
     */
    private double freightAmount;// 运费
    private List<String> carouselImg;
    private List<String> detailContent;
    private String categoryId;
    private String categoryName;
    private String video; //  视频
    private String distributeId; // 分销账号
    private @Deprecated String distributeName; // 分销账号名称
    private int shelfStatus; // 上架状态
    private int purchaseAgreement; // 购买协议
    private String purchaseAgreementTitle;  //购买协议标题
    private String purchaseAgreementContent;// 购买协议内容
    private int supportRefund; //支持退款
    private long views; //浏览量
    private int buyNum; // 购买数量
    private List<MaterialMallBean> materials; // 物料列表
    private ActivityEntity activity; // 活动信息
    private String groupActivityItemId; // 拼团商品id
    private long groupBuySalePrice; // 拼团销售价
    /**
     * Gson maps this field by its name to the JSON key isAddBuy, while the accessors drop the
     * prefix and are named isAddBuy and setAddBuy.
     */
    private boolean isAddBuy; // 是否加购活动
    /**
     * This field is boxed, like ifPointVinLet, so an absent value stays null rather than 0.
     */
    private Integer ifPointVin;//是否支持积分VIN券抵扣
    private Integer ifPointVinLet;
    private int supportCouponDiscount; //支持使用优惠券抵扣
    /**
     * Backs getCheckMaterialPosition and setCheckMaterialPosition, which ICheckMaterialPosition
     * requires; it holds 0 until it is set.
     */
    private int checkMaterialPosition;
    private Long donateIntegral;

    public ActivityEntity getActivity() {
        return activity;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public List<String> getCarouselImg() {
        return carouselImg;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public int getCheckMaterialPosition() {
        return checkMaterialPosition;
    }

    public List<String> getDetailContent() {
        return detailContent;
    }

    public String getDistributeId() {
        return distributeId;
    }

    public String getDistributeName() {
        return distributeName;
    }

    /**
     * Null when no value was set, since the field is a Long.
     */
    public Long getDonateIntegral() {
        return donateIntegral;
    }

    public double getFreightAmount() {
        return freightAmount;
    }

    public String getGroupActivityItemId() {
        return groupActivityItemId;
    }

    /**
     * The group-buy price is a long, while the inherited salePrice is an int.
     */
    public long getGroupBuySalePrice() {
        return groupBuySalePrice;
    }

    public Integer getIfPointVin() {
        return ifPointVin;
    }

    public Integer getIfPointVinLet() {
        return ifPointVinLet;
    }

    /**
     * Returns the stored material list itself, not a copy, and null until one is set.
     */
    public List<MaterialMallBean> getMaterials() {
        return materials;
    }

    public int getPurchaseAgreement() {
        return purchaseAgreement;
    }

    public String getPurchaseAgreementContent() {
        return purchaseAgreementContent;
    }

    public String getPurchaseAgreementTitle() {
        return purchaseAgreementTitle;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public int getSupportCouponDiscount() {
        return supportCouponDiscount;
    }

    public int getSupportRefund() {
        return supportRefund;
    }

    public String getVideo() {
        return video;
    }

    public long getViews() {
        return views;
    }

    /**
     * Reads the isAddBuy flag, which is false by default because a boolean field starts false.
     */
    public boolean isAddBuy() {
        return isAddBuy;
    }

    public void setActivity(ActivityEntity activity) {
        this.activity = activity;
    }

    /**
     * The assignment needs no this. because the parameter name addBuy does not shadow the field
     * isAddBuy.
     */
    public void setAddBuy(boolean addBuy) {
        isAddBuy = addBuy;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCarouselImg(List<String> carouselImg) {
        this.carouselImg = carouselImg;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void setCheckMaterialPosition(int checkMaterialPosition) {
        this.checkMaterialPosition = checkMaterialPosition;
    }

    public void setDetailContent(List<String> detailContent) {
        this.detailContent = detailContent;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public void setDonateIntegral(Long donateIntegral) {
        this.donateIntegral = donateIntegral;
    }

    public void setFreightAmount(double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGroupActivityItemId(String groupActivityItemId) {
        this.groupActivityItemId = groupActivityItemId;
    }

    public void setGroupBuySalePrice(long groupBuySalePrice) {
        this.groupBuySalePrice = groupBuySalePrice;
    }

    public void setIfPointVin(Integer ifPointVin) {
        this.ifPointVin = ifPointVin;
    }

    public void setIfPointVinLet(Integer ifPointVinLet) {
        this.ifPointVinLet = ifPointVinLet;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show in getMaterials.
     */
    public void setMaterials(List<MaterialMallBean> materials) {
        this.materials = materials;
    }

    public void setPurchaseAgreement(int purchaseAgreement) {
        this.purchaseAgreement = purchaseAgreement;
    }

    public void setPurchaseAgreementContent(String purchaseAgreementContent) {
        this.purchaseAgreementContent = purchaseAgreementContent;
    }

    public void setPurchaseAgreementTitle(String purchaseAgreementTitle) {
        this.purchaseAgreementTitle = purchaseAgreementTitle;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public void setSupportCouponDiscount(int supportCouponDiscount) {
        this.supportCouponDiscount = supportCouponDiscount;
    }

    public void setSupportRefund(int supportRefund) {
        this.supportRefund = supportRefund;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setViews(long views) {
        this.views = views;
    }
}
