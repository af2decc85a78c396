/*
 * Holds the TopicBean results for the 话题 section of the combined search; the list is stored as
 * given.
 */
package com.belnoria.belnoria.find.block.search;

import com.belnoria.belnoria.find.entity.TopicBean;

import java.util.List;

public class TopicSearchAllBean implements BaseSearchAllBean<TopicBean> {
    private List<TopicBean> dataList;

    public TopicSearchAllBean(List<TopicBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<TopicBean> getDataList() {
        return dataList;
    }
}
