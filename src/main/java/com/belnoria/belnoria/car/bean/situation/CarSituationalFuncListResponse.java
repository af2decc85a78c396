/*
 * Groups a list of FuncSituationBean commands under one category, with a display name, an integer
 * image source and a category id. The category id here and the one on each FuncSituationBean are
 * separate fields, and nothing in this class copies one into the other.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class CarSituationalFuncListResponse implements Serializable {
    private String displayName;
    /**
     * Stored as a plain int with no mapping or range check here.
     */
    private int imageSource;
    private long categoryId;

    private List<FuncSituationBean> commandList;

    public long getCategoryId() {
        return categoryId;
    }

    public List<FuncSituationBean> getCommandList() {
        return commandList;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getImageSource() {
        return imageSource;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommandList(List<FuncSituationBean> commandList) {
        this.commandList = commandList;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImageSource(int imageSource) {
        this.imageSource = imageSource;
    }
}
