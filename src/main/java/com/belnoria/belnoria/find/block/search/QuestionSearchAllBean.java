/*
 * Holds the QuestionBean results for the 问答 section of the combined search; the list is stored as
 * given, without copying.
 */
package com.belnoria.belnoria.find.block.search;

import com.belnoria.belnoria.find.entity.QuestionBean;

import java.util.List;

public class QuestionSearchAllBean implements BaseSearchAllBean<QuestionBean> {
    private List<QuestionBean> dataList;

    public QuestionSearchAllBean(List<QuestionBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public List<QuestionBean> getDataList() {
        return dataList;
    }
}
