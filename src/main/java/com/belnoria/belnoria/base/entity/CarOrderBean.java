/*
 * Holds the data of one car sales order as a mutable, serializable bean: vehicle configuration,
 * customer and signatory details, dealer and delivery staff, payment amounts, contract and refund
 * data, and permission flags. Almost every value is kept as a String and passed through unchanged
 * by plain getters and setters, amounts and dates included, so any parsing or arithmetic is left
 * to callers. Only a few getters derive anything: four configuration-name getters append a "|"
 * separator when a name is present, and isShowPrice turns the priceOpen integer into a boolean.
 * Selected options are held as a list of nested ListCarOption entries.
 */
package com.belnoria.belnoria.base.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an instance can be written with Java object serialization. That only
 * succeeds if every non-null referenced object is serializable at runtime, including the
 * FinanceInfo, ListCarOption and CarPayOrderDrawEntity values. No serialVersionUID is declared, so
 * the JVM derives one from the class shape. Adding, removing or retyping a field therefore makes
 * earlier serialized instances fail to deserialize with InvalidClassException.
 */
public class CarOrderBean implements Serializable {
    // 4s店标识
    private String a4sID = "";
    // 4s店名称
    private String a4sName = "";
    // 指导价
    private String advicePrice = "";
    // 车型所有选装价格
    @Deprecated
    private String carTypePrice = "";
    // 余款支付费用
    private String balancepayAmount = "";
    /**
     * buyType starts as "" like most String fields here, so its getter returns "" rather than null
     * unless a setter stores null.
     */
    private String buyType = "";
    // 销售顾问
    private String caEmpName = "";
    /**
     * caEmpPhone is read and written by two accessor pairs that differ only in letter case
     * (getCaEmpPhone and getcaEmpPhone), so both pairs always see the same value.
     */
    private String caEmpPhone = "";
    // 是否允许打印合同
    private String canContract = "";
    // 是否允许发起退订单
    private String canRefund = "";
    // 是否允许变更
    private String canUpdate = "";
    /********************************* 车辆相关信息 *************************************/
    // 汽车颜色编号
    private String carcolorCode = "";
    // 汽车颜色名称
    private String carcolorName = "";
    // 车配置代码
    private String carConfigCode = "";
    // 车配置名称
    private String carConfigName = "";
    // 汽车图片
    private String carImg = "";
    // 车模式图片url
    private String modeImageUrl = "";
    // 车辆内饰代码  座椅颜色
    private String carincolorCode = "";
    // 车辆内饰名称  座椅颜色
    private String carincolorName = "";
    // 车辆和套装编号
    private String carMatchSuit = "";
    // 车系代码
    private String carSeriesCode = "";
    //车系标识
    private String carSeriesId = "";
    // 车系名称
    private String carSeriesName = "";
    // 规格代码
    private String carSpecsCode = "";
    // 车辆类型编号
    private String carTypeCode = "";
    // 车型名称
    private String carTypeName = "";
    //轮毂名称
    private String carHubName = "";
    // 选装名称
    private String carOptionName = "";
    // 车辆选装
    private List<ListCarOption> listcarOption;
    /********************************* 车辆相关信息 *************************************/
    // 收货人姓名
    private String consignee = "";
    // 收货人性别
    private String consigneeSex = "";
    // 合同保存的地址
    private String contractAddress = "";
    // 合同签署日期
    private String contractDate = "";
    // 售车订单合同号
    private String contractNo = "";
    // 合同抬头
    private String contractSubject = "";
    // 合同抬头中文
    private String contractSubjectCn = "";
    // 车主证件号
    private String custCertificateNo = "";
    // 车主证件类型
    private String custCertificateType = "";
    // 客户电话(收货人)
    private String custMobile = "";
    // 车主姓名
    private String custName = "";
    // 办公电话(收货人)
    private String custPhone = "";
    // 交车日期
    private String deliverDate = "";
    // 交车专员名称
    private String deliverEmp = "";
    // 交车专员编号
    private String deliverEmpId = "";
    // 交车专员电话
    private String deliverEmpPhone = "";
    // 交车提示
    private String deliverTips = "";
    // 交车经销商代码
    private String deliveryDlrCode = "";
    // 交车经销商id
    private String deliveryDlrId = "";
    // 交车经销商名称
    private String deliveryShortDlrName = "";
    // 定金金额
    private String depositAmount;
    // 优惠金额
    private String discountAmount = "";
    // 距离车锁定支付截止时间
    private String distanceLockTime = "";
    // 距离关闭订单支付截止时间
    private String distanceClosePaymentTime = "";
    //经销商code
    private String dlrCode = "";
    //经销商名称
    private String dlrFullName = "";
    // 成交价
    private String factPrice = "";
    // 融资方案
    private String financialPlan = "";
    /**
     * legalRightRemark starts empty and, like the refund remark further down, is stored and
     * returned verbatim with no formatting.
     */
    private String legalRightRemark = "";
    // 上牌城市代码
    private String licenceCity = "";
    // 上牌城市名称
    private String licenceCityName = "";
    // 订单编码
    private String orderRopCode = "";
    // 订单状态
    private String orderStatus = "";
    // 订单状态编号
    private String orderStatusCode = "";
    // 订单类型
    private String orderType = "";
    // 支付方式
    private String payType = "";
    // 预计交车日期
    private String predeliverDate = "";
    /**
     * isSwell is the only boxed Integer field, so it stays null until setIsSwell is called. Code
     * that unboxes getIsSwell() into an int throws NullPointerException in that case.
     */
    private Integer isSwell;
    /**
     * The int fields from here on default to 0 when no setter runs, so a stored 0 cannot be told
     * apart from "never set".
     */
    private int powerType;
    private int orderStage;
    /**
     * priceOpen drives isShowPrice: 0, the default, means prices are shown, and any other value
     * hides them.
     */
    private int priceOpen;

