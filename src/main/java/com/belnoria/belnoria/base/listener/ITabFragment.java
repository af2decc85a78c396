/*
 * Callback letting a host push an int state to a tab page.
 */
package com.belnoria.belnoria.base.listener;

public interface ITabFragment {

    /**
     * 刷新fragment
     */
     void onTabRefresh(int state);
}
