package com.tencent.cloud.iov.kernel.model;

import java.io.Serializable;

/**
 * 分页信息
 */
public class Page implements Serializable {

    private int totalCount;
    private int pageTotal;

    /**
     * 总条数
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * 总页数
     */
    public int getPageTotal() {
        return pageTotal;
    }
}
