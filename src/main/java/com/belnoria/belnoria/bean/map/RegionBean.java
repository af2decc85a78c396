package com.belnoria.belnoria.bean.map;

/**
 * 检索结果所在的地区
 */
public class RegionBean {

    private String title;    //地区名称

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
