/*
 * Keeps the cached search history: add a keyword, load the list, clear it all.
 */
package com.belnoria.belnoria.mall.presenter;

public interface IMallSearchPresenter {
    void addCacheHistory(String keyword);
    void getCacheHistory();
    void onClearHistory();
}
