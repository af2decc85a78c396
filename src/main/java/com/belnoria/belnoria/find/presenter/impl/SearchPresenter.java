/*
 * Keeps recent search keywords, newest first, as a JSON array stored in CacheUtils under one key,
 * and passes index events from RxBus to the view. getHistory loads the list lazily once, and later
 * calls return the same list object, which addHistory changes and saveHistory writes back. The
 * event subscription is created in onSubscription and disposed in onDestroy.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.find.event.SearchAllEvent;
import com.belnoria.belnoria.find.view.impl.SearchView;
import com.tencent.cloud.iov.base.BaseIovPresenter;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BaseIovPresenter<SearchView> {

    private static final int MAX_CACHE_SEARCH_HISTORY_COUNT = 10;
    private static final String SEARCH_INDEX_KEY = "Search_Index_Key";

    /**
     * Null until getHistory or addHistory first runs, and then the shared in-memory copy of the
     * history.
     */
    private List<String> list;

    public List<String> getHistory() {
        if (list != null) {
            return list;
        }
        String history = CacheUtils.getInstance().getStringCache(SEARCH_INDEX_KEY);
        if (!TextUtils.isEmpty(history)) {
            list = GsonHelper.jsonArrayToList(history, String.class);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // A stored list longer than 10 entries is cut to its first 10, which are the newest.
        if (list.size() > MAX_CACHE_SEARCH_HISTORY_COUNT) {
            list = new ArrayList<>(list.subList(0, MAX_CACHE_SEARCH_HISTORY_COUNT));
        }
        return list;
    }

    /**
     * Clears the stored entry first, then writes back the list without empty strings and
     * duplicates (the first occurrence is kept), capped at 10. If nothing is left, the cache stays
     * empty and list is not replaced.
     */
    public void saveHistory() {
        CacheUtils.getInstance().removeFromCache(SEARCH_INDEX_KEY);
        if (list != null && !list.isEmpty()) {
            List<String> tmp = new ArrayList<>();
            for (String keyword : list) {
                if (!TextUtils.isEmpty(keyword) && !tmp.contains(keyword)) {
                    tmp.add(keyword);
                }
            }
            if (tmp.size() > MAX_CACHE_SEARCH_HISTORY_COUNT) {
                tmp = new ArrayList<>(tmp.subList(0, MAX_CACHE_SEARCH_HISTORY_COUNT));
            }
            if (!tmp.isEmpty()) {
                CacheUtils.getInstance().put(SEARCH_INDEX_KEY, GsonHelper.jsonString(tmp));
                list = tmp;
            }
        }

    }

    public void clearHistory() {
        CacheUtils.getInstance().removeFromCache(SEARCH_INDEX_KEY);
        if (list != null) {
            list.clear();
        }
    }

    public void addHistory(String history) {
        // If getHistory has not run yet, list is null and the new list holds only this keyword, so
        // saveHistory replaces whatever was cached.
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
        }
        // An existing keyword moves to the front; for example [b, a, c] plus a gives [a, b, c].
        list.removeIf(s -> TextUtils.equals(s, history));
        list.add(0, history);
        saveHistory();
    }

    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing the earlier subscription first keeps repeated onSubscription calls from
        // stacking listeners; distinctUntilChanged skips an event equal to the one before it.
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(SearchAllEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(
                        new Consumer<SearchAllEvent>() {
                            @Override
                            public void accept(SearchAllEvent event) {
                                if (event != null)
                                    mBaseIovView.setIndex(event.getIndex());
                            }
                        });
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }
}
