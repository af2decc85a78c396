package com.belnoria.belnoria.find.event;

import java.io.Serializable;

/**
 * 搜索全部页“查看更多”切换分类
 */
public class SearchAllEvent implements Serializable {

    /** 搜索分类下标 */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public SearchAllEvent(int index) {
        this.index = index;
    }

}
