/*
 * Holds one spare-part line of a detail record: the part's identity, quantity, unit price, costs,
 * discount and payment class, each as a String. Fields are set and read as they are with no
 * arithmetic, so partcost is not computed here from price and quantity, and a caller that checks a
 * total must parse and multiply itself. The pgid field ties the line to its dispatch record.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class ServiceRecordDetailPartBean implements Serializable {
    private String actualcost; //实际费用
    private String createdate; //创建时间
    private String discount; //折扣率
    private String issuperpower;
    /**
     * Kept as text, so whatever marker the source uses for a missing-part registration passes
     * through unchanged.
     */
    private String missingreg; //缺件登记
    /**
     * Stored beside actualcost and discount with no link between them, so setting one leaves the
     * others as they were.
     */
    private String partcost; //配件费用
    private String partid; //配件ID
    private String partname; //配件名称
    private String partno; //配件编号
    private String paymentclass; //收费类别
    private String paymentnature; //付款性质
    private String pgid; //派工ID
    /**
     * Unit price and quantity are both text: "35.00" and "2" must be parsed before they give
     * 70.00, and a null or non-numeric value makes that parse fail in the caller.
     */
    private String price; //单价
    private String quantity; //数量
    private String remarks; //备注信息
    private String repairclass; //维修类别
    private String repairitemid; //维修项目ID
    /**
     * The ID of this part line itself, distinct from partid, which names the part, and from
     * repairitemid, which points at a repair item.
     */
    private String repairpartid; //维修配件ID
    private String updatedate; //更新时间

    /**
     * Returns the stored String as is, or null when it was never set.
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

    public String getIssuperpower() {
        return issuperpower;
    }

    public String getMissingreg() {
        return missingreg;
    }

    public String getPartcost() {
        return partcost;
    }

    public String getPartid() {
        return partid;
    }

    public String getPartname() {
        return partname;
    }

    public String getPartno() {
        return partno;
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

    public String getQuantity() {
        return quantity;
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

    public String getRepairpartid() {
        return repairpartid;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    /**
     * Assigns with no validation, and null is accepted.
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

    public void setIssuperpower(String issuperpower) {
        this.issuperpower = issuperpower;
    }

    public void setMissingreg(String missingreg) {
        this.missingreg = missingreg;
    }

    public void setPartcost(String partcost) {
        this.partcost = partcost;
    }

    public void setPartid(String partid) {
        this.partid = partid;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setPartno(String partno) {
        this.partno = partno;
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

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

    public void setRepairpartid(String repairpartid) {
        this.repairpartid = repairpartid;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }
}
