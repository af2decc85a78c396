/*
 * Holds three display strings, title, titleDes and des, which are set by the constructor. An
 * isInflatedQY flag and an isFreePrice string are only set afterwards through their setters.
 */
package com.belnoria.belnoria.car.bean.buycar;

public class BuyCarPopBean {

    /**
     * These three fields are public as well as having getters and setters, so writing to them
     * directly skips the setters.
     */
    public String title, titleDes, des;
    /**
     * Stays false until setInflatedQY is called, because the constructor does not set it.
     */
    private boolean isInflatedQY;
    private String isFreePrice;

    public BuyCarPopBean(String title, String titleDes, String des) {
        this.title = title;
        this.titleDes = titleDes;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public String getIsFreePrice() {
        return isFreePrice;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDes() {
        return titleDes;
    }

    public boolean isInflatedQY() {
        return isInflatedQY;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setInflatedQY(boolean inflatedQY) {
        isInflatedQY = inflatedQY;
    }

    public void setIsFreePrice(String isFreePrice) {
        this.isFreePrice = isFreePrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
    }

}
