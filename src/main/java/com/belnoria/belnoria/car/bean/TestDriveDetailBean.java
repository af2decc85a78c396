/*
 * Describes one test-drive lead: a list of test-drive records, the creation time, region and
 * cleaning status, dealer and sales-outlet details with address, hotline and coordinates, customer
 * contact, a QR code, booked and arrival times, and a drive status. Accessors read and write
 * fields directly. Several text fields start as empty strings rather than null, so their getters
 * return "" until a setter passes another value. Each record is an inner TestDriverRecordResponse,
 * and creating one needs an enclosing TestDriveDetailBean.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 试驾信息详情
 */
public class TestDriveDetailBean {
    /**
     * 试驾记录列表
     */
    private List<TestDriverRecordResponse> testDriveRecordList;

    /**
     * 创建时间，该线索注册时间
     */
    private long createTime;
    /**
     * 大区
     */
    private String bigAreaName;
    /**
     * 清洗状态（已清洗，未清洗）
     */
    private String cleanStatus;
    /**
     * 经销商16位编码
     */
    private String dealerCode;
    /**
     * 车系名称
     */
    private String seriesName;
    /**
     * 经销商名称
     */
    private String dealerName;
    /**
     * 经销商简称
     */
    private String dealerShortName;
    private String salesNetCode;
    /**
     * 销售网点名称
     */
    private String salesNetName;
    /**
     * 营销中心名称
     */
    private Object managerDeptName;
    /**
     * 清洗失败原因
     */
    private Object cleanFailReason;
    /**
     * 省
     */
    private String province;
    /**
     * 线索id
     */
    private String clueId;
    /**
     * 线索状态
     */
    private String clueStatus;
    /**
     * 客户姓名
     */
    private String customerName;
    /**
     * 客户电话
     */
    private String customerMobile;
    /**
     * 网点地址
     */
    private String salesNetAddress="";
    /**
     * 销售热线
     */
    private String salesNetSalesHotLine="";
    /**
     * 经度
     */
    private String salesNetLng="";
    /**
     * 纬度
     */
    private String salesNetLat="";
    /**
     * 二维码
     */
    private String qrCode;
    /**
     * 预约时间
     */
    private String driveTime="";
    /**
     * 到店时间
     */
    private String arrivedTime;
    //驾驶状态
    private int driveStatus;

    /**
     * city starts as "", like the address, hotline, coordinates and driveTime. Passing null to
     * setCity makes getCity return null afterwards.
     */
    private String city = "";

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getBigAreaName() {
        return bigAreaName;
    }

    public String getCity() {
        return city;
    }

    /**
     * cleanFailReason and managerDeptName are typed Object, so any value can be stored. Callers
     * must check the type, for example with instanceof String, before using it as text.
     */
    public Object getCleanFailReason() {
        return cleanFailReason;
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public String getClueId() {
        return clueId;
    }

    public String getClueStatus() {
        return clueStatus;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerShortName() {
        return dealerShortName;
    }

    /**
     * driveStatus reads 0 until set, and no set of values is defined in this class.
     */
    public int getDriveStatus() {
        return driveStatus;
    }

    /**
     * driveTime and arrivedTime are text, not timestamps, while createTime is a long, so comparing
     * them requires parsing the strings first.
     */
    public String getDriveTime() {
        return driveTime;
    }

    public Object getManagerDeptName() {
        return managerDeptName;
    }

    /**
     * Returns the String field typed as Object, so callers need a cast or toString to read it as
     * text, even though setProvince accepts only a String.
     */
    public Object getProvince() {
        return province;
    }

    /**
     * qrCode is a plain string, and this class neither creates nor decodes it.
     */
    public String getQrCode() {
        return qrCode;
    }

    public String getSalesNetAddress() {
        return salesNetAddress;
    }

    public String getSalesNetCode() {
        return salesNetCode;
    }

    /**
     * The coordinates are strings. Double.parseDouble throws NumberFormatException on the default
     * "", so check for empty text before converting.
     */
    public String getSalesNetLat() {
        return salesNetLat;
    }

    public String getSalesNetLng() {
        return salesNetLng;
    }

    public String getSalesNetSalesHotLine() {
        return salesNetSalesHotLine;
    }

    public String getSalesNetName() {
        return salesNetName;
    }

    /**
     * Returns the stored list itself, or null if never set, so changes made through it alter this
     * bean's data.
     */
    public List<TestDriverRecordResponse> getTestDriveRecordList() {
        return testDriveRecordList;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setSalesNetSalesHotLine(String salesNetSalesHotLine) {
        this.salesNetSalesHotLine = salesNetSalesHotLine;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    public void setBigAreaName(String bigAreaName) {
        this.bigAreaName = bigAreaName;
    }

    public void setCleanFailReason(Object cleanFailReason) {
        this.cleanFailReason = cleanFailReason;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public void setClueStatus(String clueStatus) {
        this.clueStatus = clueStatus;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerShortName(String dealerShortName) {
        this.dealerShortName = dealerShortName;
    }

    public void setDriveStatus(int driveStatus) {
        this.driveStatus = driveStatus;
    }

    public void setManagerDeptName(Object managerDeptName) {
        this.managerDeptName = managerDeptName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setSalesNetAddress(String salesNetAddress) {
        this.salesNetAddress = salesNetAddress;
    }

    public void setSalesNetCode(String salesNetCode) {
        this.salesNetCode = salesNetCode;
    }

    public void setSalesNetLat(String salesNetLat) {
        this.salesNetLat = salesNetLat;
    }

    public void setSalesNetLng(String salesNetLng) {
        this.salesNetLng = salesNetLng;
    }

    public void setSalesNetName(String salesNetName) {
        this.salesNetName = salesNetName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * createTime reads 0 until set, and this class does not fix its unit.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTestDriveRecordList(List<TestDriverRecordResponse> testDriveRecordList) {
        this.testDriveRecordList = testDriveRecordList;
    }

    /**
     * Non-static inner class, so an instance is made through an existing bean, for example
     * bean.new TestDriverRecordResponse(), and holds a hidden reference to that bean. Both fields
     * start as "", so the getters return null only if a setter passed null.
     */
    public class TestDriverRecordResponse implements Serializable{
        //试驾时间
        private String testDriveTime="";
        //试驾车型
        private String testDriveModel="";

        public String getTestDriveModel() {
            return testDriveModel;
        }

        public String getTestDriveTime() {
            return testDriveTime;
        }

        public void setTestDriveModel(String testDriveModel) {
            this.testDriveModel = testDriveModel;
        }

        public void setTestDriveTime(String testDriveTime) {
            this.testDriveTime = testDriveTime;
        }
    }


}
