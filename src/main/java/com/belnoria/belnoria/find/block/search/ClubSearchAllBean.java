/*
 * Holds the ClubBean results for the club section of the combined search; the list is stored as
 * given, null included.
 */
package com.belnoria.belnoria.find.block.search;

import com.belnoria.belnoria.find.entity.club.ClubBean;

import java.util.List;

public class ClubSearchAllBean implements BaseSearchAllBean<ClubBean> {

    private List<ClubBean> dataList;

    public ClubSearchAllBean(List<ClubBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<ClubBean> getDataList() {
        return dataList;
    }
}
