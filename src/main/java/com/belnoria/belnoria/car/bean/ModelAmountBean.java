/*
 * Serializable amount for a model at an order stage. All three are ints defaulting to 0, and this
 * class gives no meaning to orderStage values.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class ModelAmountBean implements Serializable {
    private int amount;
    private int modelId;
    private int orderStage;

    public int getAmount() {
        return amount;
    }

    public int getModelId() {
        return modelId;
    }

    public int getOrderStage() {
        return orderStage;
    }

    public void setAmount(int value) {
        this.amount = value;
    }

    public void setModelId(int value) {
        this.modelId = value;
    }

    public void setOrderStage(int value) {
        this.orderStage = value;
    }
}
