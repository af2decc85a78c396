/*
 * Callback for the live screen to end its refresh and load-more states.
 */
package com.belnoria.belnoria.mall.view;

public interface ILiveView {

    void endRefreshAndLoadMore();
}
