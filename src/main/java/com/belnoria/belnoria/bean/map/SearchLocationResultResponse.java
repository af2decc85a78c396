package com.belnoria.belnoria.bean.map;

import java.util.List;

/**
 * 关键词输入提示结果
 */
public class SearchLocationResultResponse extends BaseMapResponse {

    private int count;
    private List<PoiBean> data;

    public int getCount() {
        return count;
    }

    public List<PoiBean> getData() {
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<PoiBean> data) {
        this.data = data;
    }
}
