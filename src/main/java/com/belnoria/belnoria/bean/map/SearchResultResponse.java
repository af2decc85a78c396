/*
 * Search response holding a count, a request id, a region and a list of data entries, each behind
 * a plain getter and setter; the fields and accessors match StoreSearchResponse one for one.
 */
package com.belnoria.belnoria.bean.map;

import java.util.List;

public class SearchResultResponse extends BaseMapResponse {

    private int count;
    private String request_id;
    private RegionBean region;
    private List<PoiBean> data;

    public int getCount() {
        return count;
    }

    public List<PoiBean> getData() {
        return data;
    }

    public RegionBean getRegion() {
        return region;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<PoiBean> data) {
        this.data = data;
    }

    public void setRegion(RegionBean region) {
        this.region = region;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
}
