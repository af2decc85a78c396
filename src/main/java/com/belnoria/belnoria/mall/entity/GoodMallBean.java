/*
 * Holds one mall product record: product and material codes, names, prices, stock, activity data,
 * purchase limits and a user role tag, kept in plain fields behind getters and setters. Nearly
 * every accessor stores or returns its field unchanged. The start and end times differ: they are
 * held as Object, so a number or a string can sit in them, and they are converted to a long each
 * time they are read. Gson binds the role tag from the JSON key roleTagObj. The class extends the
 * empty GoodsListItem and declares Serializable.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.mall.listener.RoleInfoBean;
import com.google.gson.annotations.SerializedName;
import com.tencent.cloud.iov.util.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * GoodsListItem has an empty body, so this link adds no fields or methods. It only makes the bean
 * usable where a GoodsListItem is expected, and GoodMallDetailBean builds on this class in turn.
 */
public class GoodMallBean extends GoodsListItem implements Serializable {

    private String id;                          //商品主键id
    private String productId;                   //物料组code
    private String productMaterialId;           //物料code
    private String name;                        //名称
    private int isDonate;                       //农家店捐赠
    private int joinLimit;                      //参加限制
    private int productType;
    private String exposureTitle;               //外显标题
    /**
     * salePrice, sourceSalePrice and activityPrice are int, while preferentialPrice is a String
     * and linePrice is a Long, so comparing or adding these prices needs a conversion first.
     */
    private int salePrice;                      //销售价
    private int sourceSalePrice;                //销售价
    private int activityType;
    private int expireTime;                     //下架时间
    private String code;                        //商品code
    private String productCode;                 //商品集代码
    private String productName;                 //商品集名称
    private String materialCode;                //物料编码
    private String materialName;                //物料名称
    private String productBrandName;            //物料品牌名称
    private String preferentialPrice;           //优惠价
    /**
     * This field is boxed, as are purchaseLimit and linePrice, so a value that was never set stays
     * null instead of 0, and unboxing it without a null check throws a NullPointerException.
     */
    private Integer availableIntegral;          //可使用的积分数量
    private List<String> activityDes;           //标签列表
    private String activityId;                  //产品活动id
    private String groupActivityId;             //商品集活动id
    private int activityPrice;
    private List<GoodsSpecificationBean> specData; //商品集的规格
    private int specType;                       //商品集的规格类型
    private int maxNum;                         //限购上限
    private int initNum;                        //初始购买量
    private int status;                         //商品状态
    private String description;                 //简短商品描述
    private int showStock;                      //可使用库存
    private String picture;                     //缩略大图
    private int collectStatus;                  //商品收藏状态
    private int payType;                        //限制不同客户类型购买
    private Integer purchaseLimit;              //限购次数

    private int groupSize;
    private int availableStock;
    private int isShowStart;
    private String productTasks;
    private int enabled;
    private String remark;
    private String createTime;
    private String updateTime;
    private Long linePrice;                     //市场价

    // 开始时间，可能是时间戳或日期字符串
    private Object startTime;
    // 结束时间，可能是时间戳或日期字符串
    private Object endTime;
    /**
     * Gson reads this field from the JSON key roleTagObj instead of from the field's own name, so
     * the field can be renamed freely but the annotation value must match the payload key.
     */
    @SerializedName("roleTagObj")
    private RoleInfoBean roleInfo;              // 用户角色标签

    /**
     * Returns startTime as a long, whatever form it was stored in. Null gives 0 and a Long comes
     * back as is. A String is trimmed, tried first as a whole number and then as a date-time in
     * the pattern yyyy-MM-dd HH:mm:ss. For example, " 42 " is trimmed to "42" and returns 42.
     */
    public  long getStartTime() {
        if(startTime==null){
            return 0;
        }
        try {
            // Only a Long matches here; an Integer, a Double or any other type skips both branches
            // and ends at the final return of 0.
            if (startTime instanceof Long) {
                return (long) startTime;
            }
            if (startTime instanceof String) {
                String temp = ((String) startTime).trim();
                try {
                    // A numeric string is returned as the stamp itself, with no change of unit.
                    return Long.parseLong(temp);
                } catch (NumberFormatException e) {
                    // This line is reached only when the trimmed text is not a long. Any exception
                    // thrown by DateTimeUtils escapes the inner catch, is swallowed by the outer
                    // one, and the method then returns 0.
                    return DateTimeUtils.dateToStamp(temp, "yyyy-MM-dd HH:mm:ss");
                }
            }
        }catch (Exception e){
        }
        // Shared fallback for types that neither branch matches and for exceptions caught above,
        // so a bad value reads as 0 instead of failing; callers cannot tell it apart from a stored
        // 0.
        return 0;
    }