    // 购车人信息
    private String purchaser = "";
    // 购买方式
    private String purchaseType = "";
    // 金额小计
    private String receiveAmount = "";
    // 大账余额
    private String receivedBigAmount = "";
    // 是否已收取款项
    private String receivedDespoist = "0";
    // 小账余额
    private String receivedSmallAmount = "";
    // 退订单原因
    private String refundOrderReason = "";
    // 退订单备注
    private String refundOrderRemark = "";
    // 退订单时间
    private String refundOrderTime = "";
    // 销售顾问电话
    private String saleMobile = "";
    // 销售顾问名称
    private String saleName = "";
    // 售车订单代码
    private String saleOrderCode = "";
    // 售车订单日期
    private String saleOrderDate = "";
    /********************************* 签约人信息 *************************************************/
    // 签约人证件类型
    private String signatorycardType = "";
    /**
     * The signatory id card, name, phone and type start as "" and are only stored and returned.
     * Nothing here checks them against the owner fields such as custName or custCertificateNo.
     */
    private String signatoryIdcard = "";
    private String signatoryName = "";
    private String signatoryPhone = "";
    private String signatoryType = "";
    /********************************* 签约人信息 *************************************************/
    // sku商品id
    private String skuId = "";
    // 购买数量
    private String skuNum = "";
    // 商品单价
    private String skuPrice = "";
    // sku商品代码
    private String skuSn = "";
    // sku商品全称
    private String skuSns = "";
    // 汽车规格属性编号
    private String skuSpecsCode = "";
    // 车架号
    private String vin = "";
    // 活动开始时间
    private String activityStartTime;
    // 活动结束时间
    private String activityEndTime;
    /**
     * Each ContainPrice int sits next to a Price String for the same part: hub, option, car colour
     * and interior colour. Nothing in this class links the two. Unlike most fields above, these
     * price strings have no initializer and start null, not "".
     */
    private int carHubContainPrice;
    private String carHubPrice;
    private int carOptionContainPrice;
    private String carOptionPrice;
    private int carcolorContainPrice;
    private String carcolorPrice;
    private int carincolorContainPrice;
    private String carincolorPrice;
    /**
     * canEvaluate, evaluateStatus and the final-payment strings below have no initializer, so
     * their getters return null until set.
     */
    private String canEvaluate;
    private String evaluateStatus;
    /**
     * canModifyConfig is an int flag, unlike the String can-flags above such as canUpdate; it is
     * only stored and returned, and defaults to 0.
     */
    private int canModifyConfig;
    private String payPaidFinalPayment;
    private String totalPaidFinalPayment;
    private String notPayPaidFinalPayment;
    /**
     * finalDeductionAmount is kept as a String like the other amounts; this class does no
     * arithmetic with it.
     */
    private String finalDeductionAmount;
    private FinanceInfo financeInfo;
    private String financeNo;
    /**
     * initPayType, isOfflinePay and showBalancePayButton are ints this class never interprets;
     * each defaults to 0.
     */
    private int initPayType;
    private int isOfflinePay;
    private int showBalancePayButton;
    /**
     * intentOrderAmount and outVendorId start null, since they have no initializer.
     */
    private String intentOrderAmount;
    private String outVendorId;

