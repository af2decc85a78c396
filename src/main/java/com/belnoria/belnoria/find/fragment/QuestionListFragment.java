/*
 * Fragment for QuestionListView that acts as an ISearchFragment. onSearch stores the key and
 * refreshes the view, and getSearchKey returns the stored key. getInstanceFrom tags each
 * instance's arguments with a caller-given origin under sc_from.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.question.QuestionListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class QuestionListFragment extends BaseIovFragment<QuestionListView> implements ISearchFragment {
    private String mSearchKey;// 搜索Key

    @Override
    protected Class<QuestionListView> createView() {
        return QuestionListView.class;
    }

    @Override
    public void onSearch(String key) {
        // The key is stored first, so a getSearchKey call made during the refresh already returns
        // it. If there is no view, the key is still kept.
        mSearchKey = key;
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }

    /**
     * 按来源返回QuestionListFragment实例
     *
     * @param fromFragment 来自什么地方
     */
    public static QuestionListFragment getInstanceFrom(String fromFragment) {
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        // The origin string is stored as given, including null.
        bundle.putString("sc_from", fromFragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
