/*
 * Implements IBottomData by exposing a name, and also carries an int id and a selection flag with
 * their own accessors.
 */
package com.belnoria.belnoria.serve.entity;

import com.tencent.cloud.uikit.listener.IBottomData;

public class TypeBean implements IBottomData {

    private String name;
    private int id;
    /**
     * isSelect starts false, and only setSelect changes it.
     */
    private boolean isSelect;

    @Override
    public String getName() {
        return name;
    }

    public int getid() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setid(int id) {
        this.id = id;
    }
}