    /**
     * 是否可以支付
     */
    private String canPay;

    /**
     * refundOrderButton is an int flag, separate from the String canRefund permission; the class
     * keeps no relation between the two.
     */
    private int refundOrderButton;

    /**
     * raffle starts null. The list passed to setRaffle is kept by reference, so later changes to
     * that list show through getRaffle.
     */
    private List<CarPayOrderDrawEntity> raffle;

    /**
     * The final-payment getters return the raw strings, which can be null because these fields
     * have no initializer.
     */
    public String getTotalPaidFinalPayment() {
        return totalPaidFinalPayment;
    }

    public String getNotPayPaidFinalPayment() {
        return notPayPaidFinalPayment;
    }

    public String getPayPaidFinalPayment() {
        return payPaidFinalPayment;
    }

    public List<CarPayOrderDrawEntity> getRaffle() {
        return raffle;
    }

    /**
     * Keeps the caller's list reference as is; passing null clears the raffle entries.
     */
    public void setRaffle(List<CarPayOrderDrawEntity> raffle) {
        this.raffle = raffle;
    }

    public String getCarincolorPrice() {
        return carincolorPrice;
    }

    public String getCarcolorPrice() {
        return carcolorPrice;
    }

    public String getCarOptionPrice() {
        return carOptionPrice;
    }

    public String getCarHubPrice() {
        return carHubPrice;
    }

    /**
     * Returns the option name followed by "|" so the four name getters can be concatenated into
     * one summary. Null or "" yields "" because TextUtils.isEmpty covers both, so an absent part
     * adds neither text nor a separator. Example: "Sunroof" gives "Sunroof|".
     */
    public String getCarOptionName() {
        if(TextUtils.isEmpty(carOptionName)){
            return "";
        }else {
            return carOptionName + "|";
        }
    }

    /**
     * Follows the same rule for the hub name. Example: config "Pro", hub "" and interior "Black"
     * concatenate to "Pro|Black|"; the empty hub contributes nothing.
     */
    public String getCarHubName() {
        if(TextUtils.isEmpty(carHubName)){
            return "";
        }else {
            return carHubName + "|";
        }
    }

    /**
     * The separator is added on read, while setCarConfigName stores the raw value. Passing this
     * getter's result back to the setter therefore stores "Pro|", which then reads as "Pro||".
     */
    public String getCarConfigName() {
        if(TextUtils.isEmpty(carConfigName)){
            return "";
        }else {
            return carConfigName + "|";
        }
    }

    /**
     * The interior name gets the trailing "|" too. getCarcolorName further down returns its value
     * raw, so the two colour names come back formatted differently.
     */
    public String getCarincolorName() {
        if(TextUtils.isEmpty(carincolorName)){
            return "";
        }else {
            return carincolorName + "|";
        }
    }

