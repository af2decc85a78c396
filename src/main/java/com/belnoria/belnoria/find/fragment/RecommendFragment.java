/*
 * Fragment that hosts RecommendView. Its factory creates an instance marked in its arguments as
 * opened from the find screen.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.find.view.impl.RecommendView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 推荐界面Fragment
 */
public class RecommendFragment extends BaseIovFragment<RecommendView> {
    @Override
    protected Class<RecommendView> createView() {
        return RecommendView.class;
    }

    public static RecommendFragment getInstanceFromFind(){
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        // The key string includes a leading space, so lookups must use exactly this string.
        bundle.putBoolean(" sc_from_find",true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
