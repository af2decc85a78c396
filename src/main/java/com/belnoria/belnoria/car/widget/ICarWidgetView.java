/*
 * Contract for car widget views: one-time setup, then updates that take an isSync flag.
 */
package com.belnoria.belnoria.car.widget;

public interface ICarWidgetView {
    /**
     * 初始化view
     */
    void initView();

    /**
     * 更新View
     */
    void updateView(boolean isSync);
}
