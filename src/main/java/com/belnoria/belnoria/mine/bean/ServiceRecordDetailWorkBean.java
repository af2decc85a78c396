/*
 * Holds one labour line of a detail record: the labour item, hours, unit price, labour and actual
 * cost, discount and payment class, all as Strings. Nothing is computed between fields, so
 * laborcost is not derived here from hourqty and price, and actualcost is not derived from
 * laborcost and discount. pgid links the line to its dispatch record, alongside the part and
 * other-service lines.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class ServiceRecordDetailWorkBean implements Serializable {
    private String actualcost; //实际费用
    private String createdate; //创建时间
    private String discount; //折扣率
    /**
     * Hours are text: 1.5 hours at a price of "80" gives 120 only after the caller parses both
     * values, and that parse fails on null or non-numeric text.
     */
    private String hourqty; //维修工时
    private String issuperpower;
    private String laborcost; //工时费用
    /**
     * The accessors use this exact field name, so any property mapping must match it as it is
     * spelled.
     */
    private String laborename; //工时名称
    /**
     * Identifies the labour item, while repairitemid identifies the repair item this line belongs
     * to; the two are stored separately and never checked against each other.
     */
    private String laborid; //工时项目ID
    private String laborno; //工时编号
    private String paymentclass; //收费类别
    private String paymentnature; //付款性质
    private String pgid; //派工id
    private String price; //单价
    private String remarks; //备注
    private String repairclass; //维修类别
    private String repairitemid; //维修项目ID
    private String updatedate; //更新时间

    /**
     * Getters return the field as stored, with null for anything unset.
     */
    public String getActualcost() {
        return actualcost;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getDiscount() {
        return discount;
    }

    public String getHourqty() {
        return hourqty;
    }

    public String getIssuperpower() {
        return issuperpower;
    }

    public String getLaborcost() {
        return laborcost;
    }

    public String getLaborename() {
        return laborename;
    }

    public String getLaborid() {
        return laborid;
    }

    public String getLaborno() {
        return laborno;
    }

    public String getPaymentclass() {
        return paymentclass;
    }

    public String getPaymentnature() {
        return paymentnature;
    }

    public String getPgid() {
        return pgid;
    }

    public String getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRepairclass() {
        return repairclass;
    }

    public String getRepairitemid() {
        return repairitemid;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    /**
     * Plain assignment, with no trimming, parsing or range check.
     */
    public void setActualcost(String actualcost) {
        this.actualcost = actualcost;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setHourqty(String hourqty) {
        this.hourqty = hourqty;
    }

    public void setIssuperpower(String issuperpower) {
        this.issuperpower = issuperpower;
    }

    public void setLaborcost(String laborcost) {
        this.laborcost = laborcost;
    }

    public void setLaborename(String laborename) {
        this.laborename = laborename;
    }

    public void setLaborid(String laborid) {
        this.laborid = laborid;
    }

    public void setLaborno(String laborno) {
        this.laborno = laborno;
    }

    public void setPaymentclass(String paymentclass) {
        this.paymentclass = paymentclass;
    }

    public void setPaymentnature(String paymentnature) {
        this.paymentnature = paymentnature;
    }

    public void setPgid(String pgid) {
        this.pgid = pgid;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRepairclass(String repairclass) {
        this.repairclass = repairclass;
    }

    public void setRepairitemid(String repairitemid) {
        this.repairitemid = repairitemid;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }
}
