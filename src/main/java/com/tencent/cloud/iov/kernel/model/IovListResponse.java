/*
 * Serializable page of results: a Page plus the list of items.
 */
package com.tencent.cloud.iov.kernel.model;

import java.io.Serializable;
import java.util.List;

public class IovListResponse<T> implements Serializable {

    private Page page;
    private List<T> dataList;

    /**
     * Counts from the list, giving 0 instead of failing when the list is null.
     */
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public Page getPage() {
        return page;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
