/*
 * The top-level medal result: a count plus the list of medal groups.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;

public class MedalResultBean implements Serializable{

    /**
     * Stored apart from medalTypeList; no code checks it against the number of groups or medals,
     * so the two can differ.
     */
    private int medalNum;
    private List<MedalGroupBean> medalTypeList;

    public int getMedalNum() {
        return medalNum;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }

    public List<MedalGroupBean> getMedalTypeList() {
        return medalTypeList;
    }

    public void setMedalTypeList(List<MedalGroupBean> medalTypeList) {
        this.medalTypeList = medalTypeList;
    }

}
