/*
 * Holds the DynamicEntity results for the 广场 section; the list is stored as given, and
 * DynamicSearchAllLayout accepts this bean through its interface type.
 */
package com.belnoria.belnoria.find.block.search;

import com.belnoria.belnoria.find.entity.DynamicEntity;

import java.util.List;

public class DynamicSearchAllBean implements BaseSearchAllBean<DynamicEntity> {

    private List<DynamicEntity> dataList;

    public DynamicSearchAllBean(List<DynamicEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<DynamicEntity> getDataList() {
        return dataList;
    }
}
