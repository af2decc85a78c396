/*
 * Holds a single customizable name, which is null until set.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

public class CarSituationBean implements Serializable {

    private String customizeName;

    public String getCustomizeName() {
        return customizeName;
    }

    public void setCustomizeName(String customizeName) {
        this.customizeName = customizeName;
    }
}
