package com.belnoria.belnoria.map.presenter;

/**
 * Loads one page of distributors for a city code into the bound view.
 */
public interface IDistributorPresenter {

    /**
     * 获取经销商
     * @param cityCode 城市编码
     * @param page
     */
    void getDistributor(String cityCode, int page);
}
