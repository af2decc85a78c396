package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 价格筛选区间（priceUnit 1 万元，2 风行币，其余元）
 */
public class PriceFilterConditionEntity implements Serializable {
    private double minPrice;
    private double maxPrice;
    private int priceUnit;

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }
}
