package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

/**
 * One option of a discrete parameter. value is what gets saved, displayName what is shown;
 * selected starts false and is only changed by the adapters.
 */
public class DiscreteInputRangeBean implements Serializable {

    private String displayName;
    private boolean selected;
    private String value;

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getValue() {
        return value;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
