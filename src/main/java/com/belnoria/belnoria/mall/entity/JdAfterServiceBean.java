/*
 * Holds one after-sales service record: its apply time, step, approval and processing results, the
 * expected outcome code, several int flags, the order id and product price. It also holds nested
 * detail, address, customer, express, finance and track objects. Nearly every accessor returns or
 * stores a field unchanged. The two exceptions are getProductPrice, which rounds the stored double
 * to a long, and isShowRefund, which turns the refund int into a boolean. Some fields are declared
 * after the accessors that use them, which Java allows for instance fields.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.List;

public class JdAfterServiceBean implements Serializable {

    private String afsApplyTime;
    private String afsServiceId;
    private int afsServiceStep;
    private String afsServiceStepName;
    /**
     * Operation codes as boxed Integers; this class only stores and returns the list reference,
     * null when unset.
     */
    private List<Integer> allowOperations;
    private String approveNotes;
    private int approvedResult;
    private String approvedResultName;
    private int customerExpect;
    /**
     * isHasInvoice, isHasPackage and isNeedDetectionReport are ints rather than booleans, so any
     * value, not just 0 or 1, reaches callers unchanged.
     */
    private int isHasInvoice;
    private int isHasPackage;
    private int isNeedDetectionReport;
    public String getAfsApplyTime() {
        return afsApplyTime;
    }

    public String getAfsServiceId() {
        return afsServiceId;
    }

    public int getAfsServiceStep() {
        return afsServiceStep;
    }

    public String getAfsServiceStepName() {
        return afsServiceStepName;
    }

    public List<Integer> getAllowOperations() {
        return allowOperations;
    }

    public String getApproveNotes() {
        return approveNotes;
    }

    public int getApprovedResult() {
        return approvedResult;
    }

    public String getApprovedResultName() {
        return approvedResultName;
    }

    public int getCustomerExpect() {
        return customerExpect;
    }

    public int getIsHasInvoice() {
        return isHasInvoice;
    }

    public int getIsHasPackage() {
        return isHasPackage;
    }

    public int getIsNeedDetectionReport() {
        return isNeedDetectionReport;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPictures() {
        return pictures;
    }

    public int getProcessResult() {
        return processResult;
    }

    public String getProcessResultName() {
        return processResultName;
    }

    /**
     * Rounds the stored price with Math.round, so 199.5 yields 200, 199.49 yields 199 and -0.5
     * yields 0. The field keeps full precision and only this read drops the fraction, so the
     * getter's long type differs from the setter's double.
     */
    public long getProductPrice() {
        return Math.round(productPrice);
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public JdServiceAfterAddressBean getServiceAftersalesAddressInfoDTO() {
        return serviceAftersalesAddressInfoDTO;
    }

    public JdServiceCustomerInfoBean getServiceCustomerInfoDTO() {
        return serviceCustomerInfoDTO;
    }

    public List<JdServiceDetailBean> getServiceDetailInfoDTOs() {
        return serviceDetailInfoDTOs;
    }

    public JdServiceExpressBean getServiceExpressInfoDTO() {
        return serviceExpressInfoDTO;
    }

    public List<JdServiceFinanceDetailBean> getServiceFinanceDetailInfoDTOs() {
        return serviceFinanceDetailInfoDTOs;
    }

    public List<JdServiceTrackBean> getServiceTrackInfoDTOs() {
        return serviceTrackInfoDTOs;
    }

    public String getWareName() {
        return wareName;
    }

    /**
     * True only when refund is exactly 1; 0, 2 or any other value gives false. There is no plain
     * getter for refund, so this is the only way its value is read.
     */
    public boolean isShowRefund() {
        return refund == 1 ;
    }

    public void setAfsApplyTime(String afsApplyTime) {
        this.afsApplyTime = afsApplyTime;
    }

    public void setAfsServiceId(String afsServiceId) {
        this.afsServiceId = afsServiceId;
    }

    public void setAfsServiceStep(int afsServiceStep) {
        this.afsServiceStep = afsServiceStep;
    }

    public void setAfsServiceStepName(String afsServiceStepName) {
        this.afsServiceStepName = afsServiceStepName;
    }

    public void setAllowOperations(List<Integer> allowOperations) {
        this.allowOperations = allowOperations;
    }

    public void setApproveNotes(String approveNotes) {
        this.approveNotes = approveNotes;
    }

    public void setApprovedResult(int approvedResult) {
        this.approvedResult = approvedResult;
    }

    public void setApprovedResultName(String approvedResultName) {
        this.approvedResultName = approvedResultName;
    }

    public void setCustomerExpect(int customerExpect) {
        this.customerExpect = customerExpect;
    }

    public void setIsHasInvoice(int isHasInvoice) {
        this.isHasInvoice = isHasInvoice;
    }

    public void setIsHasPackage(int isHasPackage) {
        this.isHasPackage = isHasPackage;
    }

    public void setIsNeedDetectionReport(int isNeedDetectionReport) {
        this.isNeedDetectionReport = isNeedDetectionReport;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setProcessResult(int processResult) {
        this.processResult = processResult;
    }

    public void setProcessResultName(String processResultName) {
        this.processResultName = processResultName;
    }

    /**
     * Stores the exact double; the rounding in getProductPrice happens on every read, not here.
     */
    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    /**
     * Accepts any int, but only the value 1 changes what isShowRefund returns.
     */
    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setServiceAftersalesAddressInfoDTO(JdServiceAfterAddressBean serviceAftersalesAddressInfoDTO) {
        this.serviceAftersalesAddressInfoDTO = serviceAftersalesAddressInfoDTO;
    }

    public void setServiceCustomerInfoDTO(JdServiceCustomerInfoBean serviceCustomerInfoDTO) {
        this.serviceCustomerInfoDTO = serviceCustomerInfoDTO;
    }

    public void setServiceDetailInfoDTOs(List<JdServiceDetailBean> serviceDetailInfoDTOs) {
        this.serviceDetailInfoDTOs = serviceDetailInfoDTOs;
    }

    public void setServiceExpressInfoDTO(JdServiceExpressBean serviceExpressInfoDTO) {
        this.serviceExpressInfoDTO = serviceExpressInfoDTO;
    }

    public void setServiceFinanceDetailInfoDTOs(List<JdServiceFinanceDetailBean> serviceFinanceDetailInfoDTOs) {
        this.serviceFinanceDetailInfoDTOs = serviceFinanceDetailInfoDTOs;
    }

    public void setServiceTrackInfoDTOs(List<JdServiceTrackBean> serviceTrackInfoDTOs) {
        this.serviceTrackInfoDTOs = serviceTrackInfoDTOs;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    /**
     * Remaining fields backing the accessors above; object and list fields stay null until set,
     * and the int and double fields start at 0.
     */
    private String orderId;
    private String pictures;
    private int processResult;
    private String processResultName;
    private double productPrice;
    private String questionDesc;
    /**
     * Its default of 0 makes isShowRefund false until the value becomes 1.
     */
    private int refund;
    private JdServiceAfterAddressBean serviceAftersalesAddressInfoDTO;
    private JdServiceCustomerInfoBean serviceCustomerInfoDTO;
    /**
     * The list fields are stored and returned as the same references, so a caller mutating a
     * returned list changes this object's state.
     */
    private List<JdServiceDetailBean> serviceDetailInfoDTOs;
    private JdServiceExpressBean serviceExpressInfoDTO;
    private List<JdServiceFinanceDetailBean> serviceFinanceDetailInfoDTOs;
    private List<JdServiceTrackBean> serviceTrackInfoDTOs;
    private String wareName;


}
