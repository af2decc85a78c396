/*
 * Callback passing cached search history entries to the search screen.
 */
package com.belnoria.belnoria.mall.view;

import com.belnoria.belnoria.mall.entity.SearchHistoryEntity;

import java.util.List;

public interface IMallSearchView {
    void showCacheHistory(List<SearchHistoryEntity> data);
}
