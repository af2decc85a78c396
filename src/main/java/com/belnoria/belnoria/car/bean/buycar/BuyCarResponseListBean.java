/*
 * Pairs one banner bean with one series bean for the buy-car home list. Either field is null when
 * not set, and nothing links the two beyond sharing this holder.
 */
package com.belnoria.belnoria.car.bean.buycar;

import java.io.Serializable;

public class BuyCarResponseListBean implements Serializable {
    private BuyCarBannerBean bannerInfoResponse;
    private BuyCarSeriesBean seriesInnfoResponse;

    public BuyCarBannerBean getBannerInfoResponse() {
        return bannerInfoResponse;
    }

    public BuyCarSeriesBean getSeriesInnfoResponse() {
        return seriesInnfoResponse;
    }

    public void setBannerInfoResponse(BuyCarBannerBean bannerInfoResponse) {
        this.bannerInfoResponse = bannerInfoResponse;
    }

    public void setSeriesInnfoResponse(BuyCarSeriesBean seriesInnfoResponse) {
        this.seriesInnfoResponse = seriesInnfoResponse;
    }

}
