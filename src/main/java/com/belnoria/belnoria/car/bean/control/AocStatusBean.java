/*
 * Holds one option configuration's id, display name and integer status as a plain serializable
 * bean with getters and setters and no logic.
 */
package com.belnoria.belnoria.car.bean.control;

import java.io.Serializable;

public class AocStatusBean implements Serializable {
    private String optionConfigId;
    private String optionConfigName;
    /**
     * Stored as a raw int, and the class gives its values no meaning; an unset status reads as
     * zero.
     */
    private int status;

    public String getOptionConfigId() {
        return optionConfigId;
    }

    public String getOptionConfigName() {
        return optionConfigName;
    }

    public int getStatus() {
        return status;
    }

    public void setOptionConfigId(String optionConfigId) {
        this.optionConfigId = optionConfigId;
    }

    public void setOptionConfigName(String optionConfigName) {
        this.optionConfigName = optionConfigName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
