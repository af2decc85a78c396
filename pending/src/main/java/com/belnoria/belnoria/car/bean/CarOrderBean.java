/*
 * Holds one car order's details as a serializable bean of mostly String fields with getters and
 * setters, plus a few int fields for stage and price flags. Most String fields start as the empty
 * string, so their getters return "" rather than null until a setter stores null; a handful start
 * as null, and receivedDespoist starts as "0". Four name getters (configuration, interior colour,
 * hub and option) append a "|" separator when the stored value is non-empty, while their setters
 * keep the raw value. isShowPrice derives a boolean from priceOpen, and two pairs of accessors
 * that differ only in letter case share the caEmpName and caEmpPhone fields.
 */
package com.belnoria.belnoria.car.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable with no custom write or read hooks, so default Java serialization writes
 * every field of an instance, including the int flags and any null Strings, and restores them on
 * read.
 */
public class CarOrderBean implements Serializable {

    /**
     * Empty-string defaults let callers call length(), equals or concatenate on most getters of a
     * fresh instance without a null check; no setter guards its argument, so passing null to a
     * setter removes that guarantee for that field.
     */
    private String a4sID = "";
    private String a4sName = "";
    private String advicePrice = "";
    @Deprecated
    private String carTypePrice = "";
    /**
     * Amounts such as this one are held as Strings, not numbers, so this class does no arithmetic,
     * rounding or formatting on them.
     */
    private String balancepayAmount = "";
    private String buyType = "";
    private String caEmpName = "";
    private String caEmpPhone = "";
    private String canContract = "";
    /**
     * canEvaluate and canPay have no initialiser, so unlike the neighbouring can flags they read
     * as null on a fresh instance; check for null before calling methods on them.
     */
    private String canEvaluate;
    private String canPay;
    private String canRefund = "";
    private String canUpdate = "";
    private String carcolorCode = "";
    private String carcolorName = "";
    private String carConfigCode = "";
    private String carConfigName = "";
    private String carImg = "";
    private String modeImageUrl = "";
    private String carincolorCode = "";
    private String carincolorName = "";
    private String carMatchSuit = "";
    private String carSeriesCode = "";
    private String carSeriesId = "";
    private String carSeriesName = "";
    private String carSpecsCode = "";
    private String carTypeCode = "";
    private String carTypeName = "";
    private String carHubName = "";
    private String carOptionName = "";
    private String consignee = "";
    private String consigneeSex = "";
    private String contractAddress = "";
    private String contractDate = "";
    private String contractNo = "";
    private String contractSubject = "";
    private String contractSubjectCn = "";
    private String custCertificateNo = "";
    private String custCertificateType = "";
    private String custMobile = "";
    private String custName = "";
    private String custPhone = "";
    /**
     * Dates and times are plain Strings as well; nothing here parses them or checks their format.
     */
    private String deliverDate = "";
    private String deliverEmp = "";
    private String deliverEmpId = "";
    private String deliverEmpPhone = "";
    private String deliverTips = "";
    private String deliveryDlrCode = "";
    private String deliveryDlrId = "";
    private String deliveryShortDlrName = "";
    private String discountAmount = "";
    private String distanceLockTime = "";
    private String dlrCode = "";
    private String dlrFullName = "";
    private String factPrice = "";
    private String financialPlan = "";
    private String legalRightRemark = "";
    private String licenceCity = "";
    private String licenceCityName = "";
    private String orderRopCode = "";
    private String orderStatus = "";
    private String orderStatusCode = "";
    private String orderType = "";
    private String payType = "";
    private String predeliverDate = "";
    private String purchaser = "";
    private String purchaseType = "";
    private String receiveAmount = "";
    private String receivedBigAmount = "";
    /**
     * receivedDespoist is the one String field that starts as "0" instead of "". Default Java
     * serialization matches fields by name, so renaming this field would stop previously
     * serialized data from filling it.
     */
    private String receivedDespoist = "0";
    private String receivedSmallAmount = "";
    private String refundOrderReason = "";
    private String refundOrderRemark = "";
    private String refundOrderTime = "";
    private String saleMobile = "";
    private String saleName = "";
    private String saleOrderCode = "";
    private String saleOrderDate = "";
    private String signatorycardType = "";
    private String signatoryIdcard = "";
    private String signatoryName = "";
    private String signatoryPhone = "";
    private String signatoryType = "";
    private String skuId = "";
    private String skuNum = "";
    private String skuPrice = "";
    private String skuSn = "";
    private String skuSns = "";
    private String skuSpecsCode = "";
    private String vin = "";
    /**
     * depositAmount and intentOrderAmount have no initialiser and start as null, unlike the other
     * amount fields such as receiveAmount and discountAmount, which start as "".
     */
    private String depositAmount;
    private String intentOrderAmount;
    /**
     * priceOpen defaults to 0, and isShowPrice treats 0 as showing prices; every other value,
     * positive or negative, hides them.
     */
    private int priceOpen;

