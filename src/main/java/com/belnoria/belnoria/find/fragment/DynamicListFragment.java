/*
 * Fragment that shows DynamicView lists. Each static factory tags a new instance with an "sc_from"
 * origin value in its arguments, and the topic and club factories add extra keys. The four like
 * and collection factories are one-line calls to getInstanceFrom with fixed origin strings. As an
 * ISearchFragment it keeps the latest search key, refreshes the view, and returns the key through
 * getSearchKey.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicView;
import com.tencent.cloud.iov.base.BaseIovFragment;

import java.util.HashMap;

/**
 * 动态信息List集合Fragment
 */
public class DynamicListFragment extends BaseIovFragment<DynamicView> implements ISearchFragment {
    /**
     * Holds the latest key passed to onSearch and stays null until the first search.
     */
    private String mSearchKey;// 搜索Key

    @Override
    protected Class<DynamicView> createView() {
        return DynamicView.class;
    }

    /**
     * 话题信息Fragment实例对象
     *
     * @param id 话题Id
     */
    public static DynamicListFragment getInstanceForTopic(String id) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        // The topic id sits under its own key next to the origin tag.
        bundle.putString("dynamic_relation_topic_id", id);
        bundle.putString("sc_from", "dynamic_from_topic");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 俱乐部信息Fragment实例对象
     *
     * @param id 俱乐部Id
     */
    public static DynamicListFragment getInstanceForClub(String id) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dynamic_relation_club_id", id);
        // Club instances also carry a fixed create_time value under the club "by" key.
        bundle.putString("dynamic_relation_club_by", "create_time");
        bundle.putString("sc_from", "dynamic_from_club");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 首页动态Fragment实例对象
     */
    public static DynamicListFragment getInstanceForHome() {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sc_from", "dynamic_from_home");
        // Home instances set the same find-origin boolean flag as the other find fragments, and
        // the key keeps its leading space.
        bundle.putBoolean(" sc_from_find", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 返回收藏的动态
     */
    public static DynamicListFragment getDynamicCollectionList() {
        // Same as getInstanceFrom("dynamic_from_collection"), so the bundle holds only sc_from.
        return getInstanceFrom("dynamic_from_collection");
    }

    /**
     * 返回收藏的长文
     */
    public static DynamicListFragment getLongTextCollectionList() {
        return getInstanceFrom("dynamic_long_text_from_collection");
    }

    /**
     * 返回点赞的动态
     */
    public static DynamicListFragment getDynamicLikeList() {
        return getInstanceFrom("dynamic_from_liked");
    }

    /**
     * 返回点赞的长文
     */
    public static DynamicListFragment getLongTextLikeList() {
        return getInstanceFrom("dynamic_long_text_from_liked");
    }

    /**
     * 按来源返回动态实例
     */
    public static DynamicListFragment getInstanceFrom(String type) {
        // Only sc_from is set, so instances made here carry no topic or club id.
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sc_from", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    @Override
    public void onSearch(String key) {
        // The key is stored before the refresh, so anything that reads getSearchKey during that
        // refresh sees the new key. Without a view the key is still kept.
        mSearchKey = key;
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    /**
     * 外部向使用接口方式传递过来的数据
     */
    public void setQDParamData(HashMap<String, Object> data) {
        // Passed straight through to the view.
        mBaseIovView.setQDParamData(data);
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
