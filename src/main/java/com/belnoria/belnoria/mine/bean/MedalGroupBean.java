/*
 * Groups medals under one id and name, holding the list of MedalItemBean entries that belong to
 * the group.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;

public class MedalGroupBean implements Serializable{
    private String id;
    private String name;
    private List<MedalItemBean> medalList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MedalItemBean> getMedalList() {
        return medalList;
    }

    /**
     * Stores the caller's own list reference, so later changes to that list show through
     * getMedalList; the list stays null until set.
     */
    public void setMedalList(List<MedalItemBean> medalList) {
        this.medalList = medalList;
    }
}
