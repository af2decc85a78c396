package com.belnoria.belnoria.mine.presenter;

/**
 * 设置中心逻辑
 */
public interface ISettingPagePresenter {
    /**
     * 获取设置中心数据
     */
    void getSettingsData();

    /**
     * 获取缓存信息
     *
     * @return 缓存大小
     */
    String getCacheSize();

    /**
     * 清除缓存
     */
    void clearCache();


    /**
     * 获取账号绑定的手机号
     *
     * @return 手机号
     */
    String getAccountPhone();


}
