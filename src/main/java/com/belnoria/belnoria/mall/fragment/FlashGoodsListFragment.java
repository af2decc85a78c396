/*
 * Wraps ActivityFlashSaleView in a fragment. newInstance stores a source tag and an id as string
 * arguments. Callers can ask for a reload through onRefresh once the view exists.
 */
package com.belnoria.belnoria.mall.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mall.view.impl.ActivityFlashSaleView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class FlashGoodsListFragment extends BaseIovFragment<ActivityFlashSaleView> {

    public static FlashGoodsListFragment newInstance(String scFrom,String id){
        Bundle bundle = new Bundle();
        bundle.putString("sc_from",scFrom);
        bundle.putString("id",id);
        FlashGoodsListFragment fragment = new FlashGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<ActivityFlashSaleView> createView() {
        return ActivityFlashSaleView.class;
    }

    /**
     * Does nothing while mBaseIovView is null, so a refresh asked for before the view exists is
     * dropped rather than queued.
     */
    public void onRefresh() {
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }
}
