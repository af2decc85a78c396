/*
 * Loads one page of the collection list, chosen by the page number.
 */
package com.belnoria.belnoria.mall.presenter;

public interface ICollectionPresenter {
    void getCollectionList(int page);
}
