/*
 * Keeps the mall search history in memory as a list of SearchHistoryEntity and mirrors it as JSON
 * in CacheUtils under a fixed key. getCacheHistory loads the list from the cache on first use,
 * then drops nulls, sorts it by the entity's natural order and shows it. addCacheHistory and
 * onClearHistory change the list and the cache, then call getCacheHistory to refresh the view.
 * addCacheHistory reads mHistoryEntity directly, so getCacheHistory must have run once before it.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.mall.entity.SearchHistoryEntity;
import com.belnoria.belnoria.mall.presenter.IMallSearchPresenter;
import com.belnoria.belnoria.mall.view.impl.MallSearchView;
import com.tencent.cloud.iov.base.BaseIovPresenter;
import com.tencent.cloud.iov.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MallSearchPresenter extends BaseIovPresenter<MallSearchView> implements IMallSearchPresenter {
    /**
     * Null until the first getCacheHistory, which then replaces it with a new filtered and sorted
     * list on every call.
     */
    private List<SearchHistoryEntity> mHistoryEntity;

    @Override
    public void addCacheHistory(String content) {
        if (TextUtils.isEmpty(content)) return;
        SearchHistoryEntity addEntity = new SearchHistoryEntity(content);
        // indexOf relies on SearchHistoryEntity.equals; a match only refreshes that entry's time,
        // so the same text is never stored twice.
        int index = mHistoryEntity.indexOf(addEntity);
        if (-1 != index) {
            mHistoryEntity.get(index).setTime(System.currentTimeMillis());
        } else {
            mHistoryEntity.add(addEntity);
        }
        // The whole list is rewritten to the cache before getCacheHistory re-sorts it, so the
        // stored order is the insertion order, not the sorted one.
        CacheUtils.getInstance().put(getCacheKey(), GsonHelper.jsonString(mHistoryEntity));
        getCacheHistory();
    }

    public String getCacheKey() {
        return "mall_search_history_key";
    }

    @Override
    public void getCacheHistory() {
        // Once the list exists, later calls skip the cache read and only re-filter and re-sort
        // what is in memory.
        if (null == mHistoryEntity) {
            mHistoryEntity = new ArrayList<>();
            String history = CacheUtils.getInstance().getStringCache(getCacheKey());
            if (!TextUtils.isEmpty(history)) {
                mHistoryEntity = GsonHelper.jsonArrayToList(history, SearchHistoryEntity.class);
            }
        }
        mHistoryEntity = mHistoryEntity.stream().filter(entity -> entity != null).sorted().collect(Collectors.toList());
        mBaseIovView.showCacheHistory(mHistoryEntity);
    }

    @Override
    public void onClearHistory() {
        // Clearing rather than nulling the list lets getCacheHistory show an empty history without
        // reading the now-removed cache entry.
        mHistoryEntity.clear();
        CacheUtils.getInstance().removeFromCache(getCacheKey());
        getCacheHistory();
    }
}
