/*
 * Records the shipping details a user fills in when sending goods back: order, courier company
 * code and name, tracking number, contact phone and freight. Two fields mirror others. Setting the
 * order id also fills afsServiceId, and setting the tracking number also fills expressCode, so
 * each pair always holds the same value. To keep them matched, set them only through those
 * setters.
 */
package com.belnoria.belnoria.mall.entity;

//退货填写物流
public class ReturnLogisticsRequest {

    private String afsServiceId;//退款服务单号=orderId
    private String expressCode;//快递单号 =shippingSn
    private String contactMobile;//联系电话
    private String freightMoney;//运费
    private String orderId;//订单号
    private String shippingCompCode;//物流公司编码
    private String shippingCompName;//物流公司
    private String shippingSn;//物流公司单号



    public ReturnLogisticsRequest() {

    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getShippingCompCode() {
        return shippingCompCode;
    }

    public String getShippingCompName() {
        return shippingCompName;
    }

    public String getShippingSn() {
        return shippingSn;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    /**
     * afsServiceId has no accessor of its own and changes only here, so it always equals the last
     * orderId set.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        afsServiceId=orderId;
    }

    public void setShippingCompCode(String shippingCompCode) {
        this.shippingCompCode = shippingCompCode;
    }

    public void setShippingCompName(String shippingCompName) {
        this.shippingCompName = shippingCompName;
    }

    /**
     * expressCode likewise changes only here, so it always equals the last shippingSn set.
     */
    public void setShippingSn(String shippingSn) {
        this.shippingSn = shippingSn;
        expressCode=shippingSn;
    }
}
