/*
 * Holds the common order-submit data: the delivery address id, an integral amount, the list of
 * goods being ordered and the deduction points the user chose. Besides plain accessors, it offers
 * a summary string built from the goods list and exposes the deduction points as a double.
 * OrderSubmitCartRequest extends it, so cart orders reuse these fields.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单提交
 */
public class OrderSubmitRequest implements Serializable {

    private String addressId;
    private int integralAsserts;
    private List<GoodsOrderEntity> placeOrderDataList;
    private Integer userDeductionPoints;

    /**
     * Joins each item as name, "x", quantity, with "#" only between items. For example, items A
     * with quantity 2 and B with quantity 1 give "Ax2#Bx1". An empty list gives "". The list must
     * be set first.
     */
    public String getPlaceOrderDataListStr() {
        StringBuffer buffer=new StringBuffer();
        for (int i = 0; i < placeOrderDataList.size(); i++) {
            GoodsOrderEntity goodsEntity=placeOrderDataList.get(i);
            buffer.append(goodsEntity.getProductName()).append("x").append(goodsEntity.getQuantity());
            if (i<placeOrderDataList.size()-1){
                buffer.append("#");
            }
        }
        return buffer.toString();
    }

    /**
     * Unboxes the stored Integer and widens it to double, so 150 is returned as 150.0.
     * setUserDeductionPoints must have been called with a non-null value first, since unboxing
     * null throws.
     */
    public double getUserDeductionPoints() {
        return userDeductionPoints.intValue();
    }

    public String getAddressId() {
        return addressId;
    }

    public int getIntegralAsserts() {
        return integralAsserts;
    }

    public List<GoodsOrderEntity> getPlaceOrderDataList() {
        return placeOrderDataList;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIntegralAsserts(int integralAsserts) {
        this.integralAsserts = integralAsserts;
    }

    public void setPlaceOrderDataList(List<GoodsOrderEntity> placeOrderDataList) {
        this.placeOrderDataList = placeOrderDataList;
    }

    public void setUserDeductionPoints(Integer userDeductionPoints) {
        this.userDeductionPoints = userDeductionPoints;
    }
}
