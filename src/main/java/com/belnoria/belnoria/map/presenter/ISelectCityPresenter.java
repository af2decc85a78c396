package com.belnoria.belnoria.map.presenter;

/**
 * 选择城市
 *
 */
public interface ISelectCityPresenter {

    /**
     * 获取城市
     */
    void getCity();

}
