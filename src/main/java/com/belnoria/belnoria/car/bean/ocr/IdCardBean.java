/*
 * Holds identity-card fields, all as plain strings, plus a request id. Extending
 * BaseTxOcrErrorBean lets the same object carry an Error, and makes it Serializable. Unlike the
 * license beans, it has no warning-code lists.
 */
package com.belnoria.belnoria.car.bean.ocr;

public class IdCardBean extends BaseTxOcrErrorBean {

    private String address;
    /**
     * A single string, so any structured content inside it stays unparsed until a caller decodes
     * it.
     */
    private String advancedInfo;
    private String authority;
    /**
     * Birth and validDate keep the received text; no date parsing or range check happens here.
     */
    private String birth;
    /**
     * Stored as given, with no length or checksum validation.
     */
    private String idNum;
    private String name;
    private String nation;
    private String requestId;
    private String sex;
    private String validDate;

    public String getAddress() {
        return address;
    }

    public String getAdvancedInfo() {
        return advancedInfo;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBirth() {
        return birth;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSex() {
        return sex;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setAddress(String Address) {
        this.address = Address;
    }

    public void setAdvancedInfo(String AdvancedInfo) {
        this.advancedInfo = AdvancedInfo;
    }

    public void setAuthority(String Authority) {
        this.authority = Authority;
    }

    public void setBirth(String Birth) {
        this.birth = Birth;
    }

    public void setIdNum(String IdNum) {
        this.idNum = IdNum;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public void setNation(String Nation) {
        this.nation = Nation;
    }

    public void setRequestId(String RequestId) {
        this.requestId = RequestId;
    }

    public void setSex(String Sex) {
        this.sex = Sex;
    }

    public void setValidDate(String ValidDate) {
        this.validDate = ValidDate;
    }

}
