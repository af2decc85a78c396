/*
 * Holds one other-service line of a detail record, with fees for rescue, towing, travel, lodging
 * and traffic, together with dates, order types and the dispatch ID it belongs to. Every field is
 * a String that is set and read without conversion, so no total is computed here. Any sum of the
 * fee fields, or any check against totalfee or actualcost, must be done by the caller after
 * parsing each value. Being Serializable lets it be written out as an element of
 * ServiceRecordDetailBean's services array when that bean is serialized.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * Every field starts null, so a line that lacks a fee gives null from its getter rather than zero,
 * and sums must treat null as missing.
 */
public class ServiceRecordDetailOtherBean implements Serializable {
    private String accomfee; //住宿费用
    /**
     * The paid amount is stored apart from totalfee and discount and is not derived from them, so
     * the three can disagree, and setting one does not recalculate the others.
     */
    private String actualcost; //实付金额
    /**
     * Kept as free text, so the class does no checks on the address.
     */
    private String address; //取送车地址
    private String attachment; //附件路径
    private String backdate; //归还日期
    private String createdate; //创建日期
    /**
     * The discount rate is text, and its scale (0.9 versus 90, for instance) is not fixed by this
     * class, so convert it by the same rule the source uses.
     */
    private String discount; //折扣率
    private String distance; //预估距离
    private String issuperpower;
    private String iswarranty; //是否质保
    /**
     * This time is plain text with no required format in this class.
     */
    private String ordertime; //预约送取车时间
    private String ordertype; //订单类型
    private String otherdesc; //其他费用描述
    private String otherfee; //其他费用
    /**
     * Identifies this row in its own table, separate from pgid, which links the row to the
     * dispatch record shared with the part and work lines.
     */
    private String othersvcid; //其它服务表ID
    private String outdate; //预计出发日期
    /**
     * The trip length is its own text field and is not derived from outdate and backdate, so the
     * bean does not keep them consistent.
     */
    private String outdays; //出差天数
    private String outdouble;
    private String outperson; //出差人员
    private String paymentnature; //付款性质
    private String pgid; //派工ID
    private String rescuefee; //救援费用
    private String servicecode;
    private String servicecost; //服务费金额
    private String serviceordertype; //服务订单类型
    /**
     * The original total before discount, per its note; nothing here checks it against the sum of
     * the separate fee fields.
     */
    private String totalfee; //原总价金额
    private String trafficfee; //交通费用
    private String trafficway; //交通方式
    private String travelfee; //差旅费用
    private String truckfee; //托车费
    private String updatedate; //更新时间

    /**
     * Getters hand back the stored String unchanged, null included.
     */
    public String getAccomfee() {
        return accomfee;
    }

    public String getActualcost() {
        return actualcost;
    }

    public String getAddress() {
        return address;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getBackdate() {
        return backdate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDistance() {
        return distance;
    }

    public String getIssuperpower() {
        return issuperpower;
    }

    public String getIswarranty() {
        return iswarranty;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public String getOtherfee() {
        return otherfee;
    }

    public String getOthersvcid() {
        return othersvcid;
    }

    public String getOutdate() {
        return outdate;
    }

    public String getOutdays() {
        return outdays;
    }

    public String getOutdouble() {
        return outdouble;
    }

    public String getOutperson() {
        return outperson;
    }

    public String getPaymentnature() {
        return paymentnature;
    }

    public String getPgid() {
        return pgid;
    }

    public String getRescuefee() {
        return rescuefee;
    }

    public String getServicecode() {
        return servicecode;
    }

    public String getServicecost() {
        return servicecost;
    }

    public String getServiceordertype() {
        return serviceordertype;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public String getTrafficfee() {
        return trafficfee;
    }

    public String getTrafficway() {
        return trafficway;
    }

    public String getTravelfee() {
        return travelfee;
    }

    public String getTruckfee() {
        return truckfee;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    /**
     * Setters store the argument as given with no parsing, so malformed amounts surface only when
     * a caller parses them.
     */
    public void setAccomfee(String accomfee) {
        this.accomfee = accomfee;
    }

    public void setActualcost(String actualcost) {
        this.actualcost = actualcost;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBackdate(String backdate) {
        this.backdate = backdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIssuperpower(String issuperpower) {
        this.issuperpower = issuperpower;
    }

    public void setIswarranty(String iswarranty) {
        this.iswarranty = iswarranty;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public void setOtherfee(String otherfee) {
        this.otherfee = otherfee;
    }

    public void setOthersvcid(String othersvcid) {
        this.othersvcid = othersvcid;
    }

    public void setOutdate(String outdate) {
        this.outdate = outdate;
    }

    public void setOutdays(String outdays) {
        this.outdays = outdays;
    }

    public void setOutdouble(String outdouble) {
        this.outdouble = outdouble;
    }

    public void setOutperson(String outperson) {
        this.outperson = outperson;
    }

    public void setPaymentnature(String paymentnature) {
        this.paymentnature = paymentnature;
    }

    public void setPgid(String pgid) {
        this.pgid = pgid;
    }

    public void setRescuefee(String rescuefee) {
        this.rescuefee = rescuefee;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public void setServicecost(String servicecost) {
        this.servicecost = servicecost;
    }

    public void setServiceordertype(String serviceordertype) {
        this.serviceordertype = serviceordertype;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }

    public void setTrafficfee(String trafficfee) {
        this.trafficfee = trafficfee;
    }

    public void setTrafficway(String trafficway) {
        this.trafficway = trafficway;
    }

    public void setTravelfee(String travelfee) {
        this.travelfee = travelfee;
    }

    public void setTruckfee(String truckfee) {
        this.truckfee = truckfee;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }
}
