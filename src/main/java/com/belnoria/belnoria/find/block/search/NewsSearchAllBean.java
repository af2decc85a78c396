/*
 * Holds the NewsEntity results for the 资讯 section of the combined search; the list is stored as
 * given.
 */
package com.belnoria.belnoria.find.block.search;

import com.belnoria.belnoria.find.entity.NewsEntity;

import java.util.List;

public class NewsSearchAllBean implements BaseSearchAllBean<NewsEntity> {
    private List<NewsEntity> dataList;

    public NewsSearchAllBean(List<NewsEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<NewsEntity> getDataList() {
        return dataList;
    }
}
