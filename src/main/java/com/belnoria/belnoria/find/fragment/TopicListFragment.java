/*
 * Fragment for TopicListView that acts as an ISearchFragment. onSearch records the key and
 * refreshes the view, and getSearchKey returns the recorded key, which is null before any search.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.topic.TopicListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 话题主List集合Fragment
 */
public class TopicListFragment extends BaseIovFragment<TopicListView> implements ISearchFragment {
    private String mSearchKey;// 搜索Key

    @Override
    protected Class<TopicListView> createView() {
        return TopicListView.class;
    }

    @Override
    public void onSearch(String key) {
        // Set before the refresh so that getSearchKey called during the refresh returns the new
        // key. It is still kept when there is no view.
        mSearchKey = key;
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
