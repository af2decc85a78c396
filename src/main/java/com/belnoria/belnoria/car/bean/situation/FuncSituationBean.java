/*
 * Describes one selectable function command: its code, display name, category id and list of input
 * parameters, plus view state for shown, expanded and the selected value. The view-state fields
 * start as false, false and null, and nothing here keeps the selected value consistent with the
 * parameter list.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class FuncSituationBean implements Serializable {
    /**
     * Defaults to false.
     */
    private boolean show;
    private String code;
    private String displayName;
    private List<ParamInputPropertyBean> paramInputProperties;
    /**
     * The field carries an is prefix, so its accessors are isExpand and setExpand, and a tool that
     * binds by field name sees the name isExpand.
     */
    private boolean isExpand = false;
    private long categoryId;
    /**
     * Stays null until a value has been chosen, so readers must handle null.
     */
    private String selValue = null;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<ParamInputPropertyBean> getParamInputProperties() {
        return paramInputProperties;
    }

    public String getSelValue() {
        return selValue;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isShow() {
        return show;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setParamInputProperties(List<ParamInputPropertyBean> paramInputProperties) {
        this.paramInputProperties = paramInputProperties;
    }

    public void setSelValue(String selValue) {
        this.selValue = selValue;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
