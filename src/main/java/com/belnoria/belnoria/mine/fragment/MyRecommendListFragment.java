/*
 * Fragment hosting MyRecommendListView. newInstance writes the caller's integer type under
 * "type_key" and sets that bundle on the fragment before returning it, so the value is already in
 * place on the returned instance.
 */
package com.belnoria.belnoria.mine.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mine.view.impl.MyRecommendListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 *  我的推荐列表
 */

public class MyRecommendListFragment extends BaseIovFragment<MyRecommendListView> {

    @Override
    protected Class<MyRecommendListView> createView() {
        return MyRecommendListView.class;
    }

    public static MyRecommendListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type_key", type);
        MyRecommendListFragment fragment = new MyRecommendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
