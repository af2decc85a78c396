package com.belnoria.belnoria.bean.map;

import java.util.List;

/**
 * 坐标转换结果
 */
public class LatLngTranslateResponse extends BaseMapResponse {

    private List<LocationBean> locations;

    public List<LocationBean> getLocations() {
        return locations;
    }

    public void setLocations(List<LocationBean> locations) {
        this.locations = locations;
    }
}
