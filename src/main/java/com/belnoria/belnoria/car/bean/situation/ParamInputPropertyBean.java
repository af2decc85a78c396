/*
 * Describes one input parameter of a function. It has a code, a display name, select and show
 * flags, and an input type string. It also holds both continuous properties and a discrete range
 * list, plus text, colour and lightness values. Nothing here ties inputType to which of the
 * continuous or discrete fields is filled, so callers decide which one to read.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class ParamInputPropertyBean implements Serializable
{
    private String code;
    private String displayName;
    private boolean select;
    private boolean show;
    /**
     * A free string with no validation, and nothing here tests it.
     */
    private String inputType;
    private ConsInputPropertiesBean consecutiveInputProperties;
    private List<DiscreteInputRangeBean> discreteInputRange;
    private String txt;
    private String colorValue = null;
    /**
     * The field name is capitalised and spelled this way, so its accessors are getLigntnessValue
     * and setLigntnessValue.
     */
    private String LigntnessValue = null;

    public String getCode()
    {
        return code;
    }

    public String getColorValue() {
        return colorValue;
    }

    public ConsInputPropertiesBean getConsecutiveInputProperties() {
        return consecutiveInputProperties;
    }

    public List<DiscreteInputRangeBean> getDiscreteInputRange() {
        return discreteInputRange;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getInputType() {
        return inputType;
    }

    public String getLigntnessValue() {
        return LigntnessValue;
    }

    /**
     * txt starts as null, but both the getter and the setter turn null into "", so readers never
     * receive null.
     */
    public String getTxt() {
        return txt == null? "" : txt;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShow() {
        return show;
    }

    public void setCode(String value)
    {
        this.code = value;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public void setConsecutiveInputProperties(ConsInputPropertiesBean value)
    {
        this.consecutiveInputProperties = value;
    }

    public void setDiscreteInputRange(List<DiscreteInputRangeBean> value)
    {
        this.discreteInputRange = value;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setInputType(String value) {
        this.inputType = value;
    }

    public void setLigntnessValue(String ligntnessValue) {
        LigntnessValue = ligntnessValue;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTxt(String txt) {
        this.txt = txt == null? "" : txt;
    }
}