    /**
     * Returns true only when priceOpen equals 0. A fresh instance gives true, setPriceOpen(1)
     * gives false, and setPriceOpen(-1) also gives false, because the test is equality rather than
     * a sign check.
     */
    public boolean isShowPrice() {
        return priceOpen == 0;
    }

    /**
     * Returns the deprecated carTypePrice field unchanged. It starts as "", and this class never
     * combines it with advicePrice, factPrice or skuPrice.
     */
    public String getCarTypePrice() {
        return carTypePrice;
    }

    public void setCarTypePrice(String carTypePrice) {
        this.carTypePrice = carTypePrice;
    }

    /**
     * getCaEmpName and getcaEmpName further down both read caEmpName, so a value stored through
     * either setter is seen by both getters; the same holds for the two caEmpPhone accessor pairs.
     */
    public String getCaEmpName() {
        return caEmpName;
    }

    public void setCaEmpName(String caEmpName) {
        this.caEmpName = caEmpName;
    }

    public String getCaEmpPhone() {
        return caEmpPhone;
    }

    public void setCaEmpPhone(String caEmpPhone) {
        this.caEmpPhone = caEmpPhone;
    }

    /**
     * These four int fields default to 0 and are paired by name with the String price fields
     * below, but the class itself never reads one to decide the other.
     */
    private int carHubContainPrice;
    private int carOptionContainPrice;
    private int carcolorContainPrice;
    private int carincolorContainPrice;
    /**
     * Unlike most String fields, the four per-item price strings have no initialiser and start as
     * null.
     */
    private String carcolorPrice;
    private String carHubPrice;
    private String carOptionPrice;
    private String carincolorPrice;

    /**
     * orderStage is a plain int that starts at 0; there is no range check, so any int stored by
     * setOrderStage comes back unchanged.
     */
    private int orderStage;


    public int getCarHubContainPrice() {
        return carHubContainPrice;
    }

    public void setCarHubContainPrice(int carHubContainPrice) {
        this.carHubContainPrice = carHubContainPrice;
    }

    public int getCarOptionContainPrice() {
        return carOptionContainPrice;
    }

    public void setCarOptionContainPrice(int carOptionContainPrice) {
        this.carOptionContainPrice = carOptionContainPrice;
    }

    public int getCarcolorContainPrice() {
        return carcolorContainPrice;
    }

    public void setCarcolorContainPrice(int carcolorContainPrice) {
        this.carcolorContainPrice = carcolorContainPrice;
    }

    public int getCarincolorContainPrice() {
        return carincolorContainPrice;
    }

    public void setCarincolorContainPrice(int carincolorContainPrice) {
        this.carincolorContainPrice = carincolorContainPrice;
    }

    public String getCarcolorPrice() {
        return carcolorPrice;
    }

    public void setCarcolorPrice(String carcolorPrice) {
        this.carcolorPrice = carcolorPrice;
    }

    public String getCarHubPrice() {
        return carHubPrice;
    }

    public void setCarHubPrice(String carHubPrice) {
        this.carHubPrice = carHubPrice;
    }

    public String getCarOptionPrice() {
        return carOptionPrice;
    }

    public void setCarOptionPrice(String carOptionPrice) {
        this.carOptionPrice = carOptionPrice;
    }

    public String getCarincolorPrice() {
        return carincolorPrice;
    }

    public void setCarincolorPrice(String carincolorPrice) {
        this.carincolorPrice = carincolorPrice;
    }

    /**
     * modeImageUrl and carImg are separate fields with separate accessors; neither getter falls
     * back to the other when its own value is empty.
     */
    public String getModeImageUrl() {
        return modeImageUrl;
    }

    public void setModeImageUrl(String modeImageUrl) {
        this.modeImageUrl = modeImageUrl;
    }



