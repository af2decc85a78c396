/*
 * Holds one car series as an id, a series code and a series name, all strings; it appears as the
 * series half of BuyCarResponseListBean.
 */
package com.belnoria.belnoria.car.bean.buycar;

import java.io.Serializable;

/**
 * @description：购车首页系列名称数据类
 **/
public class BuyCarSeriesBean implements Serializable {
    private String id;
    /**
     * Kept separately from id, and nothing in this class ties the two together.
     */
    private String seriesCode;
    private String seriesName;

    public String getId() {
        return id;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

}
