/*
 * Serializable single inspection item: a name plus an isRight pass flag that defaults to false.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class InspectionInfoBean implements Serializable {
    private String inspectionName;
    private boolean isRight;

    public String getInspectionName() {
        return inspectionName;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public void setRight(boolean right) {
        isRight = right;
    }
}
