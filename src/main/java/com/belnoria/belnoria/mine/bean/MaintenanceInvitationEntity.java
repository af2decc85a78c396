/*
 * Holds one clue record as plain mutable fields, on top of whatever BaseInvitationEntity supplies.
 * Every member here is a getter or setter that reads or writes its field directly. None of them
 * validates, converts or cross-checks anything, so values come back exactly as a caller set them.
 * Numeric fields read 0 until set, and text fields read null.
 */
package com.belnoria.belnoria.mine.bean;

public class MaintenanceInvitationEntity extends BaseInvitationEntity {

    /**
     * A numeric id, unlike the text keys clueId and clueNo below; it cannot be null, so an unset
     * record and a record whose id is 0 look the same.
     */
    private int id;

    /**
     * These are two separate text keys for the clue, and no code here derives one from the other,
     * so each must be set on its own when building a record.
     */
    private String clueId;
    private String clueNo;
    private String source;
    /**
     * Partner and customer details are stored as given; phone numbers are plain strings, so any
     * format passes through unchecked.
     */
    private String partnerId;
    private String partnerName;
    private String partnerPhone;
    private String customerPhone;
    /**
     * Kept as a String rather than a number or boolean, so any test against it must compare
     * strings.
     */
    private String repeat;
    /**
     * Flag-like values held as int; no method turns them into booleans, so callers compare the raw
     * numbers and any integer is accepted.
     */
    private int isMaintenance;
    private int isTestDrive;
    /**
     * A status code as a raw int with no range check; an unset status reads 0 and cannot be told
     * apart from a status that was set to 0.
     */
    private int clueStatus;
    private String customerName;
    /**
     * The car model is held twice, as intentionCarModel and as its Name companion, and setting one
     * never updates the other.
     */
    private String intentionCarModel;
    private String intentionCarModelName;
    private int identityRole;
    private String customerClueDc;
    /**
     * Car and dealer follow the same pairing: each code has a matching name field, and the caller
     * must keep the two in step.
     */
    private String intentionCarCode;
    private String intentionCarName;
    private String intentionDealerCode;
    private String intentionDealerName;
    private int clueType;
    /**
     * Timestamps are kept as unparsed strings, so sorting or date arithmetic needs parsing first,
     * and a malformed value only fails at that point.
     */
    private String createTime;
    private String updateTime;
    private String dealTime;
    /**
     * Raw int codes with no validation, reading 0 until set.
     */
    private int rewardStatus;
    private int isValid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClueNo() {
        return clueNo;
    }

    public void setClueNo(String clueNo) {
        this.clueNo = clueNo;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerPhone() {
        return partnerPhone;
    }

    public void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getIsMaintenance() {
        return isMaintenance;
    }

    public void setIsMaintenance(int isMaintenance) {
        this.isMaintenance = isMaintenance;
    }

    public int getIsTestDrive() {
        return isTestDrive;
    }

    public void setIsTestDrive(int isTestDrive) {
        this.isTestDrive = isTestDrive;
    }

    public int getClueStatus() {
        return clueStatus;
    }

    public void setClueStatus(int clueStatus) {
        this.clueStatus = clueStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIntentionCarModel() {
        return intentionCarModel;
    }

    public void setIntentionCarModel(String intentionCarModel) {
        this.intentionCarModel = intentionCarModel;
    }

    public String getIntentionCarModelName() {
        return intentionCarModelName;
    }

    public void setIntentionCarModelName(String intentionCarModelName) {
        this.intentionCarModelName = intentionCarModelName;
    }

    public int getIdentityRole() {
        return identityRole;
    }

    public void setIdentityRole(int identityRole) {
        this.identityRole = identityRole;
    }

    public String getCustomerClueDc() {
        return customerClueDc;
    }

    public void setCustomerClueDc(String customerClueDc) {
        this.customerClueDc = customerClueDc;
    }

    public String getIntentionCarCode() {
        return intentionCarCode;
    }

    public void setIntentionCarCode(String intentionCarCode) {
        this.intentionCarCode = intentionCarCode;
    }

    public String getIntentionCarName() {
        return intentionCarName;
    }

    public void setIntentionCarName(String intentionCarName) {
        this.intentionCarName = intentionCarName;
    }

    public String getIntentionDealerCode() {
        return intentionDealerCode;
    }

    public void setIntentionDealerCode(String intentionDealerCode) {
        this.intentionDealerCode = intentionDealerCode;
    }

    public String getIntentionDealerName() {
        return intentionDealerName;
    }

    public void setIntentionDealerName(String intentionDealerName) {
        this.intentionDealerName = intentionDealerName;
    }

    public int getClueType() {
        return clueType;
    }

    public void setClueType(int clueType) {
        this.clueType = clueType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    /**
     * The clueId accessors sit at the end but behave like the rest, storing and returning the
     * reference unchanged.
     */
    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

}
