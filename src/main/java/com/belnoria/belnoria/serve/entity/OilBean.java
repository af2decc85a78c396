package com.belnoria.belnoria.serve.entity;

/**
 * One row of the oil price list: grade, price and the change since the last adjustment.
 */
public class OilBean {

    private String name;
    private String price;
    private String lastPrice;

    public OilBean(String name, String price, String lastPrice) {
        this.name = name;
        this.price = price;
        this.lastPrice = lastPrice;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getLastPrice() {
        return lastPrice;
    }
}
