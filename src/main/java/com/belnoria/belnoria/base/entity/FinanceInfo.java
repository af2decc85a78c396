/*
 * Holds one instalment-finance record for a vehicle order as plain strings: customer and identity
 * details, the institution, loan figures, and a status code with its display name. Amounts such as
 * price, firstPayment and loanAmount are kept as text and never parsed here, so any arithmetic
 * belongs to callers. The only derived value is getFinanceStatusIntShow, which turns the status
 * text into a show-or-hide flag. billNo and the institution name read back as empty text instead
 * of null, while every other getter can return null.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class FinanceInfo implements Serializable {

    private String billNo;

    private String custName;
    private String custPhone;
    private String financeNo;
    private String financeStatus;    //分期金融审核中2、分期已拒绝3、分期已批准4、分期未分配5
    private String financeStatusName;
    private String financialInstitutionsCode;
    private String financialInstitutionsName;
    private String firstPayment;
    private String idCard;
    private String loanAmount;
    private String loanTerm;
    private String price;
    private String type;
    private String typeName;
    private String vin;

    /**
     * True only when financeStatus parses as an integer greater than 1. For example, "4" gives
     * true, while "1" or "0" gives false. For null, "" or "abc", Integer.parseInt throws
     * NumberFormatException, which is swallowed, so the method falls through to false.
     */
    public boolean getFinanceStatusIntShow() {
        try {
            int status = Integer.parseInt(financeStatus);
            if (status > 1) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public String getBillNo() {
        // Null is turned into empty text so callers can concatenate or compare without a null
        // check; the stored field itself stays null.
        return billNo == null ? "" : billNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public String getFinanceNo() {
        return financeNo;
    }

    public String getFinanceStatus() {
        return financeStatus;
    }

    public String getFinanceStatusName() {
        return financeStatusName;
    }

    public String getFinancialInstitutionsCode() {
        return financialInstitutionsCode;
    }

    public String getFinancialInstitutionsName() {
        // Same null-to-empty rule as getBillNo. getFinancialInstitutionsCode has no such guard and
        // may still return null.
        return financialInstitutionsName == null ? "" : financialInstitutionsName;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVin() {
        return vin;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setFinanceNo(String financeNo) {
        this.financeNo = financeNo;
    }

    public void setFinanceStatus(String financeStatus) {
        this.financeStatus = financeStatus;
    }

    public void setFinanceStatusName(String financeStatusName) {
        this.financeStatusName = financeStatusName;
    }

    public void setFinancialInstitutionsCode(String financialInstitutionsCode) {
        this.financialInstitutionsCode = financialInstitutionsCode;
    }

    public void setFinancialInstitutionsName(String financialInstitutionsName) {
        this.financialInstitutionsName = financialInstitutionsName;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
