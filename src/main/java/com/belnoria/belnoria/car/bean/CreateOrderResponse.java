/*
 * Response from creating an order, holding the sale order code, an outside vendor id and the
 * pre-initialized payment type.
 */
package com.belnoria.belnoria.car.bean;

public class CreateOrderResponse {
    //获取销售订单号
    private String saleOrderCode;
    //外部供应商ID
    private String outVendorId;
    //预初始化支付方式(默认支付方式)
    private int initPayType;

    /**
     * initPayType is a primitive int, so it returns 0 when the value was never set.
     */
    public int getInitPayType() {
        return initPayType;
    }

    public String getOutVendorId() {
        return outVendorId;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setInitPayType(int initPayType) {
        this.initPayType = initPayType;
    }

    public void setOutVendorId(String outVendorId) {
        this.outVendorId = outVendorId;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }
}