    /**
     * True only when priceOpen equals 0, so a bean whose priceOpen was never set shows prices. For
     * example, priceOpen 1 and -1 both give false.
     */
    public boolean isShowPrice(){
        return priceOpen == 0;
    }

    /**
     * Sets the raw value that isShowPrice tests against 0.
     */
    public void setPriceOpen(int priceOpen) {
        this.priceOpen = priceOpen;
    }

    public int getPriceOpen() {
        return priceOpen;
    }

    /**
     * Stores the flag unchanged; no other field is updated with it.
     */
    public void setRefundOrderButton(int refundOrderButton) {
        this.refundOrderButton = refundOrderButton;
    }

    public int getRefundOrderButton() {
        return refundOrderButton;
    }

    public void setCarHubPrice(String carHubPrice) {
        this.carHubPrice = carHubPrice;
    }

    public void setCarHubContainPrice(int carHubContainPrice) {
        this.carHubContainPrice = carHubContainPrice;
    }

    public int getCarHubContainPrice() {
        return carHubContainPrice;
    }

    public void setCarincolorPrice(String carincolorPrice) {
        this.carincolorPrice = carincolorPrice;
    }

    public void setCarincolorContainPrice(int carincolorContainPrice) {
        this.carincolorContainPrice = carincolorContainPrice;
    }

    public int getCarincolorContainPrice() {
        return carincolorContainPrice;
    }

    public void setCarOptionPrice(String carOptionPrice) {
        this.carOptionPrice = carOptionPrice;
    }

    public void setCarOptionContainPrice(int carOptionContainPrice) {
        this.carOptionContainPrice = carOptionContainPrice;
    }

    public int getCarOptionContainPrice() {
        return carOptionContainPrice;
    }

    public void setCarcolorPrice(String carcolorPrice) {
        this.carcolorPrice = carcolorPrice;
    }

    public void setCarcolorContainPrice(int carcolorContainPrice) {
        this.carcolorContainPrice = carcolorContainPrice;
    }

    public int getCarcolorContainPrice() {
        return carcolorContainPrice;
    }

    public void setTotalPaidFinalPayment(String totalPaidFinalPayment) {
        this.totalPaidFinalPayment = totalPaidFinalPayment;
    }

    /**
     * The value is only stored; whether a button shows is decided by callers reading
     * getShowBalancePayButton.
     */
    public void setShowBalancePayButton(int showBalancePayButton) {
        this.showBalancePayButton = showBalancePayButton;
    }

    public int getShowBalancePayButton() {
        return showBalancePayButton;
    }

    public void setPayPaidFinalPayment(String payPaidFinalPayment) {
        this.payPaidFinalPayment = payPaidFinalPayment;
    }

    /**
     * The parameter is named outVendor but is stored in outVendorId, the field getOutVendorId
     * reads.
     */
    public void setOutVendorId(String outVendor) {
        this.outVendorId = outVendor;
    }

    public String getOutVendorId() {
        return outVendorId;
    }

    public void setCarMatchSuit(String carMatchSuit) {
        this.carMatchSuit = carMatchSuit;
    }

    public String getCarMatchSuit() {
        return carMatchSuit;
    }

    /**
     * Plain int flag with no validation; any value is accepted.
     */
    public void setIsOfflinePay(int isOfflinePay) {
        this.isOfflinePay = isOfflinePay;
    }

    public int getIsOfflinePay() {
        return isOfflinePay;
    }

    public void setIntentOrderAmount(String intentOrderAmount) {
        this.intentOrderAmount = intentOrderAmount;
    }

    public String getIntentOrderAmount() {
        return intentOrderAmount;
    }

    public void setInitPayType(int initPayType) {
        this.initPayType = initPayType;
    }

    public void setNotPayPaidFinalPayment(String notPayPaidFinalPayment) {
        this.notPayPaidFinalPayment = notPayPaidFinalPayment;
    }

