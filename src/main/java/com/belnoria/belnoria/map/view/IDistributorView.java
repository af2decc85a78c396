/*
 * Distributor view contract: start locating, and set the type list's visibility as an int.
 */
package com.belnoria.belnoria.map.view;

public interface IDistributorView {
    /**
     * 开始定位
     */
    void startLocation(boolean visible);

    /**
     * 显示经销商类型列表
     * @param visible
     */
    void showDistributorTypeView(int visible);
}
