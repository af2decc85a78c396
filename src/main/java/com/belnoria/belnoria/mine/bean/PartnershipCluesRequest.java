/*
 * Builds a lead submission. The caller fills in customer, employee, dealer and intended-model
 * fields through setters, while clueType, channelId, sourceType, source and userId get preset
 * values when the object is created. The presets are field initializers, so they run on each
 * construction, and any setter can replace them before the object is used.
 */
package com.belnoria.belnoria.mine.bean;

import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;

public class PartnershipCluesRequest {
    /**
     * intendedDealerCityId : 97
     * intendedDealerCityName : 成都
     * intendedDealerCode : 0SSG01
     * intendedModelCode : 880112840000,880112870000
     * intendedModelName : L2P,351A0
     */

    private String  customerName;
    private String  customerPhone;
    private String  empId;
    private String  empMobile;
    private String  empName;
    /**
     * City id and name are both strings. The sample gives id 97 with a city name, and the class
     * does not check that the two match.
     */
    private String  intendedDealerCityId;
    private String  intendedDealerCityName;
    private String  intendedDealerCode;
    private String  intendedDealerName;
    /**
     * One string may hold several entries: the sample puts two comma-separated codes here and two
     * comma-separated names in intendedModelName. The class itself does no splitting or pairing.
     */
    private String  intendedModelCode;
    private String  intendedModelName;
    /**
     * clueType starts at 20 and source at 10 as fixed values. setClueType and setSource replace
     * them per instance.
     */
    private int     clueType = 20;
    /**
     * channelId starts as a fixed string and sourceType as ANDROID. Both can be replaced through
     * their setters.
     */
    private String  channelId = "A09-03S28F1V0";
    private String  sourceType = "ANDROID";
    private int     source   = 10;
    /**
     * Read from AccountInfoUtils.getAccountUid() once, when the object is constructed. A later
     * account change is not picked up unless setUserId is called, so build the request after the
     * account is known.
     */
    private String  userId = AccountInfoUtils.getAccountUid();

    public String getChannelId() {
        return channelId;
    }

    public int getClueType() {
        return clueType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpMobile() {
        return empMobile;
    }

    public String getEmpName() {
        return empName;
    }

    public String getIntendedDealerCityId() {
        return intendedDealerCityId;
    }

    public String getIntendedDealerCityName() {
        return intendedDealerCityName;
    }

    public String getIntendedDealerCode() {
        return intendedDealerCode;
    }

    public String getIntendedDealerName() {
        return intendedDealerName;
    }

    public String getIntendedModelCode() {
        return intendedModelCode;
    }

    public String getIntendedModelName() {
        return intendedModelName;
    }

    public int getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setClueType(int clueType) {
        this.clueType = clueType;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpMobile(String empMobile) {
        this.empMobile = empMobile;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setIntendedDealerCityId(String intendedDealerCityId) {
        this.intendedDealerCityId = intendedDealerCityId;
    }

    public void setIntendedDealerCityName(String intendedDealerCityName) {
        this.intendedDealerCityName = intendedDealerCityName;
    }

    public void setIntendedDealerCode(String intendedDealerCode) {
        this.intendedDealerCode = intendedDealerCode;
    }

    public void setIntendedDealerName(String intendedDealerName) {
        this.intendedDealerName = intendedDealerName;
    }

    public void setIntendedModelCode(String intendedModelCode) {
        this.intendedModelCode = intendedModelCode;
    }

    public void setIntendedModelName(String intendedModelName) {
        this.intendedModelName = intendedModelName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