    public int getInitPayType() {
        return initPayType;
    }

    public void setDeliverTips(String deliverTips) {
        this.deliverTips = deliverTips;
    }

    public String getDeliverTips() {
        return deliverTips;
    }

    /**
     * Stores the FinanceInfo reference directly. While it is non-null, it must be serializable for
     * this bean to serialize.
     */
    public void setFinanceInfo(FinanceInfo financeInfo) {
        this.financeInfo = financeInfo;
    }

    public FinanceInfo getFinanceInfo() {
        return financeInfo;
    }

    public String getCanEvaluate() {
        return canEvaluate;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    /**
     * May return null (see the field), so check for null or compare with equals before unboxing.
     */
    public Integer getIsSwell() {
        return isSwell;
    }

    public int getCanModifyConfig() {
        return canModifyConfig;
    }

    public void setCanModifyConfig(int canModifyConfig) {
        this.canModifyConfig = canModifyConfig;
    }

    public void setCanEvaluate(String canEvaluate) {
        this.canEvaluate = canEvaluate;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public void setRefundOrderTime(String refundOrderTime) {
        this.refundOrderTime = refundOrderTime;
    }

    public String getRefundOrderTime() {
        return refundOrderTime;
    }

    public void setRefundOrderReason(String refundOrderReason) {
        this.refundOrderReason = refundOrderReason;
    }

    public String getRefundOrderReason() {
        return refundOrderReason;
    }

    public void setRefundOrderRemark(String refundOrderRemark) {
        this.refundOrderRemark = refundOrderRemark;
    }

    public String getRefundOrderRemark() {
        return refundOrderRemark;
    }

    public void setDlrFullName(String dlrFullName) {
        this.dlrFullName = dlrFullName;
    }

    public String getDlrFullName() {
        return dlrFullName;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    /**
     * powerType is stored as given; the class assigns no meaning to its values.
     */
    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getPowerType() {
        return powerType;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getContractNo() {
        return contractNo;
    }

    /**
     * setOrderStatusCode and setOrderStatus write separate fields; nothing keeps the code and the
     * status text in step.
     */
    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public String getCanContract() {
        return canContract;
    }

    public String getCanUpdate() {
        return canUpdate;
    }

    /**
     * canPay has no initializer and may return null, unlike canContract, canUpdate and canRefund,
     * which start as "".
     */
    public String getCanPay() {
        return canPay;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public String getCanRefund() {
        return canRefund;
    }

    public String getA4sID() {
        return a4sID;
    }

    public String getA4sName() {
        return a4sName;
    }

    public String getAdvicePrice() {
        return advicePrice;
    }

    public String getCarTypePrice() {
        return carTypePrice;
    }

    public String getBalancepayAmount() {
        return balancepayAmount;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getCaEmpName() {
        return caEmpName;
    }

    public String getCaEmpPhone() {
        return caEmpPhone;
    }

    public String getCarcolorCode() {
        return carcolorCode;
    }

    /**
     * Returns the colour name as stored, without the "|" separator that the configuration, hub,
     * option and interior-colour getters add.
     */
    public String getCarcolorName() {
        return carcolorName;
    }

    public String getCarConfigCode() {
        return carConfigCode;
    }

    public String getModeImageUrl() {
        return modeImageUrl;
    }

    public String getCarincolorCode() {
        return carincolorCode;
    }

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarSpecsCode() {
        return carSpecsCode;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    /**
     * Returns the stored list itself, or null if setListcarOption was never called. Callers that
     * modify it change this bean's state.
     */
    public List<ListCarOption> getListcarOption() {
        return listcarOption;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneeSex() {
        return consigneeSex;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public String getContractDate() {
        return contractDate;
    }

    public String getContractSubject() {
        return contractSubject;
    }

    public String getContractSubjectCn() {
        return contractSubjectCn;
    }

    public String getCustCertificateNo() {
        return custCertificateNo;
    }

    public String getCustCertificateType() {
        return custCertificateType;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public String getDeliverEmp() {
        return deliverEmp;
    }

    public String getDeliverEmpId() {
        return deliverEmpId;
    }

    public String getDeliverEmpPhone() {
        return deliverEmpPhone;
    }

    public String getDeliveryDlrCode() {
        return deliveryDlrCode;
    }

    public String getDeliveryDlrId() {
        return deliveryDlrId;
    }

    public String getDeliveryShortDlrName() {
        return deliveryShortDlrName;
    }

    /**
     * depositAmount has no initializer, so this returns null rather than "" when no deposit was
     * set.
     */
    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    /**
     * The lock-time distance is returned as the raw string; this class neither parses it nor
     * counts it down.
     */
    public String getDistanceLockTime() {
        return distanceLockTime;
    }

    public String getDistanceClosePaymentTime() {
        return distanceClosePaymentTime;
    }

    public String getDlrCode() {
        return dlrCode;
    }

    /**
     * factPrice is a String like advicePrice and discountAmount; no relation between them is
     * computed here.
     */
    public String getFactPrice() {
        return factPrice;
    }

    public String getFinalDeductionAmount() {
        return finalDeductionAmount;
    }

    public String getFinanceNo() {
        return financeNo;
    }

    public String getFinancialPlan() {
        return financialPlan;
    }

    public String getLegalRightRemark() {
        return legalRightRemark;
    }

    public String getLicenceCity() {
        return licenceCity;
    }

    public String getLicenceCityName() {
        return licenceCityName;
    }

    public String getOrderRopCode() {
        return orderRopCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPredeliverDate() {
        return predeliverDate;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceivedBigAmount() {
        return receivedBigAmount;
    }

    /**
     * Starts as "0" rather than "", the only String field here with a non-empty default.
     */
    public String getReceivedDespoist() {
        return receivedDespoist;
    }

    public String getReceivedSmallAmount() {
        return receivedSmallAmount;
    }

    public String getSaleMobile() {
        return saleMobile;
    }

    public String getSaleName() {
        return saleName;
    }

    public String getSaleOrderDate() {
        return saleOrderDate;
    }

    public String getSignatoryIdcard() {
        return signatoryIdcard;
    }

    public String getSignatoryName() {
        return signatoryName;
    }

    public String getSignatoryPhone() {
        return signatoryPhone;
    }

    public String getSignatoryType() {
        return signatoryType;
    }

    public String getSignatorycardType() {
        return signatorycardType;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuNum() {
        return skuNum;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public String getSkuSns() {
        return skuSns;
    }

    public String getSkuSpecsCode() {
        return skuSpecsCode;
    }

    /**
     * Lower-case alias of getCaEmpName; it reads the same caEmpName field.
     */
    public String getcaEmpName() {
        return caEmpName;
    }

    /**
     * Lower-case alias of getCaEmpPhone; it reads the same caEmpPhone field.
     */
    public String getcaEmpPhone() {
        return caEmpPhone;
    }

    public String getVin() {
        return vin;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    /**
     * Returns 0 when setOrderStage was never called.
     */
    public int getOrderStage() {
        return orderStage;
    }

    public void setA4sID(String a4sID) {
        this.a4sID = a4sID;
    }

    public void setA4sName(String a4sName) {
        this.a4sName = a4sName;
    }

    public void setAdvicePrice(String advicePrice) {
        this.advicePrice = advicePrice;
    }

    public void setBalancepayAmount(String balancepayAmount) {
        this.balancepayAmount = balancepayAmount;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCaEmpName(String caEmpName) {
        this.caEmpName = caEmpName;
    }

    public void setCaEmpPhone(String caEmpPhone) {
        this.caEmpPhone = caEmpPhone;
    }

    public void setCanContract(String canContract) {
        this.canContract = canContract;
    }

    public void setCanPay(String canPay) {
        this.canPay = canPay;
    }

    public void setCanRefund(String canRefund) {
        this.canRefund = canRefund;
    }

    public void setCanUpdate(String canUpdate) {
        this.canUpdate = canUpdate;
    }

    public void setCarConfigCode(String carConfigCode) {
        this.carConfigCode = carConfigCode;
    }

    public void setCarConfigName(String carConfigName) {
        this.carConfigName = carConfigName;
    }

    public void setCarHubName(String carHubName) {
        this.carHubName = carHubName;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    /**
     * Stores the name raw, and getCarOptionName adds the separator when reading. Callers should
     * pass names without a trailing "|".
     */
    public void setCarOptionName(String carOptionName) {
        this.carOptionName = carOptionName;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        this.carSeriesCode = carSeriesCode;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setCarSpecsCode(String carSpecsCode) {
        this.carSpecsCode = carSpecsCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCarTypePrice(String carTypePrice) {
        this.carTypePrice = carTypePrice;
    }

    public void setCarcolorCode(String carcolorCode) {
        this.carcolorCode = carcolorCode;
    }

    public void setCarcolorName(String carcolorName) {
        this.carcolorName = carcolorName;
    }

    public void setCarincolorCode(String carincolorCode) {
        this.carincolorCode = carincolorCode;
    }

    public void setCarincolorName(String carincolorName) {
        this.carincolorName = carincolorName;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneeSex(String consigneeSex) {
        this.consigneeSex = consigneeSex;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractSubject(String contractSubject) {
        this.contractSubject = contractSubject;
    }

    public void setContractSubjectCn(String contractSubjectCn) {
        this.contractSubjectCn = contractSubjectCn;
    }

    public void setCustCertificateNo(String custCertificateNo) {
        this.custCertificateNo = custCertificateNo;
    }

    public void setCustCertificateType(String custCertificateType) {
        this.custCertificateType = custCertificateType;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public void setDeliverEmp(String deliverEmp) {
        this.deliverEmp = deliverEmp;
    }

    public void setDeliverEmpId(String deliverEmpId) {
        this.deliverEmpId = deliverEmpId;
    }

    public void setDeliverEmpPhone(String deliverEmpPhone) {
        this.deliverEmpPhone = deliverEmpPhone;
    }

    public void setDeliveryDlrCode(String deliveryDlrCode) {
        this.deliveryDlrCode = deliveryDlrCode;
    }

    public void setDeliveryDlrId(String deliveryDlrId) {
        this.deliveryDlrId = deliveryDlrId;
    }

    public void setDeliveryShortDlrName(String deliveryShortDlrName) {
        this.deliveryShortDlrName = deliveryShortDlrName;
    }

    /**
     * Accepts null, which leaves the getter returning null just as before any call.
     */
    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Stored as a String; any countdown or time arithmetic happens outside this class.
     */
    public void setDistanceClosePaymentTime(String distanceClosePaymentTime) {
        this.distanceClosePaymentTime = distanceClosePaymentTime;
    }

    public void setDistanceLockTime(String distanceLockTime) {
        this.distanceLockTime = distanceLockTime;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    public void setFactPrice(String factPrice) {
        this.factPrice = factPrice;
    }

    public void setFinalDeductionAmount(String finalDeductionAmount) {
        this.finalDeductionAmount = finalDeductionAmount;
    }

    public void setFinanceNo(String financeNo) {
        this.financeNo = financeNo;
    }

    public void setFinancialPlan(String financialPlan) {
        this.financialPlan = financialPlan;
    }

    /**
     * Accepts null, which resets isSwell to its unset state.
     */
    public void setIsSwell(Integer isSwell) {
        this.isSwell = isSwell;
    }

    public void setLegalRightRemark(String legalRightRemark) {
        this.legalRightRemark = legalRightRemark;
    }

    public void setLicenceCity(String licenceCity) {
        this.licenceCity = licenceCity;
    }

    public void setLicenceCityName(String licenceCityName) {
        this.licenceCityName = licenceCityName;
    }

    /**
     * Keeps the given list reference without copying it, so the caller and this bean share one
     * list.
     */
    public void setListcarOption(List<ListCarOption> listcarOption) {
        this.listcarOption = listcarOption;
    }

    public void setModeImageUrl(String modeImageUrl) {
        this.modeImageUrl = modeImageUrl;
    }

    public void setOrderRopCode(String orderRopCode) {
        this.orderRopCode = orderRopCode;
    }

    /**
     * Any int is accepted; no ordering between stages is enforced here.
     */
    public void setOrderStage(int orderStage) {
        this.orderStage = orderStage;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPredeliverDate(String predeliverDate) {
        this.predeliverDate = predeliverDate;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceivedBigAmount(String receivedBigAmount) {
        this.receivedBigAmount = receivedBigAmount;
    }

    /**
     * Overwrites the "0" default; passing null makes the getter return null.
     */
    public void setReceivedDespoist(String receivedDespoist) {
        this.receivedDespoist = receivedDespoist;
    }

    public void setReceivedSmallAmount(String receivedSmallAmount) {
        this.receivedSmallAmount = receivedSmallAmount;
    }

    public void setSaleMobile(String saleMobile) {
        this.saleMobile = saleMobile;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public void setSaleOrderDate(String saleOrderDate) {
        this.saleOrderDate = saleOrderDate;
    }

    public void setSignatoryIdcard(String signatoryIdcard) {
        this.signatoryIdcard = signatoryIdcard;
    }

    public void setSignatoryName(String signatoryName) {
        this.signatoryName = signatoryName;
    }

    public void setSignatoryPhone(String signatoryPhone) {
        this.signatoryPhone = signatoryPhone;
    }

    public void setSignatoryType(String signatoryType) {
        this.signatoryType = signatoryType;
    }

    public void setSignatorycardType(String signatorycardType) {
        this.signatorycardType = signatorycardType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public void setSkuSns(String skuSns) {
        this.skuSns = skuSns;
    }

    public void setSkuSpecsCode(String skuSpecsCode) {
        this.skuSpecsCode = skuSpecsCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Lower-case alias of setCaEmpName; both write caEmpName, so whichever runs last wins.
     */
    public void setcaEmpName(String caEmpName) {
        this.caEmpName = caEmpName;
    }

    /**
     * Lower-case alias of setCaEmpPhone, writing the same caEmpPhone field.
     */
    public void setcaEmpPhone(String caEmpPhone) {
        this.caEmpPhone = caEmpPhone;
    }

    /***************************************************************
     * 选装列表数据结构
     ************************************************************/
    public static class ListCarOption implements Serializable {
        /**
         * Each entry describes one option: code, name, price string and an int flag, matching the
         * outer bean's single option name, price and contain-price fields. As a static nested
         * class it holds no reference to an enclosing CarOrderBean and serializes on its own. All
         * its fields start null or 0.
         */
        private String carOptionCode;
        private String carOptionName;
        private String carOptionPrice;
        /**
         * Defaults to 0 when no value is set; the class does not interpret it.
         */
        private int carOptionContainPrice;

        public int getCarOptionContainPrice() {
            return carOptionContainPrice;
        }

        public void setCarOptionContainPrice(int carOptionContainPrice) {
            this.carOptionContainPrice = carOptionContainPrice;
        }

        public String getCarOptionCode() {
            return carOptionCode;
        }

        public void setCarOptionCode(String carOptionCode) {
            this.carOptionCode = carOptionCode;
        }

        /**
         * Returns the name raw; unlike the outer getCarOptionName, it adds no "|" separator.
         */
        public String getCarOptionName() {
            return carOptionName;
        }

        public void setCarOptionName(String carOptionName) {
            this.carOptionName = carOptionName;
        }

        /**
         * The price is kept as a String and is null until setCarOptionPrice runs.
         */
        public String getCarOptionPrice() {
            return carOptionPrice;
        }

        public void setCarOptionPrice(String carOptionPrice) {
            this.carOptionPrice = carOptionPrice;
        }

    }

}
