/*
 * Holds business-license fields, each kept as plain text, plus warning codes, warning messages and
 * a request id. Extending BaseTxOcrErrorBean lets one object carry either these fields or an
 * Error, and makes it Serializable through that parent. Every accessor only reads or writes its
 * own field, with no parsing or checks.
 */
package com.belnoria.belnoria.car.bean.ocr;

import java.util.List;

public class BusinessLicenseBean extends BaseTxOcrErrorBean {

    private String address;
    private String business;
    private String capital;
    private String composingForm;
    private String name;
    private String period;
    private String person;
    /**
     * Stored and returned by reference: the setter keeps the caller's list and the getter hands
     * back that same list, so changes made through either side show in the bean.
     */
    private List<Integer> recognizeWarnCode;
    private List<String> recognizeWarnMsg;
    private String regNum;
    private String requestId;
    /**
     * Kept as the raw text received; nothing here parses it into a date, so format checks fall to
     * the caller.
     */
    private String setDate;
    private String type;

    public String getAddress() {
        return address;
    }

    public String getBusiness() {
        return business;
    }

    public String getCapital() {
        return capital;
    }

    public String getComposingForm() {
        return composingForm;
    }

    public String getName() {
        return name;
    }

    public String getPeriod() {
        return period;
    }

    public String getPerson() {
        return person;
    }

    public List<Integer> getRecognizeWarnCode() {
        return recognizeWarnCode;
    }

    public List<String> getRecognizeWarnMsg() {
        return recognizeWarnMsg;
    }

    public String getRegNum() {
        return regNum;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSetDate() {
        return setDate;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String Address) {
        this.address = Address;
    }

    public void setBusiness(String Business) {
        this.business = Business;
    }

    public void setCapital(String Capital) {
        this.capital = Capital;
    }

    public void setComposingForm(String ComposingForm) {
        this.composingForm = ComposingForm;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public void setPeriod(String Period) {
        this.period = Period;
    }

    public void setPerson(String Person) {
        this.person = Person;
    }

    public void setRecognizeWarnCode(List<Integer> RecognizeWarnCode) {
        this.recognizeWarnCode = RecognizeWarnCode;
    }

    public void setRecognizeWarnMsg(List<String> RecognizeWarnMsg) {
        this.recognizeWarnMsg = RecognizeWarnMsg;
    }

    public void setRegNum(String RegNum) {
        this.regNum = RegNum;
    }

    public void setRequestId(String RequestId) {
        this.requestId = RequestId;
    }

    public void setSetDate(String SetDate) {
        this.setDate = SetDate;
    }

    public void setType(String Type) {
        this.type = Type;
    }
}