    // Non-empty names get a trailing "|" separator
    public String getCarOptionName() {
        // TextUtils.isEmpty returns true for both null and a zero-length string, so a null
        // carOptionName yields "" rather than "null|".
        if (TextUtils.isEmpty(carOptionName)) return "";
        // The separator is added on every read and never stored, so
        // setCarOptionName(getCarOptionName()) turns "A" into "A|", and a second round turns it
        // into "A||".
        return carOptionName + "|";
    }

    /**
     * Stores the value without a separator; reading it back through the getter adds one, so get
     * and set are not inverses for non-empty input.
     */
    public void setCarOptionName(String carOptionName) {
        this.carOptionName = carOptionName;
    }

    // Non-empty names get a trailing "|" separator
    public String getCarHubName() {
        // Uses the same null-or-empty check as the option getter: null and "" both return "", so a
        // missing hub adds no empty "|" segment when the names are joined.
        if (TextUtils.isEmpty(carHubName)) return "";
        // Example: with hub "H" and option "O" set, getCarHubName() + getCarOptionName() gives
        // "H|O|", which ends in a separator.
        return carHubName + "|";
    }

    /**
     * Keeps the raw name; pass it without a trailing "|", or the getter will return it with two.
     */
    public void setCarHubName(String carHubName) {
        this.carHubName = carHubName;
    }


    public int getOrderStage() {
        return orderStage;
    }

    public void setOrderStage(int orderStage) {
        this.orderStage = orderStage;
    }

    public String getA4sID() {
        return a4sID;
    }

    public void setA4sID(String a4sID) {
        this.a4sID = a4sID;
    }

    public String getA4sName() {
        return a4sName;
    }

    public void setA4sName(String a4sName) {
        this.a4sName = a4sName;
    }

    public String getAdvicePrice() {
        return advicePrice;
    }

    public void setAdvicePrice(String advicePrice) {
        this.advicePrice = advicePrice;
    }

    public String getBalancepayAmount() {
        return balancepayAmount;
    }