    /**
     * Autoboxes the argument to a Long, so a later getStartTime takes the Long branch and returns
     * the same value.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Applies the same conversion as getStartTime to endTime: null, unmatched types and any
     * exception during parsing give 0, and " 7 " gives 7.
     */
    public long getEndTime() {
        if(endTime==null){
            return 0;
        }
        try {
            if (endTime instanceof Long) {
                return (long) endTime;
            }
            if (endTime instanceof String) {
                String temp = ((String) endTime).trim();
                try {
                    return Long.parseLong(temp);
                } catch (NumberFormatException e) {
                    return DateTimeUtils.dateToStamp(temp, "yyyy-MM-dd HH:mm:ss");
                }
            }
        }catch (Exception e){

        }
        return 0;
    }

    /**
     * Stores a boxed Long, as setStartTime does, so getEndTime returns the value unchanged.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the list held by the bean rather than a copy, so changes a caller makes to it change
     * this bean's tags; it is null when never set.
     */
    public List<String> getActivityDes() {
        return activityDes;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public int getActivityType() {
        return activityType;
    }

    public Integer getAvailableIntegral() {
        return availableIntegral;
    }

    public int getAvailableStock() {
        return availableStock;
    }

    public String getCode() {
        return code;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getEnabled() {
        return enabled;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getExposureTitle() {
        return exposureTitle;
    }

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public String getId() {
        return id;
    }

    public int getInitNum() {
        return initNum;
    }

    public int getIsDonate() {
        return isDonate;
    }

    public int getIsShowStart() {
        return isShowStart;
    }

    public int getJoinLimit() {
        return joinLimit;
    }

    /**
     * Null when no market price was set, since the field is a Long; unboxing it needs a null
     * check.
     */
    public Long getLinePrice() {
        return linePrice;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    public String getPicture() {
        return picture;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductMaterialId() {
        return productMaterialId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTasks() {
        return productTasks;
    }

    public int getProductType() {
        return productType;
    }

    /**
     * Null when no limit was set, which is a different value from a limit of 0.
     */
    public Integer getPurchaseLimit() {
        return purchaseLimit;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Null when the parsed JSON had no roleTagObj key and setRoleInfo was not called.
     */
    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getShowStock() {
        return showStock;
    }

    public int getSourceSalePrice() {
        return sourceSalePrice;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until spec data is set.
     */
    public List<GoodsSpecificationBean> getSpecData() {
        return specData;
    }

    public int getSpecType() {
        return specType;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show through getActivityDes.
     */
    public void setActivityDes(List<String> activityDes) {
        this.activityDes = activityDes;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAvailableIntegral(Integer availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setAvailableStock(int availableStock) {
        this.availableStock = availableStock;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setExposureTitle(String exposureTitle) {
        this.exposureTitle = exposureTitle;
    }

    public void setGroupActivityId(String groupActivityId) {
        this.groupActivityId = groupActivityId;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitNum(int initNum) {
        this.initNum = initNum;
    }

    public void setIsDonate(int isDonate) {
        this.isDonate = isDonate;
    }

    public void setIsShowStart(int isShowStart) {
        this.isShowStart = isShowStart;
    }

    public void setJoinLimit(int joinLimit) {
        this.joinLimit = joinLimit;
    }

    public void setLinePrice(Long linePrice) {
        this.linePrice = linePrice;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductMaterialId(String productMaterialId) {
        this.productMaterialId = productMaterialId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTasks(String productTasks) {
        this.productTasks = productTasks;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPurchaseLimit(Integer purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setShowStock(int showStock) {
        this.showStock = showStock;
    }

    public void setSourceSalePrice(int sourceSalePrice) {
        this.sourceSalePrice = sourceSalePrice;
    }

    /**
     * Stores the given list by reference, so the caller and this bean share it.
     */
    public void setSpecData(List<GoodsSpecificationBean> specData) {
        this.specData = specData;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
