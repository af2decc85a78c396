/*
 * Control-panel item that extends CarViewItemBean with a FunctionBean and a checked flag. The
 * FunctionBean constructors copy into the inherited fields the remote type id as a String key, the
 * order, and either the remote type name or a given remarks text, plus an icon.
 */
package com.belnoria.belnoria.car.bean;

import com.belnoria.belnoria.car.bean.control.FunctionBean;

public class CarControlItemBean extends CarViewItemBean {
    private FunctionBean mFunctionBean;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    private boolean isCheck;
    public CarControlItemBean() {
    }

    public FunctionBean getFunctionBean() {
        return mFunctionBean;
    }

    public void setFunctionBean(FunctionBean functionBean) {
        mFunctionBean = functionBean;
    }

    public CarControlItemBean(FunctionBean functionBean, int icon) {
        this.mFunctionBean = functionBean;
        // Concatenating with an empty string turns the id into the key, e.g. an id of 12 becomes
        // "12"; a null functionBean throws a NullPointerException here.
        setKey(functionBean.getRemoteTypeId() + "");
        setName(functionBean.getRemoteTypeName());
        setOrder(functionBean.getOrder());
        setIcon(icon);
    }
    public CarControlItemBean(FunctionBean functionBean,String remarks ,int icon) {
        this.mFunctionBean = functionBean;
        setKey(functionBean.getRemoteTypeId() + "");
        setName(remarks);
        setOrder(functionBean.getOrder());
        setIcon(icon);
    }

    public CarControlItemBean(String name, int icon) {
        super(name, icon);
    }

    public CarControlItemBean(String name, int icon, String key) {
        super(name, icon, key);
    }
}
