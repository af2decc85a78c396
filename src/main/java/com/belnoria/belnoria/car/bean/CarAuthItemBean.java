/*
 * Selectable named item whose setters return this so calls can chain, e.g. new
 * CarAuthItemBean().setName(n).setSelect(true).
 */
package com.belnoria.belnoria.car.bean;

public class CarAuthItemBean {
    private String name;

    public CarAuthItemBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public CarAuthItemBean setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        return this;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    /**
     * Declared after the methods that use it; defaults to false.
     */
    private boolean isSelect;
}