    public void setBalancepayAmount(String balancepayAmount) {
        this.balancepayAmount = balancepayAmount;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    /**
     * Lowercase-c variant of getCaEmpName; both return the same caEmpName field, so either
     * spelling gives the same result.
     */
    public String getcaEmpName() {
        return caEmpName;
    }

    /**
     * Writes the same field as setCaEmpName, so whichever of the two setters runs last decides the
     * value.
     */
    public void setcaEmpName(String caEmpName) {
        this.caEmpName = caEmpName;
    }

    /**
     * Reads caEmpPhone, the same field that getCaEmpPhone returns.
     */
    public String getcaEmpPhone() {
        return caEmpPhone;
    }

    /**
     * Writes the field shared with setCaEmpPhone; the last call of either setter wins.
     */
    public void setcaEmpPhone(String caEmpPhone) {
        this.caEmpPhone = caEmpPhone;
    }

    public String getCanContract() {
        return canContract;
    }

    public void setCanContract(String canContract) {
        this.canContract = canContract;
    }

    /**
     * Can return null, because canEvaluate has no initialiser; the empty-string default that most
     * getters rely on does not apply here.
     */
    public String getCanEvaluate() {
        return canEvaluate;
    }

    public void setCanEvaluate(String canEvaluate) {
        this.canEvaluate = canEvaluate;
    }

    /**
     * Can return null on a fresh instance, for the same reason as getCanEvaluate.
     */
    public String getCanPay() {
        return canPay;
    }

    public void setCanPay(String canPay) {
        this.canPay = canPay;
    }

    public String getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(String canRefund) {
        this.canRefund = canRefund;
    }

    public String getCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(String canUpdate) {
        this.canUpdate = canUpdate;
    }

    public String getCarcolorCode() {
        return carcolorCode;
    }

    public void setCarcolorCode(String carcolorCode) {
        this.carcolorCode = carcolorCode;
    }

    public String getCarcolorName() {
        return carcolorName;
    }

    public void setCarcolorName(String carcolorName) {
        this.carcolorName = carcolorName;
    }

    public String getCarConfigCode() {
        return carConfigCode;
    }

    public void setCarConfigCode(String carConfigCode) {
        this.carConfigCode = carConfigCode;
    }

    // Non-empty names get a trailing "|" separator
    public String getCarConfigName() {
        // A null or empty carConfigName gives ""; a value such as "X" comes back as "X|", ready to
        // be joined with the other separator-appending name getters.
        if (TextUtils.isEmpty(carConfigName)) return "";
        return carConfigName + "|";
    }

    /**
     * Stores the raw configuration name; the getter, not this setter, adds the separator.
     */
    public void setCarConfigName(String carConfigName) {
        this.carConfigName = carConfigName;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarincolorCode() {
        return carincolorCode;
    }

    public void setCarincolorCode(String carincolorCode) {
        this.carincolorCode = carincolorCode;
    }

    // Non-empty names get a trailing "|" separator
    public String getCarincolorName() {
        // Follows the same rule as the other name getters: "" for null or empty, otherwise the
        // name followed by "|". The exterior getCarcolorName above returns its value with no
        // separator.
        if (TextUtils.isEmpty(carincolorName)) return "";
        return carincolorName + "|";
    }

    /**
     * Stores the raw interior colour name; a value already ending in "|" would be returned with a
     * doubled separator.
     */
    public void setCarincolorName(String carincolorName) {
        this.carincolorName = carincolorName;
    }

    public String getCarMatchSuit() {
        return carMatchSuit;
    }

    public void setCarMatchSuit(String carMatchSuit) {
        this.carMatchSuit = carMatchSuit;
    }


    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        this.carSeriesCode = carSeriesCode;
    }

    public String getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(String carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }


    public String getCarSpecsCode() {
        return carSpecsCode;
    }

    public void setCarSpecsCode(String carSpecsCode) {
        this.carSpecsCode = carSpecsCode;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeSex() {
        return consigneeSex;
    }

    public void setConsigneeSex(String consigneeSex) {
        this.consigneeSex = consigneeSex;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractSubject() {
        return contractSubject;
    }

    public void setContractSubject(String contractSubject) {
        this.contractSubject = contractSubject;
    }

    public String getContractSubjectCn() {
        return contractSubjectCn;
    }

    public void setContractSubjectCn(String contractSubjectCn) {
        this.contractSubjectCn = contractSubjectCn;
    }

    public String getCustCertificateNo() {
        return custCertificateNo;
    }

    public void setCustCertificateNo(String custCertificateNo) {
        this.custCertificateNo = custCertificateNo;
    }

    public String getCustCertificateType() {
        return custCertificateType;
    }

    public void setCustCertificateType(String custCertificateType) {
        this.custCertificateType = custCertificateType;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public String getDeliverEmp() {
        return deliverEmp;
    }

    public void setDeliverEmp(String deliverEmp) {
        this.deliverEmp = deliverEmp;
    }

    public String getDeliverEmpId() {
        return deliverEmpId;
    }

    public void setDeliverEmpId(String deliverEmpId) {
        this.deliverEmpId = deliverEmpId;
    }

    public String getDeliverEmpPhone() {
        return deliverEmpPhone;
    }

    public void setDeliverEmpPhone(String deliverEmpPhone) {
        this.deliverEmpPhone = deliverEmpPhone;
    }

    public String getDeliverTips() {
        return deliverTips;
    }

    public void setDeliverTips(String deliverTips) {
        this.deliverTips = deliverTips;
    }

    public String getDeliveryDlrCode() {
        return deliveryDlrCode;
    }

    public void setDeliveryDlrCode(String deliveryDlrCode) {
        this.deliveryDlrCode = deliveryDlrCode;
    }

    public String getDeliveryDlrId() {
        return deliveryDlrId;
    }

    public void setDeliveryDlrId(String deliveryDlrId) {
        this.deliveryDlrId = deliveryDlrId;
    }

    public String getDeliveryShortDlrName() {
        return deliveryShortDlrName;
    }

    public void setDeliveryShortDlrName(String deliveryShortDlrName) {
        this.deliveryShortDlrName = deliveryShortDlrName;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDistanceLockTime() {
        return distanceLockTime;
    }

    public void setDistanceLockTime(String distanceLockTime) {
        this.distanceLockTime = distanceLockTime;
    }

    public String getDlrCode() {
        return dlrCode;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    public String getDlrFullName() {
        return dlrFullName;
    }

    public void setDlrFullName(String dlrFullName) {
        this.dlrFullName = dlrFullName;
    }

    public String getFactPrice() {
        return factPrice;
    }

    public void setFactPrice(String factPrice) {
        this.factPrice = factPrice;
    }

    public String getFinancialPlan() {
        return financialPlan;
    }

    public void setFinancialPlan(String financialPlan) {
        this.financialPlan = financialPlan;
    }

    /**
     * May return null, because intentOrderAmount has no initialiser.
     */
    public String getIntentOrderAmount() {
        return intentOrderAmount;
    }

    public void setIntentOrderAmount(String intentOrderAmount) {
        this.intentOrderAmount = intentOrderAmount;
    }

    /**
     * May return null on a fresh instance. The value is a String, so numeric use needs both a null
     * check and parsing.
     */
    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getLegalRightRemark() {
        return legalRightRemark;
    }

    public void setLegalRightRemark(String legalRightRemark) {
        this.legalRightRemark = legalRightRemark;
    }

    public String getLicenceCity() {
        return licenceCity;
    }

    public void setLicenceCity(String licenceCity) {
        this.licenceCity = licenceCity;
    }

    public String getLicenceCityName() {
        return licenceCityName;
    }

    public void setLicenceCityName(String licenceCityName) {
        this.licenceCityName = licenceCityName;
    }

    public String getOrderRopCode() {
        return orderRopCode;
    }

    public void setOrderRopCode(String orderRopCode) {
        this.orderRopCode = orderRopCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPredeliverDate() {
        return predeliverDate;
    }

    public void setPredeliverDate(String predeliverDate) {
        this.predeliverDate = predeliverDate;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getReceivedBigAmount() {
        return receivedBigAmount;
    }

    public void setReceivedBigAmount(String receivedBigAmount) {
        this.receivedBigAmount = receivedBigAmount;
    }

    /**
     * Returns "0" on a fresh instance, not "", so an isEmpty check alone cannot show whether a
     * value was ever set.
     */
    public String getReceivedDespoist() {
        return receivedDespoist;
    }

    public void setReceivedDespoist(String receivedDespoist) {
        this.receivedDespoist = receivedDespoist;
    }

    public String getReceivedSmallAmount() {
        return receivedSmallAmount;
    }

    public void setReceivedSmallAmount(String receivedSmallAmount) {
        this.receivedSmallAmount = receivedSmallAmount;
    }

    public String getRefundOrderReason() {
        return refundOrderReason;
    }

    public void setRefundOrderReason(String refundOrderReason) {
        this.refundOrderReason = refundOrderReason;
    }

    public String getRefundOrderRemark() {
        return refundOrderRemark;
    }

    public void setRefundOrderRemark(String refundOrderRemark) {
        this.refundOrderRemark = refundOrderRemark;
    }

    public String getRefundOrderTime() {
        return refundOrderTime;
    }

    public void setRefundOrderTime(String refundOrderTime) {
        this.refundOrderTime = refundOrderTime;
    }

    public String getSaleMobile() {
        return saleMobile;
    }

    public void setSaleMobile(String saleMobile) {
        this.saleMobile = saleMobile;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getSaleOrderDate() {
        return saleOrderDate;
    }

    public void setSaleOrderDate(String saleOrderDate) {
        this.saleOrderDate = saleOrderDate;
    }

    public String getSignatorycardType() {
        return signatorycardType;
    }

    public void setSignatorycardType(String signatorycardType) {
        this.signatorycardType = signatorycardType;
    }

    public String getSignatoryIdcard() {
        return signatoryIdcard;
    }

    public void setSignatoryIdcard(String signatoryIdcard) {
        this.signatoryIdcard = signatoryIdcard;
    }

    public String getSignatoryName() {
        return signatoryName;
    }

    public void setSignatoryName(String signatoryName) {
        this.signatoryName = signatoryName;
    }

    public String getSignatoryPhone() {
        return signatoryPhone;
    }

    public void setSignatoryPhone(String signatoryPhone) {
        this.signatoryPhone = signatoryPhone;
    }

    public String getSignatoryType() {
        return signatoryType;
    }

    public void setSignatoryType(String signatoryType) {
        this.signatoryType = signatoryType;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public String getSkuSns() {
        return skuSns;
    }

    public void setSkuSns(String skuSns) {
        this.skuSns = skuSns;
    }

    public String getSkuSpecsCode() {
        return skuSpecsCode;
    }

    public void setSkuSpecsCode(String skuSpecsCode) {
        this.skuSpecsCode = skuSpecsCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Returns the raw flag that isShowPrice interprets, where 0 means prices are shown.
     */
    public int getPriceOpen() {
        return priceOpen;
    }

    /**
     * Accepts any int; only 0 makes isShowPrice return true afterwards.
     */
    public void setPriceOpen(int priceOpen) {
        this.priceOpen = priceOpen;
    }
}
