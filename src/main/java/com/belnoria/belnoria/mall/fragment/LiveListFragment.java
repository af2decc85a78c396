/*
 * Hosts GoodLiveListView and carries the list's source, id, titles and positions as arguments. It
 * also acts as a search target: onSearch stores the key that getSearchKey returns, then triggers a
 * view refresh. The nested-scrolling setting can be set before the view exists. It is held in a
 * field and applied in onViewCreated, so callers may configure it at any time.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;
import android.view.View;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.mall.view.impl.GoodLiveListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class LiveListFragment extends BaseIovFragment<GoodLiveListView> implements ISearchFragment {

    /**
     * Full factory that the shorter overloads call. It writes three strings and two ints, and all
     * six keys are always present in the bundle.
     */
    public static LiveListFragment newInstance(String scFrom,String id,String categoryTitle,int titlePosition,String subcategoryTitle,int subcategoryPosition){
        Bundle bundle = new Bundle();
        LiveListFragment fragment = new LiveListFragment();
        bundle.putString("sc_from",scFrom);
        bundle.putString("id",id);
        bundle.putString("subcategory_title",subcategoryTitle);

        bundle.putString("category_title",categoryTitle);
        bundle.putInt("title_position",titlePosition);
        bundle.putInt("subcategory_position",subcategoryPosition);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses an empty category title and title position 0. For example, ("s","7","Shoes",2) yields
     * category_title "" and title_position 0.
     */
    public static LiveListFragment newInstance(String scFrom,String id,String subcategoryTitle,int subcategoryPosition){
        return LiveListFragment.newInstance(scFrom,id,"",0,subcategoryTitle,subcategoryPosition);
    }

    /**
     * Chains through the four-argument overload. ("s","7") therefore ends with both titles "" and
     * both positions 0.
     */
    public static LiveListFragment newInstance(String scFrom,String id){
        return LiveListFragment.newInstance(scFrom,id,"",0);
    }

    @Override
    public void onSearch(String searchKey) {
        // The key is stored before the refresh, so anything calling getSearchKey during the
        // refresh sees the new value.
        mSearchKey = searchKey;
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }
    private String mSearchKey;
    /**
     * A null value means no setting is pending. A boxed Boolean lets onViewCreated tell "never
     * set" apart from an explicit false.
     */
    private Boolean mScrollEnabled = null;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Applies any setting that was held while the view was absent. This runs after super,
        // which is where the view becomes available to this fragment.
        if (mScrollEnabled != null){
            mBaseIovView.setNestedScrollingEnabled(mScrollEnabled);
        }
    }

    /**
     * With a live view the value is applied at once and not stored. Only calls made before the
     * view exists are kept for onViewCreated.
     */
    public void setSetScrollEnabled(boolean enabled) {
        if (mBaseIovView != null){
            mBaseIovView.setNestedScrollingEnabled(enabled);
        }else {
            mScrollEnabled = enabled;
        }

    }

    @Override
    protected Class<GoodLiveListView> createView() {
        return GoodLiveListView.class;
    }

    public void onRefresh() {
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
