/*
 * Groups the buy-car home page entries as a list of BuyCarResponseListBean, each able to hold a
 * banner bean and a series bean, together with a type string.
 */
package com.belnoria.belnoria.car.bean.buycar;

import java.io.Serializable;
import java.util.List;

/**
 * @description：购车首页bannner数据类
 **/
public class BuyCarBannerResponse implements Serializable {
    private List<BuyCarResponseListBean> responseList;
    /**
     * A plain string; no values are checked here.
     */
    private String type;

    public List<BuyCarResponseListBean> getResponseList() {
        return responseList;
    }

    public String getType() {
        return type;
    }

    public void setResponseList(List<BuyCarResponseListBean> responseList) {
        this.responseList = responseList;
    }

    public void setType(String type) {
        this.type = type;
    }

}
