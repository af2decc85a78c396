/*
 * Serializable bean with two strings, a one-level value and a two-level value. Both stay null
 * until set, because there is no explicit constructor.
 */
package com.belnoria.belnoria.bean.mall;

import java.io.Serializable;

public class ProductTabNavBean implements Serializable {

    private String oneLevel;
    private String twoLevel;

    public String getOneLevel() {
        return oneLevel;
    }

    public String getTwoLevel() {
        return twoLevel;
    }

    public void setOneLevel(String level) {
        oneLevel = level;
    }

    public void setTwoLevel(String twoLevel) {
        this.twoLevel = twoLevel;
    }
}
